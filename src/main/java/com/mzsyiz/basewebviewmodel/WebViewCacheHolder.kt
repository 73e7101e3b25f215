package com.mzsyiz.basewebviewmodel

import android.content.Context

/**
 * Hands out the web views screens show.
 */
object WebViewCacheHolder {

    /** A new [RobustWebView] for [context]. */
    fun acquireWebViewInternal(context: Context): RobustWebView {
        return RobustWebView(context)
    }

    /** Called when a screen lets its web view go; nothing is kept in advance. */
    fun prepareWebView() {
    }
}
