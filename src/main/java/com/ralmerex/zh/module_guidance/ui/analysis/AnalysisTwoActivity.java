/*
 * Drives the second step of an analysis order for the logged-in patient, either showing a past
 * record read-only or starting a new order with the scheduled doctor. In the new case, loading the
 * doctor fills the cached name, birthday and sex, then reuses a cached order code if its order
 * status is 0 and otherwise fetches a fresh code; either way the picture-type grid is then loaded
 * for that code. An uploaded image is saved against the current code through two chained
 * observers, after which the grid reloads. Server results arrive through registered event keys
 * rather than return values, and submitPayment validates the form before routing to the pay
 * screen.
 */
package com.ralmerex.zh.module_guidance.ui.analysis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisStep2Binding;
import com.ralmerex.zh.module_guidance.entity.CodeDto;
import com.ralmerex.zh.module_guidance.entity.GroupPicDto;
import com.ralmerex.zh.module_guidance.entity.GuiRecordDto;
import com.ralmerex.zh.module_guidance.entity.OrderStatusDto;
import com.ralmerex.zh.module_guidance.entity.ScheduleDoctorDto;
import com.ralmerex.zh.module_guidance.entity.post.SaveMdtGroupPicturesReq;
import com.ralmerex.zh.module_guidance.ui.analysis.actions.AnalysisTwoAction;
import com.ralmerex.zh.module_guidance.ui.analysis.adapter.AnalysisTwoAdpter;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.config.HTTP;
import com.hyphenate.library_im.store.SpStore;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.GuiPayReq;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.MDTPicTypeDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.lzy.imagepicker.bean.ImageItem;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * description：分析a
 */
