package com.lb.ykzyonline.weight

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A three-column grid in which a placeholder item (as the checker decides) takes the whole row.
 */
class CustomLayoutManager(context: Context?) : GridLayoutManager(context, 3) {
    private var placeholderChecker: ((Int) -> Boolean)? = null

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (placeholderChecker?.invoke(position) == true) spanCount else 1
        }
    }

    fun setPlaceholderChecker(checker: (Int) -> Boolean) {
        placeholderChecker = checker
    }
}
