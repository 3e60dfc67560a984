// Stand-in for Umeng share (WeChat sign-in and sharing): a sign-in/share service that cannot run here;
// WeChat is not installed, so every sign-in or share ends in onError("未安装微信").
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Sign-in result; action 1 = delete authorisation, 2 = get profile. */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
