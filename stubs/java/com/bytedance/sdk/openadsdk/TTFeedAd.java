// Stand-in for the CSJ/Pangle feed ad (not served here; never delivered): only the members this app uses.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd extends TTNativeAd {
    MediationNativeManager getMediationManager();
}
