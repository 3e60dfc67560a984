/*
 * Creates one ImageWatcher per helper on the first show and adds it full-size to the activity's
 * content view. Every later show reuses that watcher, and back presses are passed on to it.
 */
package com.syrator.garylianglib.widget.imgpreview;

import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Attaches one {@link ImageWatcher} to an activity's content view, on first use.
 */
public class ImageWatcherHelper {
    public final FragmentActivity holder;
    public final ImageWatcher.Loader loader;
    public ImageWatcher watcher;

    private ImageWatcherHelper(FragmentActivity holder, ImageWatcher.Loader loader) {
        this.holder = holder;
        this.loader = loader;
    }

    /**
     * Only stores the activity and loader; no view is made until show is called.
     */
    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public void show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urls) {
        // The null check keeps the watcher from being added to the content view twice.
        if (watcher == null) {
            watcher = new ImageWatcher(holder);
            watcher.setLoader(loader);
            ViewGroup content = holder.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(clicked, imageGroup, urls);
    }

    /** True when the viewer was open and is now closed. */
    public boolean handleBackPressed() {
        // Returns false when show was never called, so the activity can handle the back press
        // itself.
        return watcher != null && watcher.handleBackPressed();
    }
}
