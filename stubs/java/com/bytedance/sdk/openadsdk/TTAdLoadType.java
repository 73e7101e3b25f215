// Stand-in for the CSJ/Pangle load type (not served here): only the value this app uses.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
