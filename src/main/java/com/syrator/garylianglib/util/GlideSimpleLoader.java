/*
 * Implements the image watcher's Loader by loading the Uri with Glide into a SimpleTarget. The
 * target forwards Glide's start, failure and ready callbacks unchanged to the given LoadCallback,
 * so the callback receives a Drawable instead of Glide setting it on a view.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syrator.garylianglib.widget.imgpreview.ImageWatcher;

public class GlideSimpleLoader implements ImageWatcher.Loader {
    @Override
    public void load(Context context, final Uri uri, final ImageWatcher.LoadCallback lc) {
        // SimpleTarget is created without a size, so Glide requests the image at its original
        // size.
        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }
        });
    }
}
