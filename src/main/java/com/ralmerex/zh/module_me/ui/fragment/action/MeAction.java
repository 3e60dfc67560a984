/*
 * Loads the current user's profile and account data by posting the stored user token to two
 * endpoints. Each loader hands BaseAction.post an event key, a listener and a lambda that builds
 * the request through manager.runHttp. The listener either forwards the error result or parses the
 * raw JSON into its DTO and passes both to loadDataNet, so receivers get each outcome keyed by
 * request name.
 */
package com.ralmerex.zh.module_me.ui.fragment.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.entity.AccountDto;
import com.ralmerex.zh.module_me.entity.UserInfoDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class MeAction extends BaseAction {
    /**
     * The activity passed here is later the context from which the stored user token is read for
     * every request.
     */
    public MeAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 获取个人信息
     */
    public void loadUserInfo() {
        // The event key given to post comes back as requestName, and both callbacks forward it
        // unchanged, so the error and success paths report under this same key.
        post("EVENT_KEY_GET_USERINFO", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity result, String requestName) {
                MeAction.this.sendData(requestName, result);
            }

            @Override
            public void onSuccess(String stringData, String requestName) {
                // Gson returns null for a null or empty body, so loadDataNet can receive a null
                // DTO along with the raw string.
                UserInfoDto stringResultEntity = new Gson().fromJson(stringData, new TypeToken<UserInfoDto>() {
                }.getType());
                MeAction.this.loadDataNet(stringResultEntity, requestName, stringData);
            }
        }, apiService ->
                manager.runHttp(apiService.postData("mdt-api/user/getMyInfo/v100",
                        CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity)))));
    }

    /**
     * 获取个人账户信息
     */
    public void loadAccountInfo() {
        // Same flow as loadUserInfo, with another endpoint and DTO. The token is read inside
        // the lambda, so the stored value at request time is sent.
        post("EVENT_KEY_GET_ACCOUNT_INFO", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity result, String requestName) {
                MeAction.this.sendData(requestName, result);
            }

            @Override
            public void onSuccess(String stringData, String requestName) {
                AccountDto stringResultEntity = new Gson().fromJson(stringData, new TypeToken<AccountDto>() {
                }.getType());
                MeAction.this.loadDataNet(stringResultEntity, requestName, stringData);

            }
        }, apiService ->
                manager.runHttp(apiService.postData("mdt-api/account/getAccountInfo/v100",
                        CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity)))));
    }
}
