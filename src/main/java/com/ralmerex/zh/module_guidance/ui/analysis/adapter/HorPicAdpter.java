/*
 * Shows a horizontal strip of images, each loaded straight from its URL string. The row at
 * selectedPosition gets a divider-shaped background drawable, and every other row gets none.
 */
package com.ralmerex.zh.module_guidance.ui.analysis.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_guidance.R;
import com.syrator.garylianglib.util.ImageHelper;

import java.util.List;

public class HorPicAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    /**
     * Defaults to 0, so the first item is highlighted until setSelectedPosition is called; a value
     * outside the list highlights nothing.
     */
    public int selectedPosition ;

    public HorPicAdpter(Context context,List<String> data){
        super(R.layout.item_horistonal,data);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound because both the previously selected row and the newly selected row
        // need their background changed.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
     int pos = helper.getAdapterPosition();
     if (pos == selectedPosition){
         helper.setBackgroundRes(R.id.iv,R.drawable.shap_devider);
     }else {
         // Passing 0 clears the background, so a recycled row loses its old highlight.
         helper.setBackgroundRes(R.id.iv,0);
     }
     ImageHelper.displayImage(context,item,helper.getView(R.id.iv));
    }
}
