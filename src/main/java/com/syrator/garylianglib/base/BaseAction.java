package com.syrator.garylianglib.base;

import com.syrator.garylianglib.BuildConfig;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.event.LiveBus;
import com.telvedor.retrofitnet.lib.HttpManager;
import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of every screen's action: post runs one request under an event key and the results come
 * back on LiveBus under that key (loadDataNet for a parsed answer, sendData for a failure). An
 * answer saying the login is no longer valid also calls the screen's tologin.
 */
public class BaseAction {
    /**
     * The backend's address: the JVM system property api.base.url when set, else BuildConfig's.
     */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    public RxAppCompatActivity rxAppCompatActivity;
    public HttpManager manager;
    public NoLoginListener noLoginListener;

    public interface NoLoginListener {
        void tologin();
    }

    public interface HttpRequest {
        void request(HttpPostService server);
    }

    public BaseAction(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
        this.manager = HttpManager.getInstance();
    }

    public void setNoLoginListener(NoLoginListener noLoginListener) {
        this.noLoginListener = noLoginListener;
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, BuildConfig.NEW_API_BASE_URL);
    }

    public void post(String key, boolean cache, HttpOnNextListener<String> listener, HttpRequest request) {
        HttpOnNextListener<String> checked = new HttpOnNextListener<String>() {
            @Override
            public void onSuccess(String result, String method) {
                listener.onSuccess(result, method);
            }

            @Override
            public void onError(BaseResultEntity entity, String method) {
                listener.onError(entity, method);
                if (entity.getCode() == BuildConfig.INVALIDATE_TOKEN && noLoginListener != null) {
                    noLoginListener.tologin();
                }
            }
        };
        BaseApi api = new BaseApi(key, getBaseUrl(), cache, checked, rxAppCompatActivity);
        request.request((HttpPostService) manager.initRetrofit(api, HttpPostService.class));
    }

    public void loadDataNet(Object data, String key, String json) {
        sendData(key, data);
    }

    public void sendData(Object key, Object value) {
        LiveBus.getDefault().postEvent(key, null, value);
    }
}
