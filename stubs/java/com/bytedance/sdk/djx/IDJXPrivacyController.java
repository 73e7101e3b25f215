// Stand-in for the ByteDance content SDK privacy controller (not served here): only the member this app overrides.
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
