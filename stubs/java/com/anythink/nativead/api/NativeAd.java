// Stand-in for a TopOn/AnyThink native ad (not served here; never delivered): only the members this app calls.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {

    protected NativeAd() {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    /** The app passes null for the prepare info. */
    public void prepare(ATNativeAdView view, Object prepareInfo) {
    }

    public void onResume() {
    }
}
