/*
 * Application subclass that extends NetApplication with app-wide setup. A static block installs
 * the default SmartRefreshLayout header and footer. getResources pins the font scale to 1.0 so the
 * system font-size setting does not resize text. onCreate runs the base delegate and then
 * registers a chat connection listener. When that listener reports the account removed or logged
 * in elsewhere, showExitDialog shows a non-cancelable dialog on the top activity, and its confirm
 * button clears the stored session and routes to the login screen.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.NetApplication;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.library_im.HyphenateHelper;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.easeutils.AppUtil;
import com.hyphenate.library_im.easeutils.UiUtil;
import com.hyphenate.library_im.store.SpStore;
import com.hyphenate.util.NetUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseAppDeletage;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.dialog.ChoseConfirmDialog;
import com.syrator.garylianglib.widget.refresh.CusClassicsFooter;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BaseApplication extends NetApplication {

    /**
     * Log tag used by the connection listener's messages.
     */
    public String tag = "BaseApplication";

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs once when the class loads, before any SmartRefreshLayout is built, so layouts
            // that set no header of their own get this ClassicsHeader.
            ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.d);
            header.d(R.color.white);
            header.b(android.R.color.black);
            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Each layout without its own footer gets a new CusClassicsFooter from this creator.
            return new CusClassicsFooter(context);
        });
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();//修改系统字体
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Only a non-default scale is rewritten. With fontScale 1.3 the value is forced to 1.0,
        // and on API 17+ the resources come from a context built from that configuration.
        // scaledDensity is reset to density times 1.0, so density 3.0 gives scaledDensity 3.0
        // instead of 3.9, and sp sizes render like dp.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            if (Build.VERSION.SDK_INT >= 17) {
                Context confContext = this.createConfigurationContext(configuration);
                resources = confContext.getResources();
                metrics.scaledDensity = metrics.density * configuration.fontScale;
            } else {
                // createConfigurationContext needs API 17, so on older devices the existing
                // Resources object is updated in place instead.
                resources.updateConfiguration(configuration, metrics);
            }
        }
        return resources;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The delegate's setup runs after NetApplication's onCreate and before the chat listener
        // is registered.
        new BaseAppDeletage(this).onCreate();

        //监听环信
        EMConnectionListener connectionListener = new EMConnectionListener() {
            @Override
            public void onDisconnected(final int error) {
                L.e(tag, "error..." + error);

                // Both a removed account and a login on another device end in the exit dialog. Any
                // other error code is only logged, with the message chosen by whether the device
                // currently has a network.
                if (error == EMError.USER_REMOVED) {// 显示帐号已经被移除
                    L.e("initConnectionListener", "你的账号已被移除...");
                    showExitDialog("你的账号已被移除");

                } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    // 账户在其他设备登录了
                    showExitDialog("你的账号在其他设备登录");
                    L.e(tag, "你的账号在其他设备登录...");
                    // The dialog is already shown, so the chat session is ended here without
                    // waiting for the user to confirm.
                    EMClient.getInstance().logout(true);
                } else {
                    if (NetUtils.hasNetwork(getApplicationContext())) {
                        L.e(tag, "连接不到聊天服务器..." + error);
                    } else {
                        L.e(tag, "当前网络不可用...");
                    }
                }
            }

            @Override
            public void onConnected() {
                L.e(tag, "当前网络不可用...");
            }
        };
        // Added once in onCreate and never removed here, so it reports for the whole life of the
        // application.
        EMClient.getInstance().addConnectionListener(connectionListener);

    }

    /**
     * Builds the dialog on whichever activity is on top when the error arrives, titled with the
     * app name.
     */
    private void showExitDialog(String message) {
        ChoseConfirmDialog dialog = ChoseConfirmDialog.newInstance((BaseActivity) AppUtil.getTopActivity(),
                UiUtil.getString(R.string.app_name), message);
        // Non-cancelable, so back presses cannot dismiss it and the user leaves through the
        // confirm handler, which does the cleanup.
        dialog.isCancelable(false).setConfirmOnClickListener(getString(R.string.ok), v -> {
            //注销
            HyphenateHelper.getInstance().logout();
            // Local state is wiped: MySp is cleared completely, then four SpStore keys are set to
            // fixed values, so the next login starts from these defaults.
            MySp.clearAll(this);
            SpStore.putBoolean("isVerifyPassDoctor", true);
            SpStore.putBoolean("isLocationLogin", false);
            SpStore.putBoolean("setPriceAsk", false);
            SpStore.putString("checkVersionTime", "");
            dialog.dismiss();
            Constants.isDebug = true;
            // The login screen opens through the router with isLead set to true, and the fade
            // animation is applied to the top activity right after navigation starts.
            ARouter.getInstance().build("/module_login/ui/LoginActivity")
                    .withBoolean("isLead", true)
                    .navigation();

            AppUtil.getTopActivity().overridePendingTransition(R.anim.enteralpha_1, R.anim.exitalpha_1);

        }).show();

    }
}
