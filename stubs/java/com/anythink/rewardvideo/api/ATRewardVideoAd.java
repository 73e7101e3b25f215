// Stand-in for the TopOn/AnyThink rewarded video (not served here): never ready.
package com.anythink.rewardvideo.api;

import android.content.Context;

public class ATRewardVideoAd {

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public boolean isAdReady() {
        return false;
    }
}
