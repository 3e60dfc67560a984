package com.syrator.garylianglib.util.data;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理
 * Screens add themselves in init and remove themselves in finish/onDestroy. Entries are weak
 * references, so the stack alone never keeps a finished screen alive; entries are matched by the
 * activity they point to, not by the reference object, because every caller passes a new one.
 */
public class ActivityStack {
    private static ActivityStack instance;

    private final List<WeakReference<? extends Activity>> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 添加 Activity. Adding the same activity twice keeps a single entry.
     */
    public synchronized void addActivity(WeakReference<? extends Activity> reference) {
        if (reference == null) return;
        Activity activity = reference.get();
        if (activity == null) return;
        clearDead();
        if (indexOf(activity) < 0) {
            activities.add(reference);
        }
    }

    /**
     * 移除 Activity. Only drops the entry; it does not finish the activity, because the callers
     * run this from their own finish/onDestroy.
     */
    public synchronized void removeActivity(WeakReference<? extends Activity> reference) {
        if (reference == null) return;
        Activity activity = reference.get();
        if (activity != null) {
            int index = indexOf(activity);
            if (index >= 0) activities.remove(index);
        }
        clearDead();
    }

    /**
     * 结束指定类型的 Activity. A null class does nothing.
     */
    public void removeOne(Class<?> cls) {
        if (cls == null) return;
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls)) {
                remove(activity);
                finish(activity);
            }
        }
    }

    /**
     * 结束全部 Activity
     */
    public void removeAll() {
        List<Activity> all = snapshot();
        synchronized (this) {
            activities.clear();
        }
        for (Activity activity : all) {
            finish(activity);
        }
    }

    /**
     * 结束除主页以外的全部 Activity (主页类型见 ConstantsUtils.mMainActivity)
     */
    public void exitIsNotHaveMain() {
        exitIsNotHaveMain(com.syrator.garylianglib.ConstantsUtils.mMainActivity);
    }

    /**
     * 结束除 cls 类型以外的全部 Activity. With a null class every activity is finished.
     */
    public void exitIsNotHaveMain(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (cls != null && activity.getClass().equals(cls)) continue;
            remove(activity);
            finish(activity);
        }
    }

    /**
     * A copy of the live activities, oldest first. Finishing one calls back into removeActivity,
     * so the loops above walk this copy rather than the list itself.
     */
    private synchronized List<Activity> snapshot() {
        clearDead();
        List<Activity> list = new ArrayList<>();
        for (WeakReference<? extends Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null) list.add(activity);
        }
        return list;
    }

    private synchronized void remove(Activity activity) {
        int index = indexOf(activity);
        if (index >= 0) activities.remove(index);
    }

    private int indexOf(Activity activity) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).get() == activity) return i;
        }
        return -1;
    }

    private void clearDead() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).get() == null) activities.remove(i);
        }
    }

    private static void finish(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
