// Stand-in for Umeng share (WeChat sign-in and sharing): a sign-in/share service that cannot run here;
// WeChat is not installed, so every sign-in or share ends in onError("未安装微信").
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Sign-in through a platform app; one instance per process. Short names b/a are the obfuscated ones the app also calls. */
public class UMShareAPI {
    static final String NOT_INSTALLED = "未安装微信";
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** = get(Context) */
    public static UMShareAPI b(Context context) {
        return get(context);
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** = isAuthorize(Activity, SHARE_MEDIA) */
    public boolean b(Activity activity, SHARE_MEDIA platform) {
        return isAuthorize(activity, platform);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_GET_PROFILE, listener);
    }

    /** = getPlatformInfo(Activity, SHARE_MEDIA, UMAuthListener) */
    public void b(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getPlatformInfo(activity, platform, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_DELETE, listener);
    }

    /** = deleteOauth(Activity, SHARE_MEDIA, UMAuthListener) */
    public void a(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        deleteOauth(activity, platform, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }

    /** = release() */
    public void a() {
        release();
    }

    private static void fail(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, action, new Throwable(NOT_INSTALLED));
        });
    }
}
