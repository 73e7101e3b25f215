package com.lb.ykzyonline.backup

import android.content.Context
import android.net.Uri
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.MyApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * Uploads the file of one tb_transfer row through the app's upload API and keeps the row's
 * status and progress up to date (0 waiting, 1 running, 2 done, 3 failed, 4 paused).
 * The work is unique per row under "upload_<id>" and tagged UPLOAD_FAMILY.
 */
class TransferWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_FILE_TYPE = "file_type"

        /**
         * Uploads a task the user started. A row with id 0 is stored as a new task; an existing
         * row is set back to waiting. A queued upload of the same row is replaced.
         */
        @JvmStatic
        fun startManual(context: Context, entity: TransferEntity, fileType: String) {
            enqueue(context.applicationContext, entity, fileType, ExistingWorkPolicy.REPLACE)
        }

        /** Uploads an image found by the album backup scan; it waits for an unmetered network. */
        @JvmStatic
        fun startAuto(context: Context, entity: TransferEntity) {
            enqueue(context.applicationContext, entity, "1", ExistingWorkPolicy.KEEP)
        }

        private fun enqueue(
            context: Context,
            entity: TransferEntity,
            fileType: String,
            policy: ExistingWorkPolicy
        ) {
            // Database work stays off the main thread.
            MyApplication.instance.scope.launch {
                val dao = MyApplication.instance.db.getTransferDao()
                val id = if (entity.id == 0) {
                    dao.insert(entity).toInt()
                } else {
                    dao.updateProgress(entity.id, 0, entity.progress, "")
                    entity.id
                }
                val network =
                    if (entity.taskType == "backup") NetworkType.UNMETERED else NetworkType.CONNECTED
                val request = OneTimeWorkRequestBuilder<TransferWorker>()
                    .setInputData(workDataOf(KEY_ID to id, KEY_FILE_TYPE to fileType))
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(network).build())
                    .addTag("UPLOAD_FAMILY")
                    .build()
                WorkManager.getInstance(context).enqueueUniqueWork("upload_$id", policy, request)
            }
        }
    }

    /** Set when the upload call returns: a progress update that comes later would set a done or failed row back to running. */
    private var ended = false

    override suspend fun doWork(): Result {
        val id = inputData.getInt(KEY_ID, 0)
        val fileType = inputData.getString(KEY_FILE_TYPE) ?: "7"
        val dao = MyApplication.instance.db.getTransferDao()
        // The row may have been deleted while the work waited.
        val item: TransferEntity? = dao.getById(id)
        if (item == null) return Result.failure()

        return try {
            val input = applicationContext.contentResolver.openInputStream(Uri.parse(item.uri))
                ?: throw IllegalStateException("cannot open ${item.uri}")
            dao.updateProgress(id, 1, 0, "")
            // An unknown size is passed as -1, so the progress stays 0 until the final 100.
            val length = if (item.size > 0) item.size else -1L
            val fileBody = ProgressRequestBody(input, item.mime.toMediaTypeOrNull(), length) { percent, speed ->
                // Called on the main thread; the row is written from the IO scope, unless the upload has ended by then.
                MyApplication.instance.scope.launch {
                    synchronized(this@TransferWorker) { if (!isStopped && !ended) dao.updateProgress(id, 1, percent, speed) }
                }
            }
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file[]", item.name, fileBody)
                .addFormDataPart("file_type", fileType)
                .addFormDataPart("type", if (item.taskType == "backup") "2" else "1")
                .build()
            val response = try { ApiFactory.api.uploadFile(body) } finally { synchronized(this) { ended = true } }
            if (response.isSuccess) {
                dao.updateProgress(id, 2, 100, "", System.currentTimeMillis())
                Result.success()
            } else {
                dao.updateProgress(id, 3, item.progress, "")
                Result.failure()
            }
        } catch (e: CancellationException) {
            // Paused or deleted: the row was already updated by whoever stopped the work. A row still
            // running (the backup turned off) ends as failed, so the backup can start again.
            synchronized(this) { if (dao.getById(id)?.status == 1) dao.updateProgress(id, 3, item.progress, "") }
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            dao.updateProgress(id, 3, item.progress, "")
            Result.failure()
        }
    }
}
