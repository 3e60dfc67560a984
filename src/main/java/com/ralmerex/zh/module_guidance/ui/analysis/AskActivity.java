/*
 * Collects a consultation question for one doctor (patient, illness duration, disease description,
 * optional hoped-for help and attached case-folder pictures) and hands a filled AddGuiAskReq to
 * the pay screen. init reads the intent extras and the stored login info, then fires a doctor-home
 * request and a schedule-doctor request through baseAction. The observers registered in
 * initEventRespone receive the results: doctor data goes to bindDoctorInfo, and a schedule reply
 * chains into a schedule-code request whose result fills code. The static
 * ConstantsUtils.mPicFloderLis is shared state: init resets it, onResume draws it, submitOrder
 * sends it and finish clears it. A picked patient arrives in onActivityResult under request code
 * 1111 and is cached in SpStore per IM user and doctor, so that bindDoctorInfo can restore it
 * later.
 */
package com.ralmerex.zh.module_guidance.ui.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAskBinding;
import com.ralmerex.zh.module_guidance.entity.CodeDto;
import com.ralmerex.zh.module_guidance.entity.ScheduleDoctorDto;
import com.ralmerex.zh.module_guidance.entity.post.AddGuiAskReq;
import com.ralmerex.zh.module_guidance.ui.analysis.actions.AnalysisTwoAction;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.store.SpStore;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.PatientDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.JsonUtils;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 病情提问
 */
@Route(path = "/module_guidance/ui/analysis/AskActivity")
public class AskActivity extends DataBingActivity<AnalysisTwoAction, GuidanceActivityAskBinding> {
    /**
     * Read from the "orderPlace" extra with a default of 1; in non-Gui mode the request is forced
     * to 1 regardless, and a value of 0 makes submitOrder pass a service time of "72".
     */
    public int orderPlace;
    public LoginDto.DataBean loginData;
    public IQPayDto.DataBean doctorInfo;
    public PatientDto.DataBean.ResultsBean patient;
    /**
     * Choices for the illness-duration picker; showTimePicker preselects index size/2, which is 2
     * for these four entries.
     */
    public String[] durationOptions = new String[]{"一个月", "三个月", "半年", "一年以上"};

    /**
     * Taken from the "oid" extra (default -1) and used both as the id for loadDoctorHome and as
     * the doctorId of the request.
     */
    public long orderId;
    /**
     * When false, the helper-text box is shown and required, its text is sent as hopeHelp, and the
     * pay screen gets jumptype 2 instead of 1.
     */
    public boolean isGui = true;
    /**
     * Filled by the EVENT_KEY_GET_SCHEDULE_GETCODE callback; if that reply has not arrived yet,
     * submitOrder sends the initial empty value.
     */
    public String code="";

    /**
     * Starts from the "serviceTime" extra, may be replaced by the "DZ" product's time in
     * bindDoctorInfo, and is set to "72" when orderPlace is 0; only the pay screen receives it.
     */
    public String serviceTime="";
    public String price="";

    // 输入框字数限制所用的当前文本与光标位置
    public CharSequence inputText;
    public int selectionStart;
    public int selectionEnd;

    /**
     * Bound to the layout through data binding; handleClick dispatches on the clicked view's id.
     */
    public class EventClick {
        public void handleClick(View v) {
            if (v.getId() == R.id.back_iv) {
                finish();
            } else if (v.getId() == R.id.rl_pa_user) {
                // Request code 1111 is the one onActivityResult checks to receive the chosen
                // patient.
                ARouter.getInstance().build("/module_me/ui/setting/patient/PatientMainActivity").withBoolean("isSelect", true).navigation(mActivity, 1111);
            } else if (v.getId() == R.id.rl_pa_times) {
                showTimePicker(binding.timesTv, Arrays.asList(durationOptions));
            } else if (v.getId() == R.id.btn_pay) {
                submitOrder();
            }
        }

