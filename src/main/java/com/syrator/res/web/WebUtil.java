/*
 * Builds page URLs that carry the stored token and user id as query parameters, and loads one
 * fixed agreement page into a web view.
 */
package com.syrator.res.web;

import android.content.Context;

import com.syrator.res.base.MySharedPreferencesUtil;

public class WebUtil {

    /**
     * The pieces are joined with no separator, so baseUrl "h/" with suffix "p" gives
     * "h/p?token=…&userid=…".
     */
    public static String buildTokenUrl(Context context, String baseUrl, String suffix) {
        return baseUrl + suffix + "?token=" + MySharedPreferencesUtil.getToken(context) + "&userid=" + MySharedPreferencesUtil.getUserId(context);
    }

    /**
     * Any occurrence of "token" counts as present. "a.html" becomes "a.html?token=…&userid=…",
     * while "a.html?x=1" gets "&token=…" appended instead.
     */
    public static String appendTokenIfMissing(String url, Context context) {
        if (url.contains("token")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "token=" + MySharedPreferencesUtil.getToken(context) + "&userid=" + MySharedPreferencesUtil.getUserId(context);
    }

    public static void openAgreement(X5WebView webView, Context context) {
        if (webView == null) {
            webView = new X5WebView(context);
        }
        webView.loadUrl("https://m.app.example/index.html#/app/help/agreement?userToken=");
    }
}
