/*
 * Supplies device identifiers, most of them gated on PrivacyUtils.isAgree and cached in MMKVUtils
 * so the system value is read once and then served from storage. getAndroidID reads
 * Settings.Secure directly with no gate or cache, and getAndroidId and getUniqueDeviceId build on
 * it. getUniqueDeviceId returns a prefix, a marker digit and 32 hex characters, and keeps the
 * result both in the volatile udid field and under KEY_UDID. getModel is cached but not gated.
 */
package com.lb.util;

import android.Manifest;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.XXPermissions;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

/**
 * 手机设备
 *
 */
public class TelephoneUtil {


    /**
     * 根据 系统唯一 获取DeviceId 用以标识移动设备
     */
    public static String getAndroidID() {
        String deviceId = "";
        ContentResolver cr = Utils.getApp().getContentResolver();
        // "android_id" is the same key as Settings.Secure.ANDROID_ID. A null ID or the excluded
        // fixed value becomes "".
        String id = Settings.Secure.getString(cr, "android_id");
        if ("9774d56d682e549c".equals(id)) {
            deviceId = "";
        } else {
            deviceId = id == null ? "" : id;
        }
        return deviceId;
    }

    /**
     * @return 返回Android唯一id
     */
    public static String getAndroidId() {
        // Until the privacy consent is stored (PrivacyUtils.isAgree), this returns "" without reading the system
        // setting or the stored copy.
        if (PrivacyUtils.isAgree()) {
            String androidId = MMKVUtils.getString("Android_ID", "");
            // An empty stored value triggers a fresh read. If the system also gives "", "" is
            // stored and the read repeats on every call.
            if (TextUtils.isEmpty(androidId)) {
                androidId = getAndroidID();
                MMKVUtils.put("Android_ID", androidId);
            }
            return androidId;
        }
        return "";
    }


    /*
     * Mac地址
     * */
    public static String getMacAddress() {
        //检测权限
        boolean isCheckPermission = XXPermissions.isGranted(Utils.getApp(),
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        // The WiFi permission check comes before the privacy gate. Without both permissions the
        // method returns "" and neither reads nor writes the cache.
        if (!isCheckPermission) return "";
        if (PrivacyUtils.isAgree()) {
            String macAddress = MMKVUtils.getString("MacAddress", "");
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = getRealMacAddress();
                MMKVUtils.put("MacAddress", macAddress);
            }
            return macAddress;
        }
        return "";
    }

    private static String getRealMacAddress() {
        String mac = "";
        StringBuilder buf = new StringBuilder();
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            if (nis == null) return "";
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                // Only the interface named wlan0 is used. Each byte becomes two uppercase hex
                // digits followed by a colon, and the last colon is then removed. For example, the
                // bytes 0x1A and 0xAB give "1A:AB". A null hardware address throws inside the loop
                // and is caught.
                if (ni.getName().equals("wlan0")) {
                    byte[] bytes = ni.getHardwareAddress();
                    buf.setLength(0);
                    for (byte b : bytes) {
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    mac = buf.toString();
                    // 无效的占位地址视为未获取到
                    if (TextUtils.equals(mac, "02:00:00:00:00:00")
                            || TextUtils.equals(mac, "00:00:00:00:00:00")) {
                        mac = "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }


    /**
     * Volatile so that the double-checked locking in getUniqueDeviceId sees a fully written value.
     */
    private static volatile String udid = null;     // 唯一设备id
    private static final String KEY_UDID = "KEY_UDID";


    /**
     * Updates the in-memory copy and the stored copy together; every generated ID passes through
     * here.
     */
    private static String saveUdid(String pre, String id) {
        udid = getUdid(pre, id);
        MMKVUtils.put(KEY_UDID, udid);
        return udid;
    }

    /**
     * 获取32位 唯一id
     */
    private static String getUdid(String pre, String id) {
        String uuid = "";
        // An empty id gives a random UUID. Otherwise a name-based UUID of the id's bytes is used,
        // so the same Android ID always maps to the same value. Removing the dashes leaves 32 hex
        // characters.
        if (id.equals("")) {
            uuid = UUID.randomUUID().toString();
        } else {
            uuid = UUID.nameUUIDFromBytes(id.getBytes()).toString();
        }

        uuid = uuid.replace("-", "");
        return pre + uuid;
    }

    public static String getUniqueDeviceId() {
        if (PrivacyUtils.isAgree()) {
            return getUniqueDeviceId("", true);
        }
        return "";
    }


    /**
     * 获取设备的唯一id
     *
     * @param prefix    前缀
     * @param saveCache 是否保存缓存
     * @return a String value of device id
     */
    public static String getUniqueDeviceId(String prefix, boolean saveCache) {
        // Even without caching, the real lookup still goes through saveUdid, so it overwrites both
        // udid and KEY_UDID.
        if (!saveCache) {
            return getUniqueDeviceIdReal(prefix);
        }
        if (udid == null) {
            synchronized (TelephoneUtil.class) {
                if (udid == null) {
                    // The prefix only affects a newly generated ID; a stored or in-memory value is
                    // returned whatever prefix is passed.
                    String temp = MMKVUtils.getString(KEY_UDID, null);
                    if (temp != null) {
                        udid = temp;
                    } else {//获取真实唯一id
                        // Nothing is stored yet, so a new ID is generated and saved while the lock
                        // is still held.
                        return getUniqueDeviceIdReal(prefix);
                    }
                }
            }
        }
        return udid;
    }


    //获取设备唯一id
    private static String getUniqueDeviceIdReal(String prefix) {
        try {
            String androidId = TelephoneUtil.getAndroidID();
            // With prefix "" and a usable Android ID, the result is "2" followed by 32 hex
            // characters derived from that ID. Otherwise it is "9" followed by random hex, which
            // changes every time it is generated.
            if (!TextUtils.isEmpty(androidId)) {
                return saveUdid(prefix + "2", androidId);
            }
        } catch (Exception e) {
        }
        return saveUdid(prefix + "9", "");
    }

    /*
     * OAID
     * */
    public static String getOaid() {
        if (PrivacyUtils.isAgree()) {
            // PrivacyUtils stores the OAID under KEY_OAID once the SDK reports it; "" until then.
            String oaid = MMKVUtils.getString("KEY_OAID", "");
            return oaid == null ? "" : oaid;
        }
        return "";
    }


    /**
     * The system HTTP user agent ("" when the property is unset).
     */
    public static String getUa() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    /*
     * 设备型号
     * */
    public static String getModel() {
        // Not gated on privacy consent. All whitespace is removed from Build.MODEL, so "Pixel 7
        // Pro" becomes "Pixel7Pro". An empty result is stored as "" and recomputed on each call.
        String model = MMKVUtils.getString("DeviceMODEL", "");
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
            if (model != null) {
                model = model.trim().replaceAll("\\s*", "");
            } else {
                model = "";
            }
            MMKVUtils.put("DeviceMODEL", model);
        }
        return model;
    }


}
