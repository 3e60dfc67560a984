// Stand-in for Tencent X5 (TBS SDK, com.tencent.tbs:tbssdk): the served SDK asks Tencent's servers for its
// config when a WebView is made (tbsrecovery.imtt.qq.com), which nothing may reach here, and without the
// downloaded X5 core it runs on the system WebView anyway; this stand-in is that system-WebView path:
// the called members over android.webkit.WebView, with no network of its own.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

/** Page-load callbacks; the defaults are the system WebView's (load everything, cancel on certificate errors). */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
