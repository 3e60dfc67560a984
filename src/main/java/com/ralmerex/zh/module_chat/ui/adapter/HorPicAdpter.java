/*
 * Displays a horizontal row of images from URL strings, each loaded with rounded corners. Tapping
 * one opens a full-screen viewer over the whole list. The constructor builds that viewer from the
 * host, so the host context must be a FragmentActivity.
 */
package com.ralmerex.zh.module_chat.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_chat.R;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.util.GlideSimpleLoader;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.widget.imgpreview.ImageWatcherHelper;

import java.util.ArrayList;
import java.util.List;

public class HorPicAdpter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context hostContext;
    /**
     * Created once per adapter and shared by all rows, so every tap opens the same viewer.
     */
    public ImageWatcherHelper imageWatcher;

    public HorPicAdpter(Context hostContext, List<String> data) {
        super(R.layout.item_horistonal, data);
        this.hostContext = hostContext;

        // The cast throws ClassCastException if the adapter is built with a plain Context such as
        // an application context.
        imageWatcher = ImageWatcherHelper.with((FragmentActivity) hostContext, new GlideSimpleLoader());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.iv);
        ImageHelper.displayCornerImage(hostContext, item, imageView);

        // The listener is replaced on each bind, and it reads the position through helper only
        // when tapped, so a recycled view opens the index it shows now.
        imageView.setOnClickListener(l -> {
            try {
                SparseArray<ImageView> imageList = new SparseArray<>();
                // Only the tapped position is mapped to its view, which the viewer uses as the
                // origin of the opening animation.
                imageList.put(helper.getAdapterPosition(), imageView);

                // Any failure inside the viewer is caught and logged, so a bad URL does not crash
                // the list.
                this.imageWatcher.show(imageView, imageList, toUriList(mData));
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });
    }


    /**
     * Keeps the input order, so Uri index i matches adapter position i; an empty list gives an
     * empty result.
     */
    public final List<Uri> toUriList(List<String> data) {
        List<Uri> list = new ArrayList<>();
        for (String url : data) {
            Uri uri = Uri.parse(url);
            list.add(uri);
        }

        return list;
    }
}