        /**
         * Checks run in a fixed order (patient, duration, description, then helper text in non-Gui
         * mode), and the first failure shows a toast and returns without navigating.
         */
        public final void submitOrder() {
            if (patient == null) {
                showNormalToast(getString(R.string.guidance_order_3));
                return;
            }
            if (TextUtils.isEmpty(binding.timesTv.getText().toString())) {
                showNormalToast(getString(R.string.guidance_order_21));
                return;
            }
            if (TextUtils.isEmpty(binding.diseaseInfoEt.getText().toString())) {
                showNormalToast(getString(R.string.guidance_order_22));
                return;
            }
            AddGuiAskReq req = new AddGuiAskReq();
            req.setOrderPlace(orderPlace);
            // The non-Gui branch overrides the orderPlace set just above with 1.
            if (!isGui) {
                if (TextUtils.isEmpty(binding.helperEt.getText().toString())) {
                    showNormalToast(getString(R.string.guidance_order_23));
                    return;
                }
                req.setHopeHelp(binding.helperEt.getText().toString());
                req.setOrderPlace(1);
            }
            req.setCode(code);
            req.setUserToken(MySharedPreferencesUtil.getUserToken(mActivity));
            req.setDiseaseInfo(binding.diseaseInfoEt.getText().toString());
            req.setDoctorId(orderId);
            req.setPatientId(patient.getPatientId());
            req.setIllnessTime(binding.timesTv.getText().toString());
            // This runs after the request fields are set, so it changes only the serviceTime
            // extra, not the request.
            if(orderPlace==0){
                serviceTime="72";
            }
            req.setPrice(price);
            List<AddGuiAskReq.CaseFolderInfoInModelListBean> caseFolderInfoInModelList = new ArrayList<>();
            // Each selected case folder is reduced to its id in the request.
            for (int i = 0; i < ConstantsUtils.mPicFloderLis.size(); i++) {
                caseFolderInfoInModelList.add(new AddGuiAskReq.CaseFolderInfoInModelListBean(ConstantsUtils.mPicFloderLis.get(i).getCaseFolderId()));
            }
            req.setCaseFolderInfoInModelList(caseFolderInfoInModelList);
            ARouter.getInstance().build("/module_guidance/ui/analysis/AskPayActivity")
                    .withSerializable("req", req)
                    .withInt("jumptype",isGui?1:2)
                    .withSerializable("resultsBean",patient)
                    .withSerializable("doctorInfo",doctorInfo)
                    .withString("serviceTime",serviceTime)
                    .navigation();

        }
    }


