// Stand-in for the TopOn/AnyThink native load listener (not served here): only the members this app overrides.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
