/*
 * Shows the result of a doctor's audit, first from the login JSON cached on the device and then
 * updated by a server request. init wires the toolbar and, only when the network check passes,
 * shows a loading dialog and asks ReviewResultAction for the audit state. The reply arrives on the
 * "EVENT_KEY_GET_DOCTOR_AUDIT_STATE" observer set up in initEventRespone. That observer dismisses
 * the dialog and, for a rejected audit, replaces the hint with the server's stated cause.
 * initViews maps the cached doctorStatus 0, 1 or 2 to the icon, texts, colours and visible
 * buttons, and the right button's target follows the same status.
 */
package com.ralmerex.zh.module_login.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_login.R;
import com.ralmerex.zh.module_login.activity.action.ReviewResultAction;
import com.ralmerex.zh.module_login.databinding.LoginRegistResultActivityBinding;
import com.ralmerex.zh.module_login.entity.DoctorAuditDto;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.web.WebUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

/**
 * Desc：提交审核否结果页面
 */
@Route(path = "/module_login/ui/ReviewResultActivity")
public class ReviewResultActivity extends DataBingActivity<ReviewResultAction, LoginRegistResultActivityBinding> {
    @Override
    public int getContentResId() {
        // Returns R.id.fl_content as the content id, where the registration result screen returns
        // 0.
        return R.id.fl_content;
    }

    @Override
    public ReviewResultAction initAction() {
        // The action is bound to this activity and is the object that sends the audit-state
        // request in init.
        return new ReviewResultAction(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_regist_result_activity;
    }

    @Override
    public void init() {
        mActivity = this;
        mContext = this;

        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.i( R.id.top_view).a(true, 0.2f);
        mImmersionBar.o();

        // Here the toolbar arrow only finishes this activity, unlike the registration result
        // screen, which goes to the main screen.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        //加载弹窗
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog();
            baseAction.requestAuditState();
        }
    }

