package com.syrator.res.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The login state of the app: the access token, the user's oid, the whole LoginDto as JSON and the
 * last phone typed at login. getLoginInfo, getLoginJson, getLoginData, getUserInfo and e all read
 * the one stored LoginDto; saveLoginInfo, setLoginInfo and saveUserInfo all write it.
 */
public class MySharedPreferencesUtil {
    public static final String PREFERENCES_NAME = "ralmerex_zh_user";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String OID = "oid";
    private static final String LOGIN_INFO = "login_info";
    private static final String PHONE = "phone";
    private static final String MOBILE = "mobile";

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Clears the login state; the last phone typed at login stays for the next login screen.
     */
    public static void clear(Context context) {
        getPreferences(context).edit().clear().putString(PHONE, getPhone(context)).commit();
    }

    public static boolean saveAccessToken(Context context, String token) {
        return getPreferences(context).edit().putString(ACCESS_TOKEN, token).commit();
    }

    public static boolean saveOid(Context context, Object oid) {
        return getPreferences(context).edit().putString(OID, String.valueOf(oid)).commit();
    }

    public static boolean saveLoginInfo(Context context, String json) {
        return getPreferences(context).edit().putString(LOGIN_INFO, json).commit();
    }

    public static boolean setLoginInfo(Context context, String json) {
        return saveLoginInfo(context, json);
    }

    public static boolean saveUserInfo(Context context, String json) {
        return saveLoginInfo(context, json);
    }

    public static boolean savePhone(Context context, String phone) {
        return getPreferences(context).edit().putString(PHONE, phone).commit();
    }

    public static boolean saveMobile(Context context, String mobile) {
        return getPreferences(context).edit().putString(MOBILE, mobile).commit();
    }

    /**
     * Logged in while a token is stored; logout clears it.
     */
    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getUserToken(context));
    }

    /**
     * The token sent as userToken with every request.
     */
    public static String getUserToken(Context context) {
        return getPreferences(context).getString(ACCESS_TOKEN, "");
    }

    public static String b(Context context) {
        return getUserToken(context);
    }

    public static String getToken(Context context) {
        return getUserToken(context);
    }

    public static String getUserId(Context context) {
        return getPreferences(context).getString(OID, "");
    }

    public static String getLoginInfo(Context context) {
        return getPreferences(context).getString(LOGIN_INFO, "");
    }

    public static String getLoginJson(Context context) {
        return getLoginInfo(context);
    }

    public static String getLoginData(Context context) {
        return getLoginInfo(context);
    }

    public static String getUserInfo(Context context) {
        return getLoginInfo(context);
    }

    public static String e(Context context) {
        return getLoginInfo(context);
    }

    public static String getPhone(Context context) {
        return getPreferences(context).getString(PHONE, "");
    }
}
