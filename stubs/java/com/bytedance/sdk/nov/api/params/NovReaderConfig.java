// Stand-in for the ByteDance novel reader settings (not served here): only the members this app calls.
package com.bytedance.sdk.nov.api.params;

public class NovReaderConfig {

    public void setRewardCodeId(String codeId) {
    }

    public void setRewardAdMode(NovRewardAdMode mode) {
    }

    public enum NovRewardAdMode {
        MODE_SDK
    }
}
