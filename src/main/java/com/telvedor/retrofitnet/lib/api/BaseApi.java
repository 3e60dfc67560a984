/*
 * A read-only holder: every field but connectionTime is set once in the constructor, and each
 * field has a getter for the code that builds and runs the request.
 */
package com.telvedor.retrofitnet.lib.api;

import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * One request: the event key it is known by (url), the server it goes to, its listener and the
 * screen whose lifecycle bounds it.
 */
public class BaseApi {
    private final String url;
    private final String baseUrl;
    private final boolean cache;
    private final HttpOnNextListener<String> listener;
    private final RxAppCompatActivity rxAppCompatActivity;
    /**
     * No code here changes this value, so getConnectionTime always returns 15.
     */
    private int connectionTime = 15;

    /**
     * No argument is checked, so a null listener or activity is stored as given.
     */
    public BaseApi(String url, String baseUrl, boolean cache, HttpOnNextListener<String> listener,
                   RxAppCompatActivity rxAppCompatActivity) {
        this.url = url;
        this.baseUrl = baseUrl;
        this.cache = cache;
        this.listener = listener;
        this.rxAppCompatActivity = rxAppCompatActivity;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isCache() {
        return cache;
    }

    public int getConnectionTime() {
        return connectionTime;
    }

    public HttpOnNextListener<String> getListener() {
        return listener;
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }
}
