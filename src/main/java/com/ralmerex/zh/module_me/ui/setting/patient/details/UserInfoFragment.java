/*
 * Shows one patient's profile, lets a non-doctor account edit it, and submits the changes. The
 * presenter is asked for the patient, provinces with cities, and the disease dictionary, and each
 * result comes back through an observer registered on a string key. That observer fills the views,
 * the city lists or the category dialog. Clicks go through EventClick, which opens pickers and
 * dialogs that write back into the bound TextViews. savePatient then reads those TextViews plus
 * the shared cityId and relation fields into an AddPatientPost. Doctor accounts are detected from
 * the stored login JSON and only see the data.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientUserinfoBinding;
import com.ralmerex.zh.module_me.entity.CityDto;
import com.ralmerex.zh.module_me.entity.MajorsDto;
import com.ralmerex.zh.module_me.entity.post.AddPatientPost;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.ralmerex.zh.module_me.widget.AllergyDialog;
import com.ralmerex.zh.module_me.widget.CatoryDialog;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.PatientUserInfoDto;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人信息
 */
public class UserInfoFragment extends DataBingFragment<PatientAction, MeActivityPatientUserinfoBinding> {

    public UserInfoFragment() {
    }

    /**
     * The id is also stored in the arguments bundle because initView reads it back from there. A
     * fragment rebuilt through the no-argument constructor still finds it that way.
     */
    public UserInfoFragment(long patientId) {
        this.patientId = patientId;
        Bundle args = new Bundle();
        args.putLong("patientId", patientId);
        setArguments(args);
    }

    @Override
    public PatientAction createPresenter() {
        return new PatientAction(mActivity);
    }

    /**
     * Parsed in initView; every doctor check reads its user type, so initView must run before any
     * click or fill.
     */
    public LoginDto loginInfo;
    public CatoryDialog categoryDialog;
    public AllergyDialog allergyDialog;

    /**
     * Index 0 stands for relation -1: the picker stores option1 - 1 and fillPatientInfo reads
     * relation + 1. For example, "本人" at index 1 is stored as relation 0.
     */
    public String[] relationNames = {"其他", "本人", "夫妻", "父子", "母子", "父女", "母女", "直系亲属", "亲人", "朋友"};
    public List<String> genderOptions = new ArrayList<>();// 性别列表

