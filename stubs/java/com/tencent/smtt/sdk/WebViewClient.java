// Stand-in for the Tencent X5 WebViewClient (not served here): only the member this app calls.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** By default the WebView loads the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
