/*
 * Caches successful response bodies in the COOKIE_RESULT table and serves the stored body when the
 * network call fails. intercept proceeds down the chain. On a success with caching on, it reads
 * the body once, upserts it with the current time under the constructor's url, and rebuilds the
 * response around that string. On an IOException it looks up that url's row through cached and
 * builds a 200 response from it, or rethrows when nothing is stored or caching is off. The
 * database comes from the application's DAO session, which may be absent.
 */
package com.telvedor.retrofitnet.lib.http.cookie;

import android.database.Cursor;

import com.telvedor.retrofitnet.NetApplication;

import org.greenrobot.greendao.database.Database;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * For cached requests: stores each answer under the request's key, and answers from that store
 * when the connection fails.
 */
public class CookieInterceptor implements Interceptor {
    /**
     * When false, the interceptor neither writes nor reads the store, so failures reach the caller
     * unchanged.
     */
    private final boolean cache;
    /**
     * Key of the stored row; every request through this instance shares it, so a later success
     * replaces an earlier one through INSERT OR REPLACE on the URL primary key.
     */
    private final String url;

    public CookieInterceptor(boolean cache, String url) {
        this.cache = cache;
        this.url = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Fetched before proceeding so the catch block can use it too; null when the application
        // or its DAO session is not set up, which turns caching off for this call.
        Database db = database();
        try {
            Response response = chain.proceed(request);
            if (cache && db != null && response.isSuccessful() && response.body() != null) {
                MediaType type = response.body().contentType();
                // string() consumes the body, so the response is rebuilt below with the same
                // content type; returning the original would hand callers an exhausted stream.
                String body = response.body().string();
                db.execSQL("INSERT OR REPLACE INTO COOKIE_RESULT (URL, RESULT, TIME) VALUES (?, ?, ?)",
                        new Object[]{url, body, System.currentTimeMillis()});
                return response.newBuilder().body(ResponseBody.create(type, body)).build();
            }
            return response;
        } catch (IOException e) {
            // Only IOException is handled here; a runtime failure of the insert above is not
            // caught and propagates.
            String cached = cache && db != null ? cached(db) : null;
            if (cached == null) {
                throw e;
            }
            // The response is made up with status 200, message "cache" and a JSON content type,
            // whatever type the stored body first had, so callers parse it like a fresh success.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("cache")
                    .body(ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"), cached)).build();
        }
    }

    private String cached(Database db) {
        try (Cursor cursor = db.rawQuery("SELECT RESULT FROM COOKIE_RESULT WHERE URL = ?", new String[]{url})) {
            // URL is the primary key, so the first row is the only one; no row yields null, and
            // intercept then rethrows the original error.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static Database database() {
        NetApplication app = NetApplication.getNetApplication();
        // Returns null rather than throwing when the application instance or its session is not
        // available.
        return app == null || app.getDaoSession() == null ? null : app.getDaoSession().getDatabase();
    }
}