    public List<String> heightOptions = new ArrayList<>();// 身高列表
    public List<String> weightOptions = new ArrayList<>();// 体重列表
    public List<String> relationOptions = new ArrayList<>();// 关系是
    public List<String> diseaseOptions = new ArrayList<>();// 过敏史列表
    public List<CityDto.DataBean> cityList = new ArrayList<>();// 省市数据
    /**
     * Parallel to cityList: entry i holds the city names of province i, the shape the two-level
     * city picker needs.
     */
    public ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();//市数据
    public long patientId;

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.me_activity_patient_userinfo;
    }

    /**
     * Observable.just(1) hops to the io scheduler and then back to the main thread, so both
     * presenter requests start on the main thread before the base lazy load runs. Their results
     * arrive later through the observers in initEventRespone.
     */
    @Override
    public void lazyLoad() {
        // 获取所有地区
        Observable.just(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> getPresenter().getProvinceAndCity())// 获省市
                .doOnNext(v -> getPresenter().getMajorList())// 获取病种
                .subscribe();
        super.lazyLoad();
    }

    /**
     * Only starts the request; the patient data is filled in when the EVENT_KEY_ME_PATIENT_INFO
     * observer fires.
     */
    @Override
    public void onStateRefresh() {
        getPresenter().getPatientInfo(patientId);
    }

    @Override
    public void initEventRespone() {
        // Each observer first dismisses the loading dialog, then handles either the expected DTO
        // or a BaseResultEntity whose message is shown as a toast. A failed cast or any other
        // exception is only logged.
        registerObserver("EVENT_KEY_ME_PATIENT_INFO", Object.class)
                .observe(this, o -> {//患者详情
                    loadDiss();
                    try {
                        if (o instanceof PatientUserInfoDto) {
                            fillPatientInfo((PatientUserInfoDto) o);
                            showSuccess();
                        } else {
                            showNormalToast(((BaseResultEntity) o).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
        registerObserver("EVENT_KEY_ME_PATIENT_EDIT", Object.class)
                .observe(this, o -> {//编辑患者
                    loadDiss();
                    try {
                        showNormalToast(((BaseResultEntity) o).getMessage());
                        // Sets a static flag shared with other screens after any edit response,
                        // whatever message it carries.
                        ConstantsUtils.isUpdatePatient = true;
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
        registerObserver("EVENT_KEY_ME_GET_MAJOR_LIST", Object.class)
                .observe(this, o -> { //病种字典
                    loadDiss();
                    try {
                        if (o instanceof MajorsDto) {
                            MajorsDto majorsDto = (MajorsDto) o;
                            categoryDialog.setMajarData(majorsDto);
                        } else {
                            showNormalToast(((BaseResultEntity) o).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
        registerObserver("EVENT_KEY_ME_PATIENT_PROVINCE_AND_CITY", Object.class)
                .observe(this, o -> {//省市
                    loadDiss();
                    try {
                        // Builds cityOptions province by province, so index i of cityOptions
                        // matches index i of cityList.
                        if (o instanceof CityDto) {
                            cityList = ((CityDto) o).getData();
                            for (int i = 0; i < cityList.size(); i++) {
                                ArrayList<String> cities = new ArrayList<>();
                                for (int j = 0; j < cityList.get(i).getCityDTOList().size(); j++) {
                                    cities.add(cityList.get(i).getCityDTOList().get(j).getCityName());
                                }
                                cityOptions.add(cities);
                            }
                        } else {
                            showNormalToast(((BaseResultEntity) o).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Read from the arguments rather than the field, so the id set by the one-argument
        // constructor survives recreation.
        patientId = getArguments().getLong("patientId");
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();
        binding.setClick(new EventClick());

        // Must come before setupOptionData, which reads loginInfo's user type without a try block.
        loginInfo = new Gson().fromJson(MySharedPreferencesUtil.getLoginInfo(mActivity), new TypeToken<LoginDto>() {
        }.getType());

        setupOptionData();// 设置对话框数据
        try {
            // The save button stays in its layout state for doctors and becomes visible for every
            // other type. If the type lookup throws, the button also stays as laid out.
            if (!"doctor".equals(loginInfo.getData().getUserInfoDTO().getType())) {
                binding.tvSave.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    public int cityId;
    public int relation;

    public class EventClick {
        public void onViewClicked(View view) {
            int id = view.getId();
            try {
                // Doctor accounts return here, which makes every field read-only. If the lookup
                // throws, the exception is logged and the click is still handled.
                if ("doctor".equals(loginInfo.getData().getUserInfoDTO().getType()))
                    return;
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
            if (id == R.id.tv_save) {
                savePatient();
            }//提交保存
            else if (id == R.id.rl_pa_focus) {
                categoryDialog.show();
            }//关注病种
            else if (id == R.id.rl_pa_height) {
                // Default index 110 in a list starting at 50 preselects 160 cm.
                showOptionPicker(binding.tvHeight, heightOptions, 2, 110, "cm");
            }//身高
            else if (id == R.id.rl_pa_weight) {
                // With 90 entries (10–99), size / 2 = 45 preselects 55 kg.
                showOptionPicker(binding.tvWeight, weightOptions, 3, weightOptions.size() / 2, "kg");
            }//体重
            else if (id == R.id.rl_pa_allergy) {
                allergyDialog.show();
            }//过敏史
            else if (id == R.id.rl_pa_relationship) {
                // Type 5 is the only type the picker callback acts on, storing the chosen relation
                // code. Default index 10 / 2 = 5 preselects "父女".
                showOptionPicker(binding.tvRelationship, relationOptions, 5, relationOptions.size() / 2, "");
            }//与本人关系
            else if (id == R.id.rl_pa_city) {
                showCityPicker(binding.tvCity);//居住地市
            }
        }

        /**
         * Shows a single-column picker over options. The chosen string plus the unit suffix in
         * code becomes the TextView text, so height and weight appear as values like "160cm".
         */
        public void showOptionPicker(TextView txtView, List<String> options, int type, int defaultCur, String code) {

            if (options.isEmpty()) {
                options = new ArrayList<>();
            }
            // The lambda needs an effectively final variable, and options may have been reassigned
            // above, so a separate copy is captured.
            List<String> pickerOptions = options;
            // 隐藏键盘
            hideInput(getActivity());
            // 选择器初始化
            OptionsPickerView build = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) -> {
                String str = pickerOptions.get(option1) + code;
                txtView.setText(str);
                if (type == 5) // 关系是
                    relation = option1 - 1;// 设置关系
            }).build();
            build.setSelectOptions(defaultCur);// 设置默认选中项
            build.setPicker(options);
            build.show();

        }

        public void showCityPicker(TextView txtView) {
            // 隐藏键盘
            hideInput(getActivity());
            // The shown text joins the province and city names. cityId takes the chosen city's id,
            // or 0 when that province has no cities, and savePatient then leaves the city out of
            // the post.
            OptionsPickerView build = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) -> {
                String tx = "";
                String tx2 = "";
                if (!cityList.isEmpty()) {
                    tx = cityList.get(option1).getProvinceName();
                }
                // Both emptiness checks keep the callback from indexing lists that were never
                // filled, for example when the city response has not arrived yet.
                if (!cityOptions.isEmpty() && !cityOptions.get(option1).isEmpty()) {
                    tx2 = cityOptions.get(option1).get(option2);
                }
                if (!cityList.isEmpty() && !cityList.get(option1).getCityDTOList().isEmpty()) {
                    cityId = cityList.get(option1).getCityDTOList().get(option2).getCityId();
                } else if (!cityList.isEmpty()) {
                    cityId = 0;
                }

                String tx3 = tx + tx2;
                txtView.setText(tx3);
            }).build();
            build.setPicker(cityList, cityOptions);
            build.show();
        }

        /**
         * Validates the form and sends the edit request. Disease and relationship are required and
         * end the method with a toast if blank. The other optional fields are copied only when
         * non-empty. The result returns through the EVENT_KEY_ME_PATIENT_EDIT observer.
         */
        public final void savePatient() {
            AddPatientPost post = new AddPatientPost();
            post.setPatientId(patientId);
            post.setUserToken(MySharedPreferencesUtil.getUserToken(getActivity()));

            post.setPatientName(binding.tvName.getText().toString());// 姓名
            post.setPatientIDINumber(binding.tvIdNumber.getText().toString());// 证件号
            post.setCustomDisease(binding.tvDisease.getText().toString());// 自定义病种
            if (TextUtils.isEmpty(binding.tvDisease.getText().toString())) {
                showNormalToast(getString(R.string.mime_patient_hit_20)); // 您还未选择既往病史或罕见病
                return;
            }
            if (!TextUtils.isEmpty(binding.tvHeight.getText().toString())) {
                // Text from the picker ends in "cm", so the last two characters are dropped after
                // trimming: "160cm" becomes "160". Text without the unit is sent as is.
                if (binding.tvHeight.getText().toString().contains("cm"))
                    post.setHeight(binding.tvHeight.getText().toString().trim().
                            substring(0, binding.tvHeight.getText().toString().trim().length() - 2));// 身高
                else
                    post.setHeight(binding.tvHeight.getText().toString());// 身高
            }

            if (!TextUtils.isEmpty(binding.tvWeight.getText().toString())) {
                if (binding.tvWeight.getText().toString().contains("kg"))
                    post.setWeight(binding.tvWeight.getText().toString().trim().
                            substring(0, binding.tvWeight.getText().toString().trim().length() - 2));// 体重
                else
                    post.setWeight(binding.tvWeight.getText().toString());// 体重
            }
            if (!TextUtils.isEmpty(binding.tvAllergy.getText().toString())) {
                post.setAllergy(binding.tvAllergy.getText().toString());// 过敏史
            }
            if (TextUtils.isEmpty(binding.tvRelationship.getText().toString())) {
                showNormalToast(getString(R.string.mime_patient_hit_21)); // 还未选择与本人关系
                return;
            }
            // Checked after the relationship text: once that text is present, the stored code is
            // sent, whether it came from the server or from the picker.
            post.setRelation(relation);// 与本人关系
            if (!TextUtils.isEmpty(binding.tvMobile.getText().toString())) {
                post.setMobile(binding.tvMobile.getText().toString());// 电话
            }
            // 0 means no city was chosen, so the city field stays unset.
            if (cityId != 0) {
                post.setCityId(cityId + "");// 地址
            }
            // The loading dialog is shown only when the network check passes; it is dismissed by
            // the edit observer.
            if (CheckNetwork.checkNetwork2(getActivity())) {
                loadDialog();
                // 编辑提交
                getPresenter().editPatient(post);
            }

        }
    }

    /**
     * 填充联系人信息
     */
    public void fillPatientInfo(PatientUserInfoDto dto) {

        // Copies the server data into the views and stores cityId and relation. Those two fields
        // are what savePatient sends back if the user does not change them.
        PatientUserInfoDto.DataBean data = dto.getData();
        binding.tvName.setText(data.getPatientName());// 姓名
        // Any exception here, from masking or from the login type lookup, falls back to showing
        // the ID number unmasked.
        try {
            String str = maskIdNumber(data.getPatientIDINumber());
            binding.tvIdNumber.setText(str);// 证件号
            if ("doctor".equals(loginInfo.getData().getUserInfoDTO().getType()))
                binding.tvMobile.setEnabled(false);
        } catch (Exception e) {
            binding.tvIdNumber.setText(data.getPatientIDINumber());// 证件号
        }
        // Sex code 0 shows "男"; every other value shows "女".
        binding.tvSex.setText(data.getSex() == 0 ? "男" : "女");// 性别
        binding.tvBirthday.setText(data.getBirthday());// 出生日期
        binding.tvDisease.setText(data.getDiseaseStr());// 自定义病种
        String heightStr = data.getHeight() + "cm";
        // Values below 1 show the hint instead of text such as "0cm".
        boolean height = data.getHeight() < 1;
        setTextOrHint(height, binding.tvHeight, heightStr);// 身高
        String weightStr = data.getWeight() + "kg";
        boolean weight = data.getWeight() < 1;
        setTextOrHint(weight, binding.tvWeight, weightStr);// 体重
        setTextOrHint(TextUtils.isEmpty(data.getAllergy()), binding.tvAllergy, data.getAllergy());// 过敏史
        setTextOrHint(TextUtils.isEmpty(data.getMobile()), binding.tvMobile, data.getMobile());// 电话
        setTextOrHint(TextUtils.isEmpty(data.getProvinceCity()), binding.tvCity, data.getProvinceCity());// 地址
        cityId = data.getCityId();
        relation = data.getRelation();
        // Adds 1 to undo the -1 offset used when a relation is picked: relation -1 maps to "其他".
        binding.tvRelationship.setText(relationNames[data.getRelation() + 1]);// 与本人关系
    }

    /**
     * 设置文本或提示
     */
    public final void setTextOrHint(boolean b, TextView txtView, String str) {
        if (b) {
            txtView.setHint(mContext.getString(R.string.mime_patient_add_hit_8));
        } else
            txtView.setText(str);
    }

    /**
     * 设置选择器数据
     */
    public final void setupOptionData() {
        // Both dialogs get half the screen height and the full screen height as size arguments.
        // Each one writes its selection into the TextView passed to it below.
        categoryDialog = new CatoryDialog(mContext, DensityUtil.getScreenHeight(mContext) / 2, DensityUtil.getScreenHeight(mContext));
        categoryDialog.setShowTxtView(binding.tvDisease);
        allergyDialog = new AllergyDialog(mContext, DensityUtil.getScreenHeight(mContext) / 2, DensityUtil.getScreenHeight(mContext));
        allergyDialog.setShowTxtView(binding.tvAllergy);

        genderOptions.add("男");
        genderOptions.add("女");

        // 171 height values, 50 to 220 inclusive; the picker's default index 110 depends on this
        // start value.
        for (int i = 50; i <= 220; i++) {
            heightOptions.add(i + "");
        }

        // 90 weight values, 10 to 99 inclusive.
        for (int i = 10; i < 100; i++) {
            weightOptions.add(i + "");
        }

        int i = 0;
        while (i < relationNames.length) {
            String item = relationNames[i];
            relationOptions.add(item);
            i += 1;
        }
        diseaseOptions.addAll(Arrays.asList(diseaseNames));
        // Doctor accounts get greyed text on every editable field, matching the early return in
        // onViewClicked.
        if ("doctor".equals(loginInfo.getData().getUserInfoDTO().getType())) {
            binding.tvDisease.setTextColor(getResources().getColor(R.color.color_aeb6b8));
            binding.tvHeight.setTextColor(getResources().getColor(R.color.color_aeb6b8));
            binding.tvWeight.setTextColor(getResources().getColor(R.color.color_aeb6b8));
            binding.tvAllergy.setTextColor(getResources().getColor(R.color.color_aeb6b8));
            binding.tvRelationship.setTextColor(getResources().getColor(R.color.color_aeb6b8));
            binding.tvMobile.setTextColor(getResources().getColor(R.color.color_aeb6b8));
            binding.tvCity.setTextColor(getResources().getColor(R.color.color_aeb6b8));
        }
    }

    /**
     * Allergy names, copied into diseaseOptions by setupOptionData.
     */
    public String[] diseaseNames = {
            "暂无", "青霉素", "头孢类",
            "链霉素", "输血", "花粉",
            "粉尘", "螨虫", "动物皮屑",
            "化妆品", "染发剂", "洗发水",
            "香烟", "酒精", "鸡蛋",
            "牛奶", "花生", "鱼",
            "虾", "蟹", "海鲜",
            "芜菁", "芹菜", "动物脂肪",
            "过敏原不详", "其他"
    };

    /**
     * 身份证脱敏
     */
    public static String maskIdNumber(String idNumber) {
        // Keeps indices 0–3 and the last three characters and replaces the rest with '*'. An
        // 18-character number keeps 7 characters and gets 11 stars. A string of 7 or fewer
        // characters comes back unchanged.
        StringBuilder maskedId = new StringBuilder();
        int len = idNumber.length();

        for (int i = 0; i < len; i++) {
            char ch = idNumber.charAt(i);

            // 保留前4位和后3位，其余替换为*
            if (i <= 3 || i >= len - 3) {
                maskedId.append(ch);
            } else {
                maskedId.append('*');
            }
        }

        return maskedId.toString();
    }

}
