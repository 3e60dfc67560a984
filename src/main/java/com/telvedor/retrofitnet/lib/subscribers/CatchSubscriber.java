/*
 * Observes one Retrofit call's raw body and routes the result to the BaseApi's listener, keyed by
 * the api's URL. onSubscribe keeps the Disposable, so toDispose can cancel the call, and reports
 * this subscriber through OnSubscribeListener. onNext parses the body with Gson into
 * BaseResultEntity and picks onSuccess or onError by its code. onError maps a transport failure to
 * an envelope carrying the HTTP status. onComplete and onError both notify the DoCompleteListener,
 * which must be set before the stream ends to be told.
 */
package com.telvedor.retrofitnet.lib.subscribers;

import com.google.gson.Gson;
import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Reads the backend's envelope: a success code (1 or 40001) hands the whole answer to onSuccess,
 * any other code, an unreadable answer or a failed connection goes to onError as a
 * BaseResultEntity. Either way the request is then reported done.
 */
public class CatchSubscriber implements Observer<ResponseBody> {
    /**
     * On either code the whole JSON string, not the parsed entity, is passed on, so the listener
     * can parse it into its own type.
     */
    public static final int SUCCESS_CODE = 1;
    public static final int OPERATION_SUCCESS_CODE = 40001;

    public interface OnSubscribeListener {
        void onSubscribe(CatchSubscriber subscriber, String url);
    }

    public interface DoCompleteListener {
        void onComplete(String url);
    }

    private final BaseApi api;
    private final OnSubscribeListener onSubscribeListener;
    /**
     * Optional and settable after construction; while it is null, completion goes unreported.
     */
    private DoCompleteListener doCompleteListener;
    private Disposable disposable;

    public CatchSubscriber(BaseApi api, OnSubscribeListener onSubscribeListener) {
        this.api = api;
        this.onSubscribeListener = onSubscribeListener;
    }

    public void setDoCompleteListener(DoCompleteListener doCompleteListener) {
        this.doCompleteListener = doCompleteListener;
    }

    public BaseApi getApi() {
        return api;
    }

    /**
     * Does nothing before onSubscribe has run or once the call is already disposed.
     */
    public void toDispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onSubscribeListener.onSubscribe(this, api.getUrl());
    }

    @Override
    public void onNext(ResponseBody body) {
        String json;
        BaseResultEntity entity;
        try {
            // Reading consumes the body. A read or JSON error is reported as a parse failure with
            // -1, and onNext returns without ending the stream.
            json = body.string();
            entity = new Gson().fromJson(json, BaseResultEntity.class);
        } catch (Exception e) {
            L.e("CatchSubscriber", api.getUrl() + " " + e);
            api.getListener().onError(new BaseResultEntity(-1, "数据解析错误", -1), api.getUrl());
            return;
        }
        // Gson yields null for an empty body, so that case gets the same parse-error envelope.
        if (entity == null) {
            api.getListener().onError(new BaseResultEntity(-1, "数据解析错误", -1), api.getUrl());
        } else if (entity.getCode() == SUCCESS_CODE || entity.getCode() == OPERATION_SUCCESS_CODE) {
            api.getListener().onSuccess(json, api.getUrl());
        } else {
            api.getListener().onError(entity, api.getUrl());
        }
    }

    @Override
    public void onError(Throwable e) {
        L.e("CatchSubscriber", api.getUrl() + " " + e);
        // The status fills both numeric fields of the envelope: 500 for an HTTP 500 reply, -1 for
        // a timeout or any other non-HTTP exception.
        int status = e instanceof HttpException ? ((HttpException) e).code() : -1;
        api.getListener().onError(new BaseResultEntity(status, "网络连接失败，请稍后重试", status), api.getUrl());
        // An error ends the stream without onComplete, so completion is reported here as well.
        complete();
    }

    @Override
    public void onComplete() {
        complete();
    }

    private void complete() {
        if (doCompleteListener != null) {
            doCompleteListener.onComplete(api.getUrl());
        }
    }
}
