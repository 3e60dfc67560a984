/*
 * Application subclass that runs its base onCreate first and then initializes ARouter with this
 * application, switching on ARouter logging and debug mode only when ConstantUtils reports a debug
 * build.
 */
package com.ralmerex.zh.module_guidance;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class AppGuidance extends BaseApplication {
    public final void initRouter() {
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
