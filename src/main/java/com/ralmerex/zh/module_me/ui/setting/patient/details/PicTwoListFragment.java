/*
 * Shows a patient's pictures grouped by second-level folder, with a floating header that names the
 * group at the top of the list. Pull-to-refresh and onStateRefresh ask the presenter's
 * getFolderByTime for the patient's folders. setData turns a flat list into one group per secondId
 * and ticks any picture whose caseFolderId is already in the shared ConstantsUtils.mPicFloderLis.
 * ScrollListener moves the header as the list scrolls, and the static mode flags on
 * PatientDetailsActivity decide which action bar is shown.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.details;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientPicList2Binding;
import com.ralmerex.zh.module_me.entity.PicFloderCusDto;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.ItemPicAdapter;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a patient's pictures grouped by second-level folder, with a floating header for the
 * current group; patientId comes from the constructor, through the arguments.
 */
public class PicTwoListFragment extends DataBingFragment<PatientAction, MeActivityPatientPicList2Binding> {
    /**
     * Set by the long constructor and read again from the arguments in initView, so the value is
     * still there when the system rebuilds the fragment with the no-argument constructor.
     */
    public long patientId;
    public ItemPicAdapter adapter;

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.me_activity_patient_pic_list2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getArguments() is non-null only when the fragment was built with the long constructor,
        // which is the one that fills the arguments.
        patientId = getArguments().getLong("patientId");
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();

        // The login JSON saved in shared preferences gives the user type; a "doctor" user gets no
        // upload bar and single-picture preview.
        LoginDto mLoginDto = new Gson().fromJson(MySharedPreferencesUtil.getLoginJson(mActivity), new TypeToken<LoginDto>() {
        }.getType());
        LoginDto.DataBean.UserInfoDTOBean userDTO = mLoginDto.getData().getUserInfoDTO();
        binding.uploadLayout.setVisibility("doctor".equals(userDTO.getType()) ? View.GONE : View.VISIBLE);

        binding.setClick(new EventClick());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemPicAdapter(getContext(), 2);
        adapter.setSinglePreview("doctor".equals(userDTO.getType()));

