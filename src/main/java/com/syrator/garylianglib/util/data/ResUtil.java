/*
 * Reads string resources through an application context, chosen by the same order of lookups that
 * PackageUtil uses.
 */
package com.syrator.garylianglib.util.data;

import android.content.Context;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.util.ConstantUtils;

/**
 * 资源读取 (through the application context, so it also works outside an Activity)
 */
public class ResUtil {

    public static String getString(int resId) {
        return appContext().getString(resId);
    }

    private static Context appContext() {
        // ConstantUtils.context is tried first, then NetApplication; getAPPContext is the last
        // resort.
        if (ConstantUtils.context != null) return ConstantUtils.getAPPContext();
        if (NetApplication.getNetApplication() != null) return NetApplication.getNetApplication();
        return ConstantUtils.getAPPContext();
    }
}
