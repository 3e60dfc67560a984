// Stand-in for Umeng share (WeChat sign-in and sharing): a sign-in/share service that cannot run here;
// WeChat is not installed, so every sign-in or share ends in onError("未安装微信").
package com.umeng.socialize.media;

/** A web page to share. Short names b/a are the obfuscated ones the app also calls. */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    /** = setTitle(String) */
    public void b(String title) {
        setTitle(title);
    }

    /** = setDescription(String) */
    public void a(String description) {
        setDescription(description);
    }
}
