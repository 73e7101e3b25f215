/*
 * Builds an AlbumInfo for one image album by matching its display name. One query counts the
 * images and a second takes the newest by modification date as the cover.
 */
package com.lb.ykzyonline.backup

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

fun queryBucketInfo(context: Context, bucketName: String): AlbumInfo {
    // 计数
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val countProjection = arrayOf(MediaStore.Images.Media._ID)
    // The name is passed as a bound argument and must match exactly, so albums in different
    // folders with the same display name are counted together.
    val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?"
    val selectionArgs = arrayOf(bucketName)

    var count = 0
    context.contentResolver.query(collection, countProjection, selection, selectionArgs, null)?.use { cursor ->
        count = cursor.count
    }

    // 拿最新修改的一张图做封面
    var coverUri: Uri = Uri.EMPTY
    context.contentResolver.query(
        collection,
        countProjection,
        selection,
        selectionArgs,
        MediaStore.Images.Media.DATE_MODIFIED + " DESC"
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val id = cursor.getLong(idIndex)
            // For example, if the newest image has _ID 42, the cover becomes the images collection
            // URI with /42 appended. If there are no rows, coverUri stays Uri.EMPTY.
            coverUri = ContentUris.withAppendedId(collection, id)
        }
    }
    return AlbumInfo(bucketName, count, coverUri)
}
