/*
 * Maps a MIME type to its extension through Android's MimeTypeMap and returns an empty string for
 * unknown types.
 */
package com.lb.ykzyonline.activity

import android.webkit.MimeTypeMap

object ExtensionSelector : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        val extensionFromMimeType =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        return extensionFromMimeType ?: ""
    }
}
