/*
 * Sends three settings-screen POST requests (version check, WeChat unbind and WeChat bind) through
 * the inherited post helper, each tagged with its own event key string. Each call passes a
 * listener and a lambda. The lambda builds the request from an HttpPostService using an endpoint
 * path and a parameter map, which changeMapToNet makes from key, value pairs; manager.runHttp then
 * runs it. On success the raw JSON string is parsed with Gson into a typed object and handed, with
 * the method tag and raw text, to loadDataNet. On error the failure entity goes to sendData under
 * the same method tag.
 */
package com.ralmerex.zh.module_me.ui.setting.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.entity.UpdateDto;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class SettingAction extends BaseAction {
    public SettingAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 检查版本更新
     */
    public void checkVersionUpdate(String version) {
        // appType is fixed to android, so the caller only chooses the version string sent as
        // appVersion.
        post("EVENT_KEY_GET_VERSION_UPDATE", false, new HttpOnNextListener<String>() {
            @Override
            public void onSuccess(String result, String mMethod) {
                // The whole response body is parsed as UpdateDto; a body that is not valid JSON
                // makes Gson throw here instead of reaching onError.
                UpdateDto updateDto = new Gson().fromJson(result, new TypeToken<UpdateDto>() {
                }.getType());
                loadDataNet(updateDto, mMethod, result);
            }


            @Override
            public void onError(BaseResultEntity baseResult, String mMethod) {
                sendData(mMethod, baseResult);
            }
        }, (HttpPostService hostApi) -> manager.runHttp(hostApi.postData(
                "orderPay-api/version/checkVersionUpdate/v100", CollectionsUtils.changeMapToNet(
                "appVersion", version,
                "appType", "android"
        ))));
    }

    /**
     * 解绑微信
     */
    public void unbindWechat() {
        // The stored user token is the only parameter, so the account to unbind is identified by
        // the token alone.
        post("EVENT_KEY_GET_UNBIND_WECHAT", false, new HttpOnNextListener<String>() {
            @Override
            public void onSuccess(String result, String mMethod) {
                // Only the generic result envelope is read, since no payload fields are used for
                // unbinding.
                BaseResultEntity baseResult = new Gson().fromJson(result, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(baseResult, mMethod, result);
            }


            @Override
            public void onError(BaseResultEntity baseResult, String mMethod) {
                sendData(mMethod, baseResult);
            }
        }, (HttpPostService hostApi) -> manager.runHttp(hostApi.postData(
                "mdt-api/wechat/unbindingWechat/v100", CollectionsUtils.changeMapToNet(
                "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity)
        ))));
    }

    /**
     * 绑定微信
     */
    public void bindWechat(String openUnionid) {
        // The caller's id is sent as unionId alongside the stored user token; parsing and error
        // handling mirror unbindWechat.
        post("EVENT_KEY_GET_BIND_WECHAT", false, new HttpOnNextListener<String>() {
            @Override
            public void onSuccess(String result, String mMethod) {
                BaseResultEntity baseResult = new Gson().fromJson(result, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(baseResult, mMethod, result);
            }


            @Override
            public void onError(BaseResultEntity baseResult, String mMethod) {
                sendData(mMethod, baseResult);
            }
        }, (HttpPostService hostApi) -> manager.runHttp(hostApi.postData(
                "mdt-api/usrInfo/bindingWechat/v100", CollectionsUtils.changeMapToNet(
                "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                "unionId", openUnionid
        ))));
    }

}
