/*
 * Shows the screen a user sees after registering, choosing its texts and button targets from the
 * login JSON saved on the device. init adds the activity to the shared activity stack and wires
 * the toolbar arrow. initViews parses the cached LoginDto and fills the hint and the two buttons
 * according to whether the user type is "doctor". The toolbar arrow, the left button and the
 * hardware back key all lead to the main screen through redirectToMain. The right button opens the
 * web profile-completion page for doctors or for other users, flagged as coming from registration.
 */
package com.ralmerex.zh.module_login.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_login.R;
import com.ralmerex.zh.module_login.databinding.LoginRegistResultActivityBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.web.WebUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

@Route(path = "/module_login/ui/ReviewRegisterResultActivity")
public class ReviewRegisterResultActivity extends DataBingActivity<BaseAction, LoginRegistResultActivityBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.login_regist_result_activity;
    }

    @Override
    public int getContentResId() {
        // Returns 0 rather than a view id, while ReviewResultActivity returns R.id.fl_content for
        // the same layout.
        return 0;
    }

    @Override
    public BaseAction initAction() {
        // No action object is created because this screen issues no requests of its own.
        return null;
    }

    @Override
    public void init() {
        mActivity = this;
        mContext = this;

        // The stack holds a WeakReference, so this entry does not keep a finished activity from
        // being garbage-collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.i( R.id.top_view).a(true, 0.2f);
        mImmersionBar.o();

        // The toolbar arrow goes to the main screen instead of closing back to the registration
        // flow.
        binding.toolbar.setNavigationOnClickListener(v -> redirectToMain());
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        Gson gson = new Gson();
        // The login JSON is read back from shared preferences and parsed into LoginDto; TypeToken
        // supplies the target type to Gson.
        String json = MySharedPreferencesUtil.getLoginJson(this);
        Type type = new TypeToken<LoginDto>() {}.getType();
        LoginDto dto = gson.fromJson(json , type);
        LoginDto.DataBean.UserInfoDTOBean userInfo = dto.getData().getUserInfoDTO();
        // The success icon is set for every user type, because reaching this screen means
        // registration went through.
        binding.ivAuditStatus.setBackgroundResource(R.drawable.icon_audit_success);

        // The match is exact and case-sensitive, so "doctor" takes this branch and any other
        // value, such as "user", takes the else branch.
        if (userInfo.getType().equals("doctor")) {
            binding.tvAuditHint.setText(getString(R.string.login_registe_result_hit_1));
            binding.btnLeft.setText(getString(R.string.regist_do_hit_1));
            binding.btnRight.setText(getString(R.string.regist_do_hit_2));
        } else {
            binding.btnLeft.setText(getString(R.string.regist_do_hit_3));
            binding.btnRight.setText(getString(R.string.regist_do_hit_4));
            // For non-doctors, the hint is a greeting built around the user's mobile number
            // instead of a string resource.
            binding.tvAuditHint.setText("您好，" + userInfo.getMobile() + " 用户 \n您已成功注册成为青禾问诊用户");
        }

        binding.btnLeft.setOnClickListener(v -> redirectToMain());

        // The click handler checks the captured userInfo type again, so the web page chosen
        // matches the texts set above.
        binding.btnRight.setOnClickListener(v -> {
            if (userInfo.getType().equals("doctor")) {
                // WebUtil.buildTokenUrl combines the portal base with the doctor addition route,
                // and isRegist=true tells the web page it was opened from registration.
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity")
                        .withString("webUrl", WebUtil.buildTokenUrl(mContext, "https://m.clinic-portal.example/index.html#/",
                                "app/profile/doctor/addition"))
                        .withBoolean("isRegist", true)
                        .navigation();
            } else {
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity")
                        .withString("webUrl", WebUtil.buildTokenUrl(mContext, "https://m.clinic-portal.example/index.html#/",
                                "app/profile/user/addition"))
                        .withBoolean("isRegist", true)
                        .navigation();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also redirects to the main screen, but super.onKeyDown still runs and its
        // result is returned, so default back handling is kept.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            redirectToMain();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 跳转到首页
     */
    public final void redirectToMain() {
        // isLead=true is passed to the main screen on every redirect from this page.
        ARouter.getInstance().build("/arouterdemo/ui/MainActivity")
                .withBoolean("isLead", true)
                .navigation();
    }
}
