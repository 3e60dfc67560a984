/*
 * Base binding for a splash layout holding six views. Subclasses find the views and pass them to
 * the constructor, which keeps a field for rootLayout alone.
 */
package com.ralmerex.zh.module_image_inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IqActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    public IqActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adRl, ImageView imageView1, RelativeLayout imageViewLogo, RelativeLayout loadSkip
        , LinearLayout rootLayout, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        // adRl, imageView1, imageViewLogo, loadSkip and topView are accepted to fit the subclass
        // call, but none of them is stored.
        this.rootLayout = rootLayout;
    }
}
