/*
 * Keeps string settings (a doctor IM value and several page URLs) in the preferences returned by
 * the inherited getPreferences. Each setter opens an editor, writes one key and calls commit,
 * which writes synchronously and returns whether the write succeeded. Getters fall back to an
 * empty string when a key is absent.
 */
package com.syrator.res;

import android.content.Context;

import com.syrator.res.base.MySharedPreferencesUtil;

public class MySp extends MySharedPreferencesUtil {
    public static boolean setDoctorWaiterIM(Context context, String s) {
        return getPreferences(context).edit().putString("DoctorWaiterIM", s).commit();
    }

    /**
     * Runs the inherited clear first, then writes an empty string under each URL key and the IM
     * key, so those keys exist afterwards holding "". The setters' commit results are ignored
     * here.
     */
    public static void clearAll(Context context) {
        clear(context);
        setHelpUrl(context, "");
        setCaseListUrl(context, "");
        setIntroUrl(context, "");
        setGroupIntroUrl(context, "");
        setVideoUrl(context, "");
        setQuestionUrl(context, "");
        setHomeUrl(context, "");
        setDoctorWaiterIM(context, "");
    }

    public static boolean setCaseListUrl(Context context, String s) {
        return getPreferences(context).edit().putString("app_mdt_case_list_url", s).commit();
    }

    public static boolean setGroupIntroUrl(Context context, String s) {
        return getPreferences(context).edit().putString("app_mdt_group_intro_url", s).commit();
    }

    public static boolean setIntroUrl(Context context, String s) {
        return getPreferences(context).edit().putString("app_mdt_intro_url", s).commit();
    }

    public static boolean setHelpUrl(Context context, String s) {
        return getPreferences(context).edit().putString("app_mdt_help_url", s).commit();
    }

    public static boolean setVideoUrl(Context context, String s) {
        return getPreferences(context).edit().putString("app_mdt_video_url", s).commit();
    }

    public static boolean setQuestionUrl(Context context, String s) {
        return getPreferences(context).edit().putString("app_question_url", s).commit();
    }

    /**
     * Returns "" both when the key was never written and after clearAll, so callers cannot tell
     * those cases apart.
     */
    public static String getDoctorWaiterIM(Context context) {
        return getPreferences(context).getString("DoctorWaiterIM", "");
    }

    /**
     * Reads the key written by setHomeUrl, with the same "" fallback.
     */
    public static String getHomeUrl(Context context) {
        return getPreferences(context).getString("app_home_url", "");
    }

    public static boolean setHomeUrl(Context context, String s) {
        return getPreferences(context).edit().putString("app_home_url", s).commit();
    }
}
