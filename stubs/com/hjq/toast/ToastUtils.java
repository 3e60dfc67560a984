// Stand-in for ToastUtils (hjq, not served on Maven Central): shows texts as android.widget.Toast;
// called members only (short names next to the real ones). Needs init(Application) at start-up.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static Toast toast;

    private ToastUtils() {
    }

    /** Keeps the application context; call once in Application.onCreate (main thread). */
    public static void init(Application application) {
        Context context = application.getApplicationContext();
        appContext = context != null ? context : application;
        if (toast == null && Looper.myLooper() != null) {
            toast = Toast.makeText(appContext, "", Toast.LENGTH_SHORT);
        }
    }

    /** Shows the text as a short toast, replacing the current one. Any thread. */
    public static void show(final CharSequence text) {
        runOnMain(() -> {
            Toast current = toast;
            if (current != null) {
                current.cancel();
            }
            toast = Toast.makeText(context(), text, Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    /** Shows String.valueOf(object). */
    public static void show(Object object) {
        show((CharSequence) String.valueOf(object));
    }

    /** Short name of {@link #show(CharSequence)}. */
    public static void a(CharSequence text) {
        show(text);
    }

    /** Short name of {@link #show(Object)}. */
    public static void a(Object object) {
        show(object);
    }

    /** The toast last shown, or an empty one made at init; never null after init. */
    public static Toast getToast() {
        if (toast == null) {
            toast = Toast.makeText(context(), "", Toast.LENGTH_SHORT);
        }
        return toast;
    }

    /** Short name of {@link #getToast()}. */
    public static Toast b() {
        return getToast();
    }

    private static Context context() {
        if (appContext == null) {
            throw new IllegalStateException("ToastUtils.init(application) has not been called");
        }
        return appContext;
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
