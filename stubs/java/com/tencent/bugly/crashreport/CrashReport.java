// Stand-in for Bugly crash reporting (its native library can't load under Robolectric): only the member this app calls; does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
