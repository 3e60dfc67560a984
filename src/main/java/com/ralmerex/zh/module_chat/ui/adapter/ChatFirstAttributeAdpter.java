/*
 * Shows each guidance result as a row from item_first_attribute, with only its title in
 * tv_Attribute_text; the constructor passes no list, so rows appear only once data is set on the
 * adapter.
 */
package com.ralmerex.zh.module_chat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_chat.R;
import com.ralmerex.zh.module_guidance.entity.GuidanceMessageDto;

public class ChatFirstAttributeAdpter extends BaseQuickAdapter<GuidanceMessageDto.DataBean.ResultsBean, BaseViewHolder> {

    public ChatFirstAttributeAdpter() {
        super(R.layout.item_first_attribute);
    }

    @Override
    public void convert(BaseViewHolder helper, GuidanceMessageDto.DataBean.ResultsBean item) {
        helper.setText(R.id.tv_Attribute_text, item.getTitle());
    }


}
