package com.ralmerex.zh.module_work.ui.fragment.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.entity.MajorsDto;
import com.ralmerex.zh.module_work.ui.fragment.adapter.MajorsAdpter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Disease filter dropped below the majors button: each major with its sub-majors as boxes
 * (MajorsAdpter). Confirm hands the checked sub-major ids to the listener (an empty list when none
 * is checked); reset clears every box and calls onCancel. Dismissing is left to the listener.
 */
public class SlideMajorsWorkPop extends BasePopupWindow {

    public OnListPopupItemClickListener clickListener;
    public MajorsAdpter majorsAdpter;

    public interface OnListPopupItemClickListener {
        void onConfirm(List<Long> ids);

        void onCancel();
    }

    public SlideMajorsWorkPop(Context context) {
        super(context);
        setContentView(R.layout.work_pop_slide_majors);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        majorsAdpter = new MajorsAdpter(getContext());
        RecyclerView recyclerView = contentView.findViewById(R.id.pop_majors_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(majorsAdpter);
        contentView.findViewById(R.id.pop_confirm_tv).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onConfirm(majorsAdpter.getCheckedOids());
            }
        });
        contentView.findViewById(R.id.pop_cancel_tv).setOnClickListener(v -> {
            for (MajorsDto.DataBean major : majorsAdpter.getData()) {
                for (MajorsDto.DataBean.ChildrenBean child : major.getChildren()) {
                    child.setCheck(false);
                }
            }
            // Rebinding puts every box back to unchecked.
            majorsAdpter.notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.onCancel();
            }
        });
    }

    public void setClickListener(OnListPopupItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMajors(MajorsDto majors) {
        majorsAdpter.replaceData(majors == null ? new ArrayList<MajorsDto.DataBean>() : majors.getData());
    }

    /** Shows the pop-up under the anchor. */
    public void showAsDropDown(View anchor) {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow(anchor);
    }
}
