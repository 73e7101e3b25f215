/*
 * Wraps the TopOn auto-loading rewarded video for one placement and relays its playback events to
 * an AdInterface. The constructor registers an auto-load listener, adds the placement, and builds
 * an ATRewardVideoAd that serves only as a readiness check. showAd either shows through readyShow
 * or shows a loading toast, and it arms the showAd flag so that each later auto-load tries the
 * show again. During playback, autoEventListener forwards events to adInterface while AdHandle
 * counts watched seconds. The isShow, isReward and isRewardValid flags are only ever set to true
 * in this class, so one instance serves a single show.
 */
package com.caldedor.look.myInterface;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.toast.Toaster;

import java.util.HashMap;
import java.util.Map;

/**
 * TopOn广告
 */
public class TopOnRewardVideo implements IRewardVideoInterface {
    private static final String TAG  = "TopOnRewardVideo";
    private final String placementId;
    private final int fromType;
    private String snowFlakeId;
    /**
     * Set only by onReward and passed to onAdClose, so a close that follows a reward reports true.
     */
    private boolean isRewardValid;
    private final ATRewardVideoAd mRewardVideoAd;
    private final AdInterface adInterface;
    /**
     * False until the first showAd call. After that, every auto-load callback calls showAd again.
     */
    private boolean showAd = false;
    private boolean isReward = false;
    private boolean isShow = false;
    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so this
     * object must be built on a Looper thread such as the main thread.
     */
    private final AdHandle adHandle = new AdHandle();


