/*
 * Sets up ARouter when the application is created. Its log and debug modes are switched on first
 * only when ConstantUtils.isAppDebug() is true.
 */
package com.ralmerex.zh.module_login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class AppLogin extends BaseApplication {
    public final void initRouter() {
        // The log and debug switches come before ARouter.init so they are in effect while init
        // runs.
        if (ConstantUtils.isAppDebug()){
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }
}
