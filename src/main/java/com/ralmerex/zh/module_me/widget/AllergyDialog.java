/*
 * Lets the user pick allergies from a fixed list shown as vertical rows, mirrors the picks as a
 * horizontal tag row, and writes them as comma-separated text into a TextView given through
 * setShowTxtView. Each row carries a checked flag, tempList holds the picks in the order they were
 * chosen, and onItemClick keeps the rows, the tags and the text in step. The first entry is
 * exclusive: picking it clears every other pick, and picking any other entry drops it. Confirm
 * only dismisses, since the text view already holds the result.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeDialogPatientAlleryBinding;
import com.ralmerex.zh.module_me.entity.AlleryDataDto;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.AlleryAdpter;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.AlleryShowDataAdpter;
import com.hyphenate.library_im.L;

import java.util.ArrayList;
import java.util.List;

public class AllergyDialog extends BaseSheetDialog {
    public TextView showTxt;
    /**
     * Rows are built in this order. Index 0 is the exclusive entry, and its text is also compared
     * when leaving the exclusive state.
     */
    public String[] allergyStr = {"暂无", "青霉素", "头孢类", "链霉素", "输血", "花粉", "粉尘", "螨虫", "动物皮屑", "化妆品", "染发剂", "洗发水", "香烟", "酒精", "鸡蛋", "牛奶", "花生", "鱼", "虾", "蟹", "海鲜", "芜菁", "芹菜", "动物脂肪", "过敏原不详", "其他"};

    public final ThreadLocal<AlleryAdpter> textChildListAdpter = new ThreadLocal<>();//右侧adpter

    public final ThreadLocal<AlleryShowDataAdpter> tagdpter = new ThreadLocal<>();


    /**
     * Picks in the order they were chosen. It drives both the tag row and the text written to
     * showTxt.
     */
    public List<AlleryDataDto> tempList = new ArrayList<>();

    public AllergyDialog(@NonNull Context context, int themeResId, int layoutResId) {
        super(context, themeResId, layoutResId);
    }

    public AllergyDialog(@NonNull Context context, int themeResId, int layoutResId, int style) {
        super(context, themeResId, layoutResId, style);
    }

    public AllergyDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, int themeResId, int layoutResId) {
        super(context, cancelable, cancelListener, themeResId, layoutResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds fresh rows with every entry unchecked.
        final MeDialogPatientAlleryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.me_dialog_patient_allery, null, false);
        setContentView(binding.getRoot());
        //初始化adpter
        List<AlleryDataDto> allergyDataDtos = new ArrayList<>();
        for (int i = 0; i < allergyStr.length; i++) {
            AlleryDataDto dto = new AlleryDataDto(allergyStr[i], false);
            allergyDataDtos.add(dto);
        }

        binding.rightDataRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        textChildListAdpter.set(new AlleryAdpter(getContext()));
        textChildListAdpter.get().replaceData(allergyDataDtos);

        tagdpter.set(new AlleryShowDataAdpter(getContext()));


        binding.rightDataRecycler.setAdapter(textChildListAdpter.get());

        binding.showDataRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.showDataRecycler.setAdapter(tagdpter.get());
        textChildListAdpter.get().setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * setShowTxtView must be called before any row is clicked, because every path here writes to
     * showTxt.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AlleryDataDto dto = textChildListAdpter.get().getData().get(position);
        L.e("xx", "position " + position);

        // Picking the exclusive row unchecks every row, checks only this one, and makes it the
        // single pick and tag.
        if (position == 0) {//特殊处理
            for (int i = 0; i < textChildListAdpter.get().getData().size(); i++) {
                textChildListAdpter.get().getData().get(i).setCheck(false);
            }
            textChildListAdpter.get().getData().get(position).setCheck(true);
            textChildListAdpter.get().notifyDataSetChanged();
            tempList.clear();
            tempList.add(dto);
            tagdpter.get().replaceData(tempList);
            //显示到输入框
            showTxt.setText(tempList.get(0).getContent());

            return;
        }
        // With one pick held, row 0 is unchecked. If that pick is the exclusive entry, the
        // selection is emptied before the clicked entry is added.
        if (tempList.size() == 1) {
            textChildListAdpter.get().getData().get(0).setCheck(false);
            if (tempList.get(0).getContent().equals(allergyStr[0])) {//第一次集合里面5什么都没有
                tempList.clear();
                tagdpter.get().replaceData(tempList);
            }
        }
        boolean isContain = false;

        // Toggle by content. A match is removed from tempList and from the tag data at the same
        // index i and unchecked. With no match, the entry is checked and appended to both.
        for (int i = 0; i < tempList.size(); i++) {
            if (dto.getContent().equals(tempList.get(i).getContent())) {//移除
                tempList.remove(i);
                textChildListAdpter.get().getData().get(position).setCheck(false);
                textChildListAdpter.get().notifyDataSetChanged();

                tagdpter.get().getData().remove(i);
                tagdpter.get().notifyDataSetChanged();
                isContain = true;
                break;
            }

        }

        if (!isContain) {//添加
            textChildListAdpter.get().getData().get(position).setCheck(true);
            textChildListAdpter.get().notifyDataSetChanged();
            tempList.add(dto);
            tagdpter.get().addData(dto);
        }
        // One pick is shown as is. Otherwise the picks are joined with commas, so picking two
        // entries gives "first,second", and deselecting down to none gives an empty string.
        if (tempList.size() == 1) {
            showTxt.setText(tempList.get(0).getContent());
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < tempList.size(); i++) {
                stringBuilder.append(tempList.get(i).getContent());
                if (tempList.size() - 1 == i) {//最后一个
                } else {
                    stringBuilder.append(",");
                }
            }
            showTxt.setText(stringBuilder.toString());

        }


    }

    /**
     * Sets the view that receives the joined selection.
     */
    public void setShowTxtView(TextView showTxt) {
        this.showTxt = showTxt;
    }
}
