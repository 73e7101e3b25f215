// Stand-in for the CSJ/Pangle express (banner) ad (not served here; never delivered): only the members this app uses.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void destroy();
}
