/*
 * Shows a full-screen TopOn splash ad and then opens MainActivity, going there directly when no ad
 * fills, loading times out or the ad is dismissed. onCreate builds the ATSplashAd and either shows
 * a cached ad after a short delay or starts a load; the SDK then reports back to this activity as
 * its ATSplashExListener. Lifecycle flags decide when showing and jumping may happen: onResume and
 * onPause toggle inForeBackground and needJump, an ad that loads while paused is parked in
 * needShowSplashAd for the next onResume, and a jump asked for while paused is deferred the same
 * way. hasHandleJump lets MainActivity be started only once.
 */
package com.caldedor.look.ui.splashad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.caldedor.look.R;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

public class TopOnSplashAdActivity extends AppCompatActivity implements ATSplashExListener, CancelAdapt {
    private static final String TAG = "TopOnSplashAdActivity";

    FrameLayout container;
    ATSplashAd splashAd;

    /**
     * True only between onResume and onPause; onAdLoaded shows the ad only while this is set.
     */
    boolean inForeBackground;
    /**
     * Set when an ad finished loading in the background, so that onResume can show it or move on.
     */
    boolean needShowSplashAd;
    /**
     * Acts as both a gate and a pending request: false while paused, so a jump asked for then only
     * sets it to true, and the next onResume carries it out.
     */
    boolean needJump;

    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Once true, further calls to jumpToMainActivity do nothing, so overlapping callbacks such as
     * a dismiss after a timeout cannot start MainActivity twice.
     */
    private boolean hasHandleJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with( this ).init();
        setContentView(R.layout.activity_topon_splash_ad);

        container = (FrameLayout) findViewById(R.id.splash_ad_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();

        // The activity is passed as the listener, so the load, show and dismiss events arrive at
        // the overrides below.
        splashAd = new ATSplashAd(this, "b1f25vj90c26kd", this, 4000, "");
        Map<String, Object> extras = new HashMap<>();
        // These are LayoutParams values, not measured sizes, so a container declared match_parent
        // passes -1 for both width and height.
        extras.put("key_width", layoutParams.width);
        extras.put("key_height", layoutParams.height);
        splashAd.setLocalExtra(extras);

        // Per-source attempts, fills and failures are only logged; none of these callbacks changes
        // what the activity does next.
        splashAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
                if (atAdInfo == null) return;
                Log.i(TAG, "onAdSourceBiddingAttempt: "+atAdInfo.toString());
                Log.i(TAG, "onAdSourceBiddingAttempt111: "+atAdInfo.getAdsourceId());
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
                if (atAdInfo == null) return;
                Log.i(TAG, "onAdSourceBiddingFilled: "+atAdInfo.toString());
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
                if (atAdInfo == null ) return;
                if (adError == null) return;
                Log.i(TAG, "onAdSourceBiddingFail Info: "+ atAdInfo.toString());
                Log.i(TAG,
                        "onAdSourceBiddingFail error: " + adError
                                .getFullErrorInfo());
            }

            @Override
            public void onAdSourceAttempt(ATAdInfo atAdInfo) {
                if (atAdInfo == null) return;
                Log.i(TAG, "onAdSourceAttempt: "+atAdInfo.toString());
                Log.i(TAG, "onAdSourceAttempt111: "+atAdInfo.getAdsourceId());
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {
                if (atAdInfo == null) return;
                Log.i(TAG, "onAdSourceLoadFilled: "+atAdInfo.toString());
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {
                if (atAdInfo == null ) return;
                Log.i(TAG, "onAdSourceLoadFail Info: "+ atAdInfo.toString());
                Log.i(TAG,
                        "onAdSourceLoadFail error: " + adError
                                .getFullErrorInfo());
            }
        });

        //Load SplashAd.
        if (splashAd.isAdReady()) {
            // With an ad already cached no load is requested; showing is posted 10 ms later
            // instead of running inside onCreate.
            Log.i(TAG, "SplashAd is ready to show.");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAd();
                }
            }, 10);

        } else {
            Log.i(TAG, "SplashAd isn't ready to show, start to request.");
            // The outcome arrives through onAdLoaded, onAdLoadTimeout or onNoAdError.
            splashAd.loadAd();
        }
    }

    private void showAd() {
        splashAd.show(TopOnSplashAdActivity.this, container);
    }

    /**
     * Trace: called while resumed, needJump is true, so MainActivity starts with no transition
     * animation and this activity finishes. Called while paused, needJump is false, so it only
     * becomes true and the method returns; the next onResume sees it and calls here again.
     */
    public void jumpToMainActivity() {
        if (!needJump) {
            needJump = true;
            return;
        }
        if(!hasHandleJump){
           hasHandleJump = true;
           Intent intent = new Intent(this, MainActivity.class);
           startActivity(intent);
           overridePendingTransition(0, 0);
           finish();
        }
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
        if (atAdInfo == null) return;
        Log.i(TAG, "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + isSuccess);
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        Log.i(TAG, "onAdLoaded---------" + "isTimeout:" + isTimeout);
        // Loaded while not in the foreground, the show is left to onResume instead of happening
        // now.
        if (!inForeBackground) {
            needShowSplashAd = true;
            return;
        }

        // Without a cached ad there is nothing to show, so the app moves on to MainActivity.
        if (!splashAd.isAdReady()) {
            Log.e(TAG, "onAdLoaded: no cache");
            jumpToMainActivity();
        } else {
            showAd();
        }
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i(TAG, "onAdLoadTimeout---------");
        jumpToMainActivity();
    }

    @Override
    public void onNoAdError(AdError adError) {
        if (adError == null) return;
        Log.i(TAG, "onNoAdError---------:" + adError.getFullErrorInfo());
        jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        if (entity == null) return;

        Log.i(TAG, "onAdShow:\n" + entity.toString());
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        if (entity == null) return;

        Log.i(TAG, "onAdClick:\n" + entity.toString());
    }

    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
        if (entity != null
                && splashAdExtraInfo != null) {
            Log.i(TAG, "onAdDismiss type:" + splashAdExtraInfo.getDismissType() +
                    "\n" + entity.toString());
        }
        // Runs whether or not the info objects are null, so every dismissal leads to MainActivity.
        jumpToMainActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the ad's listeners once the activity is destroyed.
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        inForeBackground = true;
        // A jump deferred while paused is carried out here; hasHandleJump keeps it to a single
        // start.
        if (needJump) {
            jumpToMainActivity();
        }
        // From here on, jump requests act at once, until onPause clears this again.
        needJump = true;

        if (needShowSplashAd) {
            needShowSplashAd = false;

            // Checked again because the ad may no longer be ready after the pause. If it is not
            // ready, go straight on to MainActivity.
            if (splashAd.isAdReady()) {
                showAd();
            } else {
                jumpToMainActivity();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        inForeBackground = false;
        // Jump requests that arrive while paused are deferred instead of starting MainActivity
        // from the background.
        needJump = false;
    }


}
