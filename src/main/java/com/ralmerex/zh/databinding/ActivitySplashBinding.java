/*
 * Holds the splash layout's skip text view; ActivitySplashBindingImpl supplies it from
 * mapBindings' slot array.
 */
package com.ralmerex.zh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView skipText;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipText = skipText;
    }
}
