/*
 * Collects a new patient's details through text fields, option pickers, a birth date picker and
 * two dialogs, then validates them and sends them through PatientAction. init fills the local
 * option lists, asks the action for province/city data and the majors list, and ties each dialog
 * to the TextView it fills. The replies arrive through observers registered under event keys in
 * initEventRespone, which fill cityList and cityNameLists and pass majors to the category dialog.
 * EventClick sends each tap to a picker, and the picker callbacks write text into TextViews and
 * into the relation and cityId fields that submit reads later. When the add event arrives, the
 * screen sets ConstantsUtils.isUpdatePatient and closes 800 ms later.
 */
package com.ralmerex.zh.module_me.ui.setting.patient;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientAddBinding;
import com.ralmerex.zh.module_me.entity.CityDto;
import com.ralmerex.zh.module_me.entity.MajorsDto;
import com.ralmerex.zh.module_me.entity.post.AddPatientPost;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.ralmerex.zh.module_me.widget.AllergyDialog;
import com.ralmerex.zh.module_me.widget.CatoryDialog;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 添加就诊人
 *
 */
@Route(path = "/module_me/ui/setting/patient/AddPatientActivity")
public class AddPatientActivity extends DataBingActivity<PatientAction, MeActivityPatientAddBinding> {
    /**
     * Set only by the relationship picker as the chosen index minus one, so "其他" gives -1 and "本人"
     * gives 0; submit sends it unchanged.
     */
    public int relation;
    public List<String> sexList = new ArrayList<>();
    public List<String> heightList = new ArrayList<>();
    public List<String> weightList = new ArrayList<>();
    public List<String> relationList = new ArrayList<>();
    /**
     * Order matters: a name's position, minus one, becomes the relation value sent by submit.
     */
    public String [] relationNames = new String[]{
        "其他","本人","夫妻","父子","母子","父女","母女","直系亲属","亲人","朋友"
    };
    public CatoryDialog categoryDialog; //疾病等级  类别 对话框
    public AllergyDialog allergyDialog;//过敏源  类别

