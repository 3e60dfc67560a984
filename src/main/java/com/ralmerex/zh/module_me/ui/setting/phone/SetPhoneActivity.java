/*
 * Lets a signed-in user replace their bound mobile number: they enter a new number, request a
 * verification code, then submit the number with the 4-digit code. Clicks go through EventClick to
 * PhoneAction calls, and the replies come back as objects on the event keys registered in
 * initEventRespone. A reply code of 40001 either starts the resend countdown after a code request,
 * or, after a replace, writes the new number into the cached login record and closes the screen.
 * The countdown Disposable is shared state: startCountdown, finish and onDestroy each dispose it
 * before going on.
 */
package com.ralmerex.zh.module_me.ui.setting.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPhoneSetnewphoneBinding;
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

@Route(path = "/module_me/ui/setting/phone/SetPhoneActivity")
public class SetPhoneActivity extends DataBingActivity<PhoneAction, MeActivityPhoneSetnewphoneBinding> {
    /**
     * Parsed from the stored login info in init(). It is written back to storage after a
     * successful replace.
     */
    public LoginDto loginDto;
    public LoginDto.DataBean userData;

    /**
     * Holds the running resend countdown so it can be disposed before a new one starts and when
     * the screen finishes or is destroyed.
     */
    public Disposable countdownTimer;
    /**
     * Start value of the countdown. With 90 the button label runs from 90 down to 0, one step per
     * second.
     */
    public long countdownSeconds = 90;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_phone_setnewphone;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        this.mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        this.mImmersionBar.a(true, 0.2f);
        this.mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        this.binding.setClick(new EventClick());
        this.mActivity = this;
        this.mContext = this;
        // Relies on login info already being stored. userData supplies the access token that is
        // sent with the replace request.
        loginDto = new Gson().fromJson(MySharedPreferencesUtil.getLoginInfo(this), new TypeToken<LoginDto>() {
        }.getType());
        userData = loginDto.getData();
        ActivityStack.getInstance().removeOne(CheckPhoneActivity.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both fields re-check the commit button after every edit. The before and on callbacks
        // only log.
        this.binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                L.e("");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                L.e("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                SetPhoneActivity.this.updateCommitButton();
            }
        });
        this.binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                L.e("");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                L.e("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                SetPhoneActivity.this.updateCommitButton();
            }
        });
    }

    @Override
    public void initEventRespone() {
        // Reply to a code request. The loading dialog is dismissed whatever the outcome. Code
        // 40001 starts the countdown; any other code shows the server message and leaves the
        // button usable.
        registerObserver("EVENT_KEY_PHONE_GETCODE2", Object.class).observe(this, o -> {
            loadDiss();
            BaseResultEntity baseResultEntity = (BaseResultEntity) o;
            if (baseResultEntity.getCode() == 40001)
                startCountdown();
            else
                showNormalToast(baseResultEntity.getMessage());
        });
        // Reply to a replace request. On 40001 the cached record is updated before the screen
        // closes.
        registerObserver("EVENT_KEY_ME_PHONE_REPLACE", Object.class).observe(this, o -> {
            loadDiss();
            try {
                BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                if (baseResultEntity.getCode() == 40001) {
                    ConstantsUtils.isUpdateWechat = true;
                    // Copies the number now in the phone field into the cached user info. The
                    // whole record is then serialized back with fastjson, so later reads of the
                    // stored login info see the new number.
                    loginDto.getData().getUserInfoDTO().setMobile(this.binding.etPhone.getText().toString());
                    MySharedPreferencesUtil.saveLoginInfo(this.mContext, JSON.toJSONString(this.loginDto));
                    showNormalToast(baseResultEntity.getMessage());
                    finish();
                } else {
                    showNormalToast(baseResultEntity.getMessage());
                }
            } catch (Exception e) {
                // Any exception in this handler, such as a failed cast or a missing user info
                // object, is only logged and the screen stays open.
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public PhoneAction initAction() {
        return new PhoneAction(this);
    }

    public class EventClick {
        public void onClick(View v) {
            // When isFastClick returns false the tap is dropped, which ignores rapid repeated
            // taps.
            if (!IsFastClick.isFastClick())
                return;
            int id = v.getId();
            if (id == R.id.back_iv) {
                SetPhoneActivity.this.finish();
            } else if (id == R.id.iv_regist_phone_num_delete) {
                binding.etPhone.getText().clear();
            } else if (id == R.id.bt_get_verification_code) {
                requestVerificationCode();
            } else if (id == R.id.bt_commit) {
                submitBindPhone();
            }
        }

        /**
         * Checks that the phone is non-empty and the code is exactly 4 characters. The 11-digit
         * phone length is not re-checked here; updateCommitButton enforces it by keeping the
         * button disabled. If checkNetwork2 returns false, no dialog is shown and nothing is sent
         * from this method.
         */
        public final void submitBindPhone() {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                showNormalToast(getString(R.string.me_phone_tip_13));
                return;
            }
            if (binding.etCode.getText().toString().length() != 4) {
                showNormalToast(getString(R.string.me_phone_tip_14));
                return;
            }
            if (CheckNetwork.checkNetwork2(SetPhoneActivity.this.mActivity)) {
                SetPhoneActivity.this.loadDialog();
                ((PhoneAction) SetPhoneActivity.this.baseAction).replacePhone(new BindPhonePost(binding.etPhone.getText().toString(), binding.etCode.getText().toString(), userData.getUserInfoDTO().getAccessToken()));
            }
        }

        /**
         * Only a non-empty number is sent. The reply is posted under EVENT_KEY_PHONE_GETCODE2, the
         * key observed in initEventRespone.
         */
        public final void requestVerificationCode() {
            String phoneText = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneText)) {
                showNormalToast(getString(R.string.me_phone_tip_13));
                return;
            }
            if (CheckNetwork.checkNetwork2(SetPhoneActivity.this.mActivity)) {
                SetPhoneActivity.this.loadDialog();
                ((PhoneAction) SetPhoneActivity.this.baseAction).sendCode("EVENT_KEY_PHONE_GETCODE2", phoneText);
            }
        }
    }

    /**
     * Called only after a successful code reply. Any earlier countdown is disposed first, so two
     * timers never write to the button at once.
     */
    public final void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.dispose();
            countdownTimer = null;
        }
        // The button is disabled before the first tick, so no further code can be requested while
        // the countdown runs.
        binding.btGetVerificationCode.setEnabled(false);
        binding.btGetVerificationCode.setClickable(false);

        // interval emits 0, 1, 2 and so on each second, starting at once. map turns tick n into 90
        // − n, and take(91) stops after the value 0. The label therefore shows 90, 89 … 0, and
        // completion restores the original text and colour and re-enables the button. Errors are
        // ignored.
        countdownTimer = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> countdownSeconds - aLong.intValue())
                .take(countdownSeconds + 1).subscribe(aLong -> {
                    binding.btGetVerificationCode.setText(String.valueOf(aLong) + getString(R.string.me_phone_tip_11));
                    binding.btGetVerificationCode.setTextColor(getResources().getColor(R.color.color_333333));
                }, e -> {
                }, () -> {
                    binding.btGetVerificationCode.setText(getString(R.string.me_phone_tip_12));
                    binding.btGetVerificationCode.setTextColor(getResources().getColor(R.color.color_00a6a5));
                    binding.btGetVerificationCode.setEnabled(true);
                    binding.btGetVerificationCode.setClickable(true);
                });
    }

    public final void updateCommitButton() {
        // Commit is enabled only for exactly 4 code characters and exactly 11 phone characters.
        // For example, a 10-digit number keeps the button gray and disabled.
        if (binding.etCode.getText().toString().length() == 4 && binding.etPhone.getText().toString().length() == 11) {
            binding.btCommit.setEnabled(true);
            binding.btCommit.setClickable(true);
            binding.btCommit.setBackgroundResource(R.drawable.shape_green_bg);
        } else {
            binding.btCommit.setEnabled(false);
            binding.btCommit.setClickable(false);
            binding.btCommit.setBackgroundResource(R.drawable.shape_gray_bg);
        }
    }

    @Override
    public void finish() {
        // The timer is disposed before super.finish so that no tick writes to the button of a
        // closing screen. The removal from ActivityStack below matches the add done in init().
        if (countdownTimer != null) {
            countdownTimer.dispose();
            countdownTimer = null;
        }
        hideInput();
        super.finish();
        ActivityStack.getInstance().removeActivity(new WeakReference(this));
    }

    @Override
    public void onDestroy() {
        // Covers a destroy that does not pass through finish().
        if (countdownTimer != null) {
            countdownTimer.dispose();
            countdownTimer = null;
        }
        super.onDestroy();
    }
}
