/*
 * Renders each major as a titled group of child checkboxes in a float layout, keeping the checked
 * state on the child beans rather than on the views. convert sets the title, rebuilds the boxes
 * through bindItem, and wires the delete icon to cleanLayout, which unchecks every box and flag in
 * that group. Because clicks write back to the beans, getCheckedOids can read the selection from
 * mData at any time, including groups scrolled off screen.
 */
package com.ralmerex.zh.module_work.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.entity.MajorsDto;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

public class MajorsAdpter extends BaseQuickAdapter<MajorsDto.DataBean, BaseViewHolder> {

    public MajorsAdpter(Context context) {
        super(R.layout.item_work_majors);
    }

    @Override
    public void convert(BaseViewHolder helper, MajorsDto.DataBean item) {
        helper.setText(R.id.tv_work_major_title, item.getMajor());
        ImageView ll_child = helper.getView(R.id.iv_work_major_delete);
        QMUIFloatLayout layout = helper.getView(R.id.user_fl);
        bindItem(layout, item);
        // The click lambda captures this bind's layout and item, so it clears whichever group the
        // row is showing now.
        ll_child.setOnClickListener(view -> cleanLayout(layout, item));
    }

    public final void bindItem(QMUIFloatLayout layout, MajorsDto.DataBean data) {
        // A recycled row still holds the previous item's boxes, so they are removed first; without
        // this, boxes would pile up on every bind.
        clearLayout(layout);
        for (MajorsDto.DataBean.ChildrenBean bean : data.getChildren()) {
            // Inflated with a null parent, so the layout attributes on item_major_ch's root are
            // not applied when the view is added to the float layout.
            View child = LayoutInflater.from(mContext).inflate(R.layout.item_major_ch, null);
            CheckBox ck_child = (CheckBox) child.findViewById(R.id.checkbox_work_type_first);
            ck_child.setText(bean.getMajor());
            // Boxes start from the bean's flag on bind; a bean's flag changes only when its own
            // box is clicked.
            ck_child.setChecked(bean.isCheck());
            ck_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the box state into the bean on each click; getCheckedOids later reads
                    // these flags.
                    bean.setCheck(ck_child.isChecked());
                }
            });
            layout.addView(child);
        }
    }

    /**
     * Casts each child to LinearLayout and its child 0 to CheckBox, so item_major_ch's root and
     * first view must have those types, or a ClassCastException follows. An empty layout returns
     * early and leaves the beans' flags unchanged.
     */
    public final void cleanLayout(QMUIFloatLayout layout, MajorsDto.DataBean item) {
        int count = layout.getChildCount();
        if (count == 0) {
            return;
        } else {
            for (int i = 0; i < count; i++) {
                LinearLayout v = (LinearLayout) layout.getChildAt(i);
                CheckBox checkBox = (CheckBox) v.getChildAt(0);
                checkBox.setChecked(false);
            }
            for (MajorsDto.DataBean.ChildrenBean bean : item.getChildren()) {
                bean.setCheck(false);
            }
        }
    }

    /**
     * Walks every group in mData, then each child in it, so the ids come out in list order. No
     * checked child gives an empty list, and children that share an oid each add their own entry.
     */
    public List<Long> getCheckedOids() {
        List<Long> oids = new ArrayList<>();
        for (MajorsDto.DataBean bean : mData) {
            for (MajorsDto.DataBean.ChildrenBean child : bean.getChildren()) {
                if (child.isCheck()) {
                    oids.add(Long.valueOf(child.getOid()));
                }
            }
        }
        return oids;
    }

    public final void clearLayout(QMUIFloatLayout layout) {
        int count = layout.getChildCount();
        if (count == 0) return;
        layout.removeAllViews();
    }
}
