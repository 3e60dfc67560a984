package com.syrator.garylianglib.base;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.hyphenate.library_im.HyphenateHelper;
import com.syrator.garylianglib.BuildConfig;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.ConstantUtils;

/**
 * Set-up of the SDKs every module needs, run from BaseApplication.onCreate: the app context, the
 * HTTP layer, toasts and the IM client.
 */
public class BaseAppDeletage {
    private final Application application;

    public BaseAppDeletage(Application application) {
        this.application = application;
    }

    public void onCreate() {
        ConstantUtils.init(application);
        RxRetrofitApp.init(application, ConstantUtils.isAppDebug(), BuildConfig.IS_OPENHTTPS);
        ToastUtils.init(application);
        HyphenateHelper.getInstance().init(application);
    }
}
