// Stand-in for Umeng share (WeChat sign-in and sharing): a sign-in/share service that cannot run here;
// WeChat is not installed, so every sign-in or share ends in onError("未安装微信").
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/** Share builder. open() shows a plain share board (one row per platform of the display list) that hands the tapped platform to the board callback; share() reports onError. */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        UMShareListener listener = callback;
        SHARE_MEDIA target = platform;
        // With no callback this share does nothing at all; Umeng still runs a share when no
        // callback is set, and the stored media is never sent.
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            listener.onError(target, new Throwable(UMShareAPI.NOT_INSTALLED));
        });
    }

    public void open() {
        SHARE_MEDIA[] platforms = displayList;
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = boardName(platforms[i]);
        }
        board = new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    if (boardListener != null) {
                        // The board passes an empty SnsPlatform, while Umeng's SnsPlatform
                        // describes the tapped entry (keyword, label, icon).
                        boardListener.onclick(new SnsPlatform(), platforms[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void close() {
        if (board != null) {
            board.dismiss();
            board = null;
        }
    }

    private static String boardName(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case WEIXIN_FAVORITE:
                return "微信收藏";
            default:
                return platform.name();
        }
    }

    /** = share() */
    public void f() {
        share();
    }

    /** = open() */
    public void e() {
        open();
    }

    /** = close() */
    public void a() {
        close();
    }
}
