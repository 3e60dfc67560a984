/*
 * Builds an auto-playing banner from a RecyclerView and a row of indicator dots. The constructor
 * takes a horizontal layout manager from the subclass and snaps one page at a time. It forwards
 * scroll events to abstract hooks and lays the dot row along the bottom. setRvBannerData stops
 * play, installs the subclass's adapter, jumps to a middle position, rebuilds the dots and
 * restarts play. playTask runs on a main-looper Handler. Every AUTO_PLAY_DURATION it advances
 * currentIndex and repaints the dots. setPlaying keeps at most one pending run, and detaching the
 * view stops it.
 */
package com.ralmerex.zh.module_mdt.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_mdt.entity.MdtBannerDto;

import java.util.List;

/**
 * An auto-playing banner over a RecyclerView with a row of indicator dots. Subclasses give the
 * layout manager and the adapter and keep currentIndex up to date while the user drags
 * (onBannerScrolled / onBannerScrollStateChanged); the dot of currentIndex % bannerSize is shown
 * selected.
 */
public abstract class MyRecyclerViewBannerBase<L extends RecyclerView.LayoutManager, A extends MyBaseAdapter> extends FrameLayout {

    /** Called with the banner index of a tapped item. */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Milliseconds before the first step and between later steps.
     */
    public static final int AUTO_PLAY_DURATION = 4000;

    public RecyclerView mRecyclerView;
    public LinearLayout mLinearLayout;
    public L mLayoutManager;
    public OnBannerItemClickListener onBannerItemClickListener;
    /**
     * Starts at 1 before any data; setRvBannerData sets it to the list size, 0 for null.
     */
    public int bannerSize = 1;
    /**
     * An adapter position, not a banner index: it grows by one each play step, and
     * refreshIndicator takes it modulo bannerSize.
     */
    public int currentIndex;
    public boolean isPlaying;
    /**
     * Bound to the main looper, so playTask always runs on the UI thread and can touch the views.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Pre-increment moves the index before scrolling. With three banners starting at
            // 30000, the first step targets 30001 and lights dot 30001 % 3 = 1.
            mRecyclerView.smoothScrollToPosition(++currentIndex);
            refreshIndicator();
            // Reposts itself, so play runs until setPlaying(false) removes the callback.
            mHandler.postDelayed(this, AUTO_PLAY_DURATION);
        }
    };

    public MyRecyclerViewBannerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        // This runs inside the superclass constructor, so a subclass's own field initialisers have
        // not run yet when getLayoutManager executes.
        mLayoutManager = getLayoutManager(context, RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Makes a drag or fling settle on exactly one item.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onBannerScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onBannerScrollStateChanged(recyclerView, newState);
            }
        });
        // Added before the dot row, so the dots are drawn on top of the list.
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        dotsParams.bottomMargin = dp(8);
        addView(mLinearLayout, dotsParams);
    }

    public abstract A getAdapter(Context context, List<MdtBannerDto.DataBean.ResultsBean> datas, OnBannerItemClickListener mOnItemClickListener);

    public abstract L getLayoutManager(Context context, int orientation);

    public abstract void onBannerScrolled(RecyclerView recyclerView, int dx, int dy);

    public abstract void onBannerScrollStateChanged(RecyclerView recyclerView, int newState);

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    /**
     * Shows the banners, starting in the middle of the endless adapter so the user can also drag
     * backwards; plays when there are at least two.
     */
    public void setRvBannerData(List<MdtBannerDto.DataBean.ResultsBean> datas) {
        // Stops play first so a pending step cannot scroll the new adapter with the old index.
        setPlaying(false);
        bannerSize = datas == null ? 0 : datas.size();
        mRecyclerView.setAdapter(getAdapter(getContext(), datas, onBannerItemClickListener));
        // Example: three banners start at 30000, and 30000 % 3 = 0 selects the first dot. With one
        // banner or none, the position is 0, no dots are built and play stays off.
        currentIndex = bannerSize > 1 ? bannerSize * 10000 : 0;
        mRecyclerView.scrollToPosition(currentIndex);
        // Dots from earlier data are always removed, so a list shrinking to one banner leaves no
        // dots.
        mLinearLayout.removeAllViews();
        if (bannerSize > 1) {
            for (int i = 0; i < bannerSize; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                mLinearLayout.addView(dot, params);
            }
            refreshIndicator();
            // Reaches the posting branch because the call at the start of the method already left
            // isPlaying false.
            setPlaying(true);
        }
    }

    public void setPlaying(boolean playing) {
        // Returning on an unchanged state keeps a second post from doubling the play speed.
        if (playing == isPlaying) {
            return;
        }
        // A request to play with fewer than two banners leaves isPlaying false, so the next true
        // request is tried again.
        isPlaying = playing && bannerSize > 1;
        // Removing before posting keeps at most one pending run.
        mHandler.removeCallbacks(playTask);
        if (isPlaying) {
            mHandler.postDelayed(playTask, AUTO_PLAY_DURATION);
        }
    }

    /** Marks the dot of the banner now shown. */
    public void refreshIndicator() {
        // With zero or one banner there are no dots to mark, and the modulo is skipped.
        if (bannerSize < 2) {
            return;
        }
        int selected = currentIndex % bannerSize;
        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            // Each dot gets a new drawable on every refresh.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.parseColor("#00A6A5") : Color.parseColor("#80FFFFFF"));
            mLinearLayout.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending step so the handler no longer runs it once the view is detached.
        setPlaying(false);
        super.onDetachedFromWindow();
    }

    public int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, dp(6) is 16.5 + 0.5, giving 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
