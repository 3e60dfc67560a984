/*
 * Sends the registration screen's two requests. One registers an account from a
 * BindWechatAndRegistReq object, and the other asks the examineSendCode endpoint to send a code to
 * a mobile number. Like the login requests, each goes through post under its own event key.
 * Success results are parsed with Gson and sent on to loadDataNet by static handlers, and failures
 * go to sendData.
 */
package com.ralmerex.zh.module_login.activity.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.ralmerex.zh.module_login.entity.post.BindWechatAndRegistReq;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.base.BaseAction;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class RegistAction extends BaseAction {


    public RegistAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 微信用户注册
     */
    public void registerWechatUser(BindWechatAndRegistReq entity) {
        // Inside onError the listener's own entity parameter hides the method's request argument.
        // In the lambda below, entity still refers to the request object.
        post("EVENT_KEY_REGISTER_WECHAT", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity entity, String error) {
                handleRegisterWechatError(RegistAction.this, error, entity);
            }

            @Override
            public void onSuccess(String result, String method) {
                L.e("xx", result);
                // Registration replies are parsed into the same LoginDto type the login requests
                // use.
                LoginDto data = new Gson().fromJson(result, new TypeToken<LoginDto>() {
                }.getType());
                handleRegisterWechatSuccess(RegistAction.this, data, method, result);
            }

        }, service -> manager.runHttp(service.postDataJson("mdt-api/wechat/registerWechatUser/android/v100",
                entity)));
    }

    /**
     * 微信用户注册成功
     */
    public static void handleRegisterWechatSuccess(RegistAction action, Object data, String method, String result) {
        action.loadDataNet(data, method, result);
    }

    /**
     * 微信用户注册失败
     */
    public static void handleRegisterWechatError(RegistAction action, Object error, Object entity) {
        action.sendData(error, entity);
    }


    /**
     * examineSendCode 发送验证码
     */
    public void examineSendCode(String mobile) {
        // Posts the mobile number to the examineSendCode path, which is separate from the sendCode
        // path LoginAction uses, under its own event key.
        post("EVENT_KEY_EXAMINE_SENDCODE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity entity, String error) {
                handleExamineSendCodeError(RegistAction.this, error, entity);
            }

            @Override
            public void onSuccess(String result, String method) {
                // Only the generic result entity is parsed; the raw string is passed on as well
                // for any fields it leaves out.
                BaseResultEntity data = new Gson().fromJson(result, new TypeToken<BaseResultEntity>() {
                }.getType());
                handleExamineSendCodeSuccess(RegistAction.this, data, method, result);
            }

        }, service -> manager.runHttp(service.postData("mdt-api/seller/examineSendCode/v100",
                CollectionsUtils.changeMapToNet(
                        "mobile", mobile)
        )));
    }

    /**
     * examineSendCode 请求成功
     */
    public static void handleExamineSendCodeSuccess(RegistAction action, Object data, String method, String result) {
        action.loadDataNet(data, method, result);
    }

    /**
     * examineSendCode 请求失败
     */
    public static void handleExamineSendCodeError(RegistAction action, Object error, Object entity) {
        // As in the other handlers, the error string comes before the entity.
        action.sendData(error, entity);
    }


}
