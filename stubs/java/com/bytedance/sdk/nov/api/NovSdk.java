// Stand-in for the ByteDance novel SDK (not served here): it never starts, so there is no reader to open.
package com.bytedance.sdk.nov.api;

import android.content.Context;

import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

public final class NovSdk {

    private NovSdk() {
    }

    public static void init(Context context, String appId, NovSdkConfig config) {
    }

    /** Not started: no factory. */
    public static Factory factory() {
        return null;
    }

    public interface Factory {
        void openReader(NovWidgetReaderParams params);
    }
}