@Route(path = "/module_guidance/ui/analysis/AnalysisTwoActivity")
public class AnalysisTwoActivity extends
        DataBingActivity<AnalysisTwoAction, GuidanceActivityAnalysisStep2Binding> {

    public TimePickerView timePicker;//生日选择
    /**
     * Parsed from the stored login JSON in init; its IM user name is the first half of every
     * SpStore cache key used here.
     */
    public LoginDto.DataBean loginData;
    /**
     * Stays null in record mode and until the doctor event arrives; the sex clicks, the birthday
     * picker and submitPayment check it before building cache keys.
     */
    public ScheduleDoctorDto.DataBean doctorData;
    public AnalysisTwoAdpter adapter;
    /**
     * Empty until restored from the cache or fetched from the server; submitPayment refuses to
     * continue while it is empty, and in record mode it is overwritten with recordCode before a
     * save or preview.
     */
    public String code = "";//当前分析的唯一id
    /**
     * A non-empty value switches the whole screen into read-only record mode: no uploads, no
     * payment, and pictures are loaded for this code instead.
     */
    public String recordCode = "";//历史记录的code
    public Integer chatGroupId = 0;//群聊id
    public int sex = 2;//0男1女，2未选择
    /**
     * Set from the tapped grid item just before the gallery opens, so the next saved picture is
     * filed under that type.
     */
    public Integer pictureType = 0;//当前选择的图片类型

    public boolean agreementChecked = false;//是否勾选和同意文档



    /**
     * Taken from the "recordBean" intent extra; null when a new analysis is being started.
     */
    public GuiRecordDto.DataBean.ResultsBean recordBean;


    @Override
    public void finish() {
        // Input is hidden after super.finish, and the stack entry added in init is removed so the
        // activity no longer sits in the shared ActivityStack.
        super.finish();
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference(this));
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }


    @Override
    public int getLayoutId() {
        // Layout whose generated binding class fills the second type argument of this activity.
        return R.layout.guidance_activity_analysis_step2;
    }

    @Override
    public void getUploadImgCall(String path) {
        // The upload only starts when a network check passes; the loading dialog opened here stays
        // up until the upload or save observer closes it.
        super.getUploadImgCall(path);
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog();
            baseAction.uploadQnImage(path);
        }
    }

    @Override
    public void init() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        mActivity = this;
        mContext = this;
        //把是否刷新图片设置为最初值
        ConstantsUtils.isUpdateTwoPic = false;
        binding.setEventClick(new EventClick());
        // Paired with the removal in finish.
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        //初始化图片选择器
        initImagePicker();
        // The record extra decides the mode for the rest of the lifecycle, because initData, the
        // item clicks and the observers all branch on recordCode.
        recordBean = (GuiRecordDto.DataBean.ResultsBean)
                getIntent().getSerializableExtra("recordBean");
        if (recordBean != null) recordCode = recordBean.getCode();
        // The adapter is created here and initViews attaches its click listener, so it needs to
        // exist before initViews runs.
        adapter = new AnalysisTwoAdpter(this);
        // Three picture-type tiles per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        String userData = MySharedPreferencesUtil.getLoginData(this);
        Gson gson = new Gson();
        // The login JSON is read on every start; loginData is later dereferenced without a null
        // check, so the stored login data must be present.
        LoginDto loginDto = gson.fromJson(userData, new TypeToken<LoginDto>() {
        }.getType());
        loginData = loginDto.getData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisTwoActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        // Also rerun by pull-to-refresh and by onResume, so each pass repeats the network request
        // for the current mode.
        super.initData();
        if (!TextUtils.isEmpty(recordCode)) {
            // The read-only form below is filled even without network; only the picture request is
            // skipped in that case.
            if (CheckNetwork.checkNetwork2(this)) {
                loadDialog();
                requestGroupPictures(recordCode);
            }
            //禁止修改
            binding.etName.setEnabled(false);
            binding.rlBirthday.setEnabled(false);
            binding.llSexMan.setEnabled(false);
            binding.llSexWoman.setEnabled(false);
            //隐藏提交和按钮
            binding.llAgreement.setVisibility(View.INVISIBLE);
            binding.btnPay.setVisibility(View.INVISIBLE);
            binding.etName.setText(recordBean.getUserName());
            binding.tvBirthday.setText(recordBean.getBirdth());
            // A stored sex of 1 ticks the woman box and any other value ticks the man box, so 0
            // and 2 both show as man here.
            binding.ivSexMan.setImageResource(recordBean.getSex() == 1 ? R.drawable.icon_eidt_check_nor : R.drawable.icon_eidt_check_sl);
            binding.ivSexWoman.setImageResource(recordBean.getSex() == 1 ? R.drawable.icon_eidt_check_sl : R.drawable.icon_eidt_check_nor);
            // The logo path from the record is appended to the image base URL; the default avatar
            // shows while loading or on failure.
            ImageHelper.displayRoundImage(this, HTTP.imageBaseUrl + recordBean.getDoctorLogo(), binding.ivDoctorAvatar, R.drawable.ease_default_avatar);

            if (!TextUtils.isEmpty(recordBean.getDoctorName())) {
                binding.tvDoctorName.setText("" + recordBean.getDoctorName());
            }
            if (!TextUtils.isEmpty(recordBean.getDepartments())) {
                binding.tvDepartments.setText("" + recordBean.getDepartments());
            }
            if (!TextUtils.isEmpty(recordBean.getHospitalName())) {
                binding.tvHospital.setText("" + recordBean.getHospitalName());
            }
            // Price is shown with the yuan unit appended, e.g. 80 becomes "80元".
            binding.tvPrice.setText(recordBean.getPrice() + "元");
        } else {
            if (CheckNetwork.checkNetwork2(this)) {
                loadDialog();
                baseAction.loadScheduleDoctor();
            } else {
                // With no network and no record, an error state replaces the content, since
                // nothing can be loaded.
                showError(ErrorState.class, "1");
            }
        }


    }

    @Override
    public void initEventRespone() {
        //获取医生信息
        registerObserver("EVENT_KEY_SCHDULE_DOCTOR2", Object.class).observe(this, (data) -> {
            // The dialog is closed first so it never outlives a response; any exception in the
            // handler is only logged, leaving the form as it was.
            loadDiss();
            try {
                if (data instanceof ScheduleDoctorDto) {
                    ScheduleDoctorDto doctor = (ScheduleDoctorDto) data;
                    doctorData = doctor.getData();
                    // The profile is filled before the code is restored because both build their
                    // cache keys from doctorData, which is only set on the line above.
                    fillSavedProfile();

                    restoreCachedCode();
                } else {
                    showNormalToast(((BaseResultEntity) data).getMessage());
                }

            } catch (Exception e) {
                Log.e("xx", e.toString());
            }

        });
        // Replaces the whole grid with the types returned for the requested code; a failure result
        // shows its message as a toast and keeps the old grid.
        registerObserver("EVENT_KEY_GET_MDT_PIC_TYPELIST", Object.class).observe(this,
                data -> {
                    loadDiss();
                    try {
                        binding.refreshLayout.a();
                        if (data instanceof MDTPicTypeDto) {
                            MDTPicTypeDto resultDto = (MDTPicTypeDto) data;
                            adapter.replaceData(resultDto.getData());
                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }

                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
        registerObserver("EVENT_KEY_GET_SCHEDULE_GETCODE", Object.class).observe(this,
                data -> {
                    loadDiss();

                    try {
                        if (data instanceof CodeDto) {
                            CodeDto scheduleCodeDto = (CodeDto) data;
                            // The new code is cached under "<imUserName>_<doctorId>_Code", the
                            // same key restoreCachedCode reads, so reopening this screen for the
                            // same doctor reuses it.
                            code = scheduleCodeDto.getData();
                            SpStore.putString(
                                    String.format("%s_%d_Code",
                                            loginData.getUserInfoDTO().getImUserName(), doctorData.getDoctorId()),
                                    code);

                            // The grid is loaded only after the code is known, since the picture
                            // query is keyed by it.
                            requestGroupPictures(code);
                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }

                    } catch (Exception e) {
                        L.e("xx", e.toString());
                    }

                });
        //查询当前code的订单状态
        registerObserver("EVENT_KEY_GET_ORDER_STATUS", Object.class).observe(this,
                data -> {
                    loadDiss();
                    try {
                        if (data instanceof OrderStatusDto) {
                            OrderStatusDto dto = (OrderStatusDto) data;
                            // Status 0 keeps the cached code and loads its pictures; any other
                            // status fetches a new code, and its observer then caches it and loads
                            // the grid.
                            int status = dto.getData().getStatus();
                            //状态为0时继续使用当前code，否则重新获取一条新的code
                            if (status == 0) {
                                requestGroupPictures(code);
                            } else {
                                requestScheduleCode();
                            }
                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }
                    } catch (Exception e) {
                        L.e("xx", e.toString());
                    }
                });

        //图片上传完成后，保存图片
        registerObserver("EVENT_KEY_GET_QN_IMAGES_TOKEN", Object.class).observe(this,
                data -> {
                    // Reached after an image upload finishes; the data is the uploaded picture
                    // URL. On success there is no loadDiss here because the save request follows,
                    // and the dialog opened in getUploadImgCall stays up until the
                    // EVENT_KEY_GET_MDT_SAVEORUPDATE_PIC observer closes it.
                    try {
                        // A String payload means the upload succeeded; any other payload is
                        // treated as a failed result entity.
                        if (data instanceof String) {
                            //走图片保存的分支
                            String pictureUrl = (String) data;
                            SaveMdtGroupPicturesReq reqDto = new SaveMdtGroupPicturesReq();
                            reqDto.setChatGroupId(chatGroupId);
                            reqDto.setType("patient");
                            // The request carries one picture, tagged with the patient side, the
                            // user oid, chatGroupId (0 unless set elsewhere) and the type chosen
                            // in pickImageForType.
                            reqDto.setUserId((int) loginData.getUserInfoDTO().getOid());
                            reqDto.setPictureType(pictureType);
                            reqDto.getPictures().add(pictureUrl);
                            // In record mode the picture is filed under the record's code, not the
                            // code of a new order.
                            if (!TextUtils.isEmpty(recordCode)) {
                                code = recordCode;
                            }
                            reqDto.setCode(code);

                            baseAction.saveGroupPictures(reqDto);
                        } else {
                            loadDiss();
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }

                    } catch (Exception e) {
                        loadDiss();
                        L.e("xx", e.toString());
                    }
                });
        //保存图片，并重新加载
        registerObserver("EVENT_KEY_GET_MDT_SAVEORUPDATE_PIC", Object.class).observe(this,
                data -> {
                    // Closes the dialog that stayed open since the upload began.
                    loadDiss();
                    try {
                        if (data instanceof GroupPicDto) {
                            // Reloads whichever code the picture was saved under so the tile shows
                            // the new picture count.
                            if (!TextUtils.isEmpty(recordCode)) {
                                requestGroupPictures(recordCode);
                            } else {
                                requestGroupPictures(code);
                            }
                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }

                    } catch (Exception e) {
                        L.e("xx", e.toString());
                    }
                });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Pull-to-refresh simply reruns initData, so it follows the same mode branching as the
        // first load.
        binding.refreshLayout.a(refreshLayout -> {
            initData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MDTPicTypeDto.DataBean dataBean = AnalysisTwoActivity.this.adapter.getItem(position);
            // A pictureNum of 0 means nothing has been uploaded for this type yet, so a tap opens
            // the gallery; a non-zero count opens the preview screen instead.
            if (dataBean.getPictureNum() == 0) {
                //只是查看不能再上传，
                if (!TextUtils.isEmpty(recordCode)) {
                    // Records are view-only, so an empty type in record mode only shows a hint
                    // toast.
                    showNormalToast(getString(R.string.guidance_doctor_hit_4));
                    return;
                }
                pickImageForType(dataBean);
            } else {
                //已经上传了
                if (!TextUtils.isEmpty(recordCode)) {
                    code = recordCode;
                }
                //如果没有过期时间，那么就是一直有效期的记录
                String overDate = "3000-1-1 12:00";

                // The record's over date is used unless it holds the literal text "null"; with no
                // record or that text, "3000-1-1 12:00" is passed so the preview treats the
                // pictures as never expiring.
                if (recordBean != null && !recordBean.getOverDateStr().equals("null")) {
                    overDate = recordBean.getOverDateStr();
                }

                // The preview gets the tapped type, the active code and the expiry string; in
                // record mode code was just set to recordCode.
                ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisPicShowActivity")
                        .withSerializable("dataBean", dataBean).withString("todayCode", code).withString("overDate", overDate)
                        .navigation();
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Two picker result paths are handled: request 100 with result 1004 reads
            // "extra_result_items", and request 101 with result 1005 reads "extra_image_items"; in
            // both only the first image path is passed on.
            if (resultCode == 1004 && requestCode == 100) {
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) getPhotoDir(images.get(0).getPath());
            } else if (resultCode == 1005 && requestCode == 101) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images == null) return;
                getPhotoDir(images.get(0).getPath());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared flag is cleared before reloading, so a single raise triggers exactly one
        // reload when the user comes back.
        if (ConstantsUtils.isUpdateTwoPic) {
            ConstantsUtils.isUpdateTwoPic = false;
            initData();
        }
    }

    /**
     * Click handler bound into the layout through setEventClick; it dispatches on the clicked
     * view's id.
     */
    public class EventClick {
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.rl_birthday) {//生日显示
                hideInput();
                showBirthdayPicker(binding.tvBirthday);
            } else if (id == R.id.ll_sex_man) {//选择男
                // Ticking one sex icon unticks the other, so the two images always show a single
                // choice after a click.
                binding.ivSexMan.setImageResource(R.drawable.icon_eidt_check_sl);
                binding.ivSexWoman.setImageResource(R.drawable.icon_eidt_check_nor);
                sex = 0;
                //保存用户的选择结果
                if (doctorData != null)
                    SpStore.putInt(loginData.getUserInfoDTO().getImUserName()
                        + "_" + doctorData.getDoctorId() + "_sex", sex);
            } else if (id == R.id.ll_sex_woman) {//选择女
                binding.ivSexMan.setImageResource(R.drawable.icon_eidt_check_nor);
                binding.ivSexWoman.setImageResource(R.drawable.icon_eidt_check_sl);
                sex = 1;
                if (doctorData != null)
                    SpStore.putInt(loginData.getUserInfoDTO().getImUserName()
                        + "_" + doctorData.getDoctorId() + "_sex", sex);
            } else if (id == R.id.checkbox_agreement) {
                // The agreement box is a plain toggle on an image; submitPayment reads only this
                // field, not the image.
                agreementChecked = !agreementChecked;
                binding.checkboxAgreement.setImageResource(
                        agreementChecked ? R.drawable.icon_user_agree_sl : R.drawable.icon_user_agree_nor);
            } else if (id == R.id.tv_buy_protocol) {
                // Opens the purchase agreement in the web module's page viewer.
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity")
                        .withString("webUrl", "https://m.app.example/index.html#/app/help/agreement")
                        .navigation();
            } else if (id == R.id.btn_pay) {
                submitPayment();
            }
        }

        /**
         * Checks run in a fixed order and stop at the first failure with its own toast: name,
         * birthday, sex chosen, code present, at least one uploaded picture, agreement ticked, and
         * finally a silent stop when the doctor is still unknown.
         */
        public final void submitPayment() {
            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                showNormalToast(getString(R.string.guidance_analysis_hit_2));
                return;
            }
            if (TextUtils.isEmpty(binding.tvBirthday.getText().toString())) {
                showNormalToast(getString(R.string.guidance_analysis_hit_4));
                return;
            }
            if (sex == 2) {
                showNormalToast(getString(R.string.guidance_pic_hit_4));
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showNormalToast(getString(R.string.guidance_pic_hit_5));
                return;
            }

            // A type counts as uploaded when its picture URL is non-empty; one such type anywhere
            // in the grid is enough.
            boolean isHasPic = false;
            for (MDTPicTypeDto.DataBean da : adapter.getData()) {
                if (!TextUtils.isEmpty(da.getPictureUrl())) {
                    isHasPic = true;
                    break;
                }
            }
            if (!isHasPic) {
                showNormalToast(getString(R.string.guidance_pic_hit_7));
                return;
            }
            if (!agreementChecked) {
                showNormalToast(getString(R.string.guidance_pic_hit_6));
                return;
            }
            if (doctorData == null) {
                return;
            }
            //会话缓存用户选择的结果信息，下次使用
            String SpPrefix = loginData.getUserInfoDTO().getImUserName() + "_"
                    + doctorData.getDoctorId();
            SpStore.putString(SpPrefix + "_Birthday",
                    binding.tvBirthday.getText().toString());
            SpStore.putString(SpPrefix + "_Name",
                    binding.etName.getText().toString());
            SpStore.putInt(SpPrefix + "_sex", sex);
            SpStore.putString(SpPrefix + "_Code", code);

            // The pay request copies the current form values plus the doctor's fee and id; the
            // price is taken from doctorData, not from the text shown on screen.
            GuiPayReq reqDto = new GuiPayReq();
            reqDto.setUserName(binding.etName.getText().toString());
            reqDto.setBirdth(binding.tvBirthday.getText().toString());
            reqDto.setSex(sex);
            reqDto.setCode(code);
            reqDto.setPrice(doctorData.getFee());
            reqDto.setDoctorId(doctorData.getDoctorId());
            // jumptype 1 and the title string are passed with the request so the pay screen can
            // tell which flow it was opened from.
            ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisPayActivity")
                    .withSerializable("guiPayReq", reqDto)
                    .withString("title", getString(R.string.guidance_pay_hit_9))
                    .withInt("jumptype", 1)
                    .navigation();
        }
    }

    @Override
    public AnalysisTwoAction initAction() {
        return new AnalysisTwoAction(this);
    }

    /**
     * Reads the cached code for the user and doctor pair; an empty result fetches a new code,
     * otherwise the cached code's order status decides in the status observer whether it is still
     * usable.
     */
    public void restoreCachedCode() {
        // 缓存key采用登录用户名和咨询医生ID组合
        code = SpStore.getString(loginData.getUserInfoDTO().getImUserName() + "_" + doctorData.getDoctorId() + "_Code", "");
        if (TextUtils.isEmpty(code)) {
            requestScheduleCode();
            return;
        }
        checkOrderStatus(code);
    }

    /**
     * Restores the last entered name, birthday and sex for this user and doctor pair and shows the
     * doctor's card; with no cache the fields are empty and sex falls back to 2.
     */
    public final void fillSavedProfile() {
        String prefix = loginData.getUserInfoDTO().getImUserName() + "_" + doctorData.getDoctorId();
        String nameVal = SpStore.getString(prefix + "_Name", "");
        String birthday = SpStore.getString(prefix + "_Birthday", "");
        sex = SpStore.getInt(prefix + "_sex", 2);
        binding.etName.setText(nameVal);
        binding.tvBirthday.setText(birthday);
        // With sex 2 neither icon is ticked, which makes submitPayment ask the user to choose.
        binding.ivSexMan.setImageResource(sex == 0 ? R.drawable.icon_eidt_check_sl : R.drawable.icon_eidt_check_nor);
        binding.ivSexWoman.setImageResource(sex == 1 ? R.drawable.icon_eidt_check_sl : R.drawable.icon_eidt_check_nor);
        ImageHelper.displayRoundImage(this, HTTP.imageBaseUrl + doctorData.getLogo(), binding.ivDoctorAvatar, R.drawable.ease_default_avatar);

        if (!TextUtils.isEmpty(doctorData.getDoctorName())) {
            binding.tvDoctorName.setText("" + doctorData.getDoctorName());
        }
        if (!TextUtils.isEmpty(doctorData.getDepartments())) {
            binding.tvDepartments.setText("" + doctorData.getDepartments());
        }
        if (!TextUtils.isEmpty(doctorData.getHospitalName())) {
            binding.tvHospital.setText("" + doctorData.getHospitalName());
        }
        // The fee shown here is the same value later sent as the price in submitPayment.
        binding.tvPrice.setText(
                doctorData.getFee() + "元");
    }

    public void requestGroupPictures(String code) {
        // Asks for the patient-side picture types of the given code; the result arrives in the
        // EVENT_KEY_GET_MDT_PIC_TYPELIST observer.
        baseAction.loadPicTypeList(0, "patient", 0, code);
    }

    public void checkOrderStatus(String code) {
        // The answer arrives in the EVENT_KEY_GET_ORDER_STATUS observer, which either keeps this
        // code or requests a new one.
        baseAction.loadOrderStatus(code);
    }

    public final void pickImageForType(MDTPicTypeDto.DataBean dataBean) {
        // The type is stored before the gallery opens because the result comes back later, through
        // the upload path, where this field is read.
        pictureType = dataBean.getPictureType();
        takeUserGally(mActivity);
    }

    public void requestScheduleCode() {
        // The new code arrives in the EVENT_KEY_GET_SCHEDULE_GETCODE observer, which caches it and
        // loads the grid.
        baseAction.loadScheduleCode();
    }

    /**
     * Builds a date-only picker, with only the year, month and day columns enabled, and writes the
     * picked date into the given text view.
     */
    public void showBirthdayPicker(TextView target) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(1980, 1, 1);
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens at endDate in 1980, and the selectable range runs from startDate in
        // 1900 up to the current moment.
        timePicker = new TimePickerBuilder(this, (date, view) -> {
            // Dates are written as year-month-day with zero padding, e.g. 7 March 1985 becomes
            // "1985-03-07".
            target.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            if (doctorData != null)
                SpStore.putInt(loginData.getUserInfoDTO().getImUserName()
                    + "_" + doctorData.getDoctorId() + "_sex", sex);
        }).setDate(endDate).setRangDate(startDate, selectedDate)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setDividerColor(Color.BLACK)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false).build();
        // A new picker is built on every tap and stored in timePicker, replacing the previous one.
        timePicker.show();
    }
}
