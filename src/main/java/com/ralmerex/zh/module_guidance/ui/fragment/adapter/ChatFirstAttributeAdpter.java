/*
 * Binds guidance message result items to rows of the item_first_attribute layout, showing only
 * each item's title in tv_Attribute_text; no other field of the item is displayed.
 */
package com.ralmerex.zh.module_guidance.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.entity.GuidanceMessageDto;

public class ChatFirstAttributeAdpter extends BaseQuickAdapter<GuidanceMessageDto.DataBean.ResultsBean, BaseViewHolder> {
    public ChatFirstAttributeAdpter() {
        super(R.layout.item_first_attribute);
    }

    @Override
    public void convert(BaseViewHolder helper, GuidanceMessageDto.DataBean.ResultsBean item) {
        helper.setText(R.id.tv_Attribute_text,item.getTitle());


    }
}
