/*
 * Runs a paged list screen in an Android activity. initViews finds the RecyclerView and
 * SmartRefreshLayout and sends the layout's refresh and load-more gestures to refresh and
 * loadMore. It then installs the subclass adapter and layout manager and starts a first refresh.
 * Those two methods reset or advance page, lastId and the flags, then call getRemoteData or
 * getLoadMoreData, which subclasses override to fetch data. The fetched list comes back through
 * setData, where isLoadMore decides between replacing and appending, and an empty first page shows
 * an ErrorState view.
 */
package com.syrator.garylianglib.maue;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collection;
import java.util.List;

public abstract class BaseListActivity<P extends BaseAction, VM extends ViewDataBinding> extends BaseActivity<P,VM> {
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshlayout;
    public BaseQuickAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Page number of the next request: refresh sets it to 1 and loadMore adds one before fetching,
     * so the second batch is requested with page 2.
     */
    public int page = 1;
    /**
     * A returned batch shorter than this counts as the last one, e.g. 12 items against 20; a full
     * batch of 20 leaves paging open.
     */
    public int pageSize = 20;
    public String lastId = null;
    /**
     * Picks the branch in setData: refresh clears it, loadMore sets it, and onLoadMoreSuccess
     * clears it again once the batch is added.
     */
    public boolean isLoadMore = true;
    public boolean isLoading = true;
    public boolean isRefresh = false;
    public String nullData="";

    @Override
    public void initViews(Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRefreshlayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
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
        // The adapter has to exist before the refresh below, because that refresh's result is
        // written into it.
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(createLayoutManager());

        refresh();
    }

    /**
     * Override to fetch the page held in page and pass the result to setData.
     */
    public void getRemoteData() {
        //重写刷新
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
        mRefreshlayout.a();
        adapter.replaceData(newData);
        if (newData.size() < pageSize) {
            mRefreshlayout.d();
        }
        if(newData.isEmpty()){
            setUserNodata();
        }else {
            showSuccess();
        }

        // Reset only on a successful refresh; a failed request leaves it true.
        isRefresh = false;
    }


    public void onLoadMoreSuccess(List<?> newData){
        isLoading = true;
        isLoadMore = false;
        mRefreshlayout.c();
        adapter.addData(newData);
        showSuccess();
        if (newData.size() < pageSize) {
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

    public void setUserErrordata(){
        showError(ErrorState.class, "2");
    }
    /**
     * If nullData is still empty, the fixed text "5" is shown instead of the custom text set
     * through setNullData.
     */
    public void setUserNodata(){
        if(!TextUtils.isEmpty(nullData)){
            showError(ErrorState.class, nullData);
        }else {
            showError(ErrorState.class, "5");
        }
    }

    public void setNullData(String nullData) {
        this.nullData = nullData;
    }

}
