package com.ralmerex.zh.module_work.ui.fragment.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import com.ralmerex.zh.module_work.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Work-type filter dropped below the filter button: one box per work type (1 guidance analysis,
 * 2 MDT, 3 question, 4 picture-text consultation). Confirm hands the checked types to the listener
 * (an empty list when none is checked); reset clears the boxes and calls onCancel. Dismissing is
 * left to the listener.
 */
public class SlideWorkPop extends BasePopupWindow {

    public OnListPopupItemClickListener clickListener;
    public CheckBox[] typeBoxes;

    public interface OnListPopupItemClickListener {
        void onConfirm(List<Integer> urgency);

        void onCancel();
    }

    public SlideWorkPop(Context context) {
        super(context);
        setContentView(R.layout.work_pop_slide_work);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Box i stands for work type i + 1.
        typeBoxes = new CheckBox[]{
                contentView.findViewById(R.id.work_type_gui_cb),
                contentView.findViewById(R.id.work_type_mdt_cb),
                contentView.findViewById(R.id.work_type_question_cb),
                contentView.findViewById(R.id.work_type_pic_cb)};
        contentView.findViewById(R.id.pop_confirm_tv).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onConfirm(getCheckedTypes());
            }
        });
        contentView.findViewById(R.id.pop_cancel_tv).setOnClickListener(v -> {
            for (CheckBox box : typeBoxes) {
                box.setChecked(false);
            }
            if (clickListener != null) {
                clickListener.onCancel();
            }
        });
    }

    public void setClickListener(OnListPopupItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<Integer> getCheckedTypes() {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < typeBoxes.length; i++) {
            if (typeBoxes[i].isChecked()) {
                types.add(i + 1);
            }
        }
        return types;
    }

    /** Shows the pop-up under the anchor. */
    public void showAsDropDown(View anchor) {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow(anchor);
    }
}
