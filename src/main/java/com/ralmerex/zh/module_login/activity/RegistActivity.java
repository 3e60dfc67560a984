/*
 * Registration screen that collects a phone number, an SMS code and a password, can tie the
 * account to a WeChat login, and stores the session when the server accepts it. init builds one
 * BindWechatAndRegistReq holding the route's "type" extra. commitHit checks the form and fills
 * that request, then either sends it through the WeChat authorization listener, whose onComplete
 * adds the union id, or sends it straight away with an empty union id. Both paths end in
 * baseAction.registerWechatUser, and each server response comes back through the event observers
 * set up in initEventRespone. A successful code send starts a 90-second countdown, and onDestroy
 * disposes its subscription.
 */
package com.ralmerex.zh.module_login.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_login.R;
import com.ralmerex.zh.module_login.activity.action.RegistAction;
import com.ralmerex.zh.module_login.databinding.LoginActivityRegistStep3Binding;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.ralmerex.zh.module_login.entity.WechatUserInfoDto;
import com.ralmerex.zh.module_login.entity.post.BindWechatAndRegistReq;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 注册页
 */
@Route(path = "/module_login/ui/RegistActivity")
public class RegistActivity extends DataBingActivity<RegistAction, LoginActivityRegistStep3Binding> {
    /**
     * Starts false to match the masked fields set in init; each tap on the eye icon flips it, and
     * onShowPasswordClick applies it to both password fields.
     */
    private boolean showPwd = false;
    /**
     * Created once in init with the route's type, then filled by commitHit and, on the WeChat
     * path, given a union id in onComplete before it is sent; every retry reuses the same object.
     */
    private BindWechatAndRegistReq registRequest;
    /**
     * True by default, so a submit goes through WeChat authorization unless the user unticks the
     * bind option; when false, the request is sent with an empty union id.
     */
    private boolean wechat_state = true;
    /**
     * Agreement acceptance starts false, so commitHit refuses to submit until the user has tapped
     * the agreement text an odd number of times.
     */
    private boolean deal_state = false;
    /**
     * Subscription of the running countdown; it is disposed before a new countdown starts and in
     * onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Countdown length in seconds, which also sets the tick count: take(mCountTime + 1) emits the
     * values 90 down to 0.
     */
    private long mCountTime = 90L;
    /**
     * Suffix appended as-is to the agreement page address opened from the protocol link.
     */
    private String randomId = "?userToken=";
    //微信授权结果状态
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            L.e("");
        }

        // Receives the WeChat authorization result started by commitHit. When action is 1, it
        // calls the SDK again with this same listener and does not register. For any other action,
        // the data map is turned into JSON and parsed into WechatUserInfoDto, and its unionid goes
        // into registRequest before the shared register call; the loading dialog opened here is
        // closed by the register observer.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            L.e("xx", platform.getName());
            L.e("xx", "" + action);
            if (action == 1) {
                UMShareAPI.get(mContext.getApplicationContext())
                        .b(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
            } else {
                loadDialog();
                WechatUserInfoDto wechatUserInfoDto = JSON.parseObject(JSON.toJSONString(data), WechatUserInfoDto.class);
                registRequest.setUnionId(wechatUserInfoDto.getUnionid());
                baseAction.registerWechatUser(registRequest);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Closes the loading dialog so a failed authorization leaves the form usable, then
            // shows a generic error.
            loadDiss();
            showNormalToast(getString(R.string.lib_common_error));
            L.e("xx", t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // A cancelled authorization ends like an error but shows a cancel message;
            // registRequest keeps its filled fields for the next submit.
            loadDiss();
            showNormalToast(getString(R.string.cancel));
            L.e("xx", "取消");
        }
    };

    @Override
    public void init() {
        mActivity = this;
        mContext = this;
        // Adds the screen to the shared activity stack through a weak reference, so the stack does
        // not keep it alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        mImmersionBar.i(R.id.top_view)
                .a(true, 0.2f)
                .o();
        binding.setEventClick(new EventClick());
        Intent intent = getIntent();
        // The account type comes from RegistSelectActivity as "person" or "doctor" and is null if
        // the screen opens without the extra; it is copied into the request below.
        String type = intent.getStringExtra("type");
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Both password fields start masked, matching showPwd being false.
        binding.etPhonePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        registRequest = new BindWechatAndRegistReq();
        registRequest.setType(type);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_regist_step3;
    }


    @Override
    public RegistAction initAction() {
        return new RegistAction(this);
    }

    // 事件点击
    public class EventClick {

        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.back_iv) {
                finish();
            } else if (id == R.id.iv_regist_phone_num_delete) {
                binding.etPhoneNum.getText().clear();
            } else if (id == R.id.bt_get_verification_code) {
                // Only the length is checked, so any input of 11 or more characters passes; for
                // example "1380000" (7 characters) is rejected with a toast before any network
                // call.
                if (binding.etPhoneNum.getText().toString().length() < 11) {
                    showNormalToast(getString(R.string.regist_coommit_hit_1));
                    return;
                }
                // Without a network the tap does nothing more; the dialog opened next is closed by
                // the EVENT_KEY_EXAMINE_SENDCODE observer.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    //调用接口
                    loadDialog();
                    baseAction.examineSendCode(binding.etPhoneNum.getText().toString());
                }
            } else if (id == R.id.iv_regist_pwd_vis) {
                onShowPasswordClick();
            } else if (id == R.id.iv_regist_bind_wechat) {//绑定微信和该手机绑定
                // Flipping this only changes the check icon for now; at submit time it decides
                // whether commitHit goes through WeChat authorization.
                wechat_state = !wechat_state;
                binding.ivClearPhone.setImageResource(wechat_state ? R.drawable.icon_bind_check_sl : R.drawable.icon_bind_check_nor);
            } else if (id == R.id.user_agree_tv) {
                deal_state = !deal_state;
                setLeftDrawable(deal_state ? R.drawable.icon_user_agree_sl : R.drawable.icon_user_agree_nor, binding.tvLoginLink);
            } else if (id == R.id.tv_dingding_protocol) {
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", "https://m.company.example/index.html#/app/help/agreement" + randomId).navigation();
            } else if (id == R.id.bt_commit) {
                commitHit();
            }
        }

        /**
         * 提交注册请求
         */
        private void commitHit() {
            // Checks run in form order and stop at the first failure, each with its own toast:
            // phone under 11 characters, code under 4, password or confirmation under 7, mismatch,
            // then agreement not accepted. For example, passwords "abcdefg" and "abcdefh" pass the
            // length checks (7 each) but fail the equality check.
            if (binding.etPhoneNum.getText().toString().length() < 11) {
                showNormalToast(getString(R.string.regist_coommit_hit_1));
                return;
            }
            if (binding.etVerificationCode.getText().toString().length() < 4) {
                showNormalToast(getString(R.string.regist_coommit_hit_2));
                return;
            }
            if (binding.etPhonePwd.getText().toString().length() < 7) {
                showNormalToast(getString(R.string.regist_hit_6));
                return;
            }
            if (binding.etConfirmPwd.getText().toString().length() < 7) {
                showNormalToast(getString(R.string.regist_hit_13));
                return;
            }
            if (!binding.etPhonePwd.getText().toString().equals(binding.etConfirmPwd.getText().toString())) {
                showNormalToast(getString(R.string.regist_coommit_hit_5));
                return;
            }
            if (!deal_state) {
                showNormalToast(getString(R.string.regist_coommit_hit_6));
                return;
            }
            // The request is filled only after every check passes, so a rejected submit leaves
            // earlier values in registRequest unchanged.
            registRequest.setMobile(binding.etPhoneNum.getText().toString());
            registRequest.setPassword(binding.etPhonePwd.getText().toString());
            registRequest.setCode(binding.etVerificationCode.getText().toString());
            if (CheckNetwork.checkNetwork2(mContext)) {
                if (wechat_state) {
                    // Both branches pass umAuthListener, so whichever SDK call runs, registration
                    // continues in its onComplete.
                    if (UMShareAPI.get(mContext)
                            .b(mActivity, SHARE_MEDIA.WEIXIN)) {
                        UMShareAPI.get(mContext.getApplicationContext())
                                .a(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
                    } else {
                        UMShareAPI.get(mContext.getApplicationContext())
                                .b(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
                    }
                } else {
                    // Without WeChat binding, the union id is set to empty so a value from an
                    // earlier WeChat attempt is not sent.
                    loadDialog();
                    registRequest.setUnionId("");
                    baseAction.registerWechatUser(registRequest);
                }
            }
        }

        /**
         * 密码可视点击
         */
        private void onShowPasswordClick() {
            // One eye icon controls both password fields together.
            showPwd = !showPwd;
            if (showPwd) {
                binding.ivShowConfirmPwd.setImageResource(R.drawable.icon_login_eye_viis);
                binding.etPhonePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivShowConfirmPwd.setImageResource(R.drawable.icon_login_eye_dis);
                binding.etPhonePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor to the end of each field after the transformation method is
            // swapped, so typing continues after the existing text.
            binding.etPhonePwd.setSelection(binding.etPhonePwd.getText().length());
            binding.etConfirmPwd.setSelection(binding.etConfirmPwd.getText().length());
        }
    }

    @Override
    public void initEventRespone() {
        //验证码
        registerObserver("EVENT_KEY_EXAMINE_SENDCODE", Object.class).observe(this, loginUser -> {
            // Only result code 40001 starts the countdown; any other code shows the server message
            // and leaves the button as it was.
            loadDiss();
            BaseResultEntity baseResultEntity = (BaseResultEntity) loginUser;
            if (baseResultEntity.getCode() == 40001) {
                startCountDown();
            } else {
                showNormalToast(baseResultEntity.getMessage());
            }
        });
        //微信注册
        registerObserver("EVENT_KEY_REGISTER_WECHAT", Object.class).
                observe(this, loginUser -> {
                    // The response is either a LoginDto on success or a BaseResultEntity carrying
                    // the server message. On success, the access token, the oid, the whole
                    // response as JSON and the typed phone number are saved before moving to the
                    // review screen. Any exception while reading it, such as a failed cast or a
                    // null nested field, is only logged.
                    loadDiss();
                    try {
                        Object obj = loginUser;
                        if (loginUser instanceof LoginDto) {
                            LoginDto loginDto = ((LoginDto) obj);
                            L.e("xx", "xx进入1，，，");
                            //保存信息
                            MySharedPreferencesUtil.saveAccessToken(this, loginDto.getData().getUserInfoDTO().getAccessToken());
                            MySharedPreferencesUtil.saveOid(this, loginDto.getData().getUserInfoDTO().getOid());
                            MySharedPreferencesUtil.saveLoginInfo(this, JSON.toJSONString(loginDto));
                            MySharedPreferencesUtil.saveMobile(mContext, binding.etPhoneNum.getText().toString());
                            ARouter.getInstance().build("/module_login/ui/ReviewRegisterResultActivity").navigation();
                        } else {
                            BaseResultEntity baseResultEntity = ((BaseResultEntity) obj);
                            L.e("xx", "xx进入2，，，");
                            showNormalToast(baseResultEntity.getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, so the WeChat authorization it started can
        // deliver its outcome to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its main-thread callbacks no longer touch the binding after the
        // screen is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroy();
        UMShareAPI.get(this).a();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Replaces all four compound drawables of the TextView: res goes on the left at its intrinsic
     * size and the other sides are cleared.
     */
    public void setLeftDrawable(int res, TextView textView) {
        Drawable leftDrawable = getResources().getDrawable(res);
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
    }

    /**
     * Runs after a successful code send. Any earlier countdown is disposed first, so two timers
     * never update the button at once. interval(0, 1s) emits 0, 1, 2, …, map turns these into 90,
     * 89, …, and take(91) stops after 0. The button therefore shows 90 through 0 over about 90
     * seconds before the completion handler restores its text, colour and clickability.
     */
    private void startCountDown() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // The button stays disabled for the whole countdown; only the completion handler enables
        // it again.
        binding.btnNext.setEnabled(false);
        binding.btnNext.setClickable(false);
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<Long, Long>) aLong -> mCountTime - aLong.intValue())
                .take(mCountTime + 1)
                .subscribe(
                        aLong -> {
                            binding.btnNext.setText(aLong + getString(R.string.login_hit_4));
                            binding.btnNext.setTextColor(getResources().getColor(R.color.color_333333));
                        }, throwable -> {

                        }, () -> {
                            binding.btnNext.setText(getString(R.string.login_hit_5));
                            binding.btnNext.setTextColor(getResources().getColor(R.color.color_00a6a5));
                            binding.btnNext.setEnabled(true);
                            binding.btnNext.setClickable(true);
                        });

    }

    @Override
    public void finish() {
        // Hides the soft keyboard on every way out of the screen, including the toolbar navigation
        // and the back icon.
        super.finish();
        hideInput();
    }
}
