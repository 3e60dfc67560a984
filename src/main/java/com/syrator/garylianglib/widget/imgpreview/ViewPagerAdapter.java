/*
 * Feeds the preview pager from a fixed list of prebuilt ImageView objects, one per page, loading
 * each url into its view when the page is built. Every picture tap goes to one shared listener.
 */
package com.syrator.garylianglib.widget.imgpreview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.syrator.garylianglib.util.ImageHelper;

import java.util.List;

/**
 * Pages of the custom preview (UserImageWatcher): page i shows urls[i] in imgs[i]. A tap on a
 * picture is reported to the UserClickListener.
 */
public class ViewPagerAdapter extends PagerAdapter {
    public Context mContext;
    public List<ImageView> imgs;
    public List<String> urls;
    public UserClickListener userClickListener;

    public ViewPagerAdapter(Context context, List<ImageView> imgs, List<String> urls) {
        this.mContext = context;
        this.imgs = imgs;
        this.urls = urls;
    }

    public void setUserClickListener(UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    @Override
    public int getCount() {
        // urls must hold at least as many entries as imgs, since instantiateItem reads urls at the
        // same position.
        return imgs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page's view is reused when the page is rebuilt and also serves as the page key,
        // matched by identity in isViewFromObject.
        ImageView imageView = imgs.get(position);
        ImageHelper.displayFitImage(mContext, urls.get(position), imageView);
        imageView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set later still applies.
            if (userClickListener != null) {
                userClickListener.onClick();
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view here lets instantiateItem add the same ImageView again later.
        container.removeView((View) object);
    }

    public interface UserClickListener {
        void onClick();
    }
}
