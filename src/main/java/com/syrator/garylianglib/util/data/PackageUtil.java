package com.syrator.garylianglib.util.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.util.ConstantUtils;

/**
 * 应用包信息 / 版本号比较
 */
public class PackageUtil {

    /**
     * 当前应用的版本名, e.g. "1.2.3"; "1.0" when the package lookup fails (same fallback as
     * BaseActivity.getVersionName).
     */
    public static String getVersionName() {
        try {
            Context context = appContext();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packInfo.versionName + "";
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
        return "1.0";
    }

    /**
     * 比较版本号: true when newVersion is newer than currentVersion. The parts are compared as
     * numbers one by one, a missing part counts as 0: ("1.2.9", "1.2.10") is true, ("1.2",
     * "1.2.0") and ("2.0", "1.9") are false. Non-digits inside a part are ignored; an empty or
     * null newVersion is never newer.
     */
    public static boolean compareVersionName(String currentVersion, String newVersion) {
        if (newVersion == null || newVersion.trim().length() == 0) return false;
        if (currentVersion == null) currentVersion = "";
        String[] current = currentVersion.trim().split("\\.");
        String[] other = newVersion.trim().split("\\.");
        int length = Math.max(current.length, other.length);
        for (int i = 0; i < length; i++) {
            long c = i < current.length ? parsePart(current[i]) : 0;
            long o = i < other.length ? parsePart(other[i]) : 0;
            if (o != c) {
                return o > c;
            }
        }
        return false;
    }

    private static long parsePart(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.length() == 0) return 0;
        // Parts longer than a long are cut, they only have to order consistently.
        if (digits.length() > 18) digits = digits.substring(0, 18);
        return Long.parseLong(digits);
    }

    private static Context appContext() {
        if (ConstantUtils.context != null) return ConstantUtils.getAPPContext();
        if (NetApplication.getNetApplication() != null) return NetApplication.getNetApplication();
        return ConstantUtils.getAPPContext();
    }
}
