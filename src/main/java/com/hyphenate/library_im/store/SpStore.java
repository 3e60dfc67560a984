/*
 * Static wrappers around one private SharedPreferences file, fetched through AppUtil on every
 * call, so AppUtil.init must have run. Writes use apply: the value is readable in this process at
 * once and reaches disk later. Reads return defValue when the key is absent.
 */
package com.hyphenate.library_im.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.library_im.easeutils.AppUtil;

/**
 * 本地配置存储 (SharedPreferences "im_sp_store"). Keys used by the app: isVerifyPassDoctor,
 * isLocationLogin, setPriceAsk, checkVersionTime, isFirstOrder, and the per-doctor analysis form
 * cache "<imUserName>_<doctorId>_Code|_Name|_Birthday|_sex" / "<imUserName>_userinfo".
 */
public class SpStore {
    private static final String SP_NAME = "im_sp_store";

    private static SharedPreferences sp() {
        return AppUtil.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply gives no result; a failed disk write goes unreported.
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /**
     * A key stored with a different type makes getInt throw ClassCastException instead of
     * returning defValue.
     */
    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }
}
