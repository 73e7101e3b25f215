package com.lb.ykzyonline.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lb.ykzyonline.texts
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Texts of the toasts shown so far, oldest first (blankj's toast shows its text in a view of its own). */
internal fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { t -> t.view?.let { texts(it) }?.joinToString("") ?: "" }

/** The texts under [view] that are shown, in order. */
internal fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
