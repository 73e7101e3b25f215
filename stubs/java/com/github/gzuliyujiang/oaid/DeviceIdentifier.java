// Stand-in for the Android OAID library (not served here): no OAID is available, so the id is empty.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
