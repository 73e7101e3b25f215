// Stand-in for the TopOn/AnyThink auto-loading rewarded video (not served here): every placement reports no fill and nothing is shown.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public final class ATRewardVideoAutoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile ATRewardVideoAutoLoadListener loadListener;

    private ATRewardVideoAutoAd() {
    }

    /**
     * Nothing loads here: each placement id given to init or addPlacementId gets a posted no-fill
     * failure, where TopOn would start loading ads.
     */
    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) {
            for (String id : placementIds) {
                reportNoFill(id);
            }
        }
    }

    public static void addPlacementId(String... placementIds) {
        if (placementIds != null) {
            for (String id : placementIds) {
                reportNoFill(id);
            }
        }
    }

    public static void setLocalExtra(String placementId, Map<String, Object> extra) {
    }

    /** Nothing is loaded, so nothing is shown. */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
    }

    private static void reportNoFill(final String placementId) {
        final ATRewardVideoAutoLoadListener l = loadListener;
        if (l != null) {
            MAIN.post(() -> l.onRewardVideoAutoLoadFail(placementId, new AdError("4001", "no fill")));
        }
    }
}
