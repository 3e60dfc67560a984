/*
 * Lists the current user's patients and runs in one of two modes, set by the "isSelect" intent
 * extra. In select mode a tapped patient is handed back to the calling screen; otherwise the tap
 * opens that patient's details. getRemoteData asks PatientAction for the list, onResume asks again
 * when needed, and list data reaches the adapter only through the observer registered in
 * initEventRespone. The shared flag ConstantsUtils.isUpdatePatient is cleared in init; when it is
 * set again, the next resume reloads the list.
 */
package com.ralmerex.zh.module_me.ui.setting.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientMainBinding;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.PatientListAdpter;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.PatientDto;
import com.syrator.garylianglib.maue.BaseListActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.lang.ref.WeakReference;

/**
 * 我的患者-入口
 */
@Route(path = "/module_me/ui/setting/patient/PatientMainActivity")
public class PatientMainActivity extends BaseListActivity<PatientAction, MeActivityPatientMainBinding> {
    /**
     * Read once from the "isSelect" extra in init and checked on every item tap to choose between
     * returning the patient and opening its details.
     */
    public boolean selectMode = false;


    @Override
    public int getLayoutId() {
        return R.layout.me_activity_patient_main;
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public PatientListAdpter createAdapter() {
        return new PatientListAdpter(this);
    }

    @Override
    public PatientAction initAction() {
        return new PatientAction(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void getRemoteData() {
        super.getRemoteData();
        baseAction.getPatientList();
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view).a(true, 0.2f).o();
        mActivity = this;
        mContext = this;
        // Clearing the flag on open means only changes made after this screen appeared cause the
        // reload in onResume.
        ConstantsUtils.isUpdatePatient = false;
        selectMode = getIntent().getBooleanExtra("isSelect", false);
        binding.setEventClick(new EventClick());
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
    }

    public class EventClick {
        public void onClick(View v) {
            // A click is handled only when IsFastClick.isFastClick() returns true; any other click
            // is dropped before the view id is checked.
            if (!IsFastClick.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.back_iv) {
                finish();
            } else if (id == R.id.add_tv) {
                ARouter.getInstance().build("/module_me/ui/setting/patient/AddPatientActivity")
                        .navigation();
            }
        }
    }

    @Override
    public void lazyLoad() {
        // The loading indicator shown here is dismissed by loadDiss at the top of the list
        // observer, for both the list and the error payload.
        showLoading();
        super.lazyLoad();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are cast to ResultsBean, the type PatientListAdpter binds.
            PatientDto.DataBean.ResultsBean resultsBean = (PatientDto.DataBean.ResultsBean) adapter.getData().get(position);
            if (selectMode) {
                Intent intent = getIntent();
                intent.putExtra("resultsBean", resultsBean);
                // The chosen row goes back to the caller in the "resultsBean" extra of this
                // screen's own launch intent, and the result code set is RESULT_CANCELED, so a
                // caller has to read the extra rather than test for RESULT_OK.
                PatientMainActivity.this.setResult(RESULT_CANCELED, intent);
                PatientMainActivity.this.finish();
            } else {
                // Opens the details screen with the patient's id and name, and with userJump set
                // to true.
                ARouter.getInstance().build("/module_me/ui/setting/patient/PatientDetailsActivity")
                        .withLong("patientId", resultsBean.getPatientId())
                        .withString("name", resultsBean.getPatientName())
                        .withBoolean("userJump", true)
                        .navigation();
            }
        });
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_ME_PATIENT_LIST", Object.class)
                .observe(this, (it) -> {
                    loadDiss();
                    try {
                        // Any payload other than a PatientDto is cast to BaseResultEntity and its
                        // message is shown as a toast. A failed cast, or a null in the
                        // getData().getResults() chain, falls into the catch and is only logged.
                        if (it instanceof PatientDto) {
                            setData(((PatientDto) it).getData().getResults());
                        } else {
                            showNormalToast(((BaseResultEntity) it).getMessage());
                        }
                    } catch (Exception e) {
                        L.e("xx", e.toString());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the shared picture selection each time this screen returns to the front, so
        // picks made on other screens don't carry over.
        ConstantsUtils.mPicFloderLis.clear();
        if (ConstantsUtils.isUpdatePatient) {
            // The flag is reset before the request, so one change leads to exactly one reload.
            ConstantsUtils.isUpdatePatient = false;
            baseAction.getPatientList();
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }
}
