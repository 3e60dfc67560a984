/*
 * Binds one picture cell: the remark text, a rounded-corner image from the picture URL and, when
 * checkable, a check icon showing whether the item is selected.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_me.R;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.util.ImageHelper;

public class ItemPicChildAdpter extends BaseQuickAdapter<PicFloderDto.DataBean, BaseViewHolder> {
    public Context context;
    /**
     * Set by ItemPicAdapter from its editable flag before this adapter is attached to the grid.
     */
    public boolean checkable = false;

    public ItemPicChildAdpter(Context context) {
        super(R.layout.item_show_pic2);
        this.context = context;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }


    @Override
    public void convert(BaseViewHolder holder, PicFloderDto.DataBean item) {
        // setGone here shows the check icon when checkable is true and hides it otherwise; the
        // icon's image is updated only in the checkable case.
        holder.setGone(R.id.pic_check_iv, checkable);
        holder.setText(R.id.des_tv, item.getRemarks());
        if (checkable) {
            holder.setImageResource(R.id.pic_check_iv, item.isCheck() ? R.drawable.icon_bind_check_sl : R.drawable.icon_bind_check_nor);
        }
        ImageView iv = holder.getView(R.id.pic_iv);
        ImageHelper.displayCornerImage(context, item.getPictureUrl(), iv);
    }

}
