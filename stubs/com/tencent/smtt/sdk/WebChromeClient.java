// Stand-in for Tencent X5 (TBS SDK, com.tencent.tbs:tbssdk): the served SDK asks Tencent's servers for its
// config when a WebView is made (tbsrecovery.imtt.qq.com), which nothing may reach here, and without the
// downloaded X5 core it runs on the system WebView anyway; this stand-in is that system-WebView path:
// the called members over android.webkit.WebView, with no network of its own.
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;

/** Browser-chrome callbacks; the defaults are the system WebView's (its own dialogs, no file chooser). */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    /** The file chooser entry of old engines; the system WebView of API 21+ calls onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** What the page's file input asks for. */
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();
    }
}
