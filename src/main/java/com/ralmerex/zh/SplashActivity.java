/*
 * Decides where the app goes after launch. Once every required permission is granted, it asks the
 * server for version info if the network is up; otherwise it goes straight to `loadShow`. The
 * answer arrives later as the `EVENT_KEY_MAIN_CHECK_VERSION` event and is stored in `data`.
 * `loadShow` then either shows an update dialog or calls `loadJump`, which opens the main or login
 * screen. The shared flag `skipped` lets a tap on the skip text go ahead without waiting, and then
 * makes the late server reply be ignored.
 */
package com.ralmerex.zh;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.actions.MainAction;
import com.ralmerex.zh.databinding.ActivitySplashBinding;
import com.ralmerex.zh.entity.VersionDto;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.PackageUtil;
import com.syrator.garylianglib.util.dialog.ChoseDialog;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 启动页
 */
@Route(path = "/arouterdemo/ui/SplashActivity")
public class SplashActivity extends DataBingActivity<MainAction, ActivitySplashBinding> {


    /**
     * Latest server version info. It stays null until a `VersionDto` response arrives, and while
     * it is null `loadShow` navigates without any version check.
     */
    public VersionDto.DataBean data;

    /**
     * Set by the skip tap and cleared in each `onResume` that finds all permissions granted. While
     * it is true, version responses are dropped so navigation doesn't run a second time.
     */
    private boolean skipped;

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;

    }

    @Override
    public MainAction initAction() {
        return new MainAction(this);
    }

    @Override
    public void init() {
        // The stack holds only a weak reference, so it does not keep this activity alive after it
        // is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
    }


    public final void loadJump() {
        // Both branches set Constants.isDebug before navigating (the login screen reads it to open
        // the main screen after logging in), and both targets receive isLead=true.
        if (MySharedPreferencesUtil.isLoggedIn(this)) {
            com.syrator.garylianglib.util.L.e("loadJump", "loadJump 1·");
            Constants.isDebug = false;
            ARouter.getInstance().build("/arouterdemo/ui/MainActivity").withBoolean("isLead", true).navigation();
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else {
            com.syrator.garylianglib.util.L.e("loadJump", "loadJump 2·");
            Constants.isDebug = true;
            ARouter.getInstance().build("/module_login/ui/LoginActivity").withBoolean("isLead", true).navigation();
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After finishing, the whole process is killed, so backing out of the splash screen leaves
        // nothing running.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onResume() {
        super.onResume();

        // `isNeedCheck` and `needPermissions` come from the base class. The request is made only
        // while it says a check is still needed.
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }

        // Version loading starts only when no permission is denied, that is, when the list is null
        // or empty. With any denial, `onResume` stops here and waits for a later resume.
        List<String> findDeniedPermissions = findDeniedPermissions(this.needPermissions);
        if (findDeniedPermissions == null || findDeniedPermissions.isEmpty()) {

            skipped = false;
            loadVersionInfo();
        }

    }

    public final void loadVersionInfo() {
        String versionName = PackageUtil.getVersionName();
        // Offline there is no request, so `loadShow` runs with whatever `data` already holds,
        // which is usually null, leading straight to `loadJump`.
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.checkVersion(versionName);
        } else {
            loadShow();
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked before `loadShow` so that a version reply arriving afterwards returns
                // early in the observer instead of navigating again.
                skipped = true;
                loadShow();
            }
        });
    }

    @Override
    public void initEventRespone() {
        // Observed with this activity as lifecycle owner. `loadDiss` runs for every response, even
        // skipped ones; values that are not a `VersionDto` are ignored.
        registerObserver("EVENT_KEY_MAIN_CHECK_VERSION", Object.class).observe(this, value -> {
            loadDiss();
            if (skipped) {
                return;
            }
            try {
                if (value instanceof VersionDto) {
                    VersionDto versionDto = (VersionDto) value;
                    data = versionDto.getData();
                    loadShow();
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });
    }

    public final void loadShow() {
        if (data != null) {
            try {
                // Compares the installed version with the server's `appVersion`. A true result
                // shows the update dialog, false continues with `loadJump`. If the call throws, it
                // is printed and neither path runs.
                boolean compareVersionName = PackageUtil.compareVersionName(this.getVersionName(), this.data.getAppVersion());
                if (compareVersionName) {
                    showUpdateDialog();
                } else {
                    loadJump();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            loadJump();
        }
    }

    public void showUpdateDialog() {
        ChoseDialog dialog;
        // A forced update offers only a confirm button, which opens the store without dismissing.
        // Together with the non-cancelable setting, the user cannot get past the dialog.
        if (data.isForceUpdate()) {
            dialog = ChoseDialog.newInstance(this, "升级提示", "App版本过低,请升级到最新版(v" + data.getAppVersion() + ")", "");
            dialog.setConfirmOnClickListener("确定", v -> {
                openAppStore();
            });
        } else {
            dialog = ChoseDialog.newInstance(this, "升级提示", "发现新版本(v" + data.getAppVersion() + "),是否升级?", "");
            dialog.setConfirmOnClickListener("去升级", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppStore();
                    dialog.dismiss();
                }
            });
            dialog.setCancelOnClickListener("再用用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining an optional update continues exactly as if no update existed.
                    loadJump();
                    dialog.dismiss();
                }
            });
        }
        dialog.isWhile(true);
        dialog.isCancelable(false);
        dialog.show();

    }

    public final void openAppStore() {
        String pkgName = "com.ralmerex.zh";
        String packageName = "com.tencent.android.qqdownloader";
        // If the app-store package is present, its details page opens directly; otherwise a web
        // download page for the same package name is opened.
        boolean localInstalled = isPackageInstalled(this,packageName);
        if (localInstalled) {
            //打开应用宝
            String appId = pkgName;
            String mPkg = packageName;
            openMarketDetail(this, appId, mPkg);
        } else {// 如果应用宝没有安装
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + pkgName);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);

        }
    }


    /**
     * 打开应用宝详情页
     *
     * @param context Activity
     * @param appId   应用ID
     * @param mPkg    应用宝包名
     */
    public static void openMarketDetail(Context context, String appId, String mPkg) {
        try {
            // An empty app id makes this return without starting anything.
            if (TextUtils.isEmpty(appId)) {
                return;
            }

            String str = "market://details?id=" + appId;
            Uri uri = Uri.parse(str);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // 如果传入了包名，则进入包名内
            if (!TextUtils.isEmpty(mPkg)) {
                // Limits the market intent to that store app, so a chooser or another store is not
                // used.
                intent.setPackage(mPkg);
            }
            // Needed because `context` may not be an `Activity`, and starting an activity from a
            // non-`Activity` context requires a new task. Start failures are caught and logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            L.e("xx", e.toString());
        }
    }


    /**
     * 判断一个app是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks for basic package info only. A null result leaves the name list empty, so
        // the method returns false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                packageNames.add(pinfo.get(i).packageName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

}
