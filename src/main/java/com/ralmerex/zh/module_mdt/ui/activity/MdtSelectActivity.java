/*
 * Shows a body-diagram screen where the user picks one of eight major categories and then a
 * disease inside it, and opens the details screen for that disease. On start it runs a repeating
 * dot animation and, if the network check passes, asks MdtSelectAction for the major list; the
 * reply arrives on the EVENT_KEY_GET_MAJOR_LIST observer and replaces majors. A click on a body
 * part or panel calls loadMajor, which fills the disease grid from that major's children, then
 * calls highlightPeopleType to reset every highlight, mark the chosen one and show the disease
 * layer. Tapping a grid item records its oid and name, and the Next button passes both to
 * MdtDetailsActivity through ARouter.
 */
package com.ralmerex.zh.module_mdt.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.databinding.MdtActivityMdtGroupBinding;
import com.ralmerex.zh.module_mdt.entity.DiseaseInfo;
import com.ralmerex.zh.module_mdt.entity.MdtMajorDto;
import com.ralmerex.zh.module_mdt.ui.activity.actions.MdtSelectAction;
import com.ralmerex.zh.module_mdt.ui.activity.adapter.MdtDataAdapter;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mdt/ui/activity/MdtSelectActivity")
public class MdtSelectActivity extends DataBingActivity<MdtSelectAction, MdtActivityMdtGroupBinding> {
    public MdtDataAdapter adapter;
    /**
     * Replaced as a whole by each successful major-list reply, and indexed by loadMajor at
     * position minus one, so it must hold at least as many entries as the clicked position.
     */
    public List<MdtMajorDto.DataBean> majors = new ArrayList<>();
    /**
     * Disease entries of the major last loaded; the grid's item click rebuilds displayedDiseases
     * from it so the selection styling starts from the full list.
     */
    public List<DiseaseInfo.DiseaseInfoPartTwo> diseaseList = new ArrayList<>();
    /**
     * Always changed in place with clear and addAll, never reassigned, so it stays the same list
     * instance that initViews passed to the adapter and that refreshDiseaseGrid's
     * notifyDataSetChanged relies on.
     */
    public List<DiseaseInfo.DiseaseInfoPartTwo> displayedDiseases = new ArrayList<>();
    /**
     * -1 means no disease is chosen; highlightPeopleType sets it back to -1 and the Next button
     * refuses to navigate while it holds that value.
     */
    public int selectedDiseaseOid = -1;
    public String selectedDiseaseName = "";
    public CountDownTimer countDownTimer;
    /**
     * Animation phase for startCountdown, cycling through 1, 2 and 3.
     */
    public int adnimatioType = 1;

