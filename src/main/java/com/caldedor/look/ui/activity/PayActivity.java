/*
 * Creates a VIP order through buyVip from the PayParamBean passed under ARG_PARAMS, then pays it
 * in one of four ways chosen by mPayType and the AppConfig flags: a WeChat or Alipay H5 page in
 * the WebView, a native WeChat PayReq, or a native Alipay PayTask. MyWebViewClient routes
 * navigation in the WebView, handing payment schemes to external apps and setting isQuery.
 * mHandler handles the outcomes on the main thread: a 20-second timeout, an order query scheduled
 * 5 seconds after resuming, and the Alipay SDK result. Each of these outcomes reports to the
 * static mOnPayListener, clears it and finishes the activity.
 */
package com.caldedor.look.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.R;
import com.caldedor.look.bean.PayParamBean;
import com.caldedor.look.beanc.FindOrderBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.utils.PayUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 第三方充值
 *
 */
public class PayActivity extends Activity {

    public static final String TAG = "PayActivity";
    /**
     * Extra key for the Serializable PayParamBean; onCreate casts and uses it without a null
     * check, so callers must always supply it.
     */
    public static final String ARG_PARAMS = "arg_params";

    private final String mPayContent = "vip"; // 充值内容
    private final String mPayTag = "wap"; // 统计标识
    /**
     * Set from the bean in onCreate; 1 sends every WebView navigation down the WeChat branch of
     * MyWebViewClient, and any other value goes to the Alipay checks.
     */
    private int mPayType; // 充值类型 1微信 2支付宝
    private WebView mWebview;
    private DataManager dataManager;
    private ProgressDialog dialog;

    /**
     * 微信接口
     */
    private IWXAPI api;

