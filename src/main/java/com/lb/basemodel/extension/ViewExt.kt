package com.lb.basemodel.extension

import android.view.View
import androidx.fragment.app.Fragment

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.setViewEnabled() {
    isEnabled = true
}

/**
 * Runs block on the main thread after delayMs, unless the fragment's view is gone by then.
 */
fun Fragment.postDelayed(block: () -> Unit, delayMs: Long) {
    val v = view ?: return
    v.postDelayed({ if (view != null) block() }, delayMs)
}
