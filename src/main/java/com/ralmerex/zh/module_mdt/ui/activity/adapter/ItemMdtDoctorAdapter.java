/*
 * Binds one expert doctor entry from MdtExportDto to an item_mdt_doctor row. The name, major and
 * hospital go into three text views, and the ID photo is loaded as a round image with
 * ease_default_avatar passed as the fallback drawable.
 */
package com.ralmerex.zh.module_mdt.ui.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.entity.MdtExportDto;
import com.syrator.garylianglib.util.ImageHelper;

import java.util.List;

public class ItemMdtDoctorAdapter extends BaseQuickAdapter<MdtExportDto.DataBean.DoctorDTOListBean, BaseViewHolder> {

    public ItemMdtDoctorAdapter(Context mContext,List<MdtExportDto.DataBean.DoctorDTOListBean> mBeans) {
        super(R.layout.item_mdt_doctor, mBeans);
        // mContext is assigned here because convert passes it to ImageHelper to load the photo.
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, MdtExportDto.DataBean.DoctorDTOListBean item) {
        helper.setText(R.id.tv_mdt_people_name, item.getDoctorName())
                .setText(R.id.tv_mdt_people_major, item.getMajor())
                .setText(R.id.tv_mdt_address, item.getHospitalName());
        ImageView imgView = helper.getView(R.id.iv_mdt_head_portrait);

        ImageHelper.displayRoundImage(mContext, item.getIdPhotos(), imgView, R.drawable.ease_default_avatar);

    }
}
