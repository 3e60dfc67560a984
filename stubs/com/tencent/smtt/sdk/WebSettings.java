// Stand-in for Tencent X5 (TBS SDK, com.tencent.tbs:tbssdk): the served SDK asks Tencent's servers for its
// config when a WebView is made (tbsrecovery.imtt.qq.com), which nothing may reach here, and without the
// downloaded X5 core it runs on the system WebView anyway; this stand-in is that system-WebView path:
// the called members over android.webkit.WebView, with no network of its own.
package com.tencent.smtt.sdk;

/** The settings of the system WebView underneath. */
public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void setUseWideViewPort(boolean use) {
        settings.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        settings.setUserAgentString(ua);
    }
}
