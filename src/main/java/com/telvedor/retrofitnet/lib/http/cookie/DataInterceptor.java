package com.telvedor.retrofitnet.lib.http.cookie;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * For requests that are not cached: passes them on unchanged.
 */
public class DataInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
