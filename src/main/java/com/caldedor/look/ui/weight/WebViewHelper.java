/*
 * Keeps one shared ProgressWebView, built with the application context, and exposes static helpers
 * to create, reset, destroy and navigate it. createWebView configures the view once; later calls
 * return the same view until destory() nulls it, so all callers share its page and history.
 * canGoBackUrl steps back only from a few kinds of page.
 */
package com.caldedor.look.ui.weight;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import com.caldedor.look.utils.XgAppUtils;

import java.lang.reflect.Field;

public class WebViewHelper {

    private static ProgressWebView webView;


    /**
     * The settings are applied only on first creation. Until destory() is called, later calls
     * return the same instance in whatever state it was left.
     */
    public static ProgressWebView createWebView() {
        if (webView == null) {
            webView = new ProgressWebView( XgAppUtils.getContext() );
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled( true );
            webSettings.setUseWideViewPort( true );
            webSettings.setLoadWithOverviewMode( true );
            webSettings.setSupportZoom( false );
            webSettings.setLoadsImagesAutomatically( true );
            webSettings.setDefaultTextEncodingName( "utf-8" );
            //设置缓存的格式
            webSettings.setCacheMode( WebSettings.LOAD_DEFAULT );
            webSettings.setAllowFileAccess( true );
            webView.setOverScrollMode( View.OVER_SCROLL_NEVER );

        }
        return webView;
    }

    /**
     * WebView内存释放机制
     */
    public static void releaseAllWebViewCallback() {
        try {
            // Looks up a static field of a WebView internal class by name and sets it to null;
            // where that class or field does not exist, the exception is logged and nothing else
            // happens.
            Field sConfigCallback = Class.forName( "android.webkit.BrowserFrame" ).getDeclaredField( "sConfigCallback" );
            if (sConfigCallback != null) {
                sConfigCallback.setAccessible( true );
                sConfigCallback.set( null, null );
            }
        } catch (NoSuchFieldException e) {
            Log.i( "", "ActivityWebView.class::" + e );
        } catch (IllegalAccessException e) {
            Log.i( "", "ActivityWebView.class::" + e );
        } catch (ClassNotFoundException e) {
            Log.i( "", "ActivityWebView.class::" + e );
        }
    }

    public static void destory(){
        if (webView != null) {
            webView.destroy();  // 最后销毁webview
            webView = null;
        }
    }

    public static void clearHistory(){
        if (webView!=null){
            webView.clearHistory();
        }
    }

    /**
     * Goes back one page and returns true when the view has history and the current url either
     * ends in privacy.html or terms.html with vtype 5, or contains "alipay" with any vtype.
     * Example: a url ending in terms.html with vtype 3 returns false and stays put, while an
     * alipay url with vtype 3 goes back. Returns false while no view exists.
     */
    public static boolean canGoBackUrl(int vtype) {
        String url = webView != null ? webView.getUrl() : null;
        android.util.Log.e("webviewhelper", "canGoBackUrl: "+ url);
        if (url == null) {
            return false;
        }
        if(webView != null && (!TextUtils.isEmpty(url) && (((url.endsWith("privacy.html") && vtype == 5)) || (url.endsWith("terms.html") && vtype == 5)) || url.contains("alipay")) && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return false;
    }







}
