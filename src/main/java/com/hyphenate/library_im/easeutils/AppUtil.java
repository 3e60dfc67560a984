package com.hyphenate.library_im.easeutils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * IM 模块辅助工具: the application context, the activity in front and the main thread.
 * HyphenateHelper.init calls init once, before anything here is used.
 */
public class AppUtil {
    private static Context appContext;
    private static WeakReference<Activity> topActivity;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // The Application the lifecycle callbacks are registered on; a new Application (a new process,
    // or a new test) gets them again.
    private static Application registeredApplication;

    /**
     * Keeps the application context and starts tracking the resumed activity. Calling it again
     * with the same application only replaces the context.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (context instanceof Activity) {
            topActivity = new WeakReference<>((Activity) context);
        }
        if (appContext instanceof Application && registeredApplication != appContext) {
            registeredApplication = (Application) appContext;
            registeredApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (topActivity != null && topActivity.get() == activity) {
                        topActivity = null;
                    }
                }
            });
        }
    }

    /**
     * Throws until init has been called.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            throw new IllegalStateException("AppUtil.init(context) must be called first (HyphenateHelper.init)");
        }
        return appContext;
    }

    /**
     * 当前最上层的 Activity: the last one resumed (or created) and not yet destroyed; null when
     * there is none.
     */
    public static Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    /**
     * 切换到主线程执行; always posted, also when called on the main thread.
     */
    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
