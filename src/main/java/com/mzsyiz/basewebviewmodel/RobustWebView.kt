package com.mzsyiz.basewebviewmodel

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * The app's web view: reports title, progress and page end to its [WebViewListener].
 */
class RobustWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var listener: WebViewListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: android.webkit.WebView, title: String?) {
                listener?.onReceivedTitle(this@RobustWebView, title.orEmpty())
            }

            override fun onProgressChanged(view: android.webkit.WebView, newProgress: Int) {
                listener?.onProgressChanged(this@RobustWebView, newProgress)
                // The page client belongs to the screen, so the page end is taken from full progress.
                if (newProgress == 100) listener?.onPageFinished(this@RobustWebView, view.url.orEmpty())
            }
        }
    }

    fun setWebViewListener(listener: WebViewListener?) {
        this.listener = listener
    }

    /**
     * Loads [url] (trimmed); [extra] is not used by this app's callers.
     */
    fun toLoadUrl(url: String?, extra: String?) {
        loadUrl(url.orEmpty().trim())
    }

    /**
     * Steps back in the page history when it can; true when there is none, so the caller goes back
     * itself.
     */
    fun toGoBack(): Boolean {
        if (canGoBack()) {
            goBack()
            return false
        }
        return true
    }
}
