// Stand-in for the CSJ/Pangle ad manager (not served here): only the member this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