    /**
     * 初始化webview
     */
    private void initWebView() {
        // The WebView is built in code, not inflated; JavaScript, DOM storage and automatic window
        // opening are enabled so the H5 payment pages can run their scripts.
        mWebview = new WebView(this);
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        mWebview.setWebChromeClient(new WebChromeClient());
        mWebview.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Every branch returns true, so the WebView never loads a URL on its own; anything that should
     * load is loaded explicitly with loadUrl.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any navigation counts as a response from the payment page and cancels the pending
            // 20-second timeout.
            if (mHandler.hasMessages(MSG_TIMEOUT)) {
                mHandler.removeMessages(MSG_TIMEOUT);
            }
            if (mPayType == 1) {
                // 微信
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    // Non-scheme WeChat URLs are reloaded with the current page as Referer;
                    // isQuery is then set in both cases, so returning to this screen triggers an
                    // order query.
                    Map<String, String> map = new HashMap<>();
                    map.put("Referer", view.getUrl());
                    mWebview.loadUrl(url, map);
                }
                isQuery = true;
                return true;
            }
            // Because the prefix test is "http", both http and https pass; any other scheme that
            // is not an Alipay one is dropped without loading.
            if (!url.startsWith("http") && !url.startsWith("alipays://") && !url.startsWith("alipayqr://") && !url.startsWith("intent://platformapi/startapp")) {
                return true;
            }
            startAlipay(view, url);
            return true;
        }
    }


    /**
     * Static, so the listener outlives this activity instance; it is cleared after a native
     * WeChat request or once a payment result has been reported.
     */
    public static void setOnPayListener(PayUtils.IPayUtilCallback listener) {
        mOnPayListener = listener;
    }


    /**
     * Static and shared by all instances; every path that reports a result sets it to null
     * afterwards, so a listener set once is notified at most once.
     */
    private static PayUtils.IPayUtilCallback mOnPayListener;

    private static final int MSG_TIMEOUT = 0;
    private static final int MSG_QUERY = 1;
    private static final int MSG_ALIPAY_RESULT = 2;
    /**
     * Set only when an external payment app is launched and never reset, so after that every
     * onResume schedules a query.
     */
    private boolean isQuery = false; // 返回页面时是否查询订单结果

    /**
     * 启动支付宝
     *
     * @param url
     */
    private void startAlipay(WebView view, String url) {
        if (url.startsWith("alipays://") || url.startsWith("alipayqr://") || url.startsWith("intent://platformapi/startapp")) {
            if (url.startsWith("intent://platformapi/startapp")) {
                url = url.replaceFirst("intent://platformapi/startapp", "alipays://platformapi/startApp");
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            startActivity(intent);
            isQuery = true;
        } else {
            view.loadUrl(url);
        }

    }

    /**
     * 支付宝支付表单
     */
    private String ZFB_URL = "";
    private String mOrderName;
    /**
     * Assigned from order_no on a successful buyVip; queryOrder sends it to find_order.
     */
    private String mOrderNo; // 订单号
    private String mOrderPrice; // 金额

    /**
     * Multiplies exactly in BigDecimal before converting, so mul("0.1", "3") yields 0.3 rather
     * than the 0.30000000000000004 that double arithmetic gives; non-numeric input throws
     * NumberFormatException.
     */
    private double mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }


    /**
     * 启动微信支付
     */
    private void startWX(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (url.startsWith("weixin://")) {
            intent.setData(Uri.parse(url));
        } else if (url.startsWith("intent://")) {
            url = url.replace("intent://", "weixin://");
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            ComponentName componentName = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.plugin.base.stub.WXCustomSchemeEntryActivity");
            intent.setComponent(componentName);
            Uri uri = Uri.parse(url + "&scene=WXSceneSession");
            intent.setData(uri);
            intent.putExtra("translate_link_scene", 1);
        } else {
            mWebview.loadUrl(url);
            return;
        }
        startActivity(intent);
    }

    private void payCount(String status, String pay_desc, String pay_content) {
    }

    /**
     * 销毁
     */
    @Override
    public void finish() {
        // A timeout, a query result and an SDK result can each call finish, so the null check lets
        // finish run more than once without touching a destroyed WebView.
        if (mWebview != null) {
            mWebview.stopLoading();
            mWebview.removeAllViews();
            mWebview.destroy();
            mWebview = null;
        }
        super.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user cannot cancel the loading dialog; it is dismissed on the Alipay SDK result or
        // in onDestroy.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.loading));
            dialog.setCancelable(false);
            dialog.show();
        }
        dataManager = new DataManager(RetrofitClient.createApi());
        PayParamBean paramBean = (PayParamBean) getIntent().getSerializableExtra(ARG_PARAMS);

        mPayType = paramBean.getPay_type();
        initWebView();
        Map<String, Object> param = new HashMap<>();
        param.put("pay_type", mPayType);
        param.put("vip_level", paramBean.getVip_type());
        param.put("app_pay", paramBean.getApp_pay());
        Log.e("LOGTAG", "PayActivity.onCreate: " + param.toString());

        // order_no must be present in the response data, or the call throws before any payment
        // starts.
        RetrofitClient.request(dataManager.buyVip(param), new OnLoadDataListener<BaseBean<JsonObject>>() {
            @Override
            public void onSuccess(BaseBean<JsonObject> t) {
                JsonObject datas = t.getData();
                mOrderNo = datas.get("order_no").getAsString();

                switch (mPayType) {
                    case 1:
                        // 微信充值页面
                        if (AppConfig.WX_APP_PAY == 0) {
                            mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000); // 设置超时响应
                            JsonObject data = t.getData();
                            String pay_url = data.get("pay_url").getAsString();
                            Map<String, String> map = new HashMap<>();
                            String referer = data.get("referer").getAsString();
                            map.put("Referer", referer);
                            mWebview.loadUrl(pay_url, map);
                        } else if (AppConfig.WX_APP_PAY == 1) {
                            // In the native path pay_url is a JSON object whose fields fill the
                            // PayReq; the activity finishes right after sendReq and drops the
                            // listener, so this screen never reports the result of an SDK payment.
                            api = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID");
                            JsonObject pay_url = datas.get("pay_url").getAsJsonObject();
                            PayReq request = new PayReq();
                            request.appId = pay_url.get("appid").getAsString();
                            request.partnerId = pay_url.get("partnerid").getAsString();
                            request.prepayId = pay_url.get("prepayid").getAsString();
                            request.nonceStr = pay_url.get("noncestr").getAsString();
                            request.timeStamp = pay_url.get("timestamp").getAsString();
                            request.packageValue = pay_url.get("package").getAsString();
                            request.sign = pay_url.get("sign").getAsString();
                            api.sendReq(request);
                            finish();
                            mOnPayListener = null;
                        }
                        break;
                    case 2:
                        // 支付宝充值页面
                        if (AppConfig.ALI_APP_PAY == 0) {

                            JsonObject data = t.getData();
                            ZFB_URL = data.get("pay_form").getAsString();
                            mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000); // 设置超时响应
                            mWebview.loadUrl("https://h5.example/duanjuali.html"); // 加载支付宝支付的H5
                        } else if (AppConfig.ALI_APP_PAY == 1) {
                            JsonObject data = t.getData();

                            // payV2 blocks until the user leaves the Alipay flow, so it runs on a
                            // new thread and posts the result map to mHandler for the main thread;
                            // a null map posts nothing.
                            Runnable payRunnable = () -> {
                                String orderInfo = data.get("pay_form").getAsString();
                                PayTask alipay = new PayTask(PayActivity.this);
                                final Map<String, String> map = alipay.payV2(orderInfo, true);
                                if (map != null) {
                                    Message msg = new Message();
                                    msg.what = MSG_ALIPAY_RESULT;
                                    msg.obj = map;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed order request shows the server message and closes the screen without
                // notifying the listener.
                Toaster.show(msg);
                finish();
            }

            @Override
            public void onComplete() {

            }
        });


    }


    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving its window when the activity is
        // destroyed.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * Code 200 in the find_order response reports success, while any other code or a null body
     * reports failure, as does a request error; every outcome clears the listener and finishes.
     */
    private void queryOrder() {
        RetrofitClient.request(dataManager.find_order(mOrderNo), new OnLoadDataListener<BaseBean<FindOrderBean>>() {
            @Override
            public void onSuccess(BaseBean<FindOrderBean> t) {
                if (t != null && t.getCode() == 200) {
                    if (mOnPayListener != null) {
                        mOnPayListener.onPaySuccess();
                    }
                } else {
                    if (mOnPayListener != null) {
                        mOnPayListener.onPayFailure();
                    }
                }
                mOnPayListener = null;
                finish();
            }

            @Override
            public void onFailure(String msg) {
                if (mOnPayListener != null) {
                    mOnPayListener.onPayFailure();
                }
                mOnPayListener = null;
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here means the query runs only if the screen stays in the foreground for the
        // full 5 seconds after resuming.
        if (mHandler.hasMessages(MSG_QUERY)) {
            mHandler.removeMessages(MSG_QUERY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isQuery) { // 查询收款结果
            mHandler.sendEmptyMessageDelayed(MSG_QUERY, 5000);
        }
    }

    /**
     * Returns an empty string until the Alipay H5 branch stores pay_form.
     */
    @JavascriptInterface
    public String zfb_url() {
        return ZFB_URL;
    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so all messages, including those posted from the payment thread, are handled there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIMEOUT:
                    // Reached when no navigation happened within 20 seconds of loading a payment
                    // page.
                    Toast.makeText(PayActivity.this, "网络连接失败，请稍候重试！", Toast.LENGTH_SHORT).show();
                    finish();
                    if (mOnPayListener != null) {
                        mOnPayListener.onPayFailure();
                    }
                    mOnPayListener = null;
                    break;
                case MSG_QUERY:
                    queryOrder();
                    break;
                case MSG_ALIPAY_RESULT:
                    if (dialog != null)
                        dialog.dismiss();
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // Only resultStatus "9000" counts as success; any other status reports
                    // failure.
                    if (map != null && map.get("resultStatus").equals("9000")) {// 充值成功
                        payCount("success", mPayContent, mPayType + " " + mPayTag);
                        if (mOnPayListener != null) {
                            mOnPayListener.onPaySuccess();
                        }
                    } else {
                        if (mOnPayListener != null) {
                            mOnPayListener.onPayFailure();
                        }
                    }
                    mOnPayListener = null;
                    finish();
                    break;
            }
        }
    };

}
