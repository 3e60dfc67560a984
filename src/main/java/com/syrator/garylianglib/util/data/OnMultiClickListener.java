package com.syrator.garylianglib.util.data;

import android.view.View;

/**
 * 防止重复点击的 OnClickListener: a tap within MIN_CLICK_DELAY_TIME ms of the last handled one on
 * the same listener is ignored; otherwise onMultiClick runs.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    // 两次点击间隔不能少于 500ms
    private static final int MIN_CLICK_DELAY_TIME = 500;
    // 0 means no click handled yet, so the first tap always passes.
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if (lastClickTime == 0 || curClickTime < lastClickTime
                || (curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
