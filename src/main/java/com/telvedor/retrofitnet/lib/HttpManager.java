/*
 * Builds a Retrofit service for one API description and runs its RxJava requests, keeping at most
 * one tracked request per URL. initRetrofit configures an OkHttp client with a cookie or data
 * interceptor, optional body logging and optional TLS 1.2 setup. It stores the Retrofit instance
 * and the BaseApi in shared fields and returns the service proxy. runHttp must follow
 * initRetrofit: it reads those fields to choose threading and lifecycle binding. It registers each
 * started request in the parallel lists netUrl and observables, so duplicates are refused and
 * requests can be cancelled one by one or all at once.
 */
package com.telvedor.retrofitnet.lib;

import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.exception.RetryNet;
import com.telvedor.retrofitnet.lib.http.cookie.CookieInterceptor;
import com.telvedor.retrofitnet.lib.http.cookie.DataInterceptor;
import com.telvedor.retrofitnet.lib.logger.HttpLogger;
import com.telvedor.retrofitnet.lib.subscribers.CatchSubscriber;
import com.telvedor.retrofitnet.util.L;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    public static final String TAG = "HttpManager";
    /**
     * BaseApi from the latest initRetrofit call. runHttp reads its URL, cache flag and activity
     * from here, so a later init changes what the next runHttp does.
     */
    public BaseApi basePar;
    /**
     * Live subscribers, kept alongside netUrl. An entry here and its URL in netUrl are added
     * together by the CatchSubscriber callback and removed together on completion or cancel.
     */
    public List<CatchSubscriber> observables = new ArrayList<>();
    /**
     * URLs with a tracked request; runHttp refuses any URL already present.
     */
    public List<String> netUrl = new ArrayList<>();

    public static HttpManager instance;
    public Retrofit retrofit;

    public HttpManager() {
        observables = new ArrayList<>();
    }

    /**
     * Lazily creates the shared instance. It is synchronized so two threads calling at once cannot
     * each create one.
     */
    public synchronized static HttpManager getInstance() {
        if (instance == null)
            instance = new HttpManager();
        return instance;
    }


    /**
     * Logs full headers and bodies through HttpLogger. It is only added when
     * RxRetrofitApp.isDebug() is true.
     */
    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor.Level logL = HttpLoggingInterceptor.Level.BODY;

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(logL);
        return loggingInterceptor;
    }

    /**
     * Disposes every tracked subscriber and then empties both lists, so any URL may be requested
     * again.
     */
    public void cancelAllObservanle() {
        for (CatchSubscriber observable : observables) {
            observable.toDispose();
            L.e(TAG, "取消访问");
        }
        netUrl.clear();
        observables.clear();
    }

    /**
     * Same as the two-argument overload, except that TLS setup follows the isOpenHttps argument.
     * The logged value still reads the global RxRetrofitApp flag.
     */
    public Object initRetrofit(BaseApi api, Class<?> cls, boolean isOpenHttps) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(api.getConnectionTime(), TimeUnit.SECONDS); //连接超时

        // Cache-enabled APIs get a CookieInterceptor keyed on the API URL, and all others get a
        // DataInterceptor, so exactly one of the two is installed.
        if (api.isCache())
            okHttpBuilder.addInterceptor(new CookieInterceptor(api.isCache(), api.getUrl()));
        else
            okHttpBuilder.addInterceptor(new DataInterceptor());

        if (RxRetrofitApp.isDebug())
            okHttpBuilder.addInterceptor(getHttpLoggingInterceptor()); //设置日志拦截器
        L.e("XX", "isOpenHttps " + RxRetrofitApp.isOpenHttps() + "");

        // Builds a TLS 1.2 context around the platform's default X509 trust manager; init with a
        // null KeyStore loads the system trust store. If any step throws, including the check for
        // exactly one X509 manager, the error is only logged and the client keeps OkHttp's default
        // socket factory.
        if (isOpenHttps) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                okHttpBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            } catch (Exception e) {
                L.e("xx", e.toString());
            }

        }


        // Retrofit parses bodies with Gson and returns RxJava2 types, which runHttp expects as an
        // Observable. Retrofit requires the base URL to end with a slash.
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build()) //设置客户端
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //设置网络请求适配器，使其支持RxJava与RxAndroid
                .baseUrl(api.getBaseUrl())
                .build();

        // Saved after the client is built, so runHttp sees this API and this Retrofit instance
        // together.
        basePar = api;

        // Returns the service proxy as Object; the caller casts it to cls.
        return retrofit.create(cls);
    }


    /**
     * Does nothing unless initRetrofit has run. The duplicate check happens before subscribing,
     * but the URL is recorded by the callback passed to CatchSubscriber, so the guard covers only
     * requests whose callback has already fired.
     */
    public void runHttp(final Observable observable) {
        if (basePar != null && retrofit != null) {
            L.e(TAG, basePar.getUrl() + " isCache " + basePar.isCache());
            if (!netUrl.contains(basePar.getUrl())) {
                Observable mObservable;

                // URLs containing this marker are not bound to the activity lifecycle and keep
                // running after the activity pauses. Every other request is disposed at
                // ActivityEvent.PAUSE through RxLifecycle.
                if (basePar.getUrl().contains("EVENT_KEY_TW_ASK_ORDER")) {
                    // Network work and unsubscription run on the IO scheduler, and results are
                    // delivered on the Android main thread.
                    mObservable = observable
                            .retryWhen(new RetryNet()) //失败重试
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                } else {
                    mObservable = observable
                            .retryWhen(new RetryNet()) //失败重试
                            .compose(basePar.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.PAUSE))
                            .subscribeOn(Schedulers.io()) //在IO线程进行网络请求
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()); //回到主线程 处理请求结果
                }

                // Callback that records the URL and subscriber in the two tracking lists. This is
                // what later blocks duplicates and lets the cancel methods find the subscriber.
                CatchSubscriber catchSubscriber = new CatchSubscriber(basePar, (newSubscriber, baseUrl) -> {
                    L.e(TAG, "记录访问 " + baseUrl);
                    netUrl.add(baseUrl);
                    observables.add(newSubscriber);
                });

                // On completion, finds the first tracked subscriber for the finished URL, disposes
                // it and drops it from both lists. The break matters: removing from observables
                // inside its for-each loop and then continuing would throw
                // ConcurrentModificationException.
                catchSubscriber.setDoCompleteListener((baseUrl) -> {
                    for (CatchSubscriber subscriber : observables) {
                        if (subscriber.getApi().getUrl().equals(baseUrl)) {
                            L.e(TAG, "访问结束....取消访问");
                            L.e(TAG, "访问结束.1...netUrl " + netUrl.size() + " observables " + observables.size());
                            subscriber.toDispose();
                            netUrl.remove(baseUrl);
                            observables.remove(subscriber);
                            L.e(TAG, "访问结束.2...netUrl " + netUrl.size() + " observables " + observables.size());
                            break;
                        }
                    }
                });

                mObservable.subscribe(catchSubscriber);
            } else
                L.e(TAG, "以存在访问 " + basePar.getUrl() + " ，被禁止访问 " + netUrl);
        }
    }

    /**
     * Cancels by substring: String.valueOf of each argument is matched against tracked URLs, so
     * "login" matches "api/login?id=1". Only the first matching tracked URL per argument is
     * cancelled. A null array cancels everything, while calling with no arguments gives an empty
     * array and cancels nothing.
     */
    public void cancelSingleObservanle(Object... urls) {
        L.e(TAG, "取消访问 执行");
        if (urls != null) {
            for (Object url : urls) {
                for (String baseUrl : netUrl) {
                    if (baseUrl.contains(String.valueOf(url))) {
                        for (CatchSubscriber subscriber : observables) {
                            if (subscriber.getApi().getUrl().equals(baseUrl)) {
                                // Both lists are being iterated here, so each loop breaks right
                                // after its removal to avoid ConcurrentModificationException.
                                subscriber.toDispose();
                                observables.remove(subscriber);
                                netUrl.remove(baseUrl);
                                L.e(TAG, "取消访问 " + baseUrl);
                                break;
                            }
                        }
                        // Stops after the first URL containing the argument, even if no subscriber
                        // was found for it.
                        break;
                    }
                }
            }
        } else
            cancelAllObservanle();
    }

    /**
     * Builds the client as the three-argument overload does, but HTTPS setup follows the global
     * RxRetrofitApp.isOpenHttps() flag.
     */
    public Object initRetrofit(BaseApi api, Class<?> cls) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(api.getConnectionTime(), TimeUnit.SECONDS); //连接超时

        if (api.isCache())
            okHttpBuilder.addInterceptor(new CookieInterceptor(api.isCache(), api.getUrl()));
        else
            okHttpBuilder.addInterceptor(new DataInterceptor());

        if (RxRetrofitApp.isDebug())
            okHttpBuilder.addInterceptor(getHttpLoggingInterceptor()); //设置日志拦截器
        L.e("XX", "isOpenHttps " + RxRetrofitApp.isOpenHttps() + "");

        if (RxRetrofitApp.isOpenHttps()) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                okHttpBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            } catch (Exception e) {
                L.e("xx", e.toString());
            }

        }

        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build()) //设置客户端
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //设置网络请求适配器，使其支持RxJava与RxAndroid
                .baseUrl(api.getBaseUrl())
                .build();

        basePar = api;

        return retrofit.create(cls);
    }
}
