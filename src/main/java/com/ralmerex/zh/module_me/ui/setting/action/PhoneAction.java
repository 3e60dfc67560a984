/*
 * Sends phone-verification requests that send a code, check a code, and bind or replace the
 * account's mobile number, each through the inherited post. Each uses the same handling: errors
 * are forwarded unchanged, and successes are parsed with Gson and passed to loadDataNet. Every
 * reply is parsed only as BaseResultEntity. None of these calls adds a userToken; the request data
 * is either the phone number alone or a post object built by the caller.
 */
package com.ralmerex.zh.module_me.ui.setting.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.entity.post.BindPhonePost;
import com.ralmerex.zh.module_me.entity.post.CheckPhonePost;
import com.syrator.garylianglib.base.BaseAction;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class PhoneAction extends BaseAction {

    public PhoneAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    //发送验证码
    public void sendCode(String key,String phone) {
        // The event key comes from the caller rather than being fixed, so the result surfaces
        // under whatever key the calling screen passes; only the phone is sent, under mobile.
        post(key
                , false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postData("mdt-api/seller/sendCode/v100"
                , CollectionsUtils.changeMapToNet("mobile", phone))));
    }

    //替换手机
    public void replacePhone(BindPhonePost post) {
        // replacePhone and bindPhone take the same BindPhonePost type and differ only in endpoint
        // and event key.
        post("EVENT_KEY_ME_PHONE_REPLACE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/usrInfo/replaceMobile/v100", post)));
    }

    //绑定手机
    public void bindPhone(BindPhonePost post) {
        post("EVENT_KEY_ME_PHONE_BIND", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/usrInfo/bindingMobile/v100", post)));
    }

    //核对验证码
    public void checkPhone(CheckPhonePost post) {
        // Posts the CheckPhonePost to the seller testCode endpoint as a request separate from
        // sendCode, so the two are tied together only by what the caller puts in the post.
        post("EVENT_KEY_ME_PHONE_CHECK", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/seller/testCode/v100", post)));
    }

}