    @Override
    public void finish() {
        // Clearing the static picture list here keeps this screen's selections from leaking into
        // the next instance.
        super.finish();
        ConstantsUtils.mPicFloderLis.clear();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public int getContentResId() {
        // Returns a view id (data_ll) rather than a layout; getLayoutId supplies the layout
        // resource.
        return R.id.data_ll;
    }

    @Override
    public int getLayoutId() {
        return R.layout.guidance_activity_ask;
    }

    @Override
    public void init() {
        // Configures the immersion bar against the shared top_view before any content is bound.
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.a(true);
        mImmersionBar.o();
        // mActivity is used later for navigation results and the user-token lookup, so it must be
        // set before any click can happen.
        mActivity = this;
        mContext = this;
        binding.setEventClick(new AskActivity.EventClick());
        // A fresh list per launch; onResume and submitOrder read whatever has been added to it
        // since.
        ConstantsUtils.mPicFloderLis = new ArrayList<>();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        orderId = getIntent().getLongExtra("oid", -1);
        isGui = getIntent().getBooleanExtra("isGui", true);
        binding.fTitleTv.setText(getIntent().getStringExtra("title"));
        serviceTime =  getIntent().getStringExtra("serviceTime");
        orderPlace = getIntent().getIntExtra("orderPlace",1);
        price = getIntent().getStringExtra("guiPrice");
        // The stored login JSON supplies loginData, whose IM user name forms part of the SpStore
        // patient-cache key.
        LoginDto loginDto = new Gson().fromJson(MySharedPreferencesUtil.getLoginInfo(this), new TypeToken<LoginDto>() {
        }.getType());
        loginData = loginDto.getData();
        initImagePicker();
        // The helper section becomes visible only in non-Gui mode, matching the extra validation
        // in submitOrder.
        if(!isGui){
            binding.llHelper.setVisibility(View.VISIBLE);
        }

        // One loading dialog covers both requests, and each observer dismisses it; without network
        // an error state with "1" is shown and nothing is requested.
        if (CheckNetwork.checkNetwork2(this)) {// 请求
            loadDialog();
            baseAction.loadDoctorHome(orderId);
            baseAction.loadScheduleDoctor();
        } else {
            showError(ErrorState.class, "1");
        }
    }

    @Override
    public void initEventRespone() {
        // 医生信息获取回调
        registerObserver("EVENT_KEY_GET_DOCTORHOME", Object.class).observe(this, resultData -> {
            loadDiss();
            try {
                if (resultData instanceof IQPayDto) {
                    doctorInfo = ((IQPayDto) resultData).getData();
                    bindDoctorInfo();
                    showSuccess();
                } else {
                    showError(ErrorState.class, ((BaseResultEntity) resultData).getMessage());
                    if (((BaseResultEntity) resultData).getResult() != 502) {
                        showNormalToast(((BaseResultEntity) resultData).getMessage());
                    }
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });

        // The schedule-doctor payload itself is not read; a successful reply only triggers the
        // schedule-code request.
        registerObserver("EVENT_KEY_SCHDULE_DOCTOR2", Object.class).observe(this, resultData -> {
            loadDiss();
            try {
                if (resultData instanceof ScheduleDoctorDto) {
                    requestSchedule();
                } else {
                    showNormalToast(((BaseResultEntity) resultData).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });

        // A CodeDto reply stores its data in code for use by submitOrder.
        registerObserver("EVENT_KEY_GET_SCHEDULE_GETCODE", Object.class).observe(this, resultData -> {
            loadDiss();
            try {
                if (resultData instanceof CodeDto) {
                    code =((CodeDto) resultData).getData();
                } else {
                    showNormalToast(((BaseResultEntity) resultData).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Updates the "n/200" counter and trims input past 200 characters by deleting the
        // character before the cursor. Example: at 200 characters, typing one more at the end
        // gives length 201 and cursor 201; delete(200, 201) leaves 200, and the cursor is set to
        // min(201, 200) = 200.
        binding.diseaseInfoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = binding.diseaseInfoEt.getSelectionStart();
                selectionEnd = binding.diseaseInfoEt.getSelectionEnd();
                binding.remarkNumTv.setText(inputText.length() + "/200");
                if (inputText.length() > 200) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    // setText fires this watcher again with the trimmed text, which refreshes the
                    // counter to the new length.
                    binding.diseaseInfoEt.setText(editable);
                    binding.diseaseInfoEt.setSelection(Math.min(tempSelection, binding.diseaseInfoEt.length()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                L.e("xx");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                inputText = charSequence;
            }
        });
        // 希望获得的帮助
        binding.helperEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = binding.helperEt.getSelectionStart();
                selectionEnd = binding.helperEt.getSelectionEnd();
                binding.helperNumTv.setText(inputText.length() + "/200");
                if (inputText.length() > 200) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    binding.helperEt.setText(editable);
                    binding.helperEt.setSelection(Math.min(tempSelection, binding.helperEt.length()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                L.e("xx");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                inputText = charSequence;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means no patient was chosen, so the current selection stays as it is.
        if (requestCode == 1111) {
            if (data == null) {
                return;
            }
            patient = (PatientDto.DataBean.ResultsBean) data.getSerializableExtra("resultsBean");
            binding.userTv.setText(patient.getPatientName());
            // The cache key is "<imUserName>_<doctorId>_userinfo"; it can only be built once
            // doctor info has loaded, so a patient picked earlier is not cached.
            if (doctorInfo != null) {
                String user = loginData.getUserInfoDTO().getImUserName() + "_" + doctorInfo.getDoctorId();
                SpStore.putString(user + "_userinfo", JsonUtils.toJson(patient));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The row is rebuilt on every resume: the first addPictureView call sees zero children and
        // adds the add-picture tile, and each later call then adds one picture from the shared
        // list.
        if (binding.picFl.getChildCount() > 0) {
            binding.picFl.removeAllViews();
        }
        addPictureView(binding.picFl, null);
        for (int i = 0; i < ConstantsUtils.mPicFloderLis.size(); i++) {
            addPictureView(binding.picFl, ConstantsUtils.mPicFloderLis.get(i).getPictureUrl());
        }

    }

    @Override
    public AnalysisTwoAction initAction() {
        return new AnalysisTwoAction(this);
    }


    /**
     * Restores any patient cached for this user and doctor, fills in the doctor header and tags,
     * and in Gui mode takes serviceTime from the doctor's products.
     */
    public final void bindDoctorInfo() {
        String user = loginData.getUserInfoDTO().getImUserName() + "_" + doctorInfo.getDoctorId();
        String patientStr = SpStore.getString(String.format("%s_userinfo", user), null);
        if (patientStr != null) {
            patient = JsonUtils.fromJson(patientStr, PatientDto.DataBean.ResultsBean.class);
            binding.userTv.setText(patient.getPatientName());
        }

        ImageHelper.displayRoundImage(this, doctorInfo.getIdPhotos(), binding.ivFirstHeadPortrait, R.drawable.ease_default_avatar);
        // Concatenating with an empty string turns each getter's value into text for setText.
        binding.tvFirstDoctorName.setText("" + doctorInfo.getDoctorName());
        binding.tvFirstDoctorMajor.setText("" + doctorInfo.getDoctorTitle());
        binding.tvFirstDoctorAddress.setText("" + doctorInfo.getHospitalName());

        List<String> doctorTagsList = doctorInfo.getDoctorTagsList();
        for (int i = 0; i < doctorTagsList.size(); i++) {
            addTagView(binding.tipFl, doctorTagsList.get(i));
        }

        L.e("xx","isGui "+isGui);

        if(isGui){
            // Scans products in order and stops at the first whose product number equals "DZ"; if
            // none match, serviceTime keeps its earlier value.
            for (int i = 0; i <doctorInfo.getProductDTOList().size() ; i++) {
                if(((IQPayDto.DataBean.ProductDTOListBean) doctorInfo.getProductDTOList().get(i)).getProductNumber().equals("DZ")){
                    serviceTime = ((IQPayDto.DataBean.ProductDTOListBean) doctorInfo.getProductDTOList().get(i)).getServiceTime();
                    L.e("xx","serviceTime "+serviceTime);
                    return;
                }
            }
        }

    }


    public void requestSchedule() {
        baseAction.loadScheduleCode();
    }

    /**
     * 添加图片视图
     */
    public final void addPictureView(QMUIFloatLayout pictureFl, String pictureUrl) {
        int childCount = pictureFl.getChildCount();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dpToPx(100), DensityUtil.dpToPx(100));
        ImageView imageView = new ImageView(this);
        imageView.setPadding(0, 0, DensityUtil.dpToPx(12), DensityUtil.dpToPx(12));
        if (childCount == 0) {
            imageView.setImageResource(R.drawable.icon_add_pic_large);
            pictureFl.addView(imageView, layoutParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding pictures requires a selected patient, because the details screen is
                    // opened for that patient's id and name.
                    if(patient == null){
                        AskActivity.this.showNormalToast(getResources().getString(R.string.guidance_order_3));
                    }else{
                        // 选择照片
                        ARouter.getInstance().build("/module_me/ui/setting/patient/PatientDetailsActivity")
                                .withLong("patientId", patient.getPatientId()).withString("name", patient.getPatientName())
                                .withInt("index", 1).withBoolean("isSelect", true).navigation();
                    }

                }
            });
        } else {
            // Non-first children display the given URL as a 100dp square image with 12dp right and
            // bottom padding.
            ImageHelper.displayImage(this, pictureUrl, imageView);
            pictureFl.addView(imageView, layoutParams);
        }
    }

    /**
     * 选择时间
     */
    public void showTimePicker(TextView tv, List<String> list) {
        // A null list becomes empty; hideInput closes the keyboard so the picker is not covered.
        if (list == null) {
            list = new ArrayList<>();
        }
        hideInput();
        List<String> options = list;
        // The selection callback writes the option at the first-column index into tv; no other
        // columns are used.
        OptionsPickerView timePickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String text = options.get(options1);
            tv.setText(text);
        }).build();

        timePickerView.setSelectOptions(list.size() / 2);
        timePickerView.setPicker(list);
        timePickerView.show();
    }

    public final void addTagView(QMUIFloatLayout tagFl, String tip) {
        // Tags wrap their content and flow inside the float layout in the order the doctor's tag
        // list gives them.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tagView = new TextView(this);
        tagView.setText(tip);
        tagView.setBackgroundResource(R.drawable.shape_tag_bg);
        tagView.setTextSize(DensityUtil.dpToSp(3));
        tagView.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(2), DensityUtil.dpToPx(12), DensityUtil.dpToPx(2));
        tagView.setTextColor(getResources().getColor(R.color.color_29b56c));
        tagFl.addView(tagView, layoutParams);
    }


}
