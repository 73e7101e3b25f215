package com.lb.ykzyonline.util.gdutil

import android.content.Context

/**
 * Rewarded video of the ads SDK. The ads SDK serves nothing here, so no ad fills: showAd ends at
 * once without a reward.
 */
class RewardVideoManage(
    private val context: Context,
    private var listener: SimpleAdInterface?,
    private val type: Int
) {
    fun showAd() {
        listener?.onAdClose(false)
    }

    fun onDestroy() {
        listener = null
    }
}
