/*
 * A WorkManager coroutine job that finds media in the user's chosen albums and queues each new
 * item for backup. It loads the URIs returned by getDoneUris, then queries MediaStore for rows
 * whose bucket name is among the selected buckets. Each row whose content URI is not in that set
 * becomes a pending backup TransferEntity passed to TransferWorker.startAuto. Every run ends in
 * Result.success, and has_new tells whether at least one item was queued.
 */
package com.lb.ykzyonline.backup

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.lb.ykzyonline.MyApplication

/**
 * Looks for images (videos when input data "video" is true) in the user's selected album buckets
 * and queues a backup transfer for each one whose URI is not in the done set. Output data
 * "has_new" tells whether anything was queued.
 */
class AutoScanWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        // Held as a set so each row's check is a hash lookup. The stored strings must match the
        // URI strings built below for rows to be skipped.
        val done = MyApplication.instance.db.getTransferDao().getDoneUris().toSet()
        val resolver = applicationContext.contentResolver
        // Each bucket name becomes one ? placeholder in the selection. For example, ["Camera",
        // "Screenshots"] gives "bucket_display_name IN (?,?)", with both names bound as arguments.
        val buckets = AlbumSelection.getSelectedBuckets(applicationContext)
        // With no chosen albums, MediaStore is never queried.
        if (buckets.isEmpty()) return Result.success(workDataOf("has_new" to false))
        var hasNew = false
        val collection = if (inputData.getBoolean("video", false)) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // These column names are shared MediaStore columns, so the same projection serves both the
        // image and video collections. RELATIVE_PATH exists only from Android Q; older versions
        // put an empty string there, which the filter removes.
        resolver.query(
            collection,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.RELATIVE_PATH else ""
            ).filter { it.isNotEmpty() }.toTypedArray(),
            "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} IN (${buckets.joinToString(",") { "?" }})",
            buckets.toTypedArray(), null
        )?.use { c ->
            val idCol = c.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameCol = c.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeCol = c.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val mimeCol = c.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            val bucketCol = c.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (c.moveToNext()) {
                val id = c.getLong(idCol)
                // Rows without a display name are skipped; a missing MIME type is stored as an
                // empty string instead.
                val name = c.getString(nameCol) ?: continue
                val size = c.getLong(sizeCol)
                val mime = c.getString(mimeCol) ?: ""
                val bucket = c.getString(bucketCol)
                // This string is both the duplicate key checked against done and the URI stored on
                // the queued entity.
                val uri = ContentUris.withAppendedId(collection, id).toString()
                if (uri in done) continue
                val entity = TransferEntity(
                    taskType = "backup",
                    uri = uri,
                    name = name,
                    size = size,
                    mime = mime,
                    progress = 0,
                    status = 0
                )
                TransferWorker.startAuto(applicationContext, entity)
                hasNew = true
            }
        }
        // Also reached when the query returns null, in which case has_new is false.
        return Result.success(workDataOf("has_new" to hasNew))
    }
}
