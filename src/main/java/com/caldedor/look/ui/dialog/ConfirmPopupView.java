/*
 * Centered confirmation popup whose text asks the user to accept an auto-renewal agreement, with
 * the agreement title shown as a tappable link that opens in WebViewActivity. onCreate binds the
 * content, cancel and confirm views, sends both button clicks to onClick and builds the text.
 * Cancel only dismisses. Confirm calls the OnConfirmListener given to the constructor, then
 * dismisses if the popup settings ask for automatic dismissal.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    public ConfirmPopupView(@NonNull Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    OnConfirmListener confirmListener;
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_confirm;
    public boolean isHideCancel = false;

    /**
     * Puts a click span and a color span over the whole name; tapping opens url with name as the
     * page title. SPAN_EXCLUSIVE_EXCLUSIVE stops text appended next to it from picking up the
     * link.
     */
    private SpannableString generateSpan(String name, final String url) {
        ForegroundColorSpan nameSpan = new ForegroundColorSpan(getContext().getColor(R.color.c0687EE));
        SpannableString nameStr = new SpannableString(name);
        nameStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(widget.getContext(), url, name);
            }
        }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameStr.setSpan(nameSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return nameStr;
    }

    private void initContentTv(TextView contentTv) {
        // Adds 8 pixels of extra line spacing with a multiplier of 1.
        contentTv.setLineSpacing(8, 1);
        contentTv.setTextColor(getContext().getColor(R.color.cC3C3C3));
        // ClickableSpan taps are only delivered when the TextView uses LinkMovementMethod.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText("为了更好的保护您的合法权益,请您阅读并同意以下协议");
        // append keeps the span, so only the agreement title is clickable and the lead-in sentence
        // is not.
        contentTv.append(generateSpan("《自动续费协议》",AppConfig.URL_PRICE_TXT));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_confirm;
    }
    @Override
    protected int getMaxHeight() {
        // Returns 0 when popupInfo is null. Otherwise it uses the configured maxHeight, or 80% of
        // the app height when that is 0; for example, a 2000 px app height gives 1600.
        if (popupInfo == null) return 0;
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.8) : popupInfo.maxHeight;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            // The listener runs before any dismissal, and whether the popup closes depends on the
            // builder's autoDismiss setting.
            if (popupInfo.autoDismiss) dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        initContentTv(tv_content);
    }

}
