/*
 * Drives the banner's page indicator from scroll movement in either orientation. The base class
 * builds the layout manager and adapter through getLayoutManager and getAdapter. It then reports
 * scroll events to onBannerScrolled and onBannerScrollStateChanged. Each of these moves the
 * inherited currentIndex and calls refreshIndicator only when the index actually changes. Both
 * rely on the adapter kept in the adapter field to know a card's measured size.
 */
package com.ralmerex.zh.module_mdt.ui.fragment.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_mdt.entity.MdtBannerDto;
import com.ralmerex.zh.module_mdt.widget.MyRecyclerViewBannerBase;

import java.util.List;

public class MyRecyclerViewBanner extends MyRecyclerViewBannerBase<LinearLayoutManager, MyCustomRecyclerAdapter> {
    //MyCustomRecyclerAdapter 用于写 判断banner滚动到何处的 处理
    public MyCustomRecyclerAdapter adapter;


    public MyRecyclerViewBanner(Context context) {
        this(context, null);

    }

    public MyRecyclerViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyRecyclerViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 获取Adapter
    @Override
    public MyCustomRecyclerAdapter getAdapter(Context context, List<MdtBannerDto.DataBean.ResultsBean> datas, MyRecyclerViewBannerBase.OnBannerItemClickListener mOnItemClickListener) {
        // Kept in a field so onBannerScrolled can ask for the measured card size; the click
        // listener is passed on to the adapter constructor.
        adapter =  new MyCustomRecyclerAdapter(context, datas, mOnItemClickListener);
        return adapter;
    }

    @Override
    public LinearLayoutManager getLayoutManager(Context context, int orientation) {
        // The third argument false keeps the items in natural, unreversed order.
        return new LinearLayoutManager(context, orientation, false);
    }

    //===============滚动时调用 对 控制小点的选中===需要根据 不同Layout写的
    @Override
    public void onBannerScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With fewer than two banners the indicator has nothing to switch between.
        if (bannerSize < 2) {//为了提高效率 先判断
            return ;
        }

        //找到第一个可见的 item position
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        View firstVisibleItem = mLayoutManager.findViewByPosition(firstVisibleItemPosition);//找到 当前 可见的首个 item


        int itemSize = 0;
        if (mLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            itemSize = adapter == null ? 0 : adapter.getItemWidth();//每个item 的宽度
        } else {
            itemSize = adapter == null ? 0 : adapter.getItemHeight();//每个item 的 高度
        }

        // Leaves the indicator alone until the adapter has measured a card or while no first view
        // is attached.
        if (itemSize == 0 || firstVisibleItem == null) {
            return;
        }

        //获取 当前 可见的 首个 items 已经拖动了 整个宽度的 比例
        float proportion = 0;

        if (mLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            // The ratio is how much of the first visible card remains on screen: with itemSize
            // 1000 and right edge 900 it is 0.9, and with right edge 100 it is 0.1.
            proportion = (float) firstVisibleItem.getRight() / itemSize;
        } else {
            proportion = (float) firstVisibleItem.getBottom() / itemSize;
        }

        // Above 0.8 the first card still dominates and becomes current; below 0.2 the next card
        // does; between those bounds the index is left unchanged, so it does not flicker mid-drag.
        if (proportion > 0.8) {    //当 拖动 超过80%item 宽度 则 显示下一个小点
            if (currentIndex != firstVisibleItemPosition) {
                currentIndex = firstVisibleItemPosition;
                refreshIndicator();
            }
        } else if (proportion < 0.2) {
            if (currentIndex != firstVisibleItemPosition + 1) {
                currentIndex = firstVisibleItemPosition + 1;
                refreshIndicator();
            }
        }
    }

    @Override
    public void onBannerScrollStateChanged(RecyclerView recyclerView, int newState) {
        //找到第一个可见的 item position
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        //找到 最后一个可见的 item position
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

        // Runs on every scroll state change but only acts once a single card fills the viewport,
        // so first and last visible positions agree.
        if (currentIndex != firstVisibleItemPosition && firstVisibleItemPosition == lastVisibleItemPosition) {

            currentIndex = firstVisibleItemPosition;

            refreshIndicator();
        }
    }

}
