package com.lb.ykzyonline.util

import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * Where downloads are stored: the JinNiu folder inside the public Downloads directory, plus the
 * byte-count text shown next to files.
 */
object JinNiuStore {

    private fun downloadDir(): File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu"
    )

    /** Downloads/JinNiu/<name>. */
    fun fileInDownload(name: String): File = File(downloadDir(), name)

    /** The folder a downloaded folder called <name> is placed in (Downloads/JinNiu). */
    fun folderInDownload(name: String): File = downloadDir()

    /** Downloads/JinNiu/<name>.<ext>; a name that already ends in .<ext> (an uploaded file's file_name) is kept. */
    fun filePath(name: String, ext: String): File =
        File(downloadDir(), if (name.endsWith(".$ext", ignoreCase = true)) name else "$name.$ext")

    /** 1536 -> "1.50 KB"; below 1 KB in bytes ("512 B"). */
    fun toHumanSize(bytes: Long): String {
        if (bytes < 1024) return "${bytes.coerceAtLeast(0)} B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.ROOT, "%.2f %s", value, units[unit])
    }

    /** Same for a byte count sent as text; text that is not a number counts as 0. */
    fun toHumanSize(bytes: String): String = toHumanSize(bytes.trim().toLongOrNull() ?: 0L)
}
