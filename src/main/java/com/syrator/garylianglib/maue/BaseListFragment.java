/*
 * Fragment version of the paged list base that also keeps copies of the loaded items. initView
 * runs the parent setup, sends the SmartRefreshLayout gestures to refresh and loadMore, and
 * creates the two ItemData holders and the adapter, but starts no fetch; the first request comes
 * from lazyLoad. setData sends each result to onRefreshSuccess or onLoadMoreSuccess according to
 * isLoadMore, and both keep oldItems and newItems in step with the adapter. An empty refresh shows
 * either a NullDataState with userTip or an ErrorState, depending on isUserNull.
 */
package com.syrator.garylianglib.maue;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.ItemData;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.garylianglib.widget.stateview.NullDataState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collection;
import java.util.List;

public abstract class BaseListFragment<P extends BaseAction,VM extends ViewDataBinding> extends DataBingFragment<P,VM> {
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshlayout;
    public BaseQuickAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public String lastId = null;
    public int page = 1;
    public boolean isLoadMore = true;
    public boolean isLoading = true;
    public boolean isRefresh = false;
    /**
     * oldItems holds everything shown so far (the last refresh plus each appended batch); newItems
     * holds only the latest refresh batch.
     */
    public ItemData oldItems;
    public ItemData newItems;
    public boolean isUserNull = false;
    //显示数据为空的情况
    public String userTip = "暂无数据";

    @Override
    public void initView(Bundle state) {
        // Runs DataBingFragment's setup, which calls dataObserver, before the list views are
        // looked up.
        super.initView(state);
        mRecyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        mRefreshlayout = (SmartRefreshLayout) getViewById(R.id.refreshlayout);
        mRefreshlayout.a(new OnRefreshLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Created here, before any data arrives, because the success callbacks clear and fill them
        // without null checks.
        oldItems = new ItemData();
        newItems = new ItemData();
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(createLayoutManager());
    }

    @Override
    public void lazyLoad() {
        // Clearing isLoadMore makes the first response take the refresh path in setData, so it
        // replaces the list rather than appending to it.
        isLoadMore = false;
        getRemoteData();
    }

    public abstract BaseQuickAdapter createAdapter();
    public abstract RecyclerView.LayoutManager createLayoutManager();


    public void getLoadMoreData() {
        //重写更多
    }

    public void loadMore(){
        page++;
        isLoadMore = true;
        getLoadMoreData();
    }

    public void refresh() {
        page = 1;
        lastId = null;
        isRefresh = true;
        isLoadMore = false;
        getRemoteData();
    }

    public void onRefreshSuccess(Collection<?> newData) {
        // newItems is rebuilt first, and oldItems is then copied from it, so both start the new
        // session with the same batch.
        newItems.clear();
        newItems.addAll(newData);
        oldItems.clear();
        oldItems.addAll(newItems);
        mRefreshlayout.a();
        adapter.replaceData(newData);
        // The threshold is a fixed 20 here: a batch of 7 marks the end, a batch of 20 does not.
        if (newData.size() < 20) {
            mRefreshlayout.d();
        }
        isRefresh = false;
        if(newData.isEmpty()){
           // When isUserNull is set, the userTip text appears on a NullDataState view; otherwise
           // ErrorState gets the fixed "5".
           if(isUserNull){
               setUserErrordata(userTip);
           }else {
               setUserNodata();
           }
        }else {
            showSuccess();
        }
    }


    public void onLoadMoreSuccess(List<?> newData){
        isLoading = true;
        isLoadMore = false;
        oldItems.addAll(newData);
        mRefreshlayout.c();
        adapter.addData(newData);
        showSuccess();
        if (newData.size() < 20) {
            mRefreshlayout.d();
        }
    }

    public void setData(List<?> data) {
        if (!isLoadMore) {
            onRefreshSuccess(data);
        } else {
            onLoadMoreSuccess(data);
        }
    }

    @Override
    public void onStateRefresh() {
        super.onStateRefresh();
        refresh();
    }

    public void setUserErrordata(String tip){
        showError(NullDataState.class, tip);
    }
    public void setUserNodata(){
        showError(ErrorState.class, "5");
    }

}
