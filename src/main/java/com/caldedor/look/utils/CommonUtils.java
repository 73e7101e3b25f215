/*
 * Static helpers: a one-shot five-minute check backed by key-value storage, readers for the
 * manifest's channel meta-data and a table mapping channel to id, and a general emptiness test
 * that the meta-data reader relies on.
 */
package com.caldedor.look.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ck.basemodel.utils.KVUtils;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonUtils {
    /**
     * Returns true at most once: only when more than 300000 ms have passed since the time stored
     * under "sel_price" and the "dia_send" flag is still true, its default. The flag is then
     * cleared, so later calls return false until something sets it again.
     */
    public static boolean get5Time() {
        long time = KVUtils.get().getLong("sel_price");
        if (System.currentTimeMillis() - time > 5 * 60 * 1000) {
            if (KVUtils.get().getBoolean("dia_send",true)) {
                KVUtils.get().putBoolean("dia_send", false);
                return true;
            }
        }
        return false;
    }

    public static String getChannel() {
        return getMetaData( XgAppUtils.getContext(), "BUGLY_APP_CHANNEL");
    }

    /**
     * Maps the channel string from meta-data to a fixed id; a null channel, any unlisted channel
     * and the "-100" read-failure value all give "0", while a few listed channels give an empty
     * string. Example: "1002" and "1001" both give "516237".
     */
    public static String getJuLiangAppId() {
        String channle = getMetaData(XgAppUtils.getContext(), "BUGLY_APP_CHANNEL");
        if (channle == null) return "0";

            switch (channle){
                case "1101":
                    return "516233";
                case "1002":
                case "1001":
                    return "516237";
                case "1201":
                    return "506253";
                case "1501":
                    return "534784";
                case "1401":
                    return "520399";
                case "1701099":
                case "1701":
                    return "520440";
                case "1901":
                    return "";
                case "1801":
                    return "521089";
                case "1301":
                case "130101":
                    return "";
            }
            return "0";
    }

    /**
     * Returns null for a missing value or one that isEmpty treats as empty, including the text
     * "null"; numbers declared in meta-data come back through toString, so 1101 gives "1101".
     * "-100" is returned only when the package lookup fails.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo( context.getPackageName(), PackageManager.GET_META_DATA);
           Object value =  appInfo.metaData.get(key);
            if (isEmpty(value)) {
                return null;
            }else {
                return  value.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "-100";
    }

    /**
     * Example: "" and "null" count as empty, as do an empty list, map, set or array; any other
     * object, such as Integer 0, is empty only if it equals the empty string.
     */
    public static <T> boolean isEmpty(T data) {
        if (data == null) {
            return true;
        }
        if (data instanceof String) {
            if ((((String) data).length() == 0) || data.equals( "null" )) {
                return true;
            }
        } else if (data instanceof CharSequence) {
            return ((CharSequence) data).length() == 0 || (data.toString()).equals( "null" );
        } else if (data instanceof List) {
            return ((List) data).size() == 0;
        } else if (data instanceof Map) {
            return ((Map) data).size() == 0;
        } else if (data instanceof Set) {
            return ((Set) data).size() == 0;
        } else if (data.getClass().isArray()) {
            return Array.getLength( data ) == 0;
        } else {
            return data.equals( "" );
        }
        return false;
    }
}
