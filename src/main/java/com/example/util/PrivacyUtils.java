/*
 * Starts Umeng analytics only as far as the user's stored privacy consent allows. initSdk reads
 * the "Privacy" flag that savePrivacy writes, fully initializing Umeng and caching an OAID when
 * consent is stored, and only pre-initializing otherwise. savePrivacy must run before initSdk for
 * a new choice to take effect.
 */
package com.example.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppContextUtils;
import com.blankj.utilcode.util.AppConfig;
import com.blankj.utilcode.util.DebugUtils;
import com.blankj.utilcode.util.SpUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class PrivacyUtils {
    public static final PrivacyUtils INSTANCE = new PrivacyUtils();

    private PrivacyUtils() {
    }

    public static final boolean isAgree() {
        // A missing flag reads as false, so a user who never chose is treated as refusing.
        return SpUtils.getInstance().getBoolean("Privacy", false);
    }

    private final void umInit() {
        //初始化 UMeng
        UMConfigure.init(AppContextUtils.getContext(), AppConfig.getUmengAppKey(), ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(DebugUtils.isDebug());

        // 保存OAID
        UMConfigure.getOaid(AppContextUtils.getContext(), oaid -> {
            if (!TextUtils.isEmpty(oaid)) {
                // An empty OAID stores nothing; an invalid one triggers a second lookup whose
                // result is kept only if reported valid.
                if (OaidHelper.isValidOaid(oaid)) {
                    MMKVUtils.put("KEY_OAID", oaid);
                } else {
                    OaidHelper.getOaid(AppContextUtils.getContext(), (id, oaidValid) -> {
                        if (oaidValid && !TextUtils.isEmpty(id)) {
                            MMKVUtils.put("KEY_OAID", id);
                        }
                    });
                }
            }
        });
    }

    public final void initSdk() {
        if (isAgree()) {
            umInit();
        } else {
            UMConfigure.preInit(AppContextUtils.getContext(), AppConfig.getUmengAppKey(), ChannelUtils.getChannel());
        }
    }

    public final void savePrivacy(boolean isAgree) {
        SpUtils.getInstance().put("Privacy", isAgree);
    }
}
