/*
 * Drives one launch of the app on the emulated phone. Phone.setUp prepares the device, then an
 * AppServer is started and its base URL is put in the app.server system property. The launcher
 * activity is then built and run. After each screen, settle lets the main looper and background
 * threads catch up, and show prints that screen. An optional tap on the consent text comes next,
 * then up to five queued activity starts are replayed one by one. The last screen built is drawn
 * into a bitmap and written as a PNG, and the server is stopped whatever happens.
 */
package com.zj.tiankong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.lb.ykzyonline.activity.FiringActivity;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.AppServer;

/**
 * Starts the app as its user would (not a test; its name keeps it out of the default run):
 *   mvn -q test -Dtest=LaunchApp [-Dlaunch.png=target/screen.png] [-Dlaunch.agree=true]
 * On a device with an Android id, external storage and Wi-Fi ({@link Phone}) and the server stand-in running, it launches the manifest's launcher activity, follows each activity
 * that starts, prints each screen's name and visible texts, and saves a PNG of the last screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Phone.setUp();
        AppServer server = new AppServer();
        server.start();
        // Set before the first activity is built, so it is already in place when startup code
        // runs.
        System.setProperty("app.server", server.baseUrl());
        try {
            Activity activity = Robolectric.buildActivity(FiringActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            settle();
            show(activity);
            if (Boolean.getBoolean("launch.agree")) {
                // Null when no TextView holds exactly that text, and the tap is then skipped.
                View agree = find(activity.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    agree.performClick();
                    settle();
                    show(activity);
                }
            }
            // Each pass pops one intent from the application's started-activity queue; the cap of
            // five ends the walk even if screens keep starting others.
            for (int i = 0; i < 5; i++) {
                Intent next = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
                if (next == null) break;
                // An intent without a component has no class to build, so it is only printed; it
                // still uses up one of the five passes.
                if (next.getComponent() == null) {
                    System.out.println("== started outside the app: " + next.getAction() + " " + next.getData());
                    continue;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                settle();
                show(activity);
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap throws if either size is 0, as when the decor view was never laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String out = System.getProperty("launch.png", "target/screen.png");
            try (FileOutputStream file = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
            System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
        } finally {
            server.stop();
        }
    }

    /** Lets posted work and the network calls on IO threads finish. */
    private static void settle() throws InterruptedException {
        // The 20 rounds advance the looper clock by 10 s in all, while the 1 s of real sleep lets
        // IO threads post answers for the next round to run.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View v) {
        // Returning here prunes the whole subtree, so texts under an invisible or gone parent are
        // never printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }

    private static View find(View v, String text) {
        // Depth-first, and the first match wins; visibility is not checked, so a hidden view can
        // be returned.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
