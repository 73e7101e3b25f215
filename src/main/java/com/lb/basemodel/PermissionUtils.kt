/*
 * Checks permissions and asks for the missing ones, reporting to a PermissionCallback. request
 * drops the granted ones and finds the ComponentActivity behind the context. It then either opens
 * the settings page of the first special permission (all-files access, installing packages) and
 * re-checks the list on return, or shows the system dialog for the rest. Each path registers a
 * one-shot launcher on the activity's result registry, under a key from a shared counter.
 */
package com.lb.basemodel

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Checks and requests permissions. Runtime permissions go through the system dialog; all-files
 * access and installing packages are special permissions granted on a settings page, checked
 * again when the user comes back.
 */
object PermissionUtils {

    /** All-files access (Android 11+). */
    @JvmField
    val GROUP_ALL_PACKAGES = arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    /** Shared storage, read and write (Android 10 and below). */
    @JvmField
    val GROUP_INSTALL_PACKAGES = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * A special permission: request sends it to the unknown-app-sources settings page rather than
     * the system dialog.
     */
    @JvmField
    val REQUEST_INSTALL_PACKAGES = arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)

    /**
     * Numbers the registry keys, so each request gets its own key and two open requests never
     * share a launcher.
     */
    private val seq = AtomicInteger()

    /**
     * True only when every permission is granted; an empty array counts as granted.
     */
    @JvmStatic
    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { isGranted(context, it) }

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = isGranted(context, permissions)

    @JvmStatic
    fun checkPermissions(context: Context, permissions: Array<String>): Boolean = isGranted(context, permissions)

    @JvmStatic
    fun requestPermissions(context: Context, permissions: List<String>, callback: PermissionCallback) =
        request(context, permissions, callback)

    /**
     * Asks for the permissions not yet granted. The context must lead to a ComponentActivity;
     * without one the request counts as denied.
     */
    @JvmStatic
    fun request(context: Context, permissions: List<String>, callback: PermissionCallback) {
        // An empty or fully granted list ends here with onGranted and no launcher.
        val missing = permissions.filter { !isGranted(context, it) }
        if (missing.isEmpty()) {
            callback.onGranted()
            return
        }
        val activity = findActivity(context)
        if (activity == null) {
            callback.onDenied(missing.toMutableList())
            return
        }
        // Only the first special permission found gets a settings page, and runtime permissions
        // are not asked for on this path. On return every permission in the list is checked again,
        // so if all-files access and the camera were both missing and the user grants all-files
        // access, onDenied gets the camera permission.
        val special = missing.firstOrNull { isSpecial(it) }
        if (special != null) {
            val key = "permission_settings_" + seq.incrementAndGet()
            // Registered straight on the registry and unregistered in its own callback; the var
            // lets the callback reach the launcher it belongs to. The result code is ignored and
            // the grant is read again.
            var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
                launcher?.unregister()
                val left = permissions.filter { p -> !isGranted(activity, p) }
                if (left.isEmpty()) callback.onGranted() else callback.onDenied(left.toMutableList())
            }
            launcher.launch(settingsIntent(activity, special))
            return
        }
        val key = "permission_request_" + seq.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A permission counts as denied only when the dialog result is not true and the live
            // check also fails.
            val denied = missing.filter { result[it] != true && !isGranted(activity, it) }
            when {
                denied.isEmpty() -> callback.onGranted()
                // When none of the denied permissions would show a rationale, the denial is
                // reported as permanent; if even one would, onDenied gets the whole denied list.
                denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                    callback.onDeniedPermanently(denied)
                else -> callback.onDenied(denied.toMutableList())
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun isSpecial(permission: String) =
        permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE || permission == Manifest.permission.REQUEST_INSTALL_PACKAGES

    /**
     * Below Android 11 all-files access, and below Android 8 installing packages, count as
     * granted, so on those versions they never reach the settings path.
     */
    private fun isGranted(context: Context, permission: String): Boolean = when (permission) {
        Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
        Manifest.permission.REQUEST_INSTALL_PACKAGES ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()
        else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The package: uri opens the page for this app; every permission other than all-files access
     * gets the unknown-app-sources page.
     */
    private fun settingsIntent(context: Context, permission: String): Intent {
        val uri = Uri.parse("package:" + context.packageName)
        return if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
        } else {
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        }
    }

    /**
     * Unwraps ContextWrapper layers until a ComponentActivity turns up; an application context or
     * any non-wrapper ends the walk with null.
     */
    private fun findActivity(context: Context): ComponentActivity? {
        var c: Context? = context
        while (c != null) {
            if (c is ComponentActivity) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }
}
