// Stand-in for the TopOn/AnyThink native ad close listener (not served here): only the member this app overrides.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
