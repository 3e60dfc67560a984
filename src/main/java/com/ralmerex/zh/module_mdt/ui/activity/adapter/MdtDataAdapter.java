/*
 * Renders disease grid cells. Each DiseaseInfoPartTwo supplies its name, a text colour resource
 * and a background drawable resource for the icon, and every icon gets the same centred 128 by 128
 * layout.
 */
package com.ralmerex.zh.module_mdt.ui.activity.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.entity.DiseaseInfo;

import java.util.List;

public class MdtDataAdapter extends BaseQuickAdapter<DiseaseInfo.DiseaseInfoPartTwo, BaseViewHolder> {

    public LinearLayout.LayoutParams iconLayoutParams;

    public MdtDataAdapter(Context mContext,List<DiseaseInfo.DiseaseInfoPartTwo> mBeans) {
        super(R.layout.item_mdt_gridview_disease, mBeans);
        this.mContext = mContext;
        // LayoutParams sizes are in pixels, so icons are 128px square whatever the screen density.
        // This one instance is shared by every cell.
        iconLayoutParams = new LinearLayout.LayoutParams(128, 128);
        iconLayoutParams.gravity = Gravity.CENTER;
    }

    @Override
    public void convert(BaseViewHolder helper, DiseaseInfo.DiseaseInfoPartTwo info) {
        helper.setText(R.id.grid_name, info.getDiseaseName());
        // getTextColor must return a colour resource id, because it is resolved through getColor
        // rather than used directly.
        helper.setTextColor(R.id.grid_name, mContext.getResources().getColor(info.getTextColor()));
        ImageView imgView = helper.getView(R.id.grid_icon);
        imgView.setBackgroundResource(info.getDiseaseBackground());
        imgView.setLayoutParams(iconLayoutParams);
    }
}
