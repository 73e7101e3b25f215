// Stand-in for AndroidAutoSize (not served here): only the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

/** Density adaptation is not done: the resources keep the system density. */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
