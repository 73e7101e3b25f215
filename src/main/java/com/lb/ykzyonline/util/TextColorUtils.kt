/*
 * Extension helpers for text. dp converts to pixels with the system density and rounds half up, so
 * 10 at density 2.75 gives 28. setKeywordColor colors every case-insensitive, non-overlapping
 * match of each keyword and writes the spanned text back.
 */
package com.lb.ykzyonline.util

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

object TextColorUtils {

    /* dp */
    val Int.dp: Int
        get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /* 高亮 */
    fun TextView.setKeywordColor(
        keywords: Array<out String>,
        @ColorInt color: Int = Color.RED
    ) {
        // Converting the text to a plain String drops any spans it already had.
        val str = text.toString()
        val ss  = SpannableString(str)

        keywords.forEach { kw ->
            if (kw.isEmpty()) return@forEach
            var start = 0
            while (true) {
                val i = str.indexOf(kw, start, ignoreCase = true)
                if (i == -1) break
                ss.setSpan(
                    ForegroundColorSpan(color),
                    i, i + kw.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Searching again after the end of a match prevents overlaps: "aa" in "aaa" colors
                // only indices 0 to 2.
                start = i + kw.length
            }
        }
        text = ss
    }
}