        // The select and upload modes show the selection bar and the complete counter instead of
        // the normal bar.
        if (PatientDetailsActivity.selectMode || PatientDetailsActivity.uploadMode) {
            binding.selectLayout.setVisibility(View.VISIBLE);
            binding.completeTv.setVisibility(View.VISIBLE);
            binding.normalLayout.setVisibility(View.GONE);
            adapter.setEditable(true);
        } else {
            binding.selectLayout.setVisibility(View.GONE);
            binding.completeTv.setVisibility(View.GONE);
            binding.normalLayout.setVisibility(View.VISIBLE);
            adapter.setEditable(false);
        }
        // Later calls win: editability ends up false for doctors or when userJump is set and true
        // otherwise, whatever the mode branch above chose.
        adapter.setEditable(!"doctor".equals(userDTO.getType()));
        if (PatientDetailsActivity.userJump) {
            adapter.setEditable(false);
        }
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new ScrollListener());

        // With no network the refresh is ended at once and no request is made.
        binding.refreshLayout.a(refreshLayout -> {
            if (CheckNetwork.checkNetwork2(mContext)) {
                getPresenter().getFolderByTime(patientId);
            } else {
                refreshLayout.a();
            }
        });
    }

    public PicTwoListFragment() {
    }

    public PicTwoListFragment(long data) {
        this.patientId = data;
        Bundle args = new Bundle();
        args.putLong("patientId", data);
        setArguments(args);
    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.upload_tv || id == R.id.upload2_tv) {
                ARouter.getInstance().build("/module_me/ui/setting/patient/AddPicActivity")
                        .withLong("patientId", patientId).navigation();
            } else if (id == R.id.selectpic_tv) {
                // The same button sends one of two event keys, chosen by whether
                // PatientDetailsActivity is in select mode.
                if (!PatientDetailsActivity.selectMode) {
                    sendData("EVENT_KEY_FINISH_DETAILS", "");
                } else {
                    sendData("EVENT_KEY_FINISHSELECT_DETAILS", "");
                }
            }
        }
    }

    @Override
    public void onStateRefresh() {
        getPresenter().getFolderByTime(patientId);
    }

    /**
     * Example: secondIds [5,7,5] dedupe to [5,7], giving two groups; group 5 holds items 0 and 2
     * and group 7 holds item 1. Each group's title is "oneLevelTitle>secondTitle".
     */
    public void setData(List<PicFloderDto.DataBean> dataList) {
        showSuccess();
        List<PicFloderDto.DataBean> setData = new ArrayList();
        // The copy is deduplicated, while the full dataList is kept for the inner scan that
        // collects every picture of a group.
        setData.addAll(dataList);
        removeDuplicates(setData);
        List<PicFloderCusDto> cusDtoList = new ArrayList<>();
        for (int i = 0; i < setData.size(); i++) {
            PicFloderCusDto dto = new PicFloderCusDto();
            dto.setDateStr(setData.get(i).getOneLevelTitle() + ">" + setData.get(i).getSecondTitle());

            List<PicFloderDto.DataBean> dateBeans = new ArrayList<>();
            for (int k = 0; k < dataList.size(); k++) {
                if (dataList.get(k).getSecondId() == setData.get(i).getSecondId()) {
                    // This only ever sets check to true; pictures not in the shared selection keep
                    // whatever flag they came with.
                    for (int j = 0; j < ConstantsUtils.mPicFloderLis.size(); j++) {
                        if (ConstantsUtils.mPicFloderLis.get(j).getCaseFolderId() == dataList.get(k).getCaseFolderId()) {
                            dataList.get(k).setCheck(true);
                            break;
                        }
                    }
                    dateBeans.add(dataList.get(k));
                }
            }
            dto.setPicList(dateBeans);
            cusDtoList.add(dto);
        }
        adapter.setDataList(cusDtoList);
        // The counter shows how many pictures are selected out of 50, e.g. "(3/50)" after the
        // completion label.
        binding.completeTv.setText(getActivity().getString(R.string.ip_complete) + "(" + ConstantsUtils.mPicFloderLis.size() + "/50)");
        binding.refreshLayout.a();
        binding.refreshLayout.d();
    }

    @Override
    public PatientAction createPresenter() {
        return new PatientAction(mActivity);
    }

    public void updateCompleteText() {
        binding.completeTv.setText(getActivity().getString(R.string.ip_complete) + "(" + ConstantsUtils.mPicFloderLis.size() + "/50)");
    }

    public void showLoadError(String msg) {
        binding.refreshLayout.a();
        binding.refreshLayout.d();
        showError(ErrorState.class, msg);
    }

    /**
     * Removes entries in place and keeps the first entry for each secondId. j walks backward, so a
     * removal never shifts an index still to be checked. Example: [5,7,5,5] loses indices 3 and 2
     * when i=0 and becomes [5,7]. The same list is returned.
     */
    public List<PicFloderDto.DataBean> removeDuplicates(List<PicFloderDto.DataBean> dataList) {
        // For an empty or one-item list the bound is -1 or 0, so nothing runs.
        for (int i = 0; i < dataList.size() - 1; i++) {
            for (int j = dataList.size() - 1; j > i; j--) {
                if (dataList.get(j).getSecondId() == dataList.get(i).getSecondId()) {
                    dataList.remove(j);
                }
            }
        }
        return dataList;
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Private, so only the fragment creates it.
         */
        private ScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            //取第一项的内容描述作为悬浮标题
            View firstView = recyclerView.getChildAt(0);
            // Once shown, the header stays visible; if the first child has no description, the
            // previous title stays.
            if (firstView != null && firstView.getContentDescription() != null) {
                binding.floatHeaderLayout.setVisibility(View.VISIBLE);
                binding.floatHeaderTv.setText(String.valueOf(firstView.getContentDescription()));
            }

            // Probes one pixel below the header's bottom edge, at its horizontal centre, to find
            // the row about to slide under it.
            View layout = recyclerView.findChildViewUnder(binding.floatHeaderLayout.getMeasuredWidth() / 2f, binding.floatHeaderLayout.getMeasuredHeight() + 1);
            if (null == layout || layout.getTag() == null) return;
            int tag = (int) layout.getTag();
            int offset = layout.getTop() - binding.floatHeaderLayout.getMeasuredHeight();
            // Only a row tagged 2 pushes the header. Example: header height 40 and row top 25 give
            // offset -15, so the header moves up 15 px. When the row top reaches 0 or less, the
            // header snaps back.
            if (tag == 2) {
                if (layout.getTop() > 0) {
                    binding.floatHeaderLayout.setTranslationY(offset);
                } else {
                    binding.floatHeaderLayout.setTranslationY(0);
                }
            } else {
                binding.floatHeaderLayout.setTranslationY(0);
            }
        }
    }
}
