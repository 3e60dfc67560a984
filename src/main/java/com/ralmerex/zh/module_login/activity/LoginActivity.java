/*
 * Runs the login screen, which offers password, SMS-code and WeChat login. Taps reach EventClick
 * through the data binding. EventClick validates the phone field, swaps between the two form
 * panels according to verificationCodeLogin, and passes requests to baseAction. Replies come back
 * as events registered in initEventRespone: a successful SMS-code reply starts a 90-second resend
 * countdown, and all three login replies go through handleLoginResponse, which stores credentials
 * by user type and then navigates or finishes. The WeChat flow runs through authListener, which
 * depends on onActivityResult forwarding results to UMShareAPI; the countdown subscription is
 * disposed in both finish and onDestroy.
 */
package com.ralmerex.zh.module_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_login.R;
import com.ralmerex.zh.module_login.activity.action.LoginAction;
import com.ralmerex.zh.module_login.databinding.LoginActivityMainBinding;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.ralmerex.zh.module_login.entity.WechatUserInfoDto;
import com.hyphenate.library_im.store.SpStore;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.web.WebUtil;
import com.syrator.res.web.X5WebView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Registers this screen with ARouter under this path; the other screens opened from here are also
 * reached by path through ARouter.
 */
@Route(path = "/module_login/ui/LoginActivity")
public class LoginActivity extends DataBingActivity<LoginAction, LoginActivityMainBinding> {
    //  true验证码登录界面   false 密码登录界面
    public boolean verificationCodeLogin = false;
    //  密码是否可见  默认隐藏
    public boolean passwordVisible = false;

    /**
     * Holds the running resend countdown. startCountdown disposes any earlier one before replacing
     * it, and finish and onDestroy dispose it and set it to null, so a second cleanup does
     * nothing.
     */
    public Disposable countdownDisposable;
    /**
     * Starting value of the countdown: startCountdown takes countdownSeconds + 1 values, 90 down
     * to 0, one per second.
     */
    public long countdownSeconds = 90;
    /**
     * Suffix appended to the web page addresses opened from EventClick.
     */
    public String userTokenQuery = "?userToken=";
    /**
     * Static, so it is shared by every instance of this activity. init passes it to
     * WebUtil.openAgreement, and finish destroys it when it is non-null.
     */
    public static X5WebView webView;

