// Stand-in for ByteDance AppLog settings (not served here): only the members this app calls.
package com.bytedance.applog;

public class InitConfig {

    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setLogEnable(boolean enabled) {
    }

    public void setEnablePlay(boolean enabled) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
