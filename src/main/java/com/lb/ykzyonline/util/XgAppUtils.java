package com.lb.ykzyonline.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPDrama;
import com.lb.data.DramaBean;
import com.lb.ykzyonline.activity.DramaDetailActivity;
import com.lb.ykzyonline.activity.DramaDetailSelfActivity;

/**
 * Drama helpers: which detail page opens a drama, and taking a view out of its parent.
 */
public class XgAppUtils {

    /**
     * Whether the drama feed shows only the app's own registered ("备案") dramas from its server
     * instead of the drama SDK's recommendations: so while the drama SDK has not started.
     */
    public static boolean isDramaBeiAn() {
        return !com.bytedance.sdk.dp.DPSdk.isStartSuccess();
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * A DramaBean whose from_type is "2" is hosted by the app itself and opens the self-hosted
     * detail page; every other drama opens the SDK's detail page.
     */
    public static void startActivity(Context context, DPDrama drama) {
        if (drama == null || context == null) {
            return;
        }
        if (drama instanceof DramaBean
                && !TextUtils.isEmpty(((DramaBean) drama).getFrom_type())
                && ((DramaBean) drama).getFrom_type().equals("2")) {
            DramaDetailSelfActivity.launch(context, drama);
        } else {
            DramaDetailActivity.launch(context, drama);
        }
    }
}
