package com.hyphenate.library_im.easeutils;

/**
 * 尺寸换算
 */
public class DisUtil {

    /**
     * dp scaled by the font scale (scaledDensity), rounded: a text size that follows the user's
     * font setting.
     */
    public static int dpToSp(int dp) {
        float scaledDensity = AppUtil.getAppContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (dp * scaledDensity + 0.5f);
    }
}
