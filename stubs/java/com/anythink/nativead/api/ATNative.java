// Stand-in for the TopOn/AnyThink native ad loader (not served here): a request reports no fill and no ad is ever held.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        if (listener != null) {
            main.post(() -> listener.onNativeAdLoadFail(new AdError("4001", "no fill")));
        }
    }

    /** No ad loaded. */
    public NativeAd getNativeAd() {
        return null;
    }
}
