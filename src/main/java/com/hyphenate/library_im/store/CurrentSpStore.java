package com.hyphenate.library_im.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.library_im.easeutils.AppUtil;

/**
 * 当前会话相关存储 (SharedPreferences "im_current_sp_store"), e.g. cm_im_user_name: the IM id of
 * the guidance waiter the doctor is chatting with.
 */
public class CurrentSpStore {
    private static final String SP_NAME = "im_current_sp_store";

    private static SharedPreferences sp() {
        return AppUtil.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
