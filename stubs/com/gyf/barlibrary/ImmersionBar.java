// Stand-in for ImmersionBar 2.x (not served on Maven Central): status-bar helper, called members
// only (short names next to the real ones).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Records the settings of one activity and applies them in {@link #init()}: a status-bar colour,
 * dark status-bar icons, and a title bar pushed down by the status-bar height under a
 * transparent status bar.
 */
public class ImmersionBar {

    /** Views already padded by {@link #setTitleBar(Activity, View)}. */
    private static final Set<View> PADDED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private Activity activity;
    private int statusBarColorRes;
    private int navigationBarColorRes;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean keyboardEnable;
    private Boolean fitsSystemWindows;
    private int titleBarId;
    private View titleBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        return new ImmersionBar(activity);
    }

    /** Short name of {@link #with(Activity)}. */
    public static ImmersionBar c(Activity activity) {
        return with(activity);
    }

    /** Pads the view's top by the status-bar height (once) so it clears a transparent status bar. */
    public static void setTitleBar(Activity activity, View view) {
        if (activity == null || view == null || !PADDED.add(view)) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Short name of {@link #setTitleBar(Activity, View)}. */
    public static void a(Activity activity, View view) {
        setTitleBar(activity, view);
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The title bar, looked up by id in {@link #init()} (the content may not be set yet). */
    public ImmersionBar titleBar(int viewId) {
        titleBarId = viewId;
        titleBar = null;
        return this;
    }

    /** Short name of {@link #titleBar(int)}. */
    public ImmersionBar i(int viewId) {
        return titleBar(viewId);
    }

    public ImmersionBar titleBar(View view) {
        titleBar = view;
        titleBarId = 0;
        return this;
    }

    /** Short name of {@link #titleBar(View)}. */
    public ImmersionBar a(View view) {
        return titleBar(view);
    }

    /** Dark status-bar icons; the alpha would dim the bar where dark icons are unsupported. */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        darkFont = dark;
        darkFontAlpha = alpha;
        return this;
    }

    /** Short name of {@link #statusBarDarkFont(boolean, float)}. */
    public ImmersionBar a(boolean dark, float alpha) {
        return statusBarDarkFont(dark, alpha);
    }

    /** Lets the window resize for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /** Short name of {@link #keyboardEnable(boolean)}. */
    public ImmersionBar a(boolean enable) {
        return keyboardEnable(enable);
    }

    /** Whether the content view leaves room for the system bars. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** Short name of {@link #fitsSystemWindows(boolean)}. */
    public ImmersionBar b(boolean fits) {
        return fitsSystemWindows(fits);
    }

    /** Status- and navigation-bar colour, from a colour resource. */
    public ImmersionBar barColor(int colorRes) {
        statusBarColorRes = colorRes;
        navigationBarColorRes = colorRes;
        return this;
    }

    /** Short name of {@link #barColor(int)}. */
    public ImmersionBar a(int colorRes) {
        return barColor(colorRes);
    }

    /** Status-bar colour, from a colour resource. */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    /** Short name of {@link #statusBarColor(int)}. */
    public ImmersionBar g(int colorRes) {
        return statusBarColor(colorRes);
    }

    /** Applies the recorded settings to the activity's window. */
    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int uiFlags = decor.getSystemUiVisibility();
        View title = titleBar;
        if (title == null && titleBarId != 0) {
            title = activity.findViewById(titleBarId);
        }
        if (title != null) {
            // Content goes under a transparent status bar; the title bar makes room for it.
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(statusBarColorRes != 0 ? color(statusBarColorRes) : Color.TRANSPARENT);
            setTitleBar(activity, title);
        } else if (statusBarColorRes != 0) {
            window.setStatusBarColor(color(statusBarColorRes));
        }
        if (navigationBarColorRes != 0) {
            window.setNavigationBarColor(color(navigationBarColorRes));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkFont) {
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                uiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (darkFont && darkFontAlpha > 0) {
            // No dark icons before API 23: dim the bar so light icons stay readable.
            int base = statusBarColorRes != 0 ? color(statusBarColorRes) : Color.TRANSPARENT;
            window.setStatusBarColor(blendBlack(base, darkFontAlpha));
        }
        decor.setSystemUiVisibility(uiFlags);
        if (fitsSystemWindows != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
            if (root != null) {
                root.setFitsSystemWindows(fitsSystemWindows);
                root.requestApplyInsets();
            }
        }
    }

    /** Short name of {@link #init()}. */
    public void o() {
        init();
    }

    /** Drops the activity so it is not kept after onDestroy. */
    public void destroy() {
        activity = null;
        titleBar = null;
    }

    /** Short name of {@link #destroy()}. */
    public void b() {
        destroy();
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    private static int blendBlack(int color, float alpha) {
        float keep = 1f - alpha;
        int r = (int) (Color.red(color) * keep);
        int g = (int) (Color.green(color) * keep);
        int b = (int) (Color.blue(color) * keep);
        int a = Math.max(Color.alpha(color), (int) (alpha * 255));
        return Color.argb(a, r, g, b);
    }
}
