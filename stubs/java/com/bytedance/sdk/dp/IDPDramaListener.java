// Stand-in for the ByteDance short-drama player listener (not served here): only the members this app overrides.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) {
    }

    public void onDPPageChange(int position, Map<String, Object> extra) {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public interface Callback {
        void onDramaRewardArrived();
    }
}
