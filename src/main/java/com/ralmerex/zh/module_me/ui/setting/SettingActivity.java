/*
 * Runs a settings screen that shows the app version, the cache size, and whether WeChat and a
 * phone number are bound, all read from the login JSON kept in shared preferences. Row taps go
 * through EventClick, and requests go out through the SettingAction held in baseAction. Results
 * come back to the event-keyed observers registered in initEventRespone; these dismiss the loading
 * dialog, rewrite the stored login JSON and call refreshUserInfo. WeChat binding takes two steps:
 * umAuthListener keeps the authorised union id in wechatUnionId, and the bind observer stores it
 * only when the response code matches.
 */
package com.ralmerex.zh.module_me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivitySettingBinding;
import com.ralmerex.zh.module_me.entity.UpdateDto;
import com.ralmerex.zh.module_me.entity.WechatUserInfoDto;
import com.ralmerex.zh.module_me.ui.setting.action.SettingAction;
import com.hyphenate.library_im.HyphenateHelper;
import com.hyphenate.library_im.easeutils.UiUtil;
import com.hyphenate.library_im.store.SpStore;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.FileUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PackageUtil;
import com.syrator.garylianglib.util.data.StringUtil;
import com.syrator.garylianglib.util.dialog.ChoseDialog;
import com.syrator.res.MySp;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.web.WebUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/module_me/ui/setting/SettingActivity")
public class SettingActivity extends DataBingActivity<SettingAction, MeActivitySettingBinding> {
    /**
     * Extra keys passed to the web activity: the page address and a flag read by that screen.
     */
    public String webUrlKey = "webUrl";
    public String isHasHomeKey = "isHasHome";
    /**
     * True until the first version response is handled, so that the check started from init only
     * relabels the version row.
     */
    public boolean isFirstLoad = true;

    /**
     * Both are replaced by refreshUserInfo on every call; EventClick reads dataBean, so initViews
     * must have run before any tap.
     */
    public LoginDto loginDto;
    public LoginDto.DataBean dataBean;
    /**
     * Held between authorisation and the bind response, so that the bind observer can write the
     * same id into the stored login.
     */
    public String wechatUnionId;

