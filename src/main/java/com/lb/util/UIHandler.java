package com.lb.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper for the whole app.
 */
public class UIHandler extends Handler {

    private static volatile UIHandler instance;

    private UIHandler() {
        super(Looper.getMainLooper());
    }

    public static UIHandler get() {
        if (instance == null) {
            synchronized (UIHandler.class) {
                if (instance == null) {
                    instance = new UIHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Runs at once when called on the main thread; otherwise posts to it.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
