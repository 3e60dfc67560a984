package com.syrator.garylianglib.widget.imgpreview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer laid over the activity: shows one picture of a list (the tapped one)
 * and closes on a tap. Pictures are fetched by the {@link Loader} the helper was given.
 */
public class ImageWatcher extends FrameLayout {

    /** Fetches one picture and reports to the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public final ImageView imageView;
    public Loader loader;
    public List<Uri> urlList = new ArrayList<>();
    public int currentPosition;
    private int loadGeneration;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> setVisibility(View.GONE));
        setVisibility(View.GONE);
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /**
     * Shows the picture of the tapped view: its key in the map is its index in the list (0 when
     * the view is not in the map).
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urls) {
        urlList = new ArrayList<>(urls);
        currentPosition = 0;
        if (imageGroup != null) {
            int key = imageGroup.indexOfValue(clicked);
            if (key >= 0) {
                currentPosition = imageGroup.keyAt(key);
            }
        }
        if (currentPosition >= urlList.size()) {
            currentPosition = 0;
        }
        imageView.setImageDrawable(clicked != null ? clicked.getDrawable() : null);
        setVisibility(View.VISIBLE);
        bringToFront();
        final int generation = ++loadGeneration;
        if (loader != null && !urlList.isEmpty()) {
            loader.load(getContext(), urlList.get(currentPosition), new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    imageView.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }
            });
        }
    }

    /** Closes the viewer; true when it was open. */
    public boolean handleBackPressed() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
