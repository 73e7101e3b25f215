package archive

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.zip.ZipFile

/**
 * Unpacks a .zip into a folder. Entry names are read as UTF-8, falling back to GBK for archives
 * made on Chinese Windows; entries that would land outside the folder are refused.
 */
class ZipExtractor(private val zipFile: File) {

    fun extract(destPath: String) {
        try {
            extract(destPath, Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {   // malformed UTF-8 entry name
            extract(destPath, Charset.forName("GBK"))
        }
    }

    private fun extract(destPath: String, charset: Charset) {
        val dest = File(destPath).canonicalFile
        dest.mkdirs()
        ZipFile(zipFile, charset).use { zip ->
            for (entry in zip.entries()) {
                val out = File(dest, entry.name).canonicalFile
                if (out != dest && !out.path.startsWith(dest.path + File.separator)) {
                    throw IOException("zip entry outside target: ${entry.name}")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input ->
                        out.outputStream().use { input.copyTo(it) }
                    }
                }
            }
        }
    }
}
