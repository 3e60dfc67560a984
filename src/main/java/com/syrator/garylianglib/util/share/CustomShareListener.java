/*
 * Turns the share SDK's callbacks into short user messages. onStart only passes "onStart" to L.e.
 * onResult, onError and onCancel each pass a text built from the platform name to ToastUtils.a,
 * first calling cancel() on what ToastUtils.b() returns. onResult and onError stay silent for a
 * fixed list of twelve platforms. The constructor ignores its activity argument and stores
 * nothing.
 */
package com.syrator.garylianglib.util.share;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @describe: 自定义分享的回调接口
 */
public class CustomShareListener implements UMShareListener {
    /**
     * The activity is neither stored nor used.
     */
    public CustomShareListener(BaseActivity activity) {
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        L.e("onStart");
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.b().cancel();
        // Matches by enum name rather than by constant. The favorite branch gets its own "favorite
        // saved" text and ignores the exclusion list below.
        if (platform.name().equals("WEIXIN_FAVORITE")) {
            ToastUtils.a(platform + " 收藏成功啦");
        } else {
            // The twelve platforms listed here get no "share succeeded" message. onError checks
            // exactly the same twelve constants.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtils.a(platform + " 分享成功啦");
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // For the excluded platforms nothing runs at all, not even the cancel call, which here
        // sits inside the check rather than before it as in onResult.
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                && platform != SHARE_MEDIA.EMAIL
                && platform != SHARE_MEDIA.FLICKR
                && platform != SHARE_MEDIA.FOURSQUARE
                && platform != SHARE_MEDIA.TUMBLR
                && platform != SHARE_MEDIA.POCKET
                && platform != SHARE_MEDIA.PINTEREST
                && platform != SHARE_MEDIA.INSTAGRAM
                && platform != SHARE_MEDIA.GOOGLEPLUS
                && platform != SHARE_MEDIA.YNOTE
                && platform != SHARE_MEDIA.EVERNOTE) {
            ToastUtils.b().cancel();
            ToastUtils.a(platform + " 分享失败啦");


        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        // Has no exclusion list, so every platform gets the "share cancelled" text.
        ToastUtils.b().cancel();
        ToastUtils.a(platform + " 分享取消了");
    }
}
