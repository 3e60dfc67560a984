// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): pull-to-refresh container,
// called members only (short names next to the real ones).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds the content (the XML children) in a FrameLayout. A downward swipe while the content is
 * at its top, or {@link #autoRefresh()}, starts a refresh; an upward swipe while the content is
 * at its end, or {@link #autoLoadMore()}, starts a load-more. The header or footer is shown until
 * the matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private View headerView;
    private View footerView;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpHeaderAndFooter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpHeaderAndFooter();
    }

    /** Uses a header/footer child from XML, or else one from the default creators. */
    private void setUpHeaderAndFooter() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (headerView == null && child instanceof RefreshHeader) {
                headerView = child;
                place(child, Gravity.TOP);
            } else if (footerView == null && child instanceof RefreshFooter) {
                footerView = child;
                place(child, Gravity.BOTTOM);
            }
        }
        if (headerView == null && headerCreator != null) {
            RefreshHeader header = headerCreator.createRefreshHeader(getContext(), this);
            if (header instanceof View) {
                headerView = (View) header;
                addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                place(headerView, Gravity.TOP);
            }
        }
        if (footerView == null && footerCreator != null) {
            RefreshFooter footer = footerCreator.createRefreshFooter(getContext(), this);
            if (footer instanceof View) {
                footerView = (View) footer;
                addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                place(footerView, Gravity.BOTTOM);
            }
        }
        updateIndicators();
    }

    private void place(View view, int gravity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LayoutParams) {
            ((LayoutParams) params).gravity = gravity;
            view.setLayoutParams(params);
        }
    }

    private void updateIndicators() {
        if (headerView != null) {
            headerView.setVisibility(refreshing ? VISIBLE : GONE);
            if (refreshing) {
                headerView.bringToFront();
            }
        }
        if (footerView != null) {
            footerView.setVisibility(loading ? VISIBLE : GONE);
            if (loading) {
                footerView.bringToFront();
            }
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Short name of {@link #setOnRefreshListener(OnRefreshListener)}. */
    public SmartRefreshLayout a(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** Short name of {@link #setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener)}. */
    public SmartRefreshLayout a(OnRefreshLoadMoreListener listener) {
        return setOnRefreshLoadMoreListener(listener);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Short name of {@link #setEnableRefresh(boolean)}. */
    public SmartRefreshLayout b(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Short name of {@link #setEnableLoadMore(boolean)}. */
    public SmartRefreshLayout h(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /**
     * Starts a refresh now, as a pull would: shows the header and calls the refresh listener.
     * Returns false when refresh is disabled or a refresh or load-more is already running.
     * A new refresh clears the no-more-data state.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        updateIndicators();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Short name of {@link #autoRefresh()}. */
    public boolean b() {
        return autoRefresh();
    }

    /**
     * Starts a load-more now, as a push at the end of the content would: shows the footer and
     * calls the load-more listener. Returns false when load-more is disabled, no more data is
     * left, or a refresh or load-more is already running.
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        updateIndicators();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        updateIndicators();
        return this;
    }

    /** Short name of {@link #finishRefresh()}. */
    @Override
    public SmartRefreshLayout a() {
        return finishRefresh();
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        updateIndicators();
        return this;
    }

    /** Short name of {@link #finishLoadMore()}. */
    public SmartRefreshLayout c() {
        return finishLoadMore();
    }

    /** Ends the load-more and blocks further ones until the next refresh. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    /** Short name of {@link #finishLoadMoreWithNoMoreData()}. */
    public SmartRefreshLayout d() {
        return finishLoadMoreWithNoMoreData();
    }

    /** The first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                boolean atEnd = content == null || !content.canScrollVertically(1);
                if (dy > touchSlop && enableRefresh && atTop) {
                    dragging = true;
                } else if (dy < -touchSlop && enableLoadMore && atEnd) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                dragging = false;
                if (dy > touchSlop) {
                    autoRefresh();
                } else if (dy < -touchSlop) {
                    autoLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
