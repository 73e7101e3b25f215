// Stand-in for the CSJ/Pangle ad SDK (not served here): every load reports no fill, so the app goes on as when no ad fills.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /** Error code and message the load callbacks get: no ad to show. */
    static final int NO_FILL_CODE = 20001;
    static final String NO_FILL_MSG = "no ad fill";

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new NoFillAdNative();
        }
    };

    private TTAdSdk() {
    }

    /** Answer of {@link #start}: the SDK stand-in never gets ready. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    /** The SDK can't run here: start reports failure, on the main thread as the SDK does. */
    public static void start(final Callback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.fail(4000, "sdk not available"));
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Answers every load, on the main thread as the SDK does, with no fill. */
    private static final class NoFillAdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            if (listener != null) {
                main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL_CODE, NO_FILL_MSG)));
            }
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
            if (listener != null) {
                main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MSG));
            }
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            if (listener != null) {
                main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MSG));
            }
        }
    }
}