    @Override
    public void initEventRespone() {
        // A reply of type DoctorAuditDto counts as success; any other reply is read as a
        // BaseResultEntity and its message is shown as a toast.
        registerObserver("EVENT_KEY_GET_DOCTOR_AUDIT_STATE", Object.class).observe(this, response -> {
            // The loading dialog is dismissed first, whatever kind of reply arrives.
            loadDiss();
            if (response instanceof DoctorAuditDto) {
                DoctorAuditDto data = (DoctorAuditDto) response;
                // showSuccess runs before the null check, so the page is shown even when the reply
                // carries no data.
                showSuccess();
                if (data.getData() == null) return;
                // Only auditStatus 2 changes the page. For example, a rejection with a cause text
                // puts that text in the hint, while statuses 0 and 1 keep the hint set in
                // initViews.
                if (data.getData().getAuditStatus() == 2) {
                    binding.tvAuditHint.setText(data.getData().getNoAuditCause());
                }
            } else {
                showNormalToast(((BaseResultEntity) response).getMessage());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        Gson gson = new Gson();
        String json = MySharedPreferencesUtil.getLoginJson(this);
        Type type = new TypeToken<LoginDto>() {}.getType();
        LoginDto dto = gson.fromJson(json , type);
        LoginDto.DataBean.UserInfoDTOBean userInfo = dto.getData().getUserInfoDTO();
        // The doctor details hold doctorStatus, which drives both the layout below and the right
        // button's target.
        LoginDto.DataBean.DoctorAllInfoDTO doctorInfo = dto.getData().getDoctorAllInfoDTO();

        //获取医生状态
        if (userInfo.getType().equals("doctor")) {
            // Any exception while reading the status, for example when doctorInfo is null, falls
            // through to the pending layout in the catch block.
            try {
                int status = doctorInfo.getDoctorStatus();
                // A status outside 0 to 2 matches no case and leaves the layout unchanged.
                switch (status) {
                    case 0:
                        /*待审核*/
                        binding.ivAuditStatus.setBackgroundResource(R.drawable.icon_audit_ing);
                        binding.tvAuditStatus.setText(getString(R.string.login_doctor_status_1));
                        binding.tvAuditStatus.setTextColor(getResources().getColor(R.color.holo_orange_light));
                        binding.tvAuditHint.setText(getString(R.string.login_doctor_hit_1));
                        binding.btnRight.setText(getString(R.string.regist_do_hit_1));
                        // Pending shows only the right button, and a click on it leads to the main
                        // screen.
                        binding.btnLeft.setVisibility(View.GONE);
                        binding.btnRight.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        /*审核成功*/
                        binding.ivAuditStatus.setBackgroundResource(R.drawable.icon_audit_success);
                        binding.tvAuditStatus.setText(getString(R.string.login_doctor_status_2));
                        binding.tvAuditStatus.setTextColor(getResources().getColor(R.color.btn_green_pressed));
                        binding.tvAuditHint.setText(getString(R.string.login_doctor_hit_2));
                        binding.btnRight.setText(getString(R.string.ok));
                        binding.btnLeft.setVisibility(View.GONE);
                        binding.btnRight.setVisibility(View.VISIBLE);
                       break;
                    case 2:
                        /*审核失败*/
                        binding.ivAuditStatus.setBackgroundResource(R.drawable.icon_audit_error);
                        binding.tvAuditStatus.setText(getString(R.string.login_doctor_status_3));
                        binding.tvAuditStatus.setTextColor(getResources().getColor(R.color.btn_green_pressed));
                        // A rejection starts with the same hint as approval; the observer later
                        // replaces it with the server's cause when one is returned.
                        binding.tvAuditHint.setText(getString(R.string.login_doctor_hit_2));
                        binding.btnLeft.setText(getString(R.string.regist_do_hit_5));
                        binding.btnRight.setText(getString(R.string.regist_do_hit_6));
                        // Both buttons are shown: the left one leads to the main screen and the
                        // right one to the web page for adding doctor details.
                        binding.btnLeft.setVisibility(View.VISIBLE);
                        binding.btnRight.setVisibility(View.VISIBLE);
                        break;
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
                /*待审核*/
                binding.ivAuditStatus.setBackgroundResource(R.drawable.icon_audit_ing);
                binding.tvAuditStatus.setText(getString(R.string.login_doctor_status_1));
                binding.tvAuditStatus.setTextColor(getResources().getColor(R.color.holo_orange_light));
                binding.tvAuditHint.setText(getString(R.string.login_doctor_hit_1));
                binding.btnRight.setText(getString(R.string.regist_do_hit_1));
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnRight.setVisibility(View.VISIBLE);
            }
        }

        binding.btnLeft.setOnClickListener(v -> redirectToMain());
        binding.btnRight.setOnClickListener(v -> {
            if (userInfo.getType().equals("doctor")) {
                try {
                    // The status is read again at click time, with the same try/catch fallback
                    // used in the layout code.
                    int status = doctorInfo.getDoctorStatus();
                    switch (status) {
                        case 0:
                        // Pending and approved both lead straight to the main screen.
                        case 1:
                            redirectToMain();
                            break;
                        case 2:
                            // A rejected doctor is sent to the doctor addition page to resubmit;
                            // unlike the registration screen, no isRegist flag is passed.
                            ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity")
                                    .withString("webUrl", WebUtil.buildTokenUrl(mContext, "https://m.clinic-portal.example/index.html#/",
                                            "app/profile/doctor/addition"))
                                    .navigation();
                            break;
                    }
                }catch (Exception e) {
                    L.e("xx", e.toString());
                    // If the status cannot be read at click time, the button falls back to the
                    // main screen.
                    redirectToMain();
                }
            }
        });
    }

    /**
     * 懒加载时显示加载中
     */
    @Override
    public void lazyLoad() {
        // The loading state is shown before the base class's lazy-load step runs.
        showLoading();
        super.lazyLoad();
    }

    /**
     * 跳转到首页
     */
    public final void redirectToMain() {
        // Same redirect as the registration result screen, also passing isLead=true.
        ARouter.getInstance().build("/arouterdemo/ui/MainActivity")
                .withBoolean("isLead", true)
                .navigation();
    }
}
