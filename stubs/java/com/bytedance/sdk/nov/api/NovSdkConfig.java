// Stand-in for the ByteDance novel SDK settings (not served here): only the members this app calls.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.IDJXPrivacyController;

public class NovSdkConfig {

    private NovSdkConfig() {
    }

    public void setPrivacyController(IDJXPrivacyController controller) {
    }

    public static class Builder {
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public NovSdkConfig build() {
            return new NovSdkConfig();
        }
    }
}
