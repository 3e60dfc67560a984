/*
 * Declares the abstract binding type for a layout that holds a toolbar, two RecyclerViews and a
 * SmartRefreshLayout. The implementation subclass locates these views in the inflated tree and
 * passes them to this constructor.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GuidanceActivityChatListBinding extends ViewDataBinding {

    /**
     * Forwards the binding component, the root view and the observable field count to
     * ViewDataBinding.
     */
    public GuidanceActivityChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv, RelativeLayout dataLl, TextView fTitleTv, LinearLayout llCaseAndResultRoot
        , LinearLayout llCaseAndResultTitle, RecyclerView recyclerView, SmartRefreshLayout refreshlayout
        , RelativeLayout rlCaseAndResultContent, RecyclerView rvCaseAndResult, Toolbar toolbar, View topView
        , TextView tvCaseAndResultNumber, TextView tvMorePicture) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
