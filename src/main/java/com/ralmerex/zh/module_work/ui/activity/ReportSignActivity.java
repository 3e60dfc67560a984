/*
 * Lets the user fill in and submit a patient report made of a disease analysis and a treatment
 * suggestion. init reads the ids, report code, PDF address, prefilled texts and confirm status
 * from the launching intent. It builds a ReportPost and asks QuestionAction to load the patient.
 * Results come back as events: the patient event fills the name, birthday and disease lines, and
 * the submit event shows the server message. Editing either text box re-runs updateSubmitButton,
 * and tapping the submit view copies both texts into the post before addReport is called.
 */
package com.ralmerex.zh.module_work.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.databinding.WorkActivityReportSignBinding;
import com.ralmerex.zh.module_work.entity.post.ReportPost;
import com.ralmerex.zh.module_work.ui.fragment.actions.QuestionAction;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.entity.PatientUserInfoDto;
import com.syrator.garylianglib.entity.StringDataDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.ref.WeakReference;

/** 报告签署 */
@Route(path = "/module_work/ui/activity/ReportSignActivity")
public class ReportSignActivity extends DataBingActivity<QuestionAction, WorkActivityReportSignBinding> {

    public ReportPost reportPost;

    @Override
    public QuestionAction initAction() {
        return new QuestionAction(this);
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public int getLayoutId() {
        return R.layout.work_activity_report_sign;
    }

    @Override
    public void init() {

        mContext = this;
        mActivity = this;

        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.a(true);
        mImmersionBar.o();
        binding.setEventClick(new EventClick());

        // Missing extras fall back to 0 for the ids and the status and to null for the strings; a
        // missing doctorId becomes the text "0" in the post.
        long patientId = getIntent().getLongExtra("patientId", 0);
        String code = getIntent().getStringExtra("code");
        String pdfUrl = getIntent().getStringExtra("pdfUrl");
        String disease = getIntent().getStringExtra("disease");
        String suggest = getIntent().getStringExtra("suggest");
        long doctorId = getIntent().getLongExtra("doctorId", 0);
        int confirmStatus = getIntent().getIntExtra("confirmStatus", 0);

        // Analysis and suggestion start empty and are filled from the text boxes in submitReport,
        // so the prefilled disease and suggest values reach the server only through those boxes.
        reportPost = new ReportPost(confirmStatus, code, "", "", doctorId + "",
                pdfUrl, MySharedPreferencesUtil.getUserToken(this));

        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);

        // A confirmStatus of 1 picks the second pair of title and button strings; any other value,
        // including the default 0, picks the first pair.
        binding.titleTv.setText(getString(confirmStatus == 1?R.string.lib_common_do_report_3 :R.string.lib_common_do_report_2));
        binding.makeReportTv.setText(getString(confirmStatus == 1?R.string.work_report_tip_4 :R.string.work_report_tip_3));

        binding.diseaseAnalyseEt.setText(disease);
        binding.treatSuggestEt.setText(suggest);

        // The answer arrives through the EVENT_KEY_ME_PATIENT_INFO observer registered in
        // initEventRespone, not as a return value.
        baseAction.loadPatientInfo(patientId);
    }

    @Override
    public void initEventRespone() {

        // 签署结果
        registerObserver("EVENT_KEY_GET_ADD_REPORT", Object.class)
                .observe(this, results -> {
                    // Called before the type check, so it runs for every result, whether it
                    // succeeded or not.
                    loadDiss();

                    try {
                        if (results instanceof StringDataDto) {
                            StringDataDto dto = (StringDataDto) results;
                            showNormalToast(dto.getMessage());

                            // Only code 40001 sets Constants.isTest and closes the screen; any
                            // other StringDataDto code just shows its message and keeps the form
                            // open.
                            if (dto.getCode() == 40001) {
                                Constants.isTest = true;
                                finish();

                            }
                        } else {
                            // A result that is neither type fails this cast, and the catch below
                            // only logs it, so no toast is shown.
                            BaseResultEntity dto = (BaseResultEntity) results;
                            showNormalToast(dto.getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });

        // 患者信息
        registerObserver("EVENT_KEY_ME_PATIENT_INFO", Object.class)
                .observe(this, results -> {
                    loadDiss();

                    try {
                        if (results instanceof PatientUserInfoDto) {
                            PatientUserInfoDto dto = (PatientUserInfoDto) results;
                            // A null data object throws here and is caught below, which leaves all
                            // three lines unchanged.
                            binding.patientNameTv.setText("姓\t\t\t\t\t\t名  ：" + dto.getData().getPatientName());
                            binding.birthdayTv.setText("出生日期 ：" + dto.getData().getBirthday());
                            binding.diseaseTv.setText("病\t\t\t\t\t\t灶  ：" + dto.getData().getDiseaseStr());
                        } else {
                            BaseResultEntity dto = (BaseResultEntity) results;
                            showNormalToast(dto.getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }

                });

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Sets the button state for the current text of both boxes, because the watchers react
        // only to later changes.
        updateSubmitButton();
        binding.diseaseAnalyseEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                L.e("xx");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                L.e("xx");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checks both boxes after every edit, so the submit view turns on or off as
                // soon as either box becomes empty or filled.
                updateSubmitButton();
            }
        });
        binding.treatSuggestEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                L.e("xx");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                L.e("xx");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
    }

    public class EventClick {
        public void onClick(View v) {
            int r = v.getId();
            // Clicks are dispatched by view id; any other id does nothing.
            if (r == R.id.make_report_tv) {
                submitReport();
            } else if (r == R.id.back_iv) {
                finish();
            }
        }

        // 数据验证
        public final void submitReport() {
            // The analysis is checked first, so with both boxes empty only the analysis message is
            // shown.
            if (TextUtils.isEmpty(binding.diseaseAnalyseEt.getText().toString())) {
                showNormalToast(getString(R.string.work_report_hit_tip_1));
                return;
            }
            if (TextUtils.isEmpty(binding.treatSuggestEt.getText().toString())) {
                showNormalToast(getString(R.string.work_report_hit_tip_2));
                return;
            }
            reportPost.setDiseaseAnalyse(binding.diseaseAnalyseEt.getText().toString());
            reportPost.setTreatSuggest(binding.treatSuggestEt.getText().toString());

            // Without a network nothing more happens here, though the texts are already copied
            // into reportPost. With a network, the dialog is shown and the result arrives through
            // EVENT_KEY_GET_ADD_REPORT.
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog();
                baseAction.addReport(reportPost);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every close, including the back icon and the 40001 result, after the activity
        // has been marked as finishing.
        hideInput();
    }

    /**
     * 更新提交按钮
     */
    public final void updateSubmitButton() {
        // Enabled only when both texts are non-empty. Whitespace counts as text, so a box holding
        // only spaces enables the button and also passes the TextUtils.isEmpty checks in
        // submitReport.
        if (binding.diseaseAnalyseEt.getText().toString().length() > 0
                && binding.treatSuggestEt.getText().toString().length() > 0) {
            binding.makeReportTv.setEnabled(true);
            binding.makeReportTv.setBackgroundResource(R.drawable.shape_chat_do_bg_sl);
        } else {
            binding.makeReportTv.setEnabled(false);
            binding.makeReportTv.setBackgroundResource(R.drawable.shape_chat_do_bg_nor);
        }
    }
}