    @Override
    public void finish() {
        // The timer is cancelled here and again in onDestroy; setting it to null makes whichever
        // runs second skip the cancel.
        super.finish();
        //取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mdt_activity_mdt_group;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding.setClick(new EventClick());
        mActivity = this;
        mContext = this;
        // The dot animation starts whether or not the network is available.
        startCountdown();
        // With no network nothing is requested and majors stays empty, so later loadMajor calls
        // fail on majors.get, log the exception and leave the grid unchanged.
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog();
            baseAction.loadMajorList();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        adapter = new MdtDataAdapter(this, displayedDiseases);
        binding.rvDisease.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvDisease.setAdapter(adapter);
        // The tapped item's oid and name are read before displayedDiseases is cleared; reading
        // them afterwards would hit an empty list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            selectedDiseaseOid = displayedDiseases.get(position).getDiseaseOid();
            selectedDiseaseName = displayedDiseases.get(position).getDiseaseName();
            displayedDiseases.clear();
            // The rebuilt list has the same order as diseaseList, so position still points at the
            // tapped item.
            displayedDiseases.addAll(diseaseList);
            for (int i = 0; i < displayedDiseases.size(); i++) {
                displayedDiseases.get(i).setDiseaseBackground(displayedDiseases.get(i).getBgUnSelect());
                // This stores the color resource id itself, whereas highlightPeopleType resolves
                // its colors through getResources.
                displayedDiseases.get(i).setTextColor(R.color.color_333333);
            }
            displayedDiseases.get(position).setTextColor(R.color.color_00a6a5);
            displayedDiseases.get(position).setDiseaseBackground(displayedDiseases.get(position).getBgSelect());
            // The Next button turns green only once a disease is chosen; highlightPeopleType sets
            // it back to gray.
            binding.tvNext.setBackgroundResource(R.drawable.shape_green_bg);
            adapter.setNewData(displayedDiseases);
        });
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_GET_MAJOR_LIST", Object.class).observe(this, userInfoDto -> {
            // The loading dialog is dismissed before the reply is examined, so it closes for
            // success and error replies alike.
            loadDiss();
            try {
                // Any reply that is not an MdtMajorDto is cast to BaseResultEntity for its
                // message; a reply of neither type throws ClassCastException, which is only
                // logged.
                if (userInfoDto instanceof MdtMajorDto) {
                    majors = ((MdtMajorDto) userInfoDto).getData();
                } else {
                    showNormalToast(((BaseResultEntity) userInfoDto).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx",e.toString());
            }
        });
    }

    @Override
    public MdtSelectAction initAction() {
        return new MdtSelectAction(this);
    }

    public class EventClick {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.back_iv) {
                finish();
            } else if (viewId == R.id.tv_people_1) {
                loadMajor(1);
            } else if (viewId == R.id.tv_people_2) {
                loadMajor(2);
            } else if (viewId == R.id.tv_people_3) {
                loadMajor(3);
            } else if (viewId == R.id.tv_people_4) {
                loadMajor(4);
            } else if (viewId == R.id.tv_people_5) {
                loadMajor(5);
            } else if (viewId == R.id.ll_part_6) {
                loadMajor(6);
            } else if (viewId == R.id.ll_part_7) {
                loadMajor(7);
            } else if (viewId == R.id.ll_part_8) {
                loadMajor(8);
            } else if (viewId == R.id.iv_cover_select_1) {
                loadMajor(1);
            } else if (viewId == R.id.iv_cover_select_2) {
                loadMajor(2);
            } else if (viewId == R.id.iv_cover_select_3) {
                loadMajor(3);
            } else if (viewId == R.id.iv_cover_select_4) {
                loadMajor(4);
            } else if (viewId == R.id.iv_cover_select_5_middle) {
                loadMajor(5);
            } else if (viewId == R.id.iv_cover_select_5_right) {
                loadMajor(5);
            } else if (viewId == R.id.iv_cover_select_5_left) {
                loadMajor(5);
            } else if (viewId == R.id.rl_mdt_chose_disease_layer1) {
                // Passing 0 matches no case in highlightPeopleType, so every highlight and the
                // disease selection are cleared. Because it ends in refreshDiseaseGrid, the
                // disease layer is set visible rather than hidden.
                highlightPeopleType(0);
            } else if (viewId == R.id.rl_mdt_chose_disease_layer2) {
                // Only this view hides the disease layer.
                binding.rlDiseaseLayer.setVisibility(View.GONE);
            } else if (viewId == R.id.tv_mdt_part_second_next) {
                // Only the oid is checked; selectedDiseaseName keeps its old value after a reset
                // but is never used without a valid oid.
                if (selectedDiseaseOid == -1) {

                    showNormalToast(getString(R.string.mdt_disease_details_11));
                } else {
                    // Navigation goes ahead only when IsFastClick.isFastClick() returns true;
                    // otherwise the click is dropped silently.
                    if (!IsFastClick.isFastClick()) {
                        return;
                    }

                    ARouter.getInstance().build("/module_mdt/ui/activity/MdtDetailsActivity")
                            .withInt("diseaseOid", selectedDiseaseOid)
                            .withString("diseaseName", selectedDiseaseName).navigation();
                }
            }
        }
    }

    /**
     * Returns the body image, the five body-part labels, the three part panels and the Next button
     * to their unselected look, then highlights only the entry for majorId: 1 to 5 change the body
     * image and label, and 6 to 8 change a panel's background and text color. For example, 7 makes
     * llPart7 use its selected background and tvPart7 turn teal. It ends by showing the disease
     * layer.
     */
    public void highlightPeopleType(int majorId) {
        try {
            binding.ivPeople.setBackgroundResource(R.drawable.mdt_disease_people_select_0);
            binding.tvPeople1.setSelected(false);
            binding.tvPeople2.setSelected(false);
            binding.tvPeople3.setSelected(false);
            binding.tvPeople4.setSelected(false);
            binding.tvPeople5.setSelected(false);
            binding.llPart6.setBackgroundResource(R.drawable.mdt_bg_disease_6_un_select);
            binding.llPart7.setBackgroundResource(R.drawable.mdt_bg_disease_7_un_select);
            binding.llPart8.setBackgroundResource(R.drawable.mdt_bg_disease_8_un_select);
            binding.tvPart6.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvPart7.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvPart8.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvNext.setBackgroundResource(R.drawable.shape_gray_bg);
            // Every new highlight clears the disease selection, so Next cannot carry over a
            // disease from a different major.
            selectedDiseaseOid = -1;
            switch (majorId) {
                case 1:
                    binding.ivPeople.setBackgroundResource(R.drawable.mdt_disease_people_select_1);
                    binding.tvPeople1.setSelected(true);
                    break;
                case 2:
                    binding.ivPeople.setBackgroundResource(R.drawable.mdt_disease_people_select_2);
                    binding.tvPeople2.setSelected(true);
                    break;
                case 3:
                    binding.ivPeople.setBackgroundResource(R.drawable.mdt_disease_people_select_3);
                    binding.tvPeople3.setSelected(true);
                    break;
                case 4:
                    binding.ivPeople.setBackgroundResource(R.drawable.mdt_disease_people_select_4);
                    binding.tvPeople4.setSelected(true);
                    break;
                case 5:
                    binding.ivPeople.setBackgroundResource(R.drawable.mdt_disease_people_select_5);
                    binding.tvPeople5.setSelected(true);
                    break;
                case 6:
                    binding.llPart6.setBackgroundResource(R.drawable.mdt_bg_disease_6_select);
                    binding.tvPart6.setTextColor(getResources().getColor(R.color.color_00a6a5));
                    break;
                case 7:
                    binding.llPart7.setBackgroundResource(R.drawable.mdt_bg_disease_7_select);
                    binding.tvPart7.setTextColor(getResources().getColor(R.color.color_00a6a5));
                    break;
                case 8:
                    binding.llPart8.setBackgroundResource(R.drawable.mdt_bg_disease_8_select);
                    binding.tvPart8.setTextColor(getResources().getColor(R.color.color_00a6a5));
                    break;
                default:
                    break;
            }
            refreshDiseaseGrid();
        } catch (Exception e) {
            Log.e("xx",e.toString());
        }
    }

    /**
     * Takes a 1-based position from the click handler. For example, loadMajor(3) shows
     * majors.get(2).getMajor() as the title, converts that major's children into diseaseList,
     * copies them into the grid list and highlights body part 3.
     */
    public final void loadMajor(int position) {
        try {
            new ArrayList<>();
            displayedDiseases.clear();
            // If majors has fewer entries than position, this throws before any case runs. The
            // catch logs it, leaving displayedDiseases cleared, with no highlight change and no
            // grid refresh.
            binding.tvMajor.setText(majors.get(position - 1).getMajor());
            // Every case reads majors at position minus one, so positions 1 to 8 cover the first
            // eight majors.
            switch (position) {
                case 1:
                    diseaseList = DiseaseInfo.getDiseaseListPart2(majors.get(0).getChildren());
                    displayedDiseases.addAll(diseaseList);
                    break;
                case 2:
                    diseaseList = DiseaseInfo.getDiseaseListPart2(majors.get(1).getChildren());
                    displayedDiseases.addAll(diseaseList);
                    break;
                case 3:
                    diseaseList = DiseaseInfo.getDiseaseListPart2(majors.get(2).getChildren());
                    displayedDiseases.addAll(diseaseList);
                    break;
                case 4:
                    diseaseList = DiseaseInfo.getDiseaseListPart2(majors.get(3).getChildren());
                    displayedDiseases.addAll(diseaseList);
                    break;
                case 5:
                    diseaseList = DiseaseInfo.getDiseaseListPart2(majors.get(4).getChildren());
                    displayedDiseases.addAll(diseaseList);
                    break;
                case 6:
                    diseaseList = DiseaseInfo.getDiseaseListPart2(majors.get(5).getChildren());
                    displayedDiseases.addAll(diseaseList);
                    break;
                case 7:
                    diseaseList = DiseaseInfo.getDiseaseListPart2(majors.get(6).getChildren());
                    displayedDiseases.addAll(diseaseList);
                    break;
                case 8:
                    diseaseList = DiseaseInfo.getDiseaseListPart2(majors.get(7).getChildren());
                    displayedDiseases.addAll(diseaseList);
                    break;
            }

            // Highlighting comes after the list is filled because it ends in refreshDiseaseGrid,
            // which notifies the adapter of the new contents.
            highlightPeopleType(position);
        } catch (Exception e) {
            Log.e("xx",e.toString());
        }
    }

    public void startCountdown() {
        //循环切换圆点背景，形成动画
        countDownTimer = new CountDownTimer(35000000, 350) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick sets all five dots to one background and moves to the next phase: 1
                // shows bg1 and becomes 2, 2 shows bg2 and becomes 3, and 3 shows bg3 and becomes
                // 1. One full cycle therefore takes 1050 ms.
                if (adnimatioType == 1) {
                    adnimatioType++;
                    binding.vPoint1.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg1);
                    binding.vPoint2.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg1);
                    binding.vPoint3.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg1);
                    binding.vPoint4.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg1);
                    binding.vPoint5.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg1);
                } else if (adnimatioType == 2) {
                    adnimatioType++;
                    binding.vPoint1.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg2);
                    binding.vPoint2.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg2);
                    binding.vPoint3.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg2);
                    binding.vPoint4.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg2);
                    binding.vPoint5.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg2);
                } else {
                    adnimatioType = 1;
                    binding.vPoint1.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg3);
                    binding.vPoint2.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg3);
                    binding.vPoint3.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg3);
                    binding.vPoint4.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg3);
                    binding.vPoint5.setBackgroundResource(R.drawable.mdt_gradua_change_point_bg3);
                }

            }

            @Override
            public void onFinish() {
                L.e("");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancels the timer even when the activity is destroyed without finish, so onTick cannot
        // touch the binding after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public final void refreshDiseaseGrid() {
        // Only notifies the adapter, so callers must have already changed displayedDiseases in
        // place.
        adapter.notifyDataSetChanged();
        binding.rlDiseaseLayer.setVisibility(View.VISIBLE);
    }
}
