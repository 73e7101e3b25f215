/*
 * Center popup that asks for consent to the user agreement and privacy policy. Its text holds two
 * clickable links that open WebViewActivity with the matching UrlConfig address. Confirm stores
 * consent through PrivacyUtils, then initializes the SDK and dismisses. Cancel dismisses and
 * finishes every activity.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.util.PrivacyUtils
import com.lb.util.UrlConfig
import com.lxj.xpopup.core.CenterPopupView
import com.zj.tiankong.R

class PrivacyPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy
    }

    /**
     * Inner class so it can be created from the popup's helper methods; clicking opens the URL
     * using the link's visible text as the page title.
     */
    private inner class AgreementSpan(private val url: String, private val title: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.start(widget.context, url, title)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link styling first, then the colour and underline are
            // overridden here.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#FFFF6410")
            ds.isUnderlineText = false
        }
    }


    /**
     * The span covers the whole string; for "《用户协议》" it runs from 0 to 6. Exclusive-exclusive
     * means text appended next to it later does not become part of the link.
     */
    private fun makeLinkSpan(text: String, url: String): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(
            AgreementSpan(url, text),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun applyAgreement(view: TextView) {
        view.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the ClickableSpans are drawn but do not react to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        // Clearing first means a repeat call rebuilds the sentence and does not append a second
        // copy.
        view.text = ""
        view.append("我已阅读并同意:")
        view.append(makeLinkSpan("《用户协议》", UrlConfig.userAgreement))
        view.append("和")
        view.append(makeLinkSpan("《隐私协议》", UrlConfig.privacyPolicy))
        view.append("了解详细信息。如果你同意，请点击同意按钮开始接受我们的服务。")
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            ActivityUtils.finishAllActivities()
        }

        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Consent is saved before initSdk runs, so the stored flag is already set when
            // initialization starts.
            PrivacyUtils.savePrivacy(true)
            PrivacyUtils.initSdk()
            dismiss()
        }

        // The pop_privacy layout must contain a TextView with XPopup's content id, or this cast
        // fails.
        applyAgreement(findViewById(com.lxj.xpopup.R.id.content))
    }



}
