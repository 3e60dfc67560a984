/*
 * Sends the login screen's network requests: asking for an SMS code, then logging in by SMS code,
 * by password or by an authorization code. Each request method calls the inherited post helper
 * with its own event key and false. It also passes a listener and a lambda that builds the form
 * map and runs the call through manager. On success the listener parses the raw JSON string with
 * Gson and passes the result, the method name and the raw string to loadDataNet through a static
 * handler. On error it passes the error string and the result entity to sendData.
 */
package com.ralmerex.zh.module_login.activity.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.syrator.garylianglib.base.BaseAction;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class LoginAction extends BaseAction {

    /**
     * Hands the activity to BaseAction; the request lambdas and helpers below run against that
     * base.
     */
    public LoginAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 获取验证码
     */
    public void requestSmsCode(String mobile) {
        // The lambda posts a form map holding only the mobile field to the sendCode path; the
        // false flag and event key go to post unchanged.
        post("EVENT_KEY_GETCODE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity entity, String error) {
                handleGetCodeError(LoginAction.this, error, entity);
            }

            @Override
            public void onSuccess(String result, String method) {
                // The reply is parsed only as the generic BaseResultEntity, not a LoginDto; the
                // anonymous TypeToken subclass supplies the Type that Gson needs.
                BaseResultEntity data = new Gson().fromJson(result, new TypeToken<BaseResultEntity>() {
                }.getType());
                handleGetCodeSuccess(LoginAction.this, data, method, result);
            }

        }, service -> manager.runHttp(service.postData("mdt-api/seller/sendCode/v100",
                CollectionsUtils.changeMapToNet(
                        "mobile", mobile)
        )));
    }

    /**
     * 获取验证码请求成功
     */
    public static void handleGetCodeSuccess(LoginAction action, Object data, String method, String result) {
        // Passes the parsed object, method name and raw JSON string to loadDataNet as they are,
        // for whichever action the listener supplied.
        action.loadDataNet(data, method, result);
    }

    /**
     * 获取验证码请求失败
     */
    public static void handleGetCodeError(LoginAction action, Object error, Object entity) {
        // The order is swapped compared with the listener: the error string goes first and the
        // entity second.
        action.sendData(error, entity);
    }

    /**
     * 短信验证码登录
     *
     * @param mobile  手机号
     * @param smsCode 验证码
     */
    public void loginBySmsCode(String mobile, String smsCode) {
        // Works like requestSmsCode, but the key/value list is mobile, smsCode in that order, and
        // the event key is EVENT_KEY_LOGIN_BY_CODE.
        post("EVENT_KEY_LOGIN_BY_CODE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity entity, String error) {
                handleSmsLoginError(LoginAction.this, error, entity);
            }

            @Override
            public void onSuccess(String result, String method) {
                // Login replies are parsed into LoginDto; JSON fields that are absent leave the
                // matching Gson fields at their defaults rather than failing the parse.
                LoginDto data = new Gson().fromJson(result, new TypeToken<LoginDto>() {
                }.getType());
                handleSmsLoginSuccess(LoginAction.this, data, method, result);
            }

        }, service -> manager.runHttp(service.postData("mdt-api/wechat/smsCodeLogin/android/v100",
                CollectionsUtils.changeMapToNet(
                        "mobile", mobile, "smsCode", smsCode)
        )));
    }

    /**
     * 短信验证码登录请求成功
     */
    public static void handleSmsLoginSuccess(LoginAction action, Object data, String method, String result) {
        action.loadDataNet(data, method, result);
    }

    /**
     * 短信验证码登录请求失败
     */
    public static void handleSmsLoginError(LoginAction action, Object error, Object entity) {
        action.sendData(error, entity);
    }

    /**
     * 密码登录
     *
     * @param mobile   手机号
     * @param password 密码
     */
    public void loginByPassword(String mobile, String password) {
        // Sends mobile and password as the two form fields, under EVENT_KEY_LOGIN_BY_PWD.
        post("EVENT_KEY_LOGIN_BY_PWD", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity entity, String error) {
                handlePasswordLoginError(LoginAction.this, error, entity);
            }

            @Override
            public void onSuccess(String result, String method) {
                LoginDto data = new Gson().fromJson(result, new TypeToken<LoginDto>() {
                }.getType());
                handlePasswordLoginSuccess(LoginAction.this, data, method, result);
            }

        }, service -> manager.runHttp(service.postData("mdt-api/wechat/passwordLogin/android/v100",
                CollectionsUtils.changeMapToNet(
                        "mobile", mobile, "password", password)
        )));
    }

    /**
     * 密码登录请求成功
     */
    public static void handlePasswordLoginSuccess(LoginAction action, Object data, String method, String result) {
        action.loadDataNet(data, method, result);
    }

    /**
     * 密码登录请求失败
     */
    public static void handlePasswordLoginError(LoginAction action, Object error, Object entity) {
        action.sendData(error, entity);
    }

    /**
     * 微信授权登录
     */
    public void loginWechat(String code) {
        // The code argument is sent under the form key unionId, unchanged.
        post("EVENT_KEY_LOGIN_WECHAT", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity entity, String error) {
                handleWechatLoginError(LoginAction.this, error, entity);
            }

            @Override
            public void onSuccess(String result, String method) {
                // Gives the same LoginDto type as the SMS and password logins, so loadDataNet gets
                // one shape from all three login paths.
                LoginDto data = new Gson().fromJson(result, new TypeToken<LoginDto>() {
                }.getType());
                handleWechatLoginSuccess(LoginAction.this, data, method, result);
            }

        }, service -> manager.runHttp(service.postData("mdt-api/wechat/wechatLogin/android/v100",
                CollectionsUtils.changeMapToNet(
                        "unionId", code)
        )));
    }

    /**
     * 微信授权登录请求成功
     */
    public static void handleWechatLoginSuccess(LoginAction action, Object data, String method, String result) {
        action.loadDataNet(data, method, result);
    }

    /**
     * 微信授权登录请求失败
     */
    public static void handleWechatLoginError(LoginAction action, Object error, Object entity) {
        action.sendData(error, entity);
    }

}
