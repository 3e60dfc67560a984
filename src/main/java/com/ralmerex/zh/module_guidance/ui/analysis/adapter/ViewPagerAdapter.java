/*
 * Pages over a caller-supplied list of ImageViews, one per page, each loaded with the URL at the
 * same index. The page count comes from imageViews alone, so imageUrls must be index-aligned and
 * at least as long.
 */
package com.ralmerex.zh.module_guidance.ui.analysis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.hyphenate.library_im.easeutils.AppUtil;
import com.syrator.garylianglib.util.ImageHelper;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List<ImageView> imageViews;
    public List<String> imageUrls;



    public ViewPagerAdapter(Context context, List<ImageView> imageViews, List<String> images) {
        this.imageViews = imageViews;
        this.imageUrls = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the ImageView stays in the list and is re-added when the page is
        // instantiated again.
        container.removeView(imageViews.get(position));
    }

    @Override
    public int getCount() {
        return imageViews == null ? 0 : imageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ImageView image = imageViews.get(position);
        // 先从容器移除再添加，避免视图重复添加
        container.removeView(image);
        container.addView(image);

        // The image is reloaded with the application context each time the page is instantiated.
        ImageHelper.displayImage(AppUtil.getAppContext(),imageUrls.get(position),image);
        return image;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // This holds because instantiateItem returns the ImageView itself as the page key.
        return arg0 == arg1;
    }
}
