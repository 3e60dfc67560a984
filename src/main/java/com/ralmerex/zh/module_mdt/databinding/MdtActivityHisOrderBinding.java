/*
 * Abstract binding base for the history order layout; of the seven views its constructor receives,
 * it keeps only backIv, recyclerView and refreshLayout as public fields, and the rest are accepted
 * but not stored.
 */
package com.ralmerex.zh.module_mdt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

abstract public class MdtActivityHisOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;
        @NonNull
    public final RecyclerView recyclerView;
        @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameter order is the order in which the generated subclass casts and passes its slots,
     * so reordering parameters means reordering those casts too.
     */
    public MdtActivityHisOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv,
            RelativeLayout dataLl, TextView fTitleTv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            Toolbar toolbar, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
