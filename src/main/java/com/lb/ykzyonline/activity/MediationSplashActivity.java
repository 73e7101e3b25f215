/*
 * Shows a full-screen splash ad, then leaves for the main screen or simply finishes. onCreate
 * reads the launch flag and the ad code id. With no id it exits at once. Otherwise it requests the
 * ad now if the SDK reports it is initialized, or waits 2000 ms and checks once more.
 * requestSplashAd builds the slot, creates both listener objects and starts the load. Every
 * failure, and the ad's close, funnels into goToMainActivity. onDestroy clears pending callbacks
 * and releases the ad.
 */
package com.lb.ykzyonline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.lb.basemodel.BaseActivity;
import com.lb.util.UIHandler;
import com.lb.ykzyonline.util.gdutil.TTAdManagerHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import me.jessyan.autosize.internal.CancelAdapt;

import app.config.AdConfig;

public class MediationSplashActivity extends BaseActivity implements CancelAdapt {
  public FrameLayout splashContainer;

  public CSJSplashAd.SplashAdListener mSplashAdListener;
  public TTAdNative.CSJSplashAdListener mSplashLoadListener;

  public CSJSplashAd mCSJSplashAd;

  /**
   * Bound to the creating thread's looper and used only for the delayed readiness check; onDestroy
   * clears it.
   */
  public final Handler mHandler = new Handler(Looper.myLooper());


  /**
   * 启动 Intent 中的 "MediationSplashActivity" 标志
   */
  public boolean mLaunchedFromMediation = false;


  /**
   * onCreate reads this again inside a try; if that read throws, the value from this initializer
   * remains.
   */
  public String mCodeId = AdConfig.getAdAppId();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    ImmersionBar.with(this).statusBarDarkFont(true).init();        //状态栏颜色设置
    super.onCreate(savedInstanceState);
    setContentView(com.zj.tiankong.R.layout.activity_splash_ad);
    splashContainer = findViewById(com.zj.tiankong.R.id.splash_container);

    if (getIntent() != null) {
      mLaunchedFromMediation = getIntent().getBooleanExtra("MediationSplashActivity", false);
    }

    try {
      mCodeId = AdConfig.getAdAppId();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A null or empty id skips the ad entirely.
    if (TextUtils.isEmpty(mCodeId)) {
      goToMainActivity();
    } else {
      if (TTAdManagerHolder.initSuccess) {
        UIHandler.get().post(() -> requestSplashAd());
      } else {
        // This is the single retry: loadAdWhenReady never reschedules itself, so a
        // still-uninitialized SDK after 2000 ms means going straight on.
        mHandler.postDelayed(() -> MediationSplashActivity.this.loadAdWhenReady(), 2000L);
      }
    }
  }

  private void loadAdWhenReady() {
    // 延迟后SDK仍未初始化完毕则直接进入主页
    if (TTAdManagerHolder.initSuccess) {
      requestSplashAd();
    } else {
      goToMainActivity();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    GSYVideoManager.releaseAllVideos();
    if (splashContainer != null) {
      splashContainer.removeAllViews();
    }
    // A null token removes every pending message, so the delayed loadAdWhenReady cannot run on a
    // destroyed activity.
    mHandler.removeCallbacksAndMessages(null);

    // mCSJSplashAd is only set on render success, so an ad that never rendered leaves nothing to
    // destroy here.
    if (mCSJSplashAd != null && mCSJSplashAd.getMediationManager() != null) {
      mCSJSplashAd.getMediationManager().destroy();
    }
  }

  public final void requestSplashAd() {

    AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(mCodeId)
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build();

    final TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);

    // Both listeners must exist before loading: the load listener is passed below, and the
    // render-success callback attaches mSplashAdListener.
    initListeners();

    // The third argument, 2000, is the load timeout in milliseconds.
    ttAdNative.loadSplashAd(adSlot, mSplashLoadListener, 2000);
  }


  public final void goToMainActivity() {

    Log.d("MediationSplashActivity", "goToMainActivity: ");

    // Navigates only when the activity list is empty or the launch extra is false. Otherwise this activity
    // just finishes and nothing is started.
    if (ActivityUtils.getActivityList().size() == 0 || !mLaunchedFromMediation) {
      Intent intent = new Intent(MediationSplashActivity.this, MainActivity.class);
      startActivity(intent);
      finish();
    } else {
      finish();
    }

  }


  public final void initListeners() {
    mSplashLoadListener = new TTAdNative.CSJSplashAdListener() {
      @Override
      public void onSplashLoadFail(CSJAdError error) {
        Log.d("MediationSplashActivity", "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
        goToMainActivity();
      }

      // Nothing is shown on load alone; the view is attached only once rendering succeeds.
      @Override
      public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
      }

      @Override
      public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
        Log.d("MediationSplashActivity", "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
        goToMainActivity();
      }

      @Override
      public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Log.d("MediationSplashActivity", "splash render success");
        mCSJSplashAd = csjSplashAd;
        csjSplashAd.setSplashAdListener(mSplashAdListener);
        View view = csjSplashAd.getSplashView();
        if (view != null) {
          // A View that already has a parent cannot be added elsewhere, so the old parent is
          // emptied first.
          if (view.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.removeAllViews();
          }
        }
        splashContainer.removeAllViews();
        splashContainer.addView(view);
      }
    };

    mSplashAdListener = new CSJSplashAd.SplashAdListener() {
      @Override
      public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        Log.d("MediationSplashActivity", "splash show");
      }

      @Override
      public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        Log.d("MediationSplashActivity", "splash click");
      }

      @Override
      public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        Log.d("MediationSplashActivity", "splash close");
        // Closing is the normal exit after display; every closeType leads to goToMainActivity.
        goToMainActivity();
      }
    };
  }


}
