/*
 * Shows a patient's picture folders grouped by report time in a list with a sticky date header.
 * The patient id is kept in the fragment arguments so a re-created instance can recover it. The
 * layout and editability depend on the user type from the stored login JSON and on the static
 * flags of PatientDetailsActivity. A refresh or a state retry calls getFolderByTime, and setData
 * turns the reply into one group per distinct report time. In each group it marks the items
 * already present in ConstantsUtils.mPicFloderLis. The bottom buttons either open the picture
 * upload screen or send bus events that PatientDetailsActivity turns into an order upload or a
 * plain close.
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
import com.ralmerex.zh.module_me.databinding.MeActivityPatientPicListBinding;
import com.ralmerex.zh.module_me.entity.PicFloderCusDto;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.ItemPicAdapter;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class PicListFragment extends DataBingFragment<PatientAction, MeActivityPatientPicListBinding> {
    public ItemPicAdapter adapter;
    public long patientId;

    /**
     * No-argument constructor for re-creation. In this case patientId comes only from the
     * arguments read in initView.
     */
    public PicListFragment() {
    }

    /**
     * 构造函数
     *
     * @param patientId 就诊人id, kept in the arguments for a re-created fragment
     */
    public PicListFragment(long patientId) {
        // The id is kept both in the field and in the arguments. initView reads it back from the
        // arguments.
        this.patientId = patientId;
        Bundle args = new Bundle();
        args.putLong("patientId", patientId);
        setArguments(args);
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.me_activity_patient_pic_list;
    }

    @Override
    public PatientAction createPresenter() {
        return new PatientAction(mActivity);
    }

    public void updateSelectedCount() {
        // Shows how many folders are in the shared selection against the fixed 50 in the text, for
        // example "(3/50)".
        binding.completeText.setText(getActivity().getString(R.string.ip_complete) + "(" + ConstantsUtils.mPicFloderLis.size() + "/50)");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        patientId = getArguments().getLong("patientId");
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();
        binding.setEventClick(new EventClick());
        // A "doctor" user gets no bottom bar, single-picture preview and, through the line after
        // the mode branch, a read-only list.
        LoginDto userData = new Gson().fromJson(MySharedPreferencesUtil.getLoginJson(mActivity), new TypeToken<LoginDto>() {
        }.getType());
        LoginDto.DataBean.UserInfoDTOBean userBean = userData.getData().getUserInfoDTO();
        binding.bottomBar.setVisibility("doctor".equals(userBean.getType()) ? View.GONE : View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemPicAdapter(getContext(), 1);
        adapter.setSinglePreview("doctor".equals(userBean.getType()));
        // Select or upload mode shows the selection bar and the count text. Otherwise the upload
        // buttons are shown.
        if (PatientDetailsActivity.selectMode || PatientDetailsActivity.uploadMode) {//选择模式
            binding.selectLayout.setVisibility(View.VISIBLE);
            binding.completeText.setVisibility(View.VISIBLE);
            binding.uploadLayout.setVisibility(View.GONE);
            adapter.setEditable(true);
        } else {//非选择模式底部双按钮
            binding.selectLayout.setVisibility(View.GONE);
            binding.completeText.setVisibility(View.GONE);
            binding.uploadLayout.setVisibility(View.VISIBLE);
            adapter.setEditable(false);
        }
        // This call replaces the editable value set in the branch above, so editability depends
        // only on the user type. userJump can then still force the list read-only.
        adapter.setEditable(!"doctor".equals(userBean.getType()));
        //来跳转看看的时候 不可编辑
        if (PatientDetailsActivity.userJump) {
            adapter.setEditable(false);
        }
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new ScrollListener());

        // Pull-to-refresh reloads the folders when online. When offline, it calls the layout's a()
        // at once instead of loading.
        binding.refreshLayout.a((RefreshLayout refreshLayout) -> {
            if (CheckNetwork.checkNetwork2(mContext)) {
                getPresenter().getFolderByTime(patientId);
            } else {
                refreshLayout.a();
            }
        });
    }

    @Override
    public void onStateRefresh() {
        // Retrying from the error state reloads the same patient's folders.
        getPresenter().getFolderByTime(patientId);
    }

    public void setData(List<PicFloderDto.DataBean> data) {
        showSuccess();
        // The report times are deduplicated on a copy, leaving data intact for grouping. dates
        // keeps one item per distinct report time, in order of first appearance.
        List<PicFloderDto.DataBean> dates = new ArrayList<>();
        dates.addAll(data);
        removeDuplicateDates(dates);
        List<PicFloderCusDto> dataList = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            PicFloderCusDto iPicFloder = new PicFloderCusDto();
            iPicFloder.setDateStr(dates.get(i).getReportTime());
            List<PicFloderDto.DataBean> dataBeans = new ArrayList<>();
            // Each group collects every item with the same report time, in the original order. For
            // example, the times [A, B, A] give group A = items 0 and 2, and group B = item 1.
            for (int k = 0; k < data.size(); k++) {
                if (data.get(k).getReportTime().equals(dates.get(i).getReportTime())) {
                    for (int j = 0; j < ConstantsUtils.mPicFloderLis.size(); j++) {
                        // A match on caseFolderId with the shared selection restores the check
                        // mark after a reload. This loop only sets the flag to true and never
                        // clears it.
                        if (ConstantsUtils.mPicFloderLis.get(j).getCaseFolderId() == data.get(k).getCaseFolderId()) {//判断用户选中带回的数据 如果包含 这数据设置选中
                            data.get(k).setCheck(true);
                            break;
                        }
                    }
                    dataBeans.add(data.get(k));
                }
            }
            iPicFloder.setPicList(dataBeans);
            dataList.add(iPicFloder);
        }
        adapter.setDataList(dataList);
        binding.completeText.setText(getActivity().getString(R.string.ip_complete) + "(" + ConstantsUtils.mPicFloderLis.size() + "/50)");
        // The same a() and d() calls end the load in both setData and showLoadError.
        binding.refreshLayout.a();
        binding.refreshLayout.d();
    }

    public void showLoadError(String msg) {
        binding.refreshLayout.a();
        binding.refreshLayout.d();
        showError(ErrorState.class, msg);
    }

    /**
     * @param dates 去重时间
     * @return 列表
     */
    public List<PicFloderDto.DataBean> removeDuplicateDates(List<PicFloderDto.DataBean> dates) {
        // Removes later duplicates in place and returns the same list. j walks down from the end,
        // so a removal never shifts an index that is still to be checked. Example: [A, B, A, C, B]
        // loses index 2 when i = 0, giving [A, B, C, B], then loses index 3 when i = 1, giving [A,
        // B, C].
        for (int i = 0; i < dates.size() - 1; i++) {
            for (int j = dates.size() - 1; j > i; j--) {
                if (dates.get(j).getReportTime().equals(dates.get(i).getReportTime())) {
                    dates.remove(j);
                }
            }
        }
        return dates;
    }

    public class EventClick {
        public void onClick(View v) {
            int viewId = v.getId();
            // Both upload buttons open AddPicActivity for this patient.
            if (viewId == R.id.upload_tv || viewId == R.id.upload2_tv) {//上传资料
                ARouter.getInstance().build("/module_me/ui/setting/patient/AddPicActivity").withLong("patientId", patientId).navigation();
            } else if (viewId == R.id.selectpic_tv) {//关联上传
                L.e("isSelect", "PatientDetailsActivity.isSelect " + PatientDetailsActivity.selectMode);
                // In upload mode PatientDetailsActivity answers EVENT_KEY_FINISH_DETAILS by
                // uploading the case folder list for the order. In select mode the other event
                // only closes it.
                if (!PatientDetailsActivity.selectMode) {//关联上传点击
                    sendData("EVENT_KEY_FINISH_DETAILS", "");
                } else {
                    sendData("EVENT_KEY_FINISHSELECT_DETAILS", "");//完成选择检查资料
                }
            }
        }
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {
        private ScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A child that carries a content description supplies the sticky header text and makes
            // the header visible.
            View currentVisibleView = recyclerView.getChildAt(0);//当前可见的第一个子view
            if (currentVisibleView != null) {
                if (currentVisibleView.getContentDescription() != null) {
                    binding.stickyHeader.setVisibility(View.VISIBLE);
                    binding.stickyTitle.setText(String.valueOf(currentVisibleView.getContentDescription()));
                }
            }
            //获取悬浮头部下方位置的view
            View currentHeaderView = recyclerView.findChildViewUnder(binding.stickyHeader.getMeasuredWidth() / 2f, binding.stickyHeader.getMeasuredHeight() + 1f);

            // The view checked is the one just below the header's bottom edge, at its horizontal
            // centre.
            if (currentHeaderView != null) {
                if (currentHeaderView.getTag() != null) {
                    final int tagPosition = (int) currentHeaderView.getTag();
                    // Example: with a header height of 40 and a view top of 25, dealtY is -15, so
                    // the header is drawn 15 pixels higher.
                    int dealtY = currentHeaderView.getTop() - binding.stickyHeader.getMeasuredHeight();
                    if (tagPosition == 2) {
                        //下一个组第一个view的top到达头布局时判定为等于头布局高度
                        if (currentHeaderView.getTop() > 0) {
                            //随下一个组头部上下位移
                            binding.stickyHeader.setTranslationY(dealtY);
                        } else {
                            //复位
                            binding.stickyHeader.setTranslationY(0);
                        }
                    } else {
                        // For any other tag value, the header is drawn at its normal position.
                        binding.stickyHeader.setTranslationY(0);
                    }
                }
            }
        }
    }
}
