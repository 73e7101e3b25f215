/*
 * Plain Android Dialog showing a privacy notice with links to the privacy policy and user
 * agreement, plus decline and agree buttons. onCreate removes the title bar, inflates the layout,
 * sends both button clicks to onClick and fills two text views whose bracketed titles are
 * clickable spans that open WebViewSActivity. Decline dismisses the dialog and then tells the
 * listener. Agree only tells the listener and leaves closing to it, so setOnDialogClickListener
 * must be called before the user can agree.
 */
package com.caldedor.look.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.caldedor.look.R;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.utils.XgAppUtils;

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    protected NestedScrollView scrollView;
    protected TextView titleView;
    protected TextView contentTopView;
    protected TextView confirmView;
    protected TextView cancelView;
    /**
     * Both callbacks receive this dialog as the DialogInterface, so the listener can dismiss it.
     */
    OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void onConfirmClick(DialogInterface dialog);

        void onCancelClick(DialogInterface dialog);
    }

    /**
     * Set only by the single-argument constructor; the themed constructor leaves it null.
     */
    FragmentActivity activity;

    public PrivacyDialog(FragmentActivity activity) {
        // Delegates to the themed constructor with R.style.trade_dialog and then keeps the
        // activity.
        this(activity, R.style.trade_dialog);
        this.activity = activity;
    }

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    /**
     * Adds only a click span and no color span, so the look comes from ClickableSpan's default
     * drawing, which uses the view's link color and an underline.
     */
    private SpannableString generateSpan(String name, final String url) {
        SpannableString nameStr = new SpannableString(name);
        nameStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewSActivity.start(widget.getContext(), url, name);
            }
        }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return nameStr;
    }


    private void initContentTv(TextView contentTv) {
        contentTv.setLineSpacing(8, 1);
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Clearing first means a repeated call rebuilds the text instead of adding to it.
        contentTv.setText("");
        contentTv.append("感谢您选择我们！ \n");
        contentTv.append("1、为了您浏览视频以及缓存相关文件，我们会申请外部存储和写入外部存储的权限，为了实现服务安全以及保证服务稳定，我们需要收集设备信息（AndroidID、IMEI、MAC地址、手机序列号、设备唯一识别码、系统版本、网络类型）、日志信息以及其他必须信息");
        contentTv.append("\n2、我们依据最新的监管要求更新了本平台");
        // The privacy URL comes from XgAppUtils, while the user agreement uses a fixed address.
        contentTv.append(generateSpan("《隐私政策》", XgAppUtils.getPrivacyUrl()));
        contentTv.append("和");
        contentTv.append(generateSpan("《用户协议》", "https://agreement.example/agreementPrivacy.html"));
        contentTv.append("内的所有条款。特别是我们对您的个人信息的收集、储存、使用和共享等规则的条款。\n为了保障APP稳定运行或为您提供优质的服务，我们将基于您的授权，申请必要的信息和权限。");

    }

    /**
     * 隐私文本
     */
    private void initPrivacyTv(TextView privacyTv) {
        privacyTv.setLineSpacing(8, 1);
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Resets the footer before appending, in the same way as the content text.
        privacyTv.setText("");
        privacyTv.append("阅读完整版");
        privacyTv.append(generateSpan("《隐私政策》", XgAppUtils.getPrivacyUrl()));
        privacyTv.append("和");
        privacyTv.append(generateSpan("《用户协议》", "https://agreement.example/agreementPrivacy.html"));
    }

    public void onCancelClick() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by view id rather than by the stored view references.
        if (v.getId() == R.id.tv_cancel) {
            // The dialog is dismissed first, and then the listener is told about the decline.
            onCancelClick();
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClick(this);
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // Agreeing does not close the dialog here; the listener gets the dialog and decides
            // what to do.
            onDialogClickListener.onConfirmClick(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注意：不能少了这句 去除原生自带黑色标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privac);
        scrollView = findViewById(R.id.scroll);
        titleView = findViewById(R.id.tv_title);
        contentTopView = findViewById(R.id.content_top);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        TextView privacyTv = findViewById(R.id.tv_privacy);
        initPrivacyTv(privacyTv);
        // Both text views need the views found above, so this runs after the findViewById calls.
        initContentTv(contentTopView);

    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


}