    /**
     * Receives the WeChat authorisation callbacks started from the rl_bind_wechat row; mContext
     * and mActivity must already be set by init.
     */
    public UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            L.e("onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // With action 1 the listener calls UMShareAPI again, passing itself; any other action
            // value is treated as carrying the user data map.
            if (action==1){
                UMShareAPI.b(mContext.getApplicationContext()).b(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
            }else {
                L.e("xx", JSON.toJSONString(data));

                // Serialising the map and parsing it back fills WechatUserInfoDto by matching key
                // names to its fields.
                WechatUserInfoDto wechatUserInfoDto = JSON.parseObject(JSON.toJSONString(data), WechatUserInfoDto.class);
                wechatUnionId = wechatUserInfoDto.getUnionid();
                baseAction.bindWechat(wechatUserInfoDto.getUnionid());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            loadDiss();
            showNormalToast(getString(R.string.lib_common_error));
            L.e("xx", t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            loadDiss();
            showNormalToast(getString(R.string.cancel));
        }
    };

    /**
     * Keeps ActivityStack in step with the addActivity call made in init.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().removeActivity(new WeakReference(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_setting;
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();

        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
        binding.setEventClick(new EventClick());
        mActivity = this;
        mContext = this;

        ConstantsUtils.isUpdateWechat = false;

        String versionName = getVersionName();
        // For example, a versionName of 1.2.0 is shown as "v 1.2.0" until handleVersionUpdate may
        // replace it.
        binding.versionCodeText.setText(new StringBuffer().append("v ").append(versionName));
        // With no network, no request is made and no loading dialog is opened, so isFirstLoad
        // stays true until the first manual check.
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog();
            baseAction.checkVersionUpdate(versionName);
        }
    }

    @Override
    public void initEventRespone() {
        // The result is either an UpdateDto or a BaseResultEntity carrying an error message; a
        // failed cast or missing data is caught and only logged.
        registerObserver("EVENT_KEY_GET_VERSION_UPDATE", Object.class).observe(this, result -> {
            loadDiss();
            try {
                if (result instanceof UpdateDto) {
                    handleVersionUpdate((UpdateDto) result);
                } else {
                    showNormalToast(((BaseResultEntity) result).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });

        registerObserver("EVENT_KEY_GET_UNBIND_WECHAT", Object.class).observe(this, result -> {
            loadDiss();
            try {
                BaseResultEntity baseResultEntity = (BaseResultEntity) result;
                // The stored login is cleared of its WeChat value only when the code equals 40001;
                // the server message is shown in every case.
                if (baseResultEntity.getCode() == 40001) {
                    loginDto.getData().getUserInfoDTO().setWechat("");
                    MySharedPreferencesUtil.setLoginInfo(mContext, JSON.toJSONString(loginDto));
                    refreshUserInfo();
                }
                showNormalToast(baseResultEntity.getMessage());
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });

        registerObserver("EVENT_KEY_GET_BIND_WECHAT", Object.class).observe(this, result -> {
            loadDiss();
            try {
                BaseResultEntity baseResultEntity = (BaseResultEntity) result;
                if (baseResultEntity.getCode() == 40001) {
                    // wechatUnionId is set only in umAuthListener, so a success with no id kept
                    // leaves the stored login unchanged.
                    if (wechatUnionId != null) {
                        loginDto.getData().getUserInfoDTO().setWechat(wechatUnionId);
                        MySharedPreferencesUtil.setLoginInfo(mContext, JSON.toJSONString(loginDto));
                        refreshUserInfo();
                    }
                }
                showNormalToast(baseResultEntity.getMessage());
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Filled here rather than in init, and read again after a cache clear.
        binding.cacheSizeText.setText(FileUtil.getCacheSize(this));
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen can set this static flag; on return the stored login is read once again
        // and the flag is cleared, so repeated resumes don't reload it.
        if (ConstantsUtils.isUpdateWechat) {
            ConstantsUtils.isUpdateWechat = false;
            refreshUserInfo();
        }
    }

    @Override
    public SettingAction initAction() {
        return new SettingAction(this);
    }

    public class EventClick {
        /**
         * Clicks go on only when isFastClick returns true. The checks below are separate ifs
         * rather than else-ifs, but a view has one id, so at most one branch runs.
         */
        public void onClick(View v) {
            if (!IsFastClick.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.back_iv) {
                finish();
            }

            if (id == R.id.rl_personal_information) {
                showPersonalInfo();
            }

            if (id == R.id.rl_account_password) {
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity").withString(webUrlKey, WebUtil.buildTokenUrl(mActivity, "https://m.app.example/index.html#/", "app/profile/setting/password")).withBoolean(isHasHomeKey, true).navigation();
            }

            if (id == R.id.rl_bind_wechat) {
                // An empty WeChat value starts authorisation, with the UMShareAPI call chosen by
                // the boolean check on the line below; a non-empty value unbinds instead.
                if (StringUtil.isEmpty(dataBean.getUserInfoDTO().getWechat())) {
                    if (UMShareAPI.b(mContext).b(mActivity, SHARE_MEDIA.WEIXIN)) {
                        UMShareAPI.b(mContext.getApplicationContext()).a(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
                    } else {
                        UMShareAPI.b(mContext.getApplicationContext()).b(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
                    }
                } else {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog();
                        baseAction.unbindWechat();
                    }
                }
            }

            if (id == R.id.rl_bind_phone) {
                // An empty mobile opens the bind screen; otherwise the current number is passed to
                // the check screen.
                if (TextUtils.isEmpty(dataBean.getUserInfoDTO().getMobile())) {
                    ARouter.getInstance().build("/module_me/ui/setting/phone/BingPhoneActivity").navigation();
                } else {
                    ARouter.getInstance().build("/module_me/ui/setting/phone/CheckPhoneActivity")
                            .withString("phone", dataBean.getUserInfoDTO().getMobile())
                            .navigation();
                }
            }

            if (id == R.id.rl_version) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog();
                    baseAction.checkVersionUpdate(getVersionName());
                }
            }

            if (id == R.id.rl_clear) {
                // A zero Glide cache size returns at once with the same toast as a finished clear,
                // without opening the loading dialog.
                if (FileUtil.getGildeCacheSize(mContext) == 0) {
                    showNormalToast(getString(R.string.me_tab_tip_34));
                    return;
                }
                loadDialog();
                // No subscribeOn is applied, so clearCache runs on the thread that subscribes. The
                // disk cache is then cleared on an io thread, as Glide requires, and the result is
                // delivered at least 400 ms later, on the main thread.
                Observable.create(new ObservableOnSubscribe<Boolean>() {

                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        emitter.onNext(clearCache());
                        emitter.onComplete();
                    }
                }).observeOn(Schedulers.io()).doOnNext(result -> Glide.get(mContext).clearDiskCache())
                        .delay(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) {
                                loadDiss();
                                binding.cacheSizeText.setText(FileUtil.getCacheSize(mContext));
                                showNormalToast(getString(R.string.me_tab_tip_34));
                            }
                        });
            }

            if (id == R.id.rl_about_us) {
                ARouter.getInstance().build("/module_me/ui/setting/AboutActivity").navigation();
            }

            if (id == R.id.tv_exit) {
                showLogoutDialog();
            }
        }

        /**
         * Accounts whose type is "person" go straight to the user edit page. Other types open the
         * doctor edit page only if isCanDo accepts the type and doctor status. Any exception from
         * the chained getters, such as missing doctor info, is logged and nothing opens.
         */
        public final void showPersonalInfo() {
            try {
                if ("person".equals(dataBean.getUserInfoDTO().getType())) {
                    ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity").withString(webUrlKey, WebUtil.buildTokenUrl(mActivity, "https://m.app.example/index.html#/", "app/profile/user/edit?")).withBoolean(isHasHomeKey, true).navigation();
                } else {
                    if (com.syrator.garylianglib.ConstantsUtils.isCanDo(loginDto.getData().getUserInfoDTO().getType(), loginDto.getData().getDoctorAllInfoDTO().getDoctorStatus(), mActivity)) {
                        ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity").withString(webUrlKey, WebUtil.buildTokenUrl(mActivity, "https://m.app.example/index.html#/", "app/profile/doctor/edit?")).withBoolean(isHasHomeKey, true).navigation();
                    }
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        }

        public final void showLogoutDialog() {
            // The dialog cannot be dismissed by tapping outside it, so the user must choose
            // confirm or cancel.
            ChoseDialog dialog = ChoseDialog.newInstance((BaseActivity) mActivity, UiUtil.getString(R.string.app_name),"你确定退出吗?");
            dialog.isCancelable(false).setConfirmOnClickListener(getString(R.string.ok), v1 -> {
                // On confirm the IM session is logged out, the stored login data is cleared and
                // several SpStore flags are reset before tologin, so the next login starts from
                // these values.
                HyphenateHelper.getInstance().logout();
                MySp.clearAll(mContext);
                SpStore.putBoolean("isVerifyPassDoctor", true);
                SpStore.putBoolean("isLocationLogin", false);
                SpStore.putBoolean("setPriceAsk", false);
                SpStore.putString("checkVersionTime", "");
                dialog.dismiss();
                tologin();
            }).setCancelOnClickListener(getString(R.string.cancel), v -> dialog.dismiss()).show();
        }
    }

    /**
     * Parses the login JSON with Gson, whereas the observers write it back with fastjson; both
     * must map the same field names. The WeChat row shows tip_1 in grey when the value is empty,
     * and tip_2 in green otherwise.
     */
    public final void refreshUserInfo() {
        loginDto = new Gson().fromJson(MySharedPreferencesUtil.getLoginInfo(this), new TypeToken<LoginDto>() {
        }.getType());
        dataBean = loginDto.getData();
        L.e("loadDataView", "loadDataView " + dataBean.getUserInfoDTO().getWechat());
        binding.wechatStateText.setText(getString(TextUtils.isEmpty(dataBean.getUserInfoDTO().getWechat()) ? R.string.me_tab_tip_1 : R.string.me_tab_tip_2));
        binding.wechatStateText.setTextColor(getResources().getColor(TextUtils.isEmpty(dataBean.getUserInfoDTO().getWechat()) ? R.color.color_999999 : R.color.color_29b56c));
        try {
            if (TextUtils.isEmpty(dataBean.getUserInfoDTO().getMobile())) {
                binding.phoneStateText.setText(getString(R.string.me_tab_tip_1));
            } else {
                // Mask the middle digits of the phone number
                String phoneStr = dataBean.getUserInfoDTO().getMobile().substring(0, 3) + "****" + dataBean.getUserInfoDTO().getMobile().substring(7, 11);
                binding.phoneStateText.setText(phoneStr);
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
            binding.phoneStateText.setText(getString(R.string.me_tab_tip_1));
        }
    }

    public void showVersionDialog(String versionCode) {
        // The message is tip_2, then "(v" plus the version plus "),", then tip_3; for version
        // 2.3.0 the middle part reads "(v2.3.0),".
        ChoseDialog dialog = ChoseDialog.newInstance(this, getString(R.string.me_version_tip_1), new StringBuffer().append(getString(R.string.me_version_tip_2)).append("(v").append(versionCode).append("),").append(getString(R.string.me_version_tip_3)).toString(), "");
        dialog.setConfirmOnClickListener(getString(R.string.me_version_tip_4), view -> {
            openAppStore();
            dialog.dismiss();
        });
        dialog.setCancelOnClickListener(getString(R.string.me_version_tip_5), view -> dialog.dismiss());
        dialog.isWhile(true);
        dialog.show();
    }

    /**
     * Opens this app's page in the market app with that package name when it is installed;
     * otherwise a web page is opened with ACTION_VIEW.
     */
    public final void openAppStore() {
        if (isPackageInstalled(mContext, "com.tencent.android.qqdownloader")) {
            openMarket(mContext, "com.ralmerex.zh", "com.tencent.android.qqdownloader");
        } else {
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.ralmerex.zh");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Collects the package names of every installed package and checks membership; a null list
     * gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> packNames = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                packNames.add(pinfo.get(i).packageName);
            }
        }
        return packNames.contains(packageName);
    }

    /**
     * An empty package name does nothing. The target market is set only when marketPck is
     * non-empty, otherwise the system picks a handler. NEW_TASK allows a non-activity context, and
     * a failed start such as no matching activity is logged.
     */
    public static void openMarket(Context mContext, String packageName, String marketPck) {
        try {
            if (TextUtils.isEmpty(packageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPck))
                intent.setPackage(marketPck);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    /**
     * Clears only Glide's memory cache, which must run on the main thread; the disk cache is
     * cleared later in the chain that calls this.
     */
    public boolean clearCache() {
        Glide.get(this).clearMemory();
        return true;
    }

    public final void handleVersionUpdate(UpdateDto updateDto) {
        // compareVersionName gets the installed version name and the server's appVersion; a true
        // result is treated as a newer version being available.
        boolean isGetNewVersion = PackageUtil.compareVersionName(getVersionName(), updateDto.getData().getAppVersion());
        // The check run on opening the screen only updates the label, without dialog or toast
        if (isGetNewVersion) {
            binding.versionCodeText.setText(getString(R.string.me_tab_tip_3));
            if (!isFirstLoad) {
                showVersionDialog(updateDto.getData().getAppVersion());
            }
        } else {
            if (!isFirstLoad) {
                showNormalToast(getString(R.string.me_tab_tip_4));
            }
        }
        // Set after every response, so each later check shows either the update dialog or the
        // up-to-date toast.
        isFirstLoad = false;
    }

    @Override
    public int getContentResId() {
        return 0;
    }
}
