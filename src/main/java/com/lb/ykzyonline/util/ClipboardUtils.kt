/*
 * Clipboard helper that copies plain text and confirms with a short toast.
 */
package com.lb.ykzyonline.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object ClipboardUtils {
    /** Puts [text] on the clipboard and shows [toast]. */
    fun copyText(context: Context, text: String?, toast: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Null text is stored as an empty string under the clip label "text".
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
    }
}