    /**
     * Receives the WeChat authorisation result that UMShareAPI reports after onActivityResult
     * forwards it.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            L.e("xx", platform.getName());
            L.e("xx", "" + action);
            // The repeat request passes this same listener, so this callback runs again with the
            // new result.
            if (action == 1) {
                //  action 为 1 时重新向微信请求
                UMShareAPI.get(mContext.getApplicationContext()).b(mActivity, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                loadDialog();
                // Round-trips the returned map through JSON text so fastjson can bind its keys
                // onto WechatUserInfoDto fields. Only the unionid is sent on, and
                // handleLoginResponse closes the spinner opened above when the WeChat login reply
                // arrives.
                WechatUserInfoDto wechatUserInfoDto = JSON.parseObject(JSON.toJSONString(data), WechatUserInfoDto.class);
                baseAction.loginWechat(wechatUserInfoDto.getUnionid());
            }
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            L.e("xx");
        }


        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Closes the spinner in case it was opened before the failure.
            loadDiss();
            showNormalToast(getString(R.string.lib_common_error));
            L.e("xx", t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            loadDiss();
            showNormalToast(getString(R.string.cancel));
            L.e("xx", "取消");
        }
    };

    @Override
    public void finish() {
        // Besides closing the screen, this clears the transition animation flag, hides the
        // keyboard, destroys the shared web view, and stops the countdown so its tick callbacks
        // stop updating this binding.
        super.finish();
        isNeedAnim = false;
        hideInput();
        if (webView != null) {
            webView.destroy();
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_main;
    }

    @Override
    public int getContentResId() {
        return 0;
    }


    @Override
    public void init() {
        // The layout's click handlers call EventClick.onClick, so the binding needs this object
        // before any tap is handled.
        binding.setEventClick(new EventClick());
        mActivity = this;
        mContext = this;
        // The weak reference lets the app-wide ActivityStack track this screen without keeping it
        // alive after it is gone.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);


        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();

        // Entering the login screen wipes stored app state and then resets these flags. Anything
        // written before this call but the saved phone does not survive.
        MySp.clearAll(mContext);
        SpStore.putBoolean("isVerifyPassDoctor", true);
        SpStore.putBoolean("isLocationLogin", false);
        SpStore.putBoolean("setPriceAsk", false);
        SpStore.putString("checkVersionTime", "");

        WebUtil.openAgreement(webView, mActivity.getApplicationContext());
        ActivityStack.getInstance().exitIsNotHaveMain(LoginActivity.class);

        // Prefills the phone number that onLoginClick stored on an earlier attempt.
        binding.etPhone.setText(MySharedPreferencesUtil.getPhone(mContext));
    }

    @Override
    public void initEventRespone() {
        //  获取微信登录回调
        registerObserver("EVENT_KEY_LOGIN_WECHAT", Object.class).observe(this, object -> {
            handleLoginResponse(object);
        });

        //  获取验证码响应
        registerObserver("EVENT_KEY_GETCODE", Object.class).observe(this, object -> {
            loadDiss();
            BaseResultEntity resultDto = (BaseResultEntity) object;
            // Only this code starts the countdown. Any other reply shows the server message and
            // leaves the send button enabled.
            if (resultDto.getCode() == 40001) {// 验证码发送成功
                startCountdown();
            } else {
                showNormalToast(resultDto.getMessage());
            }
        });
        //  密码登录响应
        registerObserver("EVENT_KEY_LOGIN_BY_PWD", Object.class).observe(this, object -> {
            handleLoginResponse(object);
        });
        //  验证码登录响应
        registerObserver("EVENT_KEY_LOGIN_BY_CODE", Object.class).observe(this, object -> {
            handleLoginResponse(object);

        });
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                L.e("xx");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // The clear button is shown only while the phone field has text, and it is hidden
                // again once the field is emptied.
                if (binding.etPhone.getText().toString().length() > 0) {
                    binding.ivPasswordNumDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPasswordNumDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                L.e("xx");
            }
        });
    }

    /**
     * Click handler bound into the layout. It dispatches on view id, and its helpers read and
     * write the activity's mode flags and binding.
     */
    public class EventClick {
        public void onClick(View view) {
            int id1 = view.getId();
            if (id1 == R.id.tv_dingding_protocol) {
                //用户协议
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", "https://m.clinic.example/index.html#/app/help/agreement" + userTokenQuery).navigation();

            } else if (id1 == R.id.ll_wechat_login) {


                //判断是否授权
                boolean authorize = UMShareAPI.get(mContext).b(mActivity, SHARE_MEDIA.WEIXIN);
                L.e("isauth ", "isauth " + authorize);
                // Both branches report back to authListener; the result of the check above decides
                // which UMShareAPI call is made.
                if (authorize) {//已经授权
                    UMShareAPI.get(mContext.getApplicationContext()).a(mActivity, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    UMShareAPI.get(mContext.getApplicationContext()).b(mActivity, SHARE_MEDIA.WEIXIN, authListener);
                }
            } else if (id1 == R.id.tv_use_password_login) {
                //使用密码登录
                verificationCodeLogin = false;
                // The flag is set before the panels are swapped because onLoginClick reads it to
                // choose which fields to validate and which request to send.
                switchLoginMode(verificationCodeLogin);
            } else if (id1 == R.id.tv_verification_code_login) {
                // 使用验证码登录
                verificationCodeLogin = true;
                switchLoginMode(verificationCodeLogin);
            } else if (id1 == R.id.tv_forget_password) {
                //跳转忘记密码
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", "https://m.clinic.example/index.html#/account/forgetPassword" + userTokenQuery).navigation();
            } else if (id1 == R.id.bt_password_login) {
                // 登录
                onLoginClick();
            } else if (id1 == R.id.iv_password_num_delete) {//清除手机号
                binding.etPhone.getText().clear();
            } else if (id1 == R.id.iv_password_vis) {//密码显示
                togglePasswordVisibility();
            } else if (id1 == R.id.tv_getcode) {
                // Requires at least 11 characters: a 10-digit entry shows the hint and sends
                // nothing, while any longer entry passes. The reply arrives as EVENT_KEY_GETCODE.
                if (binding.etPhone.getText().toString().length() < 11) {
                    showNormalToast(getString(R.string.regist_coommit_hit_1));
                } else {
                    boolean isHaveNetWork = CheckNetwork.checkNetwork2(mContext);
                    if (isHaveNetWork) {
                        loadDialog();
                        baseAction.requestSmsCode(binding.etPhone.getText().toString());
                    }
                }
            } else if (id1 == R.id.tv_login_regist) {
                ARouter.getInstance().build("/module_login/ui/RegistSelectActivity").navigation();
            }
        }

        //  登录逻辑处理
        public final void onLoginClick() {

            // Uses the same 11-character minimum as the code request. The phone is saved as soon
            // as it passes, before the other fields are checked, so init prefills it next time
            // even if the login then fails or is never sent.
            if (binding.etPhone.getText().toString().length() < 11) {
                showNormalToast(getString(R.string.regist_coommit_hit_1));
                return;
            } else {
                MySharedPreferencesUtil.savePhone(mContext, binding.etPhone.getText().toString());
            }

            // Code mode needs a code of at least 4 characters, and password mode only needs a
            // non-empty password. In both modes the spinner opens only after the network check
            // passes, so a failed check leaves nothing to dismiss.
            if (verificationCodeLogin) {
                // 	    验证码登录
                if (binding.etCode.getText().toString().length() < 4) {
                    showNormalToast(getString(R.string.regist_coommit_hit_2));
                    return;
                }

                boolean isHaveNetWork = CheckNetwork.checkNetwork(mContext);
                if (isHaveNetWork) {
                    loadDialog();
                    baseAction.loginBySmsCode(binding.etPhone.getText().toString(), binding.etCode.getText().toString());
                }
            } else {
                // 	    密码登录
                if (binding.etPassword.getText().toString().length() < 1) {
                    showNormalToast(getString(R.string.regist_hit_8));
                    return;
                }
                boolean isHaveNetWork = CheckNetwork.checkNetwork2(mContext);
                if (isHaveNetWork) {
                    loadDialog();
                    baseAction.loginByPassword(binding.etPhone.getText().toString(), binding.etPassword.getText().toString());
                }
            }
        }

        public final void switchLoginMode(boolean isCodeMode) {
            // Shows one form panel and hides the other. The mode links swap so that only the link
            // to the other mode is visible, and forgot-password appears only in password mode.
            binding.llCodeLogin.setVisibility(isCodeMode ? View.VISIBLE : View.GONE);
            binding.llPasswordLogin.setVisibility(isCodeMode ? View.GONE : View.VISIBLE);
            binding.tvVerificationCodeLogin.setVisibility(isCodeMode ? View.GONE : View.VISIBLE);
            binding.tvForgetPassword.setVisibility(isCodeMode ? View.GONE : View.VISIBLE);
            binding.tvUsePasswordLogin.setVisibility(isCodeMode ? View.VISIBLE : View.GONE);
        }

        public final void togglePasswordVisibility() {
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                binding.ivPasswordVis.setImageResource(R.drawable.icon_login_eye_viis);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivPasswordVis.setImageResource(R.drawable.icon_login_eye_dis);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the text, because swapping the transformation
            // method otherwise resets the selection.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        }
    }

    public final void startCountdown() {
        // Disposing first means a repeated successful code request never runs two timers on the
        // same label. The button stays disabled until the completion handler turns it back on.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        binding.tvGetcode.setEnabled(false);
        binding.tvGetcode.setClickable(false);
        // interval emits 0, 1, 2 and so on, starting immediately. map turns these into 90, 89, 88
        // and so on, and take(91) stops after the value 0, about 90 seconds later, which runs the
        // completion handler. Results are observed on the main thread because every handler
        // updates views.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> countdownSeconds - aLong.intValue())
                .take(countdownSeconds + 1)
                .subscribe(second -> {
                    binding.tvGetcode.setText(String.valueOf(second) + getString(R.string.login_hit_4));
                    binding.tvGetcode.setTextColor(getResources().getColor(R.color.color_333333));
                }, throwable -> {
                }, () -> {
                    binding.tvGetcode.setText(getString(R.string.login_hit_5));
                    binding.tvGetcode.setTextColor(getResources().getColor(R.color.color_00a6a5));
                    binding.tvGetcode.setEnabled(true);
                    binding.tvGetcode.setClickable(true);
                });
    }

    /**
     * A LoginDto means success; any other reply is read as a BaseResultEntity. Code 4009 opens the
     * registration selection screen and still shows the server message. Any exception, whether
     * from the cast or from handleLoginDto, is logged and the reply is dropped; the spinner is
     * already closed at that point.
     */
    public final void handleLoginResponse(Object object) {
        loadDiss();
        try {
            if (object instanceof LoginDto) {
                LoginDto loginDto = (LoginDto) object;
                handleLoginDto(loginDto);
            } else {
                BaseResultEntity resultDto = (BaseResultEntity) object;
                if (resultDto.getCode() == 4009) {
                    ARouter.getInstance().build("/module_login/ui/RegistSelectActivity").navigation();
                }
                showNormalToast(resultDto.getMessage());
            }
        } catch (Exception e) {
            com.hyphenate.library_im.L.e("xx", e.toString());
        }
    }

    public void handleLoginDto(LoginDto loginDto) {
        // Switching on a null type throws, and handleLoginResponse catches it. Doctor and person
        // both store the access token, the oid and the full login JSON before going on, while any
        // other type stores nothing and only gets a toast.
        String type = loginDto.getData().getUserInfoDTO().getType();
        switch (type) {
            case "doctor":
                MySharedPreferencesUtil.saveAccessToken(LoginActivity.this, loginDto.getData().getUserInfoDTO().getAccessToken());
                MySharedPreferencesUtil.saveOid(LoginActivity.this, loginDto.getData().getUserInfoDTO().getOid());
                MySharedPreferencesUtil.saveLoginInfo(LoginActivity.this, JSON.toJSONString(loginDto));
                L.e("type", "我是医生...");
                try {
                    int status = loginDto.getData().getDoctorAllInfoDTO().getDoctorStatus();
                    // Status -1 or 1 goes on into the app, and 0 or 2 opens the review result
                    // screen. Any other value matches no case, so the credentials stay saved and
                    // this screen stays open. If reading the status throws, the review result
                    // screen is shown.
                    switch (status) {
                        case -1:
                        case 1:
                            navigateAfterLogin();
                            break;

                        case 0:
                        case 2:
                            // 显示审核结果
                            ARouter.getInstance().build("/module_login/ui/ReviewResultActivity").navigation();
                            break;
                    }
                } catch (Exception e) {
                    com.hyphenate.library_im.L.e("xx", e.toString());
                    ARouter.getInstance().build("/module_login/ui/ReviewResultActivity").navigation();
                }
                break;
            case "person":
                MySharedPreferencesUtil.saveAccessToken(LoginActivity.this, loginDto.getData().getUserInfoDTO().getAccessToken());
                MySharedPreferencesUtil.saveOid(LoginActivity.this, loginDto.getData().getUserInfoDTO().getOid());
                MySharedPreferencesUtil.saveLoginInfo(LoginActivity.this, JSON.toJSONString(loginDto));
                L.e("type", "我是患者...");
                navigateAfterLogin();
                break;
            default:
                showNormalToast("您的身份不支持登录APP");
                break;
        }
    }


    public final void navigateAfterLogin() {
        // With the debug flag set, this opens the main screen with isLead set to true and then
        // closes; otherwise it only closes this screen.
        if (Constants.isDebug) {
            isNeedAnim = false;
            ARouter.getInstance().build("/arouterdemo/ui/MainActivity").withBoolean("isLead", true).navigation();
            finish();
        } else {
            finish();
        }
    }

    @Override
    public LoginAction initAction() {
        return new LoginAction(this);
    }

    /**
     * 分享回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, which is how the WeChat authorisation outcome reaches
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //  友盟分享回收
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity. It also disposes the countdown again, in
        // case the screen is destroyed without going through finish.
        UMShareAPI.get(this).release();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the bundle to UMShareAPI so it can store its own state alongside the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

}
