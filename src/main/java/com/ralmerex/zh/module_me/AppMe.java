/*
 * Application subclass that, after the base class's onCreate, starts the ARouter routing library,
 * switching on its logging and debug mode beforehand only when the app is a debug build.
 */
package com.ralmerex.zh.module_me;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class AppMe extends BaseApplication {

    public final void initRouter() {
        if (ConstantUtils.isAppDebug()) {           // 仅调试包执行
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
