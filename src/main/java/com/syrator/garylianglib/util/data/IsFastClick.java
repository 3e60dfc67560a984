package com.syrator.garylianglib.util.data;

/**
 * 防止快速重复点击
 */
public class IsFastClick {
    // 两次点击间隔不能少于 500ms
    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Time of the last accepted click. 0 means "none yet": GuidanceMainFragment resets it to 0 in
     * onResume so the first tap after coming back always passes.
     */
    public static long lastClickTime;

    /**
     * True when the click may be handled (no accepted click in the last MIN_CLICK_DELAY_TIME ms),
     * and then records it; false for a repeated tap inside that window.
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // A clock that went back (time set by the user) does not block clicks either.
        boolean flag = lastClickTime == 0 || curClickTime < lastClickTime
                || (curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        if (flag) {
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
