// Stand-in for AndroidAutoSize (not served here): only the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * Neutral values: the design width equals the screen width in dp, so design sizes scale by 1 (no
 * density adaptation is done).
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getDesignWidthInDp() {
        return getInitScreenWidthDp();
    }

    public int getInitScreenWidthDp() {
        int widthDp = Resources.getSystem().getConfiguration().screenWidthDp;
        return widthDp > 0 ? widthDp : 360;
    }
}
