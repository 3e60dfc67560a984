/*
 * Keeps the application Context in a static field that init must set before getAPPContext or
 * isAppDebug is called. isAppDebug reads the debuggable flag from the app's own package info.
 */
package com.telvedor.retrofitnet.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ConstantUtils {

    public static Context context;

    public ConstantUtils() {
    }

    public static Context getAPPContext() {
        if (context != null)
            return context;
        else
            throw new NullPointerException("u should init first");

    }

    public static void init(Context context) {
        // Only the application context is stored, so the static field never holds the Activity or
        // other short-lived context passed in.
        ConstantUtils.context = context.getApplicationContext();
     }

    public static boolean isAppDebug() {
        String packageName = context.getPackageName();
        if (packageName == null || packageName.trim().length() == 0) return false;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
