/*
 * Application class that sets up ARouter when the process starts: onCreate runs the base setup and
 * then initArouter, which turns on ARouter logging and debug mode only when
 * ConstantUtils.isAppDebug() is true, then initialises ARouter.
 */
package com.ralmerex.zh.module_mdt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class AppMDT extends BaseApplication {


    /**
     * 初始化路由管理
     */
    public final void initArouter() {
        if (ConstantUtils.isAppDebug()) {
            // 仅调试包启用的路由配置
            ARouter.openLog();
            ARouter.openDebug();
        }
        // The log and debug switches are set before this call so that they are already in effect
        // when init runs.
        ARouter.init(this);

    }


    @Override
    public void onCreate() {
        super.onCreate();

        initArouter();
    }
}
