package com.syrator.garylianglib.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The backend's three kinds of request: a form post, a JSON post and a GET whose query is part of
 * the path. Paths are relative to the base URL.
 */
public interface HttpPostService {
    @FormUrlEncoded
    @POST("{path}")
    Observable<ResponseBody> postData(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    Observable<ResponseBody> postDataJson(@Path(value = "path", encoded = true) String path, @Body Object body);

    @GET
    Observable<ResponseBody> getData(@Url String path);
}
