/*
 * Binds a phone number to the logged-in account: the user types a number, requests a verification
 * code, enters the 4-character code and submits. init loads the stored login info into mLoginDto,
 * and the bind request carries the access token from it. EventClick validates the input, shows a
 * loading dialog and asks PhoneAction to send the code or bind. The observers in initEventRespone
 * close that dialog and start the resend countdown after a code is sent. After a successful bind
 * they write the new mobile back into the stored login info and close the page.
 * countdownDisposable holds the one running countdown and is disposed on restart, finish and
 * onDestroy.
 */
package com.ralmerex.zh.module_me.ui.setting.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPhoneBingBinding;
import com.ralmerex.zh.module_me.entity.post.BindPhonePost;
import com.ralmerex.zh.module_me.ui.setting.action.PhoneAction;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.res.base.MySharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

@Route(path = "/module_me/ui/setting/phone/BingPhoneActivity")
public class BingPhoneActivity extends DataBingActivity<PhoneAction, MeActivityPhoneBingBinding> {
    /**
     * Full login record parsed in init; kept whole so a successful bind can change its mobile and
     * save the entire record back.
     */
    public LoginDto mLoginDto;
    /**
     * Shortcut to mLoginDto.getData(); submitBind reads the access token from it.
     */
    public LoginDto.DataBean userData;

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding.setEventClick(new EventClick());
        mActivity = this;
        mContext = this;
        // The stored login info is JSON, and init expects it to parse to a LoginDto with non-null
        // data, because getData is called on the parsed result at once and userData is
        // dereferenced later in submitBind.
        String userConfing = MySharedPreferencesUtil.getLoginInfo(this);
        Gson gson = new Gson();
        java.lang.reflect.Type entityType = new TypeToken<LoginDto>() {
        }.getType();
        mLoginDto = gson.fromJson(userConfing, entityType);
        userData = mLoginDto.getData();
    }

    @Override
    public void initEventRespone() {
        // Handles the reply to requestCode, which passes this same key to sendCode. Code 40001
        // counts as success and starts the resend countdown; any other code only shows the server
        // message.
        registerObserver("EVENT_KEY_PHONE_GETCODE", Object.class)
        .observe(this, result -> {
            // Closes the dialog opened by loadDialog before either branch runs, so it is dismissed
            // on success and failure alike.
            loadDiss();
            BaseResultEntity  baseResultEntity = (BaseResultEntity) result;
            if (baseResultEntity.getCode() == 40001) {
                startCountdown();
            } else {
                showNormalToast(baseResultEntity.getMessage());
            }
        });

        // On code 40001 the mobile is copied from the current text of phoneEdit, so it is whatever
        // the field holds when the reply arrives. The updated record is then serialised with
        // fastjson and saved before the page closes, and ConstantsUtils.isUpdateWechat is set to
        // true.
        registerObserver("EVENT_KEY_ME_PHONE_BIND", Object.class)
        .observe(this, result -> {
            loadDiss();
            try {
                BaseResultEntity baseResultEntity = (BaseResultEntity) result;
                if (baseResultEntity.getCode() == 40001) {
                    ConstantsUtils.isUpdateWechat = true;
                    mLoginDto.getData().getUserInfoDTO().setMobile(binding.phoneEdit.getText().toString());
                    MySharedPreferencesUtil.saveLoginInfo(mContext, JSON.toJSONString(mLoginDto));
                    showNormalToast(baseResultEntity.getMessage());
                    finish();
                } else {
                    showNormalToast(baseResultEntity.getMessage());
                }
            }catch (Exception e) {
                L.e("xx", e.toString());
            }

        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_phone_bing;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public PhoneAction initAction() {
        return new PhoneAction(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both fields recompute the submit state after every edit, so the state always follows the
        // current contents of both fields.
        binding.phoneEdit.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                L.e("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                L.e("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                L.e("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                L.e("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    /**
     * 页面点击事件
     */
    public class EventClick {
        public void onClick(View view) {
            // The click is dropped unless IsFastClick.isFastClick() returns true; this check runs
            // before every branch, the back button included.
            if (!IsFastClick.isFastClick()) return;
            int viewId = view.getId();
            if (viewId == R.id.back_iv) {
                finish();
            } else if (viewId == R.id.iv_regist_phone_num_delete) {
                binding.phoneEdit.getText().clear();
            } else if (viewId == R.id.bt_get_verification_code) {
                requestCode();
            } else if (viewId == R.id.bt_commit) {
                submitBind();
            }
        }

        /**
         * Only requires a non-empty phone; its length is not checked here. When
         * CheckNetwork.checkNetwork2 returns false nothing more happens, so no dialog is opened.
         * The key passed to sendCode is the one observed in initEventRespone.
         */
        public final void requestCode() {
            String phone = binding.phoneEdit.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showNormalToast(getString(R.string.me_phone_tip_13));
                return;
            }
            if (CheckNetwork.checkNetwork2(mActivity)) {
                loadDialog();
                baseAction.sendCode("EVENT_KEY_PHONE_GETCODE", phone);
            }
        }

        /**
         * Validates in order: non-empty phone, then a code of exactly 4 characters, and the first
         * failure shows its toast and stops. For example, a filled phone with code "123" shows
         * me_phone_tip_14. The request carries the phone, the code and the stored access token.
         */
        public final void submitBind() {
            if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                showNormalToast(getString(R.string.me_phone_tip_13));
                return;
            }
            if (binding.codeEdit.getText().toString().length() != 4) {
                showNormalToast(getString(R.string.me_phone_tip_14));
                return;
            }
            if (CheckNetwork.checkNetwork2(mActivity)) {
                loadDialog();
                baseAction.bindPhone(new BindPhonePost(binding.phoneEdit.getText().toString(),
                        binding.codeEdit.getText().toString(), userData.getUserInfoDTO().getAccessToken()));
            }
        }
    }


    /**
     * Counts down from countdownSeconds to 0, once a second, while submitButton is disabled.
     * interval emits 0, 1, 2, … starting at once, and map turns these into 90, 89, …, 0. take(91)
     * stops after the 0, so onComplete then re-enables the button and restores its label and
     * color.
     */
    public final void startCountdown() {
        // 取消上一次的倒计时
        if (countdownDisposable != null) {
            // Disposing first keeps a single countdown writing to the button when another code
            // request succeeds before the first countdown ends.
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        binding.submitButton.setEnabled(false);
        binding.submitButton.setClickable(false);
        // Ticks are produced on the io scheduler and switched to the main thread before the
        // lambdas touch the binding.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // 切换至主线程以处理 UI 更新
                .map(aLong -> countdownSeconds - aLong.intValue())  // 计算剩余秒数
                .take(countdownSeconds + 1)  // 取 countdownSeconds + 1 个数据
                .subscribe(
                        // 使用 onNext 处理剩余秒数
                        remainingSeconds -> {
                            // 更新 UI
                            binding.submitButton.setText(remainingSeconds + getString(R.string.me_phone_tip_11));
                            binding.submitButton.setTextColor(getResources().getColor(R.color.color_333333)); // 设置灰色（倒计时时）
                        },
                        // 使用 onError 处理错误（若有）
                        error -> {
                            // 忽略错误
                        },
                        // 使用 onComplete 处理倒计时完成
                        () -> {
                            binding.submitButton.setText(getString(R.string.me_phone_tip_12));
                            binding.submitButton.setTextColor(getResources().getColor(R.color.color_00a6a5));
                            binding.submitButton.setEnabled(true);
                            binding.submitButton.setClickable(true);
                        }
                );
    }

    // 动态更新提交按钮状态
    public final void updateSubmitButton() {
        // Enables sendCodeText only when the code has exactly 4 characters and the phone exactly
        // 11. For example, an 11-digit phone with a 3-character code leaves it gray and disabled.
        // Enabled, clickable and background are always set together.
        if (binding.codeEdit.getText().toString().length() == 4 && binding.phoneEdit.getText().toString().length() == 11) {
            binding.sendCodeText.setEnabled(true);
            binding.sendCodeText.setClickable(true);
            binding.sendCodeText.setBackgroundResource(R.drawable.shape_green_bg);
        } else {
            binding.sendCodeText.setEnabled(false);
            binding.sendCodeText.setClickable(false);
            binding.sendCodeText.setBackgroundResource(R.drawable.shape_gray_bg);
        }
    }

    /**
     * Disposes the countdown before closing so no later tick updates the views of a finishing
     * page; the keyboard is hidden before super.finish.
     */
    @Override
    public void finish() {
        // 在页面关闭时取消倒计时
        if (countdownDisposable != null) {
            countdownDisposable.dispose();  // 取消订阅
            countdownDisposable = null;  // 清空引用
        }
        hideInput();
        super.finish(); // 继续关闭 Activity
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    /**
     * Covers destruction that does not pass through finish; after finish the field is already
     * null, so nothing is disposed twice.
     */
    @Override
    public void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }

    /** 倒计时秒数 */
    public long countdownSeconds = 90;
    /** 倒计时任务 */
    public Disposable countdownDisposable;
}
