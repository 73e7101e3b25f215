/*
 * Keeps the ad configuration as Gson JSON in MMKV under the key "AdConfigBean". saveAdConfig
 * writes it, and getAdConfig parses it back. getGromore and showAd both read through getAdConfig.
 * When nothing is cached, getAdConfig calls get_ad_config and returns null.
 */
package com.lb.ykzyonline.util.gdutil

import android.text.TextUtils
import com.google.gson.Gson
import com.lb.data.AdConfigBean
import com.lb.util.MMKVUtils

/**
 * Description: 广告工具类
 */
object AdConfigManager {

    /**
     * 读取本地缓存的广告配置，没有缓存时触发获取并返回 null
     */
    @JvmStatic
    fun getAdConfig(): AdConfigBean? {
        val adCfgStr: String = MMKVUtils.getString("AdConfigBean","")
        if (!TextUtils.isEmpty(adCfgStr)) {
            return Gson().fromJson(adCfgStr, AdConfigBean::class.java)
        }

        get_ad_config()
       return null
    }

    /**
     * Gromore 配置
     */
    @JvmStatic
    fun getGromore(): AdConfigBean.ToponBean? {
        return getAdConfig()?.gromore
    }

    fun get_ad_config(){
    }
    /**
     * 保存
     */
    fun saveAdConfig(data: AdConfigBean?) {
        data?.let {
            MMKVUtils.put("AdConfigBean",Gson().toJson(data))
        }
    }

    @JvmStatic
    fun showAd(): Boolean {
        val adcfg = getAdConfig()

        // Only a cached config whose is_show is exactly 1 shows ads; no config or any other value
        // gives false.
        if(adcfg!=null && adcfg.is_show==1) return true
        return false
    }

}
