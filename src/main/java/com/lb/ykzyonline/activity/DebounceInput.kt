/*
 * Waits the given number of milliseconds in a coroutine, then passes the text to onInput.
 */
package com.lb.ykzyonline.activity

import android.text.Editable
import kotlinx.coroutines.delay

/**
 * Debounce input helper - Delay执行 onInput
 */
private suspend fun debounceInput(
    debounce: Long,
    onInput: (String) -> Unit,
    s: Editable?
) {
    delay(debounce)
    onInput(s.toString())
}
