package com.lb.basemodel

/**
 * Result of [PermissionUtils.request]. A denial arrives as onDeniedPermanently (the system will
 * not ask again) or onDenied(list); by default each falls through to the next, down to onDenied().
 */
interface PermissionCallback {
    fun onGranted()

    fun onDenied()

    fun onDenied(permissions: MutableList<String>?) {
        onDenied()
    }

    fun onDeniedPermanently(permissions: List<String>) {
        onPermanentlyDenied(permissions)
    }

    fun onPermanentlyDenied(deniedPermissions: List<String>) {
        onDenied(deniedPermissions.toMutableList())
    }
}
