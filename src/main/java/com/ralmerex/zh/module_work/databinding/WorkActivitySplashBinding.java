/*
 * Holds the one view that code needs from the launch screen's layout, the top spacer view, which
 * the subclass constructor hands in and which stays in a final field.
 */
package com.ralmerex.zh.module_work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the module's launch screen.
 */
public abstract class WorkActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final View topView;

    public WorkActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
    }
}
