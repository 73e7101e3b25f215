/*
 * Shows a URL in a RobustWebView borrowed from WebViewCacheHolder, and calls prepareWebView on the
 * holder when destroyed. initView reads the extras, sets the title, attaches the WebView and
 * installs a client that launches Alipay and WeChat scheme URLs from the current top activity.
 * toGoBack gates back presses, and goSomePage(0) closes the screen.
 */
package com.lb.ykzyonline.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.lb.basemodel.BaseMVVMActivity;
import com.lb.ykzyonline.viewmodel.MainViewModel;
import com.lb.ykzyonline.databinding.ActivityWebviewBinding;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mzsyiz.basewebviewmodel.RobustWebView;
import com.mzsyiz.basewebviewmodel.WebViewCacheHolder;
import com.mzsyiz.basewebviewmodel.WebViewListener;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends BaseMVVMActivity<MainViewModel, ActivityWebviewBinding> {

    private String url; //标题,链接
    private String title;
    private RobustWebView webView;

    /**
     * NEW_TASK lets this start from a non-activity Context; initParams reads the extras back under
     * the same keys.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("webTitle", title);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebviewBinding createBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // initParams runs first because the title is used just below; a null webTitle extra makes
        // isEmpty throw.
        initParams();
        getImmersionBar()
                .titleBar(binding.mTitleView)
                .init();
        if (!title.isEmpty()) {
            binding.mTitleView.setTitle(title);
        }

        // The view comes from the shared WebViewCacheHolder; onDestroy calls prepareWebView after
        // this screen releases it.
        webView = WebViewCacheHolder.INSTANCE.acquireWebViewInternal(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.flContent.addView(webView, layoutParams);
        webView.setWebViewListener(new WebViewListener() {

            @Override
            public void onReceivedTitle(RobustWebView view, String title) {

            }

            @Override
            public void onProgressChanged(RobustWebView view, int newProgress) {
            }

            @Override
            public void onPageFinished(RobustWebView view, String url) {
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Interception applies only when the view already has a current URL; otherwise the
                // base client alone decides.
                if (view != null && view.getUrl() != null) {
                    // Intents are started from the top activity rather than from this one.
                    Activity activity = ActivityUtils.getTopActivity();

                    if (url.startsWith("alipays://platformapi/startApp?")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(intent);
                    }
                    if (url.startsWith("alipays://") || url.startsWith("alipayqr://") || url.startsWith("intent://platformapi/startapp")) {
                        if (url.startsWith("intent://platformapi/startapp")) {
                            url = url.replaceFirst("", "");
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            activity.startActivity(intent);
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        activity.startActivity(intent);
                    } else if (url.startsWith("weixin://")) {
                        // 微信支付
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    }
                }
                // The launches above do not change the return value, which always comes from the
                // base client.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        initEvent();
    }

    public void initParams() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("webTitle");
    }

    public void initEvent() {
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);

                // The back arrow first runs onBackPressed, then finishes whatever that did.
                onBackPressed();
                finish();
            }
        });
    }

    @Override
    public void initData() {
        webView.toLoadUrl(url, "");
    }

    @JavascriptInterface
    public void goSomePage(int closePage) {
        // Only closePage 0 finishes the screen; other values are ignored.
        if (closePage == 0) {
            finish();
        }
    }

    /** This screen wires its own title bar (initEvent), so the base class leaves it alone. */
    @Override
    public TitleBar getTitleBar() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // System back is passed on to the activity only when toGoBack() returns true.
        if (webView.toGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from the layout before prepareWebView is called on the holder.
        binding.flContent.removeAllViews();
        super.onDestroy();
        WebViewCacheHolder.INSTANCE.prepareWebView();

    }
}
