/*
 * Abstract binding base for the chat list layout; its constructor receives a view for each id in
 * that layout but keeps none of them, passing only the binding component, root and local field
 * count to ViewDataBinding, so the views cannot be reached as fields of this type.
 */
package com.ralmerex.zh.module_mdt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

abstract public class MdtActivityChatListBinding extends ViewDataBinding {

    public MdtActivityChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv,
                                         RelativeLayout dataLl, TextView fTitleTv, LinearLayout llCaseAndResultRoot,
                                         LinearLayout llCaseAndResultTitle, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                         RelativeLayout rlCaseAndResultContent, RelativeLayout rlDoctorReportRoot, RecyclerView rvCaseAndResult,
                                         Toolbar toolbar, View topView, TextView tvCaseAndResultNumber,
                                         TextView tvDoctorReportTitle, TextView tvMorePicture, TextView tvNoDoctorReport, View tvVerticalLine) {
        // The generated subclass passes 0 as _localFieldCount because the layout binds no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
