/*
 * Verifies that the user can receive a code on the current phone number before a new one is set.
 * The number comes from the "phone" intent extra. requestCode asks PhoneAction to send a code to
 * it, and submitVerify checks the 4-character code typed into phoneEdit together with that number
 * and the stored access token. The observers in initEventRespone close the loading dialog and
 * start a resend countdown on checkButton after a code is sent. After a successful check they open
 * SetPhoneActivity. countdownDisposable holds the one running countdown and is disposed on
 * restart, finish and onDestroy.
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
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPhoneCheckBinding;
import com.ralmerex.zh.module_me.entity.post.CheckPhonePost;
import com.ralmerex.zh.module_me.ui.setting.action.PhoneAction;
import com.hyphenate.library_im.L;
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

@Route(path = "/module_me/ui/setting/phone/CheckPhoneActivity")
public class CheckPhoneActivity extends DataBingActivity<PhoneAction, MeActivityPhoneCheckBinding> {
    /**
     * Used only for the access token sent with the check request. init expects the stored login
     * info to parse to a LoginDto with non-null data.
     */
    public LoginDto.DataBean userData;
    /**
     * Number to verify, read from the "phone" extra in init. It is null when the extra is absent,
     * and requestCode then shows the empty-phone toast.
     */
    public String phone;
    /**
     * Reassigned by startCountdown and set back to null wherever it is disposed.
     */
    public Disposable countdownDisposable; // 倒计时任务


    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding.setEventClick(new EventClick());
        phone = getIntent().getStringExtra("phone");
        mActivity = this;
        mContext = this;
        String userConfing = MySharedPreferencesUtil.getLoginInfo(this);
        Gson gson = new Gson();
        java.lang.reflect.Type entityType = new TypeToken<LoginDto>() {
        }.getType();
        LoginDto loginDto = gson.fromJson(userConfing, entityType);
        userData = loginDto.getData();
    }

    @Override
    public void initEventRespone() {
        // Uses its own key, the same string requestCode passes to sendCode, so this page's
        // observer receives the reply. Code 40001 starts the countdown; any other code shows the
        // server message.
        registerObserver("EVENT_KEY_PHONE_GETCODE1", Object.class)
        .observe(this, result -> {
            loadDiss();
            BaseResultEntity baseResultEntity = (BaseResultEntity) result;
            if (baseResultEntity.getCode() == 40001) {
                //倒计时
                startCountdown();

            } else {
                showNormalToast(baseResultEntity.getMessage());
            }
        });

        // On code 40001 the SetPhoneActivity route is opened while this page stays open
        // underneath. Other codes show the server message, and any exception is only logged.
        registerObserver("EVENT_KEY_ME_PHONE_CHECK", Object.class)
        .observe(this, result -> {
            loadDiss();
            try {
                BaseResultEntity baseResultEntity = (BaseResultEntity) result;
                if (baseResultEntity.getCode() == 40001) {
                    ARouter.getInstance().build("/module_me/ui/setting/phone/SetPhoneActivity").navigation();
                } else {
                    showNormalToast(baseResultEntity.getMessage());
                }
            }catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_phone_check;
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
        // On this page phoneEdit holds the verification code, not the number. sendCodeText is
        // enabled and green only at exactly 4 characters; with 3 or 5 characters it is gray and
        // disabled.
        binding.phoneEdit.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                L.e("xx");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                L.e("xx");
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.phoneEdit.getText().toString().length() != 4) {
                    binding.sendCodeText.setEnabled(false);
                    binding.sendCodeText.setClickable(false);
                    binding.sendCodeText.setBackgroundResource(R.drawable.shape_gray_bg);
                } else {
                    binding.sendCodeText.setEnabled(true);
                    binding.sendCodeText.setClickable(true);
                    binding.sendCodeText.setBackgroundResource(R.drawable.shape_green_bg);
                }
            }
        });
    }

    /**
     * 页面点击事件
     */
    public class EventClick {
        public void onClick(View view) {
            // Clicks are ignored unless IsFastClick.isFastClick() returns true; the check comes
            // before every branch, the back button included.
            if (!IsFastClick.isFastClick()) return;
            int viewId = view.getId();
            if (viewId == R.id.back_iv) {
                finish();
            } else if (viewId == R.id.bt_get_verification_code) {
                requestCode();
            } else if (viewId == R.id.bt_commit) {
                submitVerify();
            }
        }

        /**
         * Checks the intent number, not any field, and only for emptiness. Without a network
         * nothing happens and no dialog is shown.
         */
        public final void requestCode() {
            if (TextUtils.isEmpty(phone)) {
                showNormalToast(getString(R.string.me_phone_tip_13));
                return;
            }
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog();
                baseAction.sendCode("EVENT_KEY_PHONE_GETCODE1", phone);
            }
        }

        public final void submitVerify() {
            // The only local rule is a 4-character code in phoneEdit. The number sent is the one
            // taken from the intent.
            if (binding.phoneEdit.getText().toString().length() != 4) {
                showNormalToast(getString(R.string.me_phone_tip_14));
                return;
            }
            if (CheckNetwork.checkNetwork2(mActivity)) {
                loadDialog();
                baseAction.checkPhone(new CheckPhonePost(phone,
                        binding.phoneEdit.getText().toString(),
                        userData.getUserInfoDTO().getAccessToken()));
            }
        }
    }



    /** 倒计时秒数 */
    public long countdownSeconds = 90;

    /**
     * A one-second interval emits 0 to 90, and map turns these into 90 to 0 remaining seconds.
     * take(countdownSeconds + 1) takes 91 values, so the last label shows 0. onComplete then
     * re-enables checkButton and restores its text and color. Errors are swallowed without
     * touching the button.
     */
    public final void startCountdown() {
        // 取消上一次的倒计时
        if (countdownDisposable != null) {
            // Cancels a running countdown, so a repeated successful request restarts at 90 instead
            // of running two timers on the same button.
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        binding.checkButton.setEnabled(false);
        binding.checkButton.setClickable(false);
        // Ticks come from the io scheduler and are switched to the main thread before they touch
        // views.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // 切换至主线程以处理 UI 更新
                .map(aLong -> countdownSeconds - aLong.intValue())  // 计算剩余秒数
                .take(countdownSeconds + 1)  // 取 countdownSeconds + 1 个数据
                .subscribe(
                        // 使用 onNext 处理剩余秒数
                        remainingSeconds -> {
                            // 更新 UI
                            binding.checkButton.setText(remainingSeconds + getString(R.string.me_phone_tip_11));
                            binding.checkButton.setTextColor(getResources().getColor(R.color.color_333333)); // 设置灰色（倒计时时）
                        },
                        // 使用 onError 处理错误（若有）
                        error -> {
                            // 忽略错误
                        },
                        // 使用 onComplete 处理倒计时完成
                        () -> {
                            binding.checkButton.setText(getString(R.string.me_phone_tip_12));
                            binding.checkButton.setTextColor(getResources().getColor(R.color.color_00a6a5));
                            binding.checkButton.setEnabled(true);
                            binding.checkButton.setClickable(true);
                        }
                );
    }

    /**
     * Disposes the countdown and hides the keyboard before closing, so no tick updates views once
     * the page is finishing.
     */
    @Override
    public void finish() {
        // 在页面关闭时取消倒计时
        if (countdownDisposable != null) {
            countdownDisposable.dispose();  // 取消订阅
            countdownDisposable = null;  // 清空引用
        }
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
        super.finish(); // 继续关闭 Activity
    }

    /**
     * Covers destruction that skips finish; after finish the field is already null, so nothing is
     * disposed twice.
     */
    @Override
    public void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }
}