    public List<String> allergyList = new ArrayList<>() ;
    public String  [] allergyNames = new String[]{
        "暂无","青霉素","头孢类","链霉素","输血","花粉","粉尘","螨虫","动物皮屑",
            "化妆品","染发剂","洗发水","香烟","酒精","鸡蛋","牛奶","花生","鱼","虾",
            "蟹","海鲜","芜菁","芹菜","动物脂肪","过敏原不详","其他"
    };
    /**
     * Replaced by each province-and-city event; index i here matches index i in cityNameLists, so
     * one pair of picker indices addresses both.
     */
    public List<CityDto.DataBean> cityList = new ArrayList<>();
    /**
     * Holds one list of city names per province, in cityList order, and is only ever appended to.
     */
    public ArrayList<ArrayList<String>>  cityNameLists = new ArrayList<>() ;
    /**
     * 0 means no city is chosen; submit leaves the city out in that case.
     */
    public int cityId;
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(); the ActivityStack removal pairs with the add in init.
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference<Activity>(this));

    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_patient_add;
    }

    @Override
    public PatientAction initAction() {
        return new PatientAction(this);
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        ARouter.getInstance().inject(this);
        binding.setEventClick(new EventClick());
        // The pickers and submit use mActivity as their context.
        mActivity=this;
        mContext=this;
        // Must run before any picker opens; otherwise the lists are empty and showOptionsPicker
        // hands the picker null.
        initOptionData();
        // Both requests answer through the observers below; until the province event arrives,
        // cityList is empty and the city picker has nothing to show.
        baseAction.getProvinceAndCity();
        baseAction.getMajorList();
        // For a screen height of 1920, the dialog is given 960 and 1920.
        categoryDialog = new CatoryDialog(this,DensityUtil.getScreenHeight(this)/2,DensityUtil.getScreenHeight(this));
        categoryDialog.setShowTxtView(binding.tvPaFocus);
        //初始化过敏源分类
        allergyDialog = new AllergyDialog(this,DensityUtil.getScreenHeight(this)/2,DensityUtil.getScreenHeight(this));
        allergyDialog.setShowTxtView(binding.tvPaAllergy);

    }

    @Override
    public void initEventRespone() {
        // A failed cast of the payload is caught and only logged, so in that case the flag is not
        // set and the screen stays open.
        registerObserver("EVENT_KEY_ME_PATIENT_ADD", Object.class).observe(this, o -> {
            // Pairs with loadDialog() in submit.
            loadDiss();
            try {
                showNormalToast(((BaseResultEntity) o).getMessage());
                ConstantsUtils.isUpdatePatient=true;
                new Handler().postDelayed(() -> {
                    finish();
                }, 800);
            } catch (Exception e) {
                L.e("xx",e.toString());
            }

        });
        registerObserver("EVENT_KEY_ME_PATIENT_PROVINCE_AND_CITY", Object.class).observe(this, o -> {
            loadDiss();
            try {
                // Any payload that is not a CityDto is read as a BaseResultEntity so that its
                // message can be shown.
                if(o instanceof CityDto){
                     cityList = ((CityDto)o).getData();
                    // If getData() returns null, size() throws; the catch below logs it and leaves
                    // the lists unfilled.
                    for (int i = 0; i < cityList.size(); i++) {
                        //遍历省份
                        ArrayList<String> cityLists = new ArrayList<>();//该省的城市列表
                        for (int j = 0; j < cityList.get(i).getCityDTOList().size(); j++) {//遍历该省份下的所有城市
                            String cityName = cityList.get(i).getCityDTOList().get(j).getCityName();
                            cityLists.add(cityName);//添加城市
                        }
                        cityNameLists.add(cityLists);//添加城市列表
                    }
                }else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                L.e("xx",e.toString());
            }

        });
        registerObserver("EVENT_KEY_ME_GET_MAJOR_LIST", Object.class).observe(this, o -> {//获取 专长类别
            loadDiss();
            try {
                if(o instanceof MajorsDto){
                    MajorsDto majorDto = (MajorsDto)o;
                    categoryDialog.setMajarData(majorDto);
                }else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                L.e("xx",e.toString());
            }

        });
    }

    /**
     * Builds 171 heights (50 to 220 inclusive) and 90 weights (10 to 99). A second call would
     * append duplicate entries, so it runs once, from init.
     */
    public final void initOptionData(){
        sexList.add("男");
        sexList.add("女");

        for (int i = 50; i <= 220; i++) {
            heightList.add(""+i);
        }

        for (int i = 10; i < 100; i++) {
            weightList.add(""+i);
        }

        for (int i = 0; i < relationNames.length; i++) {
            relationList.add(relationNames[i]);
        }

        allergyList.addAll(Arrays.asList(allergyNames));
    }

    public class EventClick {
        public void onClick(View view) {
            // A tap is handled only when isFastClick() returns true; otherwise it is dropped.
            if (!IsFastClick.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.back_iv) {
                finish();
            }else if(id==R.id.rl_pa_sex){
                // The last argument is the starting index: for sex it is 2/2 = 1, which is "女".
                showOptionsPicker(binding.tvPaSex, sexList, 1, sexList.size() / 2);
            }else if(id==R.id.rl_pa_birth){
                showBirthPicker(binding.tvPaBirth);
            }else if(id==R.id.rl_pa_focus){
                categoryDialog.show();
            }else if(id==R.id.rl_pa_height){
                // Index 110 of the height list is "160", because the list starts at 50.
                showOptionsPicker(binding.tvPaHeight, heightList, 2, 110);
            }else if(id==R.id.rl_pa_weight){
                // The list has 90 weights, so 90/2 = 45 selects "55".
                showOptionsPicker(binding.tvPaWeight, weightList, 3, weightList.size() / 2);
            }else if(id==R.id.rl_pa_allergy){
                allergyDialog.show();
            }else if(id==R.id.rl_pa_relationship){
                // 10/2 = 5 starts the picker on "父女".
                showOptionsPicker(binding.tvPaRelationship, relationList, 5,relationList.size()/2);
            }else if(id==R.id.rl_pa_city){
                showCityPicker(binding.tvPaCity);
            }else if(id==R.id.tv_save){
                //保存
                submit();
            }
        }

        /**
         * 生日年月日
         */
        public void showBirthPicker(TextView textView){
            // Calendar months start at zero, so this is 1 February 1900, the default below is 1
            // February 1980, and the range ends at the current time.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900,1,1);
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(1980,1,1);
            Calendar endDate = Calendar.getInstance();
            //时间选择器
            TimePickerView pvTime = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
                // The chosen date is shown as year-month-day, for example "1980-02-01".
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(format1.format(date));
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate,endDate)
                    .setCancelColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setDividerColor(Color.BLACK)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false)
                    .build();
            pvTime.show();
        }


        /**
         * 一条数据选择普通
         */
        public void showOptionsPicker(final TextView textView, List<String> list, int type,int pos){
            // An empty list is handed to the picker as null.
            if (list.isEmpty()) {
                list = null;
            }
            final List finalList = list;
            hideInput();
            //条件选择器
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String selectStr = (String) finalList.get(options1);
                textView.setText(selectStr);

                // Only type 5 stores a value; types 1 to 3 only set text. For example, picking
                // "夫妻" (index 2) gives relation 1.
                if(type == 5){
                    relation = options1-1;
                }
            }).build();
            optionsPickerView.setSelectOptions(pos);//设置选项的初始位置（自定义）
            optionsPickerView.setPicker(list);//设置条件数据源（可选择传入三个级别的数据源）
            optionsPickerView.show();
        }

        /**
         * A two-level picker: the first index selects a province in cityList, and the second
         * selects a city in that province's name list.
         */
        public void showCityPicker(final TextView textView){
            hideInput();
            //条件选择器
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String province = "",city="";
                // These guards cover a pick made before the city data has loaded: the text becomes
                // empty and cityId keeps its old value.
                if(!cityList.isEmpty()){
                    province = cityList.get(options1).getProvinceName();
                }
                if(!cityNameLists.isEmpty()){
                    if(!cityNameLists.get(options1).isEmpty()){
                        city = cityNameLists.get(options1).get(option2);
                        // Uses the same two indices as the name lists; if the province has no
                        // cities, cityId is reset to 0.
                        cityId = cityList.get(options1).getCityDTOList().get(option2).getCityId();
                    }else {
                        cityId = 0;
                    }
                }
                // The names are joined with no separator, so province "A" and city "B" show "AB".
                textView.setText(province+city);
            }).build();
            optionsPickerView.setPicker(cityList,cityNameLists);//设置条件数据源（可选择传入三个级别的数据源）
            optionsPickerView.show();
        }

        /**
         * 提交
         */
        public final void submit(){

            // Each check stops at the first failure with a toast, so nothing is sent until every
            // required field passes.
            AddPatientPost addPatientPost = new AddPatientPost();

            if(TextUtils.isEmpty(binding.etPaName.getText().toString())){
                showNormalToast(getString(R.string.mime_patient_hit_2));
                return;
            }
            if(TextUtils.isEmpty(binding.etPaIdNumber.getText().toString())){
                showNormalToast(getString(R.string.mime_patient_hit_4));
                return;
            }
            // Only 15 to 18 characters pass: 17 is accepted, while 14 or 19 get the same hint as
            // an empty field.
            if(binding.etPaIdNumber.getText().toString().length()<15||binding.etPaIdNumber.getText().toString().length()>18){
                showNormalToast(getString(R.string.mime_patient_hit_4));
                return;
            }

            if(TextUtils.isEmpty(binding.tvPaFocus.getText().toString())){
                showNormalToast(getString(R.string.mime_patient_hit_20));
                return;
            }
            addPatientPost.setUserToken(MySharedPreferencesUtil.getUserToken(mActivity));
            addPatientPost.setPatientName(binding.etPaName.getText().toString());
            addPatientPost.setPatientIDINumber(binding.etPaIdNumber.getText().toString());
            addPatientPost.setCustomDisease(binding.tvPaFocus.getText().toString());

            // Height, weight and allergy are optional and are set only when their text is
            // non-empty.
            if(!TextUtils.isEmpty(binding.tvPaHeight.getText().toString())){
                addPatientPost.setHeight(binding.tvPaHeight.getText().toString());
            }
            if(!TextUtils.isEmpty(binding.tvPaWeight.getText().toString())){
                addPatientPost.setWeight(binding.tvPaWeight.getText().toString());
            }

            if(!TextUtils.isEmpty(binding.tvPaAllergy.getText().toString())){
                addPatientPost.setAllergy(binding.tvPaAllergy.getText().toString());
            }
            // This check comes after some fields are already set; when it fails, the partly filled
            // post is simply discarded.
            if(TextUtils.isEmpty(binding.tvPaRelationship.getText().toString())){
                showNormalToast(getString(R.string.mime_patient_hit_21));
                return;
            }
            addPatientPost.setRelation(relation);
            // The mobile number is optional, but if one is given it must be exactly 11 characters
            // long.
            if(!TextUtils.isEmpty(binding.etPaMobile.getText().toString())){
                if(binding.etPaMobile.getText().toString().length()!=11){
                    showNormalToast(getString(R.string.mime_patient_hit_22));
                    return;
                }
                addPatientPost.setMobile(binding.etPaMobile.getText().toString());
            }
            if(cityId!=0){
                addPatientPost.setCityId(cityId+"");
            }
            // The loading dialog and the request start only when checkNetwork2 returns true; the
            // reply comes back as EVENT_KEY_ME_PATIENT_ADD.
            if (CheckNetwork.checkNetwork2(mActivity)) {//检查网络
                loadDialog();
                baseAction.addPatient(addPatientPost);
            }

        }
    }
}
