/*
 * Lists image album names on the device and stores the user's chosen subset in private
 * SharedPreferences. The read and save methods share one file and key, so a read returns the most
 * recently saved set.
 */
package com.lb.ykzyonline.backup

import android.content.Context
import android.provider.MediaStore

object AlbumSelection {

    /**
     * 获取手机所有相册名
     */
    fun loadBucketNames(context: Context): Set<String> {
        val set = mutableSetOf<String>()
        // Querying the files table with media_type=1 keeps only image rows, so albums holding only
        // videos are not listed.
        val uri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val selection = "media_type=1"

        context.contentResolver.query(uri, projection, selection, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Null bucket names are skipped, and the set removes repeats, so ten photos in one
                // album add a single name.
                cursor.getString(0)?.let { set.add(it) }
            }
        }
        return set
    }

    /**
     * 获取用户选中的相册
     */
    fun getSelectedBuckets(context: Context): Set<String> {
        val prefs = context.getSharedPreferences("album_selection", Context.MODE_PRIVATE)
        // If nothing has been saved yet, this returns an empty set.
        return prefs.getStringSet("selected_buckets", emptySet()) ?: emptySet()
    }

    /**
     * 保存用户选中的相册
     */
    fun saveSelectedBuckets(context: Context, buckets: Set<String>) {
        val prefs = context.getSharedPreferences("album_selection", Context.MODE_PRIVATE)
        // apply() writes in the background and does not report failure.
        prefs.edit().putStringSet("selected_buckets", buckets).apply()
    }

    /**
     * 微信相册名
     */
    val chatBuckets = setOf(
        "微信", "WeChat", "Wechat", "wechat", "微信", "Weixin", "weixin",
        "微信图片", "WeChat Files", "WeChat/WeChat Files"
    )
    val qqBuckets = setOf("QQ", "Qq")
    /**
     * 系统相机相册名
     */
    val cameraBuckets = setOf("Camera", "Pictures")
}
