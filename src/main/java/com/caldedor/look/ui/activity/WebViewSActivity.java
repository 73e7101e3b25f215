/*
 * Shows the URL passed to start() in a ProgressWebView from WebViewHelper, with the passed title
 * in the title bar. The client intercepts every navigation: Alipay and WeChat scheme URLs go to
 * external apps, a WeChat launch also closes the screen, and other URLs are reloaded with the
 * current page as Referer.
 */
package com.caldedor.look.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.databinding.ActivityWebviewBinding;
import com.caldedor.look.ui.weight.ProgressWebView;
import com.caldedor.look.ui.weight.WebViewHelper;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class WebViewSActivity extends BaseActivity<ActivityWebviewBinding, BaseView, BasePresenter<BaseView>> implements BaseView {

    private String url; //标题,链接
    private String title;
    private int type = 0;
    private ProgressWebView mWebView;

    /**
     * NEW_TASK lets this start from a non-activity Context; initParams reads the extras back under
     * the same keys.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewSActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("webTitle", title);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        mImmersionBar
                .titleBar(binding.mTitleView)
                .init();
        // title comes from the webTitle extra; a null title makes isEmpty throw, so callers must
        // pass a string.
        if (!title.isEmpty()) {
            binding.mTitleView.setTitle(title);
        }

        mWebView = WebViewHelper.createWebView();
        // A view can have only one parent, so a WebView still attached elsewhere is detached
        // first; otherwise addView would throw IllegalStateException.
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeAllViews();
        }
        binding.flContent.addView(mWebView);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initParams() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("webTitle");
    }

    @Override
    public void initEvent() {
        mWebView.setWebViewClient(client);
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        mWebView.loadUrl(url);
    }

    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("TAG", "shouldOverrideUrlLoading: " + url);

            if (url.contains("www.baidu.com")) {

                onBackPressed();
                view.loadUrl(url);
                return true;
            }

            // Alipay schemes launch the app; there is no return here, so execution continues to
            // the checks below and the URL is also passed to loadUrl with a Referer.
            if (url.startsWith("alipays://") || url.startsWith("alipayqr://") || url.startsWith("intent://platformapi/startapp")) {
                if (url.startsWith("intent://platformapi/startapp")) {
                    url = url.replaceFirst("intent://platformapi/startapp", "alipays://platformapi/startApp");
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }

            // A WeChat launch also closes this screen.
            if (url.startsWith("weixin://")) {
                // 微信支付
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                finish();
            } else {
                // Returning true blocks the WebView's own load, so every other URL is loaded again
                // here with the current page as Referer.
                Map<String, String> map = new HashMap<>();
                map.put("Referer", view.getUrl());
                mWebView.loadUrl(url, map);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }
    };

    @Override
    protected void onDestroy() {
        // The WebView is removed from its container before super.onDestroy and destroyed
        // afterwards.
        binding.flContent.removeAllViews();
        super.onDestroy();
        mWebView.destroy();
    }
}
