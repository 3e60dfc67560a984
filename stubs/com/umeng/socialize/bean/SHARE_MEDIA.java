// Stand-in for Umeng share (WeChat sign-in and sharing): a sign-in/share service that cannot run here;
// WeChat is not installed, so every sign-in or share ends in onError("未安装微信").
package com.umeng.socialize.bean;

/** Share/sign-in platforms the app names. */
public enum SHARE_MEDIA {
    GOOGLEPLUS, SMS, EMAIL, QQ, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, INSTAGRAM, PINTEREST,
    EVERNOTE, POCKET, FOURSQUARE, YNOTE, FLICKR, TUMBLR, MORE;

    public String getName() {
        return name();
    }
}
