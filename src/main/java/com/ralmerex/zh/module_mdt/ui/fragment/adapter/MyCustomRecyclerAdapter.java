/*
 * Feeds the banner RecyclerView an endless list of doctor cards built from a fixed list of banner
 * entries. getItemCount reports Integer.MAX_VALUE, and onBindViewHolder wraps each position back
 * into the data with a modulo. The first bound card posts a measurement of its own size once laid
 * out. MyRecyclerViewBanner then reads that size through getItemWidth and getItemHeight to move
 * its indicator.
 */
package com.ralmerex.zh.module_mdt.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.entity.MdtBannerDto;
import com.ralmerex.zh.module_mdt.widget.MyBaseAdapter;
import com.ralmerex.zh.module_mdt.widget.MyRecyclerViewBannerBase;
import com.syrator.garylianglib.util.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置 RecyclerView 的 适配器
 * 直接继承 MyBaseAdapter
 */
public class MyCustomRecyclerAdapter extends MyBaseAdapter<MyCustomRecyclerAdapter.NormalHolder> {
    /**
     * Used both to inflate cards and to load images.
     */
    public Context context;
    //adapter 数据
    public List<MdtBannerDto.DataBean.ResultsBean> banners = new ArrayList<>();

    /**
     * Both stay 0 until a bound card has been laid out and measured, and callers must treat 0 as
     * not yet known.
     */
    public int cachedItemWidth;//item的宽高
    public int cachedItemHeight;

    public MyCustomRecyclerAdapter(Context mContext, List<MdtBannerDto.DataBean.ResultsBean> datas, MyRecyclerViewBannerBase.OnBannerItemClickListener mOnItemClickListener) {
        this.context = mContext;
        this.banners = datas;
    }

    @Override
    public void onBindViewHolder(MyCustomRecyclerAdapter.NormalHolder holder, int position) {
        if (banners != null && !banners.isEmpty()) {
            // Position wraps over the list: with 3 banners, position 7 binds entry 7 % 3 = 1; an
            // empty or null list leaves the card unbound.
            MdtBannerDto.DataBean.ResultsBean resultsBean = banners.get(position % banners.size());
            holder.titleView.setText(resultsBean.getRealName());
            holder.introView.setText(resultsBean.getContent());
            ImageHelper.displayRoundImage(context,resultsBean.getPicutuePrexUrl()+"/"+resultsBean.getPictureUrl(),holder.imageView,R.drawable.ease_default_avatar);

            //得到宽高
            if (cachedItemHeight == 0 || cachedItemWidth == 0) {//测量宽和高
                // The size is read in a posted runnable because the view has no width or height
                // until layout finishes.
                holder.itemView.post(() -> {
                    cachedItemWidth = holder.itemView.getWidth();
                    cachedItemHeight = holder.itemView.getHeight();
                });
            }
        }
    }
    @Override
    public int getItemHeight() {
        return cachedItemHeight;
    }

    @Override
    public int getItemWidth() {
        return cachedItemWidth;
    }

    @Override
    public NormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.item_mdt_casus, parent, false));
    }


    @Override
    public int getItemCount() {
        // Reports an effectively endless count so the banner can keep scrolling in one direction;
        // the real data is reached through the modulo above.
        return Integer.MAX_VALUE;
    }

    public static class NormalHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView introView;


        public NormalHolder(View itemView) {
            super(itemView);
            imageView =  (ImageView) itemView.findViewById(R.id.iv_casus);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            introView = (TextView) itemView.findViewById(R.id.tv_intro);
        }
    }

}
