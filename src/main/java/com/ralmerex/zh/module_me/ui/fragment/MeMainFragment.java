/*
 * Shows the signed-in user's profile and, for doctor accounts, account totals and audit status,
 * with click handlers that open web pages or native screens through ARouter. initView reads the
 * stored login record from shared preferences and wires the click handler and the binding.b
 * callback. onResume and that callback ask the MeAction presenter for user info, and also for
 * account info when the stored user type is "doctor". Data posted under two event keys is handled
 * by observers registered in initEventRespone; these bind the views and, for user info, write the
 * updated login record back to preferences. Doctor-only actions are gated by
 * ConstantsUtils.isCanDo.
 */
package com.ralmerex.zh.module_me.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeFragmentMainBinding;
import com.ralmerex.zh.module_me.entity.AccountDto;
import com.ralmerex.zh.module_me.entity.UserInfoDto;
import com.ralmerex.zh.module_me.ui.fragment.action.MeAction;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.StringUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.web.WebUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeMainFragment extends DataBingFragment<MeAction, MeFragmentMainBinding> {

   /**
    * Null until the first user-info event is bound, which is why EventClick ignores most clicks
    * before then.
    */
   private UserInfoDto.DataBean userInfo;
    /**
     * Parsed from shared preferences in initView. bindUserInfo edits it and saves it back as JSON,
     * so it ends up carrying the name, portrait and doctor fields refreshed from the server.
     */
    LoginDto loginInfo;
    /**
     * The same object as loginInfo.getData(); its user type decides whether account info is
     * requested.
     */
    LoginDto.DataBean loginData;

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.me_fragment_main;
    }

    @Override
    public void initEventRespone() {
        //获取用户信息
        registerObserver("EVENT_KEY_GET_USERINFO", Object.class).observe(this, data -> {
            loadDiss();
            binding.b.a();
            try {
                if (data instanceof UserInfoDto) {
                    bindUserInfo((UserInfoDto) data);
                } else {
                    BaseResultEntity infoEntity = (BaseResultEntity) data;
                    showNormalToast(infoEntity.getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        registerObserver("EVENT_KEY_GET_ACCOUNT_INFO", Object.class).observe(this, data -> {
            loadDiss();
            binding.b.a();
            try {
                if (data instanceof AccountDto) {
                    AccountDto accountDto = (AccountDto) data;
                    // Each value becomes text through string concatenation; for example, a point
                    // value of 120 shows as "120".
                    binding.s.setText("" + accountDto.getData().getMonthAmount());
                    binding.t.setText("" + accountDto.getData().getPoint());
                    binding.r.setText("" + accountDto.getData().getAmount());
                } else {
                    BaseResultEntity infoEntity = (BaseResultEntity) data;
                    showNormalToast(infoEntity.getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.a(new EventClick());
        // Parses the login JSON kept in preferences with Gson. The stored record must hold data,
        // because loginData, and later its user type, are read from it.
        loginInfo = new Gson().fromJson(MySharedPreferencesUtil.getUserInfo(getActivity()),new TypeToken<LoginDto>(){}.getType());
        loginData = loginInfo.getData();

        // The host activity is kept for createPresenter and for the ConstantsUtils.isCanDo checks
        // in EventClick.
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();

        ImmersionBar.c(getActivity());
        ImmersionBar.a(getActivity(), binding.o);

        // When the network check passes, the callback runs the same loading as onResume. Without a
        // network it only calls binding.b.a() and requests nothing.
        binding.b.a(refreshLayout -> {
            if (CheckNetwork.checkNetwork2(getActivity())) {
                // observeOn comes before the doOnNext steps, so both presenter calls run on the
                // main thread, user info first; subscribeOn only moves the emission of the single
                // value 1.
                Observable.just(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(num -> {
                            getPresenter().loadUserInfo();
                        })
                        .doOnNext(num -> {
                            // The doctor check reads the type from the stored login record, not
                            // from the freshly fetched userInfo.
                            if ("doctor".equals(loginData.getUserInfoDTO().getType())) {
                                getPresenter().loadAccountInfo();
                            }
                        })
                        .subscribe();
            } else {
                binding.b.a();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e("xx", "onResume。。。");
        // Reloads each time the fragment resumes, including its first display, using the same
        // chain as the binding.b callback.
        if (CheckNetwork.checkNetwork2(getActivity())) {
            Observable.just(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(num -> {
                        getPresenter().loadUserInfo();
                    })
                    .doOnNext(num -> {
                        if ("doctor".equals(loginData.getUserInfoDTO().getType())) {
                            getPresenter().loadAccountInfo();
                        }
                    })
                    .subscribe();
        }
    }

    @Override
    public MeAction createPresenter() {
        // Passes mActivity, which initView assigns from getActivity().
        return new MeAction(mActivity);
    }

    /**
     * 设置用户信息
     *
     * @param data data
     */
    private void bindUserInfo(UserInfoDto data) {
        // The fetched name and portrait overwrite the login record, which is saved to preferences
        // further down, so later reads of that record get the new values.
        userInfo = data.getData();
        loginInfo.getData().getUserInfoDTO().setRealname(userInfo.getRealName());
        loginInfo.getData().getUserInfoDTO().setPortrait(userInfo.getPortrait());

        ImageHelper.displayRoundImage(getActivity(), userInfo.getPortrait(), binding.a, R.drawable.ease_default_avatar);
        // Doctors get d, e, m, f, c and n shown and l hidden. Any other type gets the reverse for
        // d, e, m, f, c and l, and n is then decided by the person check below.
        if ("doctor".equals(userInfo.getType())) {
            // Doctor details may be absent from the login record; a failure here is only logged,
            // and binding continues with the views.
            try {
                loginInfo.getData().getDoctorAllInfoDTO().setDoctorName(userInfo.getRealName());
                loginInfo.getData().getDoctorAllInfoDTO().setDoctorStatus(userInfo.getDoctorAuditStatus());
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
            // An empty name hides q for doctors, while other users see the placeholder string in q
            // instead.
            if (TextUtils.isEmpty(userInfo.getRealName())) {
                binding.q.setVisibility(View.GONE);
            } else {
                binding.q.setVisibility(View.VISIBLE);
                binding.q.setText(userInfo.getRealName());
            }
            binding.d.setVisibility(View.VISIBLE);
            binding.l.setVisibility(View.GONE);
            binding.e.setVisibility(View.VISIBLE);
            binding.m.setVisibility(View.VISIBLE);
            binding.f.setVisibility(View.VISIBLE);
            binding.c.setVisibility(View.VISIBLE);
            binding.n.setVisibility(View.VISIBLE);
            loadDoctorStatus();
        } else {
            if (StringUtil.isEmpty(userInfo.getRealName())) {
                binding.q.setText(getActivity().getString(R.string.mime_text_none));
            } else {
                binding.q.setText(userInfo.getRealName());
            }

            binding.d.setVisibility(View.GONE);
            binding.e.setVisibility(View.GONE);
            binding.m.setVisibility(View.GONE);
            binding.l.setVisibility(View.VISIBLE);
            binding.f.setVisibility(View.GONE);
            binding.c.setVisibility(View.GONE);
        }
        //保存用户信息
        MySharedPreferencesUtil.saveUserInfo(mContext, JSON.toJSONString(loginInfo));
        //如果是个人用户 不展示医生功能
        if ("person".equals(userInfo.getType())) {
            // This runs after the doctor branch and overrides n for every type: "person" hides it,
            // while any other type, including unknown ones, shows it.
            binding.n.setVisibility(View.GONE);
        } else {
            binding.n.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据医生审核状态显示状态文字和颜色
     */
    private void loadDoctorStatus() {
        try {
            L.e("xx", "loadDoctorData  " + userInfo.getDoctorAuditStatus());
            // Maps audit status -1, 0, 1 and 2 to the four state strings and their colors, with -1
            // and 2 sharing the same grey. Any other value leaves p as it was, and any exception
            // is logged.
            switch (userInfo.getDoctorAuditStatus()) {
                case -1:
                    binding.p.setText(getActivity().getString(R.string.me_doctor_state_1));
                    binding.p.setTextColor(getResources().getColor(R.color.color_user_b0b0b0));
                    break;
                case 0:
                    binding.p.setText(getActivity().getString(R.string.me_doctor_state_2));
                    binding.p.setTextColor(getResources().getColor(R.color.color_user_f5a623));
                    break;
                case 1:
                    binding.p.setText(getActivity().getString(R.string.me_doctor_state_3));
                    binding.p.setTextColor(getResources().getColor(R.color.color_user_00a6a5));
                    break;
                case 2:
                    binding.p.setText(getActivity().getString(R.string.me_doctor_state_4));
                    binding.p.setTextColor(getResources().getColor(R.color.color_user_b0b0b0));
                    break;
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    public class EventClick {
        public void onClick(View view) {
            // Continues only when IsFastClick.isFastClick() returns true; every other click is
            // dropped.
            if(IsFastClick.isFastClick() == false) return;
            int id = view.getId();
            // Before user info has loaded, only the settings, patient, bank and doctor-card rows
            // respond, since every other branch reads userInfo.
            if (userInfo == null && id != R.id.rl_doctor_setting && id != R.id.rl_patient
                    && id != R.id.rl_doctor_bank && id != R.id.rl_doctor_card) return;
            if (id == R.id.iv_head_portrait) {
                // Doctors must pass ConstantsUtils.isCanDo with their type and audit status before
                // the edit page opens; other users go straight to the user edit page.
                if ("doctor".equals(userInfo.getType())) {
                    if (!ConstantsUtils.isCanDo(userInfo.getType(), userInfo.getDoctorAuditStatus(), mActivity)){
                        return;
                    }
                    String url = WebUtil.buildTokenUrl(getActivity(), "https://m.clinic.example/index.html#/", "app/profile/doctor/edit?");
                    ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", url).navigation();
                } else {
                    String url = WebUtil.buildTokenUrl(getActivity(), "https://m.clinic.example/index.html#/", "app/profile/user/edit?");
                    ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", url).navigation();
                }
            } else if (id == R.id.rl_doctor_card) {
                openDoctorAudit();

            } else if (id == R.id.rl_order) {
                // Both branches open the same order list with isHasHome set; only doctors are
                // checked by isCanDo first.
                if ("doctor".equals(userInfo.getType())) {
                    if (!ConstantsUtils.isCanDo(userInfo.getType(), userInfo.getDoctorAuditStatus(), mActivity)){
                        return;
                    }
                    String url = WebUtil.buildTokenUrl(getActivity(), "https://m.clinic.example/index.html#/", "app/order/orderList");
                    ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity")
                            .withString("webUrl", url)
                            .withBoolean("isHasHome", true)
                            .navigation();

                } else {
                    String url = WebUtil.buildTokenUrl(getActivity(), "https://m.clinic.example/index.html#/", "app/order/orderList");
                    ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity")
                            .withString("webUrl", url)
                            .withBoolean("isHasHome", true)
                            .navigation();
                }
            } else if (id == R.id.rl_doctor_qrcode) {
                if (!ConstantsUtils.isCanDo(userInfo.getType(), userInfo.getDoctorAuditStatus(), mActivity)){
                    return;
                }
                String url = WebUtil.buildTokenUrl(getActivity(), "https://m.clinic.example/index.html#/", "app/profile/doctor/qrCode");
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", url).navigation();
            } else if (id == R.id.rl_recommend_doctor) {
                if (!ConstantsUtils.isCanDo(userInfo.getType(), userInfo.getDoctorAuditStatus(), mActivity)){
                    return;
                }
                // Unlike the other pages, this URL is assembled by hand, with ref=doctor and the
                // stored token and user id added as query parameters.
                String url = "https://m.clinic.example/index.html#/app/profile/doctor/qrCode?ref=doctor&token=" +
                        MySharedPreferencesUtil.getToken(getActivity()) + "&userid=" + MySharedPreferencesUtil.getUserId(getActivity());
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", url).navigation();

            }else if (id == R.id.rl_doctor_setting) {
                ARouter.getInstance().build("/module_me/ui/setting/SettingActivity").navigation();
            }else if (id == R.id.rl_patient) {
                ARouter.getInstance().build("/module_me/ui/setting/patient/PatientMainActivity").navigation();

            }else if (id == R.id.rl_doctor_seller) {
                if (!ConstantsUtils.isCanDo(userInfo.getType(), userInfo.getDoctorAuditStatus(), mActivity)){
                    return;
                }
                // The seller page is opened with isNotHasTitle set, which no other page here
                // passes.
                String url = WebUtil.buildTokenUrl(getActivity(), "https://sale.clinic.example/index.html#/", "seller/");
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity")
                        .withString("webUrl", url)
                        .withBoolean("isNotHasTitle", true)
                        .navigation();

            }else if (id == R.id.rl_doctor_bank) {
                ARouter.getInstance().build("/module_me/ui/bank/patient/BankActivity").navigation();
            }
        }

        /**
         * Opens the audit page by default and switches to the addition page when the audit status
         * is -1. This row is allowed before user info loads; if userInfo is still null, the
         * exception is caught and the audit page opens.
         */
        private void openDoctorAudit() {
            String url = WebUtil.buildTokenUrl(getActivity(), "https://m.clinic.example/index.html#/", "app/profile/doctor/audit");
            try {
                if (userInfo.getDoctorAuditStatus() == -1) {
                    url = WebUtil.buildTokenUrl(getActivity(), "https://m.clinic.example/index.html#/", "app/profile/doctor/addition");
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
            ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", url).navigation();
        }
    }
}
