/*
 * Keeps references to the call icon and the content text view of the widget_row_voice_call layout.
 * Each inflate and bind overload ends in ViewDataBinding with R.layout.widget_row_voice_call. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * WidgetRowVoiceCallBindingImpl builds instances by calling the constructor with views it has
 * already found in the tree.
 */
package com.hyphenate.library_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.library_im.R;

public abstract class WidgetRowVoiceCallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCallIcon;
    @NonNull
    public final TextView tvChatcontent;
    /**
     * Both view fields are final, so they can only be set here; the local field count goes
     * unchanged to ViewDataBinding.
     */
    public WidgetRowVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCallIcon
        , TextView tvChatcontent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallIcon = ivCallIcon;
        this.tvChatcontent = tvChatcontent;
    }
    @NonNull
    public static WidgetRowVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetRowVoiceCallBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WidgetRowVoiceCallBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<WidgetRowVoiceCallBinding>inflateInternal(inflater, R.layout.widget_row_voice_call, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WidgetRowVoiceCallBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // There is no parent and no attach, so the inflated root comes back detached.
        return ViewDataBinding.<WidgetRowVoiceCallBinding>inflateInternal(inflater, R.layout.widget_row_voice_call, null, false, component);
    }
    public static WidgetRowVoiceCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetRowVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (WidgetRowVoiceCallBinding)bind(component, view, R.layout.widget_row_voice_call);
    }
}
