/*
 * Thin static wrappers that read and write typed values in the default MMKV instance. The put
 * overloads pick the encode call by the value's type, and each getter returns its defaultValue
 * when the key has no stored value. MMKV has to be initialized before the first call.
 */
package com.lb.util;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the app: every call goes to MMKV.defaultMMKV().
 */
public class MMKVUtils {

    public static void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Read a key with the type it was written with; for example, a value stored through
     * put(String, int) is read back with getInt.
     */
    public static boolean getBool(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }
}
