/*
 * Shows a dialog for picking several majors from the two-level data passed to setMajarData.
 * Clicking a category fills the second list with its children, and clicking a child adds it to or
 * removes it from the selection. The selection is held in three places that must stay in step:
 * tempList, the check flag on each child bean, and the tag strip's data, with tempList and the tag
 * data in the same index order. Each click also rewrites the TextView given to setShowTxtView with
 * the picked majors joined by commas. Call setMajarData before the dialog is created and
 * setShowTxtView before the first child click.
 */
package com.ralmerex.zh.module_me.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeDialogPatientCityBinding;
import com.ralmerex.zh.module_me.entity.MajorsDto;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.TextChildListAdpter;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.TextListAdpter;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.TextTagdpter;

import java.util.ArrayList;
import java.util.List;

public class CatoryDialog extends BaseSheetDialog {

    /**
     * Each adapter is set in onCreate and read back in the click listeners; a ThreadLocal returns
     * null on any thread other than the one that set it.
     */
    public final ThreadLocal<TextListAdpter> textListAdpter = new ThreadLocal<>();
    public final ThreadLocal<TextChildListAdpter> textChildListAdpter = new ThreadLocal<>();
    public final ThreadLocal<TextTagdpter> tagdpter = new ThreadLocal<>();

    public TextView showTxt;

    /**
     * Picked children in click order; index i here matches index i in the tag adapter's data,
     * which the removal step relies on.
     */
    public List<MajorsDto.DataBean.ChildrenBean> tempList = new ArrayList<>();

    public MajorsDto data;

    public CatoryDialog(@NonNull Context context, int theme, int gravity) {
        super(context, theme, gravity);
    }

    public CatoryDialog(@NonNull Context context, int theme, int gravity, int animation) {
        super(context, theme, gravity, animation);
    }

    public CatoryDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener listener, int theme, int gravity) {
        super(context, cancelable, listener, theme, gravity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MeDialogPatientCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.me_dialog_patient_city, null, false);
        setContentView(binding.getRoot());
        binding.provinceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        textListAdpter.set(new TextListAdpter(getContext()));
        textChildListAdpter.set(new TextChildListAdpter(getContext()));
        tagdpter.set(new TextTagdpter(getContext()));

        // Throws a NullPointerException if setMajarData was not called before onCreate.
        textListAdpter.get().replaceData(data.getData());
        binding.provinceRecycler.setAdapter(textListAdpter.get());
        binding.cityRecycler.setAdapter(textChildListAdpter.get());
        binding.districtRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.districtRecycler.setAdapter(tagdpter.get());

        // A category click swaps the child list for that category's children; check flags are
        // stored on the child beans, so earlier picks keep their flags.
        textListAdpter.get().setOnItemClickListener((adapter, view, position) -> textChildListAdpter.get().replaceData(textListAdpter.get().getData().get(position).getChildren()));
        // Toggle the clicked major in the selection and refresh the summary text
        textChildListAdpter.get().setOnItemClickListener((adapter, view, position) -> {
            MajorsDto.DataBean.ChildrenBean bean = (MajorsDto.DataBean.ChildrenBean) textChildListAdpter.get().getData().get(position);
            boolean check = false;

            // Matches by major name, not by identity; a child whose major is null never matches,
            // so each click on it adds it again.
            for (int i = 0; i < tempList.size(); i++) {
                if (bean.getMajor() != null && bean.getMajor().equals(tempList.get(i).getMajor())) {
                    tempList.remove(i);
                    ((MajorsDto.DataBean.ChildrenBean) textChildListAdpter.get().getData().get(position)).setCheck(false);
                    textChildListAdpter.get().notifyDataSetChanged();

                    // Removing at the same index i keeps the tag strip aligned with tempList.
                    tagdpter.get().getData().remove(i);
                    tagdpter.get().notifyDataSetChanged();

                    check = true;
                    break;
                }
            }

            if (!check) {
                ((MajorsDto.DataBean.ChildrenBean) textChildListAdpter.get().getData().get(position)).setCheck(true);
                textChildListAdpter.get().notifyDataSetChanged();

                tempList.add(bean);
                tagdpter.get().addData(bean);
            }


            // Example: picking A then B gives "A,B"; removing A gives "B"; removing all picks
            // leaves the builder empty, which clears the text.
            if (tempList.size() == 1) {
                showTxt.setText(tempList.get(0).getMajor());
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < tempList.size(); i++) {
                    builder.append(tempList.get(i).getMajor());
                    if (tempList.size() - 1 != i) {
                        builder.append(",");
                    }
                }
                showTxt.setText(builder.toString());
            }
        });

        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; showTxt was already updated on each click, and tempList
                // keeps the selection.
                dismiss();
            }
        });

    }

    public void setMajarData(MajorsDto data) {
        this.data = data;
    }

    public void setShowTxtView(TextView view) {
        this.showTxt = view;
    }
}
