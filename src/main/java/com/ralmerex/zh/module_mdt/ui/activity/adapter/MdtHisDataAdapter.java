package com.ralmerex.zh.module_mdt.ui.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.entity.MdtCaseDto;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MdtHisDataAdapter extends BaseQuickAdapter<MdtCaseDto.DataBean, BaseViewHolder> {

    public MdtHisDataAdapter(Context mContext) {
        super(R.layout.item_doctor_mdt_order);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, MdtCaseDto.DataBean data) {
        //实例化会话对象
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(String.valueOf(data.getImGroupId()), EMConversation.EMConversationType.GroupChat, true);
        TextView mUnreadTextView = helper.getView(R.id.unread_msg_number);
        mUnreadTextView.setVisibility(conversation.getUnreadMsgCount()>0?View.VISIBLE:View.INVISIBLE);
        ImageView imgView = helper.getView(R.id.iv_avatar);

        MdtDoctorDataAdapter mDoctorsAdapter = new MdtDoctorDataAdapter(mContext);
        RecyclerView recyclerDoctorsView = helper.getView(R.id.recycler_user_view);
        recyclerDoctorsView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        recyclerDoctorsView.setAdapter(mDoctorsAdapter);
        List<MdtCaseDto.DataBean.DoctorsListBean> doctorBeans = new ArrayList<>();
        for (MdtCaseDto.DataBean.DoctorsListBean item : data.getDoctorsList()) {
            if(item.getMemberType() == 3L){
                ImageHelper.displayRoundImage(mContext, buildImageUrl(item.getPictureUrl(),180,180), imgView, R.drawable.ease_default_avatar);
                helper.setText(R.id.iv_title, item.getDoctorName());
            } else {
                doctorBeans.add(item);
            }
        }

        mDoctorsAdapter.replaceData(doctorBeans);

        helper.setText(R.id.unread_msg_number, String.valueOf(conversation.getUnreadMsgCount()))
                .setText(R.id.tv_order_period, data.getCreateTime()+" - "+data.getEndTime())
                .setText(R.id.tv_order_status, data.getStatus() ==1 ? "进行中":"已完成");
    }

    public static String buildImageUrl(String url,int widthIn,int heightIn) {
        StringBuilder nUrl = new StringBuilder();
        if(!StringUtil.hasString(url,"http")) nUrl.append(HTTP.imageBaseUrl);
        nUrl.append(url).append("_").append(widthIn).append("X").append(heightIn);
        return nUrl.toString();
    }
}
