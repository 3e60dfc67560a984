// Stand-in for StateView (tqzhang, not served on Maven Central): swaps state views over a content
// view; called members only (short names next to the real ones).
package com.tqzhang.stateview.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tqzhang.stateview.stateview.BaseStateControl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Replaces the content view in its parent by a FrameLayout holding it, at the same index and
 * with the same layout params. A state's view is inflated into that FrameLayout over the hidden
 * (INVISIBLE) content; {@link #showSuccess()} hides the state views and shows the content again.
 * Content without a parent is left as it is, and state views then have nowhere to go.
 */
public class LoadManager {

    private final Context context;
    private final View content;
    private final FrameLayout container;
    private final BaseStateControl.OnRefreshListener listener;
    private final Map<Class<? extends BaseStateControl>, BaseStateControl> states = new HashMap<>();
    private final Map<Class<? extends BaseStateControl>, View> stateViews = new HashMap<>();

    LoadManager(View content, BaseStateControl.OnRefreshListener listener) {
        this.context = content.getContext();
        this.content = content;
        this.listener = listener;
        if (content.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) content.getParent();
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            container = new FrameLayout(context);
            container.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        } else {
            container = null;
        }
    }

    /** Hides any state view and shows the content. */
    public void showSuccess() {
        for (View view : stateViews.values()) {
            view.setVisibility(View.GONE);
        }
        content.setVisibility(View.VISIBLE);
    }

    /** Short name of {@link #showSuccess()}. */
    public void a() {
        showSuccess();
    }

    public void showStateView(Class<? extends BaseStateControl> stateClass) {
        showStateView(stateClass, null);
    }

    /** Short name of {@link #showStateView(Class)}. */
    public void a(Class<? extends BaseStateControl> stateClass) {
        showStateView(stateClass);
    }

    /**
     * Shows this state over the content. The state object and its view are made on first use
     * (no-argument constructor, then onCreateView/onViewCreate); onAttach runs every time.
     */
    public void showStateView(Class<? extends BaseStateControl> stateClass, Object tag) {
        if (container == null) {
            return;
        }
        BaseStateControl state = states.get(stateClass);
        if (state == null) {
            state = instantiate(stateClass);
            states.put(stateClass, state);
        }
        View stateView = stateViews.get(stateClass);
        if (stateView == null) {
            int layoutId = (Integer) call(state, "onCreateView", new Class<?>[0]);
            stateView = LayoutInflater.from(context).inflate(layoutId, container, false);
            call(state, "onViewCreate", new Class<?>[]{Context.class, View.class}, context, stateView);
            final BaseStateControl clicked = state;
            stateView.setOnClickListener(v -> {
                boolean handled = (Boolean) call(clicked, "onReloadEvent",
                        new Class<?>[]{Context.class, View.class}, context, v);
                if (!handled && listener != null) {
                    listener.onRefresh(v);
                }
            });
            container.addView(stateView);
            stateViews.put(stateClass, stateView);
        }
        for (View view : stateViews.values()) {
            view.setVisibility(view == stateView ? View.VISIBLE : View.GONE);
        }
        stateView.bringToFront();
        content.setVisibility(View.INVISIBLE);
        call(state, "onAttach", new Class<?>[]{Context.class, View.class, Object.class},
                context, stateView, tag);
    }

    /** Short name of {@link #showStateView(Class, Object)}. */
    public void a(Class<? extends BaseStateControl> stateClass, Object tag) {
        showStateView(stateClass, tag);
    }

    private static BaseStateControl instantiate(Class<? extends BaseStateControl> stateClass) {
        try {
            Constructor<? extends BaseStateControl> constructor = stateClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + stateClass.getName()
                    + " (it needs a no-argument constructor)", e);
        }
    }

    /** Calls one of BaseStateControl's protected hooks, which this package cannot call directly. */
    private static Object call(BaseStateControl state, String name, Class<?>[] types, Object... args) {
        try {
            Method method = BaseStateControl.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(state, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {

        private Object viewParams;
        private BaseStateControl.OnRefreshListener listener;

        public Builder() {
        }

        /** The content view to wrap. */
        public Builder setViewParams(Object viewParams) {
            this.viewParams = viewParams;
            return this;
        }

        /** Short name of {@link #setViewParams(Object)}. */
        public Builder a(Object viewParams) {
            return setViewParams(viewParams);
        }

        /** Called on a click on a state view whose onReloadEvent returns false. */
        public Builder setListener(BaseStateControl.OnRefreshListener listener) {
            this.listener = listener;
            return this;
        }

        /** Short name of {@link #setListener(BaseStateControl.OnRefreshListener)}. */
        public Builder a(BaseStateControl.OnRefreshListener listener) {
            return setListener(listener);
        }

        public LoadManager build() {
            if (!(viewParams instanceof View)) {
                throw new IllegalArgumentException("setViewParams needs a View, got " + viewParams);
            }
            return new LoadManager((View) viewParams, listener);
        }

        /** Short name of {@link #build()}. */
        public LoadManager a() {
            return build();
        }
    }
}
