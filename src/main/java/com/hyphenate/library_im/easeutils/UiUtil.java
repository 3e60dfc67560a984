package com.hyphenate.library_im.easeutils;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * 界面辅助工具, working on the application context from AppUtil.
 */
public class UiUtil {

    public static String getString(int resId) {
        return AppUtil.getAppContext().getString(resId);
    }

    /**
     * 尺寸资源, in whole pixels.
     */
    public static int getDimens(int resId) {
        return AppUtil.getAppContext().getResources().getDimensionPixelSize(resId);
    }

    /**
     * dp 转 px, rounded.
     */
    public static int dip2px(int dip) {
        float density = AppUtil.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * 短时 Toast; may be called from any thread.
     */
    public static void toast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppUtil.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            AppUtil.post(() -> Toast.makeText(AppUtil.getAppContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Inflates with the parent's context when there is a parent, so the views get the screen's
     * theme; otherwise with the application context.
     */
    public static View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {
        Context context = parent != null ? parent.getContext() : AppUtil.getAppContext();
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }

    /**
     * 屏幕宽度 px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
