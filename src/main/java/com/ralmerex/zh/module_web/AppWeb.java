/*
 * Application class for the web module that sets up ARouter at startup, turning on its log and
 * debug modes only in debug builds.
 */
package com.ralmerex.zh.module_web;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class AppWeb extends BaseApplication {

    public final void initRouter(){
        if (ConstantUtils.isAppDebug()) {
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
