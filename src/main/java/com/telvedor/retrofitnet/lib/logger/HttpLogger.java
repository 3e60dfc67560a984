package com.telvedor.retrofitnet.lib.logger;

import com.telvedor.retrofitnet.util.L;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes OkHttp's request and response log lines to the app's log.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        L.e("HttpLogger", message);
    }
}
