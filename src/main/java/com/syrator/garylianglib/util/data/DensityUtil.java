package com.syrator.garylianglib.util.data;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.util.ConstantUtils;

/**
 * 屏幕尺寸 / 单位换算
 */
public class DensityUtil {

    /**
     * dp 转 px, rounded.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * Same as dpToPx.
     */
    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    /**
     * dp scaled by the font scale (scaledDensity), rounded: a size that follows the user's font
     * setting. Callers hand it to setTabTextSize and TextView.setTextSize.
     */
    public static int dpToSp(int dp) {
        return (int) (dp * metrics().scaledDensity + 0.5f);
    }

    /**
     * 屏幕高度 px
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        Context context = ConstantUtils.context != null ? ConstantUtils.context : NetApplication.getNetApplication();
        if (context != null) return context.getResources().getDisplayMetrics();
        return Resources.getSystem().getDisplayMetrics();
    }
}
