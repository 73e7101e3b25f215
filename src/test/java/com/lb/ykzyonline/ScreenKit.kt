package com.lb.ykzyonline

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (network answers come back on it) until [done] holds or time runs out. */
internal fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end && !done()) {
        looper.idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Every text shown under [v], depth first. */
internal fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The first view of [type] under [view] (depth first) that [ok] accepts. */
internal fun <T : View> find(view: View, type: Class<T>, ok: (T) -> Boolean = { true }): T? = when {
    type.isInstance(view) && ok(type.cast(view)!!) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, ok) }
    else -> null
}