    public TopOnRewardVideo(Context context, AdInterface adInterface, int type) {
        this.adInterface = adInterface;
        this.fromType = type;
        this.placementId = "YOUR_PLACEMENT_ID";
        // The placement array is null here and the placement is added afterwards at
        // addPlacementId. The callbacks ignore their own placementId parameter and use this
        // instance's id.
        ATRewardVideoAutoAd.init(context, null, new ATRewardVideoAutoLoadListener() {
            @Override
            public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
                Log.i(TAG, "PlacementId:" + TopOnRewardVideo.this.placementId + ": onRewardVideoAutoLoadFail:\n" + adError.getFullErrorInfo());
            }


            @Override
            public void onRewardVideoAutoLoaded(String placementId) {
                //广告自动加载完成
                initPlacementIdLocalExtra(TopOnRewardVideo.this.placementId);
                Log.i(TAG, "PlacementId:" + TopOnRewardVideo.this.placementId + ": onRewardVideoAutoLoaded");
                // The local extra is refreshed on every load before any show. Loads that arrive
                // before the first showAd call only log.
                if (showAd) {
                    // The constructor's context is used when it is an Activity. Otherwise the top
                    // activity is used, and a null result is dropped by readyShow.
                    if (context instanceof Activity) {
                        showAd((Activity) context);
                    } else {
                        showAd(ActivityUtils.getTopActivity());
                    }
                }
            }
        });
        ATRewardVideoAutoAd.addPlacementId(this.placementId);
        //广告对象初始化
        mRewardVideoAd = new ATRewardVideoAd(context, this.placementId);
        triggerAd();
    }

    private void triggerAd() {
        //广告触发
    }


    public static void initPlacementIdLocalExtra(String placementId) {
        //Set the setting info for the rewarded setUserId：user ID; custom_data：user's customized information
        String CUSTOM_DATA = "test_userdata_001" + "_" + placementId + "_" + System.currentTimeMillis();
        Map<String, Object> settingMap = new HashMap<>();
        settingMap.put("user_id", "test_userid_001");
        settingMap.put("user_custom_data", CUSTOM_DATA);
        Log.i(TAG, "Set PlacementId:" + placementId + ": UserId:test_userid_001| userdata:" + CUSTOM_DATA);
        ATRewardVideoAutoAd.setLocalExtra(placementId, settingMap);
    }

    private void readyShow(Activity activity) {
        // isShow is set true before show and never reset, so repeated showAd calls and auto-load
        // retries cannot start a second show.
        if (activity == null || isShow) {
            return;
        }
        isShow = true;
        ATRewardVideoAutoAd.show(activity, placementId, autoEventListener);
    }

    @Override
    public void showAd() {
        showAd(ActivityUtils.getTopActivity());
    }

    public void showAd(Activity activity) {
        // Readiness comes from mRewardVideoAd, while the show goes through ATRewardVideoAutoAd for
        // the same placement. Whatever the outcome, the flag ends true so the next auto-load
        // retries.
        this.showAd = false;
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            readyShow(activity);
        } else {
            Toaster.showShort("广告正在加载中...");
        }
        this.showAd = true;
    }

    ATRewardVideoAutoEventListener autoEventListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            Log.i(TAG, "onRewardedVideoAdPlayStart:\n" + entity.toString());
            // Posts what=1 at once, which starts AdHandle's once-a-second tick loop.
            adHandle.sendEmptyMessage(1);
            if (adInterface != null) {
                adInterface.onAdShow();
            }
        }


        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            Log.i(TAG, "onRewardedVideoAdPlayEnd:\n" + entity.toString());
            //Received the ad video playback completion callback
            if (adInterface != null) {
                adInterface.onVideoComplete();
            }
            // The first of play end or reward to arrive stops the watch counter, and the other
            // becomes a no-op in experience.
            experience();
        }


        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            Log.i(TAG, "onRewardedVideoAdPlayFailed:\n" + entity.toString());
            //Received the ad video playback failure callback
            if (adInterface != null) {
                adInterface.onVideoError();
            }
            // Status 0 marks a failed play. The counter is stopped right after, so lookTime holds
            // the seconds counted so far.
            statisticsAd(0, entity.getAdsourceId());
            adHandle.removeMessages(1);
        }


        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            Log.i(TAG, "onRewardedVideoAdPlayClicked:\n" + entity.toString());
            if (adInterface != null) {
                adInterface.onAdVideoBarClick();
            }
        }


        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
            Log.i(TAG, "onRewardedVideoAdClosed:\n" + entity.toString());
            //Received an ad close callback
            adHandle.removeMessages(1);
            if (adInterface != null) {
                // No reward object is passed, only the validity flag.
                adInterface.onAdClose(isRewardValid, null);
            }
        }


        @Override
        public void onReward(ATAdInfo entity) {
            //Received a reward callback
            Log.e(TAG, "onReward:\n" + entity.toString());
            isRewardValid = true;
            if (adInterface != null) {
                // The reward is always reported as verified, together with the network firm id of
                // the ad source.
                adInterface.onRewardArrived(true, entity.getNetworkFirmId(), null);
            }
            experience();
            // Status 1 marks a rewarded view, recorded after the counter was stopped in
            // experience.
            statisticsAd(1, entity.getAdsourceId());
        }


        // This and the other replay callbacks below only log. They do not touch adInterface, the
        // flags or the counter.
        @Override
        public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            //Received the callback for video replays of the ad
            Log.i(TAG, "onRewardedVideoAdAgainPlayStart:\n" + entity.toString());
        }


        @Override
        public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            //Received the callback for the end of video replays of the ad
            Log.i(TAG, "onRewardedVideoAdAgainPlayEnd:\n" + entity.toString());
        }


        @Override
        public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
            //Received the callback for failed video replays of the ad
            Log.i(TAG, "onRewardedVideoAdAgainPlayFailed:\n" + entity.toString() + "｜error：" + adError.getFullErrorInfo());
        }


        @Override
        public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            //Received the click callback for replayed videos
            Log.i(TAG, "onRewardedVideoAdAgainPlayClicked:\n" + entity.toString());
        }


        @Override
        public void onAgainReward(ATAdInfo entity) {
            //Received the reward callback for video replays
            Log.i(TAG, "onAgainReward:\n" + entity.toString());
        }


        @Override
        public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            //Only call back to this method when an ad source from direct download
            Log.i(TAG, "onDownloadConfirm:\n" + adInfo.toString());
        }


        @Override
        public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            // Only call back to this method when an ad source from Deeplink
            Log.i(TAG, "onDeeplinkCallback:\n" + adInfo.toString() + "| isSuccess:" + isSuccess);
        }
    };


    //Marks the reward as handled once and stops the watch-time counter
    private void experience() {
        // Guards against the second of play end and reward.
        if (isReward) {
            return;
        }
        isReward = true;
        adHandle.removeMessages(1);
    }


    /**
     * Packs the ad source id, the ticks counted in adHandle.lookTime and the status (1 from
     * onReward, 0 from a play failure) into a map.
     */
    private void statisticsAd(int status, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_id", id);
        map.put("time", adHandle.lookTime);
        map.put("status", status);
    }


    //Counts watched seconds while the ad plays
    private static class AdHandle extends Handler {
        /**
         * Public so statisticsAd can read it. It is never reset, so it accumulates across plays of
         * the same instance.
         */
        public long lookTime = 0;


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The first tick runs at once on play start. A reward 3.5 seconds in follows ticks at
            // 0, 1, 2 and 3 seconds, giving lookTime 4.
            lookTime++;
            // Reposting what=1 keeps the loop running. removeMessages(1) in experience(), on close
            // or on play failure stops it.
            sendEmptyMessageDelayed(1, 1000);
        }
    }
}
