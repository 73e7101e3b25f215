/*
 * Callbacks that RobustWebView forwards from its chrome client; page end comes when progress
 * reaches 100.
 */
package com.mzsyiz.basewebviewmodel

/**
 * Page events of a [RobustWebView].
 */
interface WebViewListener {

    fun onReceivedTitle(view: RobustWebView, title: String)

    fun onProgressChanged(view: RobustWebView, newProgress: Int)

    fun onPageFinished(view: RobustWebView, url: String)
}
