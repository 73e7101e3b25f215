/*
 * Receives a file as base64 text from a WebView page, writes it into the shared Downloads/MyApp
 * folder through MediaStore, then either opens the package installer or shows a toast. The
 * JavaScript bridge calls saveBlob off the main thread, so every toast and install step is posted
 * to the main looper. installApk checks the unknown-sources permission first. If the permission is
 * missing it opens the settings screen and stops. The host later calls onInstallPermissionResult,
 * which retries the install with the URI kept in savedUri, so a save must succeed before that
 * retry can do anything.
 */
package com.lb.ykzyonline.helper

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils

class BlobSaver(private val ctx: Context) {

    /**
     * Set only after the bytes have been fully written. It stays null until the first successful
     * save, and onInstallPermissionResult reads it to retry the install.
     */
    private var savedUri: Uri? = null

    /**
     * WebView exposes only annotated methods to page scripts, and it runs them on its own bridge
     * thread rather than the main thread. RequiresApi Q matches MediaStore.Downloads and
     * RELATIVE_PATH, which exist only from API 29.
     */
    @JavascriptInterface // 重要：必须有这个注解
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveBlob(base64: String, fileName: String, mimeType: String) {
        // 1. Base64解码
        val bytes = Base64.decode(base64, Base64.DEFAULT)

        // 2. 使用MediaStore保存到公共目录
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/MyApp"
            )
        }

        val resolver = ctx.contentResolver
        // insert returns null when the row cannot be created. The let below then skips everything,
        // so that case shows no toast. Base64 decoding above runs outside the try, so malformed
        // input throws to the caller instead of reaching the failure toast.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let { fileUri ->
            try {
                // 3. 写入数据
                resolver.openOutputStream(fileUri)?.use { outputStream ->
                    outputStream.write(bytes)
                    outputStream.flush()
                }

                // Assigned after use has closed the stream, so a failed write never replaces the
                // previous URI.
                savedUri = fileUri

                LogUtils.e("mimeType---->>>", mimeType)
                LogUtils.e("fileName---->>>", fileName)


                // 4. APK文件直接安装，其他文件提示已保存
                if (mimeType == "application/vnd.android.package-archive" || fileName.endsWith(
                        ".apk", ignoreCase = true
                    )
                ) {
                    // The file counts as an APK if either the MIME type matches or the name ends
                    // in .apk in any case. For example, "Game.APK" sent as
                    // application/octet-stream still goes to the installer.
                    Handler(Looper.getMainLooper()).post {
                        installApk(fileUri, fileName)
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(
                            ctx,
                            "已保存到 下载/MyApp/$fileName",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Posted because this catch runs on the bridge thread and a toast needs the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        ctx,
                        "保存失败: ${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * 安装APK文件
     */
    fun installApk(apkUri: Uri, fileName: String) {
        // The cast below throws if ctx is not an Activity. That exception lands in this catch and
        // shows the install-failed toast.
        try {
            // 检查安装权限
            val activity = ctx as Activity
            // Without the permission, the method opens settings and returns without installing.
            // The saved file stays in Downloads, and onInstallPermissionResult is the way to
            // resume.
            if (!activity.packageManager.canRequestPackageInstalls()) {
                requestUnknownSourcePermission()
                return
            }

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // The read grant lets the installer open this content URI, which belongs to
                // MediaStore rather than to the installer.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            ctx.startActivity(intent)

            Toast.makeText(
                ctx,
                "正在安装 $fileName",
                Toast.LENGTH_SHORT
            ).show()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                ctx,
                "安装失败: ${e.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * 请求安装未知来源应用权限
     */
    fun requestUnknownSourcePermission() {
        // 跳转到设置页面
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
            // The package: URI opens the settings screen for this app only instead of the full
            // list of apps.
            data = Uri.parse("package:${ctx.packageName}")
        }

        if (ctx is Activity) {
            // The result is delivered to that Activity's onActivityResult with request code 1001,
            // not to this class.
            ctx.startActivityForResult(intent, 1001)
        } else {
            // A non-Activity context needs NEW_TASK to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }

        Toast.makeText(
            ctx,
            "请允许安装未知应用权限",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * 处理权限申请结果
     */
    fun onInstallPermissionResult(granted: Boolean) {
        // With no saved file, even a granted permission falls through to the explanatory toast.
        if (granted && savedUri != null) {
            // 权限已授予，重新尝试安装
            Handler(Looper.getMainLooper()).post {
                // The name passed here only changes the toast text. The file itself comes from
                // savedUri.
                installApk(savedUri!!, "app.apk")
            }
        } else {
            Toast.makeText(
                ctx,
                "需要安装权限才能自动安装APK",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object
}
