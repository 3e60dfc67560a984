/*
 * Renders each payable product as a row of item_iq_pay_type: its name, its price, a tip and icon
 * picked by product code, and a check mark for its selected state. The tip text comes from a
 * string template filled with the item's service time. Only MDT uses a fixed tip with no time.
 * String lookups go through mContext from the base adapter, not through the constructor's
 * argument.
 */
package com.ralmerex.zh.module_image_inquiry.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_image_inquiry.R;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.util.data.FormatUtils;

public class IQMainAdpter extends BaseQuickAdapter<IQPayDto.DataBean.ProductDTOListBean, BaseViewHolder> {
    /**
     * The context argument is never stored; only the row layout is passed up to the base adapter.
     */
    public IQMainAdpter(Context context) {
        super(R.layout.item_iq_pay_type);
    }


    @Override
    public void convert(BaseViewHolder helper, IQPayDto.DataBean.ProductDTOListBean item) {
        helper.setText(R.id.title_tv, item.getProductName());
        helper.setText(R.id.price_tv, item.getPrice());
        // This is a switch on a String, so a null product number throws NullPointerException. A
        // code outside the listed cases leaves tip_tv and the icon untouched, so a recycled row
        // keeps what an earlier item set there.
        switch (item.getProductNumber()){
            case "ASK":
            case "QA":
                // Appending "" turns the service time into text for the template; for example, a
                // service time of 3 is passed as "3".
                helper.setText(R.id.tip_tv, FormatUtils.format(R.string.iq_graph_data_tip_1,item.getServiceTime()+""));
                helper.setImageResource(R.id.iv_first_head_portrait,R.drawable.icon_question_bg);
                break;
            case "TW":
                helper.setText(R.id.tip_tv, FormatUtils.format(R.string.iq_graph_data_tip_2,item.getServiceTime()+""));
                helper.setImageResource(R.id.iv_first_head_portrait,R.drawable.icon_task_bg);
                break;
            case "DZ":
                helper.setText(R.id.tip_tv, FormatUtils.format(R.string.iq_graph_data_tip_3,item.getServiceTime()+""));
                helper.setImageResource(R.id.iv_first_head_portrait,R.drawable.icon_task_bg);
                break;
            case "MDT":
                // MDT alone shows a fixed string and does not read the service time.
                helper.setText(R.id.tip_tv,mContext.getString(R.string.iq_graph_data_tip_4));
                helper.setImageResource(R.id.iv_first_head_portrait,R.drawable.icon_task_bg);
                break;
        }
        // This runs for every item, whatever its product code, so the check state always follows
        // isCheck().
        helper.setImageResource(R.id.pay_select_iv,item.isCheck() ? R.drawable.icon_eidt_check_sl : R.drawable.icon_eidt_check_nor);

    }
}
