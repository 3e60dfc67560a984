// Stand-in for Tencent X5 (TBS SDK, com.tencent.tbs:tbssdk): the served SDK asks Tencent's servers for its
// config when a WebView is made (tbsrecovery.imtt.qq.com), which nothing may reach here, and without the
// downloaded X5 core it runs on the system WebView anyway; this stand-in is that system-WebView path:
// the called members over android.webkit.WebView, with no network of its own.
package com.tencent.smtt.export.external.interfaces;

/** Only its CustomViewCallback is named by the app. */
public interface IX5WebChromeClient {

    /** Tells the engine that the full-screen custom view was closed. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
