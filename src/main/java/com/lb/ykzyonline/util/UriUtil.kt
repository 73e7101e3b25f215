/*
 * Reads display names, sizes and MIME types of URIs through a ContentResolver. It also maps MIME
 * types to integer categories, highlights keywords and masks authors, so "Tom" becomes "T***" and
 * null or blank becomes "***". getFileName falls back to the last path segment, getName falls back
 * to "unknown", and getSize returns 0 when the query gives null or no rows.
 */
package com.lb.ykzyonline.util

import android.content.ContentResolver
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.webkit.MimeTypeMap
import com.lb.data.HistoryBean
import java.util.Locale
import java.util.regex.Pattern

object UriUtil {

    /* =========================================================
     * 1. 通用：根据 uri 拿到显示名
     * =========================================================*/
    fun getFileName(cr: ContentResolver, uri: Uri): String {
        // Only content URIs are queried; other schemes go straight to the path fallback.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            cr.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (idx != -1) return cursor.getString(idx)
                }
            }
        }
        // This line is also reached when the cursor is empty or has no display-name column.
        return uri.pathSegments.last()
    }

    /* =========================================================
     * 2. 通用：获取 mime-type
     * =========================================================*/
    fun getMimeType(uri: Uri): String =
        MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            ?.let {
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(it.lowercase(Locale.ROOT))
            }
            ?: "*/*"

    fun getName(cr: ContentResolver, uri: Uri): String {
        cr.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Index 0 is DISPLAY_NAME because the projection asks for only that column.
                    return cursor.getString(0) ?: "unknown"
                }
            }
        return "unknown"
    }

    /* =========================================================
     * 4. 获取文件大小
     * =========================================================*/
    fun getSize(cr: ContentResolver, uri: Uri): Long {
        cr.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0)
                }
            }
        return 0L
    }

    /* =========================================================
     * 5. 大小写不敏感关键字高亮
     * =========================================================*/
    fun highlightKeyword(source: String, keyword: String): SpannableString {
        val spanned = SpannableString(source)
        if (keyword.isEmpty()) return spanned
        // quote makes regex characters match literally, so the keyword "a.b" does not match "axb".
        val matcher = Pattern.compile(
            Pattern.quote(keyword), Pattern.CASE_INSENSITIVE
        ).matcher(source)
        while (matcher.find()) {
            // Each match gets its own span, and find resumes after the previous match, so spans
            // never overlap.
            spanned.setSpan(
                ForegroundColorSpan(Color.parseColor("#167FFF")),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanned
    }

    /* =========================================================
     * 6. 根据 MIME 返回 UI 类型
     * =========================================================*/
    fun mapMimeToType(mime: String): Int = when {
        // Zip and rar match only exact strings, so "application/x-zip-compressed" falls through to
        // 7, while "video/mp4" gives 2.
        mime.startsWith("image/") -> 1
        mime.startsWith("video/") -> 2
        mime == "application/pdf" || mime == "application/msword" ||
                mime == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> 3
        mime.startsWith("audio/") -> 4
        mime == "application/zip" || mime == "application/x-rar" -> 5
        mime == "application/vnd.android.package-archive" -> 6   // apk
        else -> 7  // 其他
    }

    /* =========================================================
     * 7. 作者脱敏：保留首字符 + ***
     * =========================================================*/
    fun maskAuthor(author: String?): String =
        if (author.isNullOrBlank()) "***" else author.take(1) + "***"

    /**
     * Uses the bean's own ext, lowercased, when it is not blank. Otherwise it takes the text after
     * the last dot of address, so "a/b.MP3" gives "mp3" and an address with no dot gives "".
     */
    fun HistoryBean.safeExt(): String =
        ext?.lowercase()?.takeIf { it.isNotBlank() }
            ?: address.substringAfterLast('.', "").lowercase().ifBlank { "" }
}
