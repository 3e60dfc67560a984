/*
 * Runs the patient details screen: a title bar over a three-page pager (patient info, check info
 * with the order, and a third info page) with a matching tab strip. init resets the static mode
 * flags and the shared case folder list, then reloads them and the patient, order and tab fields
 * from the intent extras. PicListFragment reads these static flags to pick its layout. setupTabs
 * reads patientId, orderId and orderType, so those fields must be set before it runs. Bus
 * observers tie the flow together: the patient info reply fills the title and the first page, a
 * finish event uploads the case folder list for the order, and the upload reply closes the screen
 * on success.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.details;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientDetailsMainBinding;
import com.ralmerex.zh.module_me.entity.post.AddPicPost;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.entity.PatientUserInfoDto;
import com.syrator.garylianglib.entity.StringDataDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.cusview.fragment.QMUIFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.fragment.UserTabSegment;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：患者详情
 */
@Route(path = "/module_me/ui/setting/patient/PatientDetailsActivity")
public class PatientDetailsActivity extends DataBingActivity<PatientAction, MeActivityPatientDetailsMainBinding> {
    /**
     * These static flags are shared with the fragments, and PicListFragment reads selectMode,
     * uploadMode and userJump to choose its layout. Because they are static, opening the screen
     * again resets them and overwrites them in init for every open instance.
     */
    public static boolean selectMode = false;//选择传递图片模式
    public static boolean uploadMode = false;//关联上传模式
    public static boolean userJump = false;//只来跳转看看
    public static int orderStatus = 0;//订单状态
    public UserInfoFragment userInfoFragment;
    /**
     * Set from the "patientId" extra, and -1 when that extra is missing.
     */
    public long patientId;
    public int tabIndex = 0;
    /**
     * Static list that is sent as the case folder list of the upload request. init replaces it
     * with a new empty list, so entries from an earlier visit are not sent again.
     */
    public static List<AddPicPost.CaseFolderInfoInModelListBean> caseFolderInfoList = new ArrayList<>();
    /**
     * Set from the "orderId" and "orderType" extras, which default to 0. Both are passed to
     * CheckInfoFragment and to the upload request.
     */
    public long orderId;//订单ID
    public int orderType;//订单类型
    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_patient_details_main;
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the keyboard and removes the screen from ActivityStack, matching the addActivity
        // call in init.
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view).a(true, 0.2f).a(true).o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding.setEventClick(new EventClick());
        mActivity = this;
        mContext = this;
        // The flags are cleared before the extras are read, so a value left by a previous screen
        // cannot survive when an extra is absent.
        this.selectMode = false;
        this.uploadMode = false;
        this.userJump = false;
        this.orderStatus = 0;
        this.caseFolderInfoList = new ArrayList<>();
        // This is only a first title from the "name" extra. The patient info reply later replaces
        // it with the patient's name.
        binding.titleText.setText(getIntent().getStringExtra("name"));//设置标题
        patientId = getIntent().getLongExtra("patientId", -1);
        tabIndex = getIntent().getIntExtra("index", 0);
        this.selectMode = getIntent().getBooleanExtra("isSelect", false);
        this.orderId = getIntent().getLongExtra("orderId", 0L);
        this.orderType = getIntent().getIntExtra("orderType", 0);
        this.uploadMode = getIntent().getBooleanExtra("isUpload", false);
        this.orderStatus = getIntent().getIntExtra("orderStatus", 0);
        this.userJump = getIntent().getBooleanExtra("userJump", false);
    }

    @Override
    public void initEventRespone() {
        //传递信息
        registerObserver("EVENT_KEY_FINISH_DETAILS", Object.class).observe(this, (it) -> {
            //完成上传点击
            AddPicPost addPicPost = new AddPicPost();
            // Builds the upload request from the stored user token, the shared case folder list
            // and this screen's order id and type.
            addPicPost.setUserToken(MySharedPreferencesUtil.getUserToken(mContext));
            addPicPost.setCaseFolderInfoInModelList(caseFolderInfoList);
            addPicPost.setOrderId(orderId);
            addPicPost.setOrderType(orderType);
            // When the network check fails, nothing is sent and no loading dialog is shown.
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog();
                baseAction.addOrderPic(addPicPost);
            }

        });
        // Reply to addOrderPic. A StringDataDto counts as success and closes the screen. Any other
        // value is treated as a BaseResultEntity so its message can be shown, and a failed cast is
        // caught and logged.
        registerObserver("EVENT_KEY_ME_CASEFOLDER_ADD_ORDER_PIC", Object.class).observe(this, (data) -> {
            loadDiss();
            try {
                if (data instanceof StringDataDto) {
                    finish();
                } else {
                    showNormalToast(((BaseResultEntity) data).getMessage());
                }
            } catch (Exception e) {
                L.e("xx", e.toString() + "");
            }
        });
        // userInfoFragment must be the page actually shown. instantiateItem keeps it pointing at
        // the restored page after re-creation.
        registerObserver("EVENT_KEY_ME_PATIENT_INFO", Object.class).observe(this, (data) -> {
            loadDiss();
            try {
                if (data instanceof PatientUserInfoDto) {
                    PatientUserInfoDto patientUserInfoDto = (PatientUserInfoDto) data;
                    binding.titleText.setText(patientUserInfoDto.getData().getPatientName());
                    userInfoFragment.fillPatientInfo(patientUserInfoDto);
                } else {
                    showNormalToast(((BaseResultEntity) data).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString() + "");
            }
        });
        // Sent by PicListFragment when selection finishes in select mode. The screen simply closes
        // and uploads nothing.
        registerObserver("EVENT_KEY_FINISHSELECT_DETAILS", Object.class).observe(this, (it) -> {
            finish();
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The tabs, and with them userInfoFragment, are created before the patient info request,
        // so the reply always has a fragment to fill.
        setupTabs();
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.getPatientInfo(patientId);
        }
    }

    public final void setupTabs() {
        // Created once here and returned for page 0, so the patient info reply reaches the
        // fragment the pager holds.
        userInfoFragment = new UserInfoFragment(patientId);
        QMUIFragmentPagerAdapter mFragmentPagerAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public RxFragment createFragment(int position) {
                // Position 1 gets the order-aware check page, position 2 a new ShowInfoFragment,
                // and every other position falls back to the shared userInfoFragment.
                switch (position) {
                    case 1:
                        return new CheckInfoFragment(patientId, orderId, orderType);
                    case 2:
                        return new ShowInfoFragment();
                }
                return userInfoFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a re-creation the pager shows the restored page, not the one made above.
                Object page = super.instantiateItem(container, position);
                if (position == 0) {
                    userInfoFragment = (UserInfoFragment) page;
                }
                return page;
            }

            @Override
            public int getCount() {
                // Three pages, which match the three tabs added below and the three titles.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return getString(R.string.mime_patient_tab_title_1);
                    case 1:
                        return getString(R.string.mime_patient_tab_title_2);
                    case 2:
                        return getString(R.string.mime_patient_tab_title_3);
                }
                // Only reached for positions outside 0 to 2.
                return "ViewPager";
            }
        };
        binding.viewPager.setAdapter(mFragmentPagerAdapter);
        // Opens on the page given by the "index" extra (0 by default) without a scroll animation.
        binding.viewPager.setCurrentItem(tabIndex, false);

        binding.userTab.setTabTextSize(DensityUtil.dpToSp(17));
        binding.userTab.setDefaultNormalColor(getResources().getColor(R.color.color_333333));
        binding.userTab.setDefaultSelectedColor(getResources().getColor(R.color.color_29b56c));
        binding.userTab.setHasIndicator(true);
        binding.userTab.setIndicatorPosition(false);
        binding.userTab.setIndicatorWidthAdjustContent(true);
        // The tabs are added in the same order as the pager pages, so tab index and page index
        // stay the same.
        binding.userTab.addTab(new UserTabSegment.Tab(getString(R.string.mime_patient_tab_title_1)));
        binding.userTab.addTab(new UserTabSegment.Tab(getString(R.string.mime_patient_tab_title_2)));
        binding.userTab.addTab(new UserTabSegment.Tab(getString(R.string.mime_patient_tab_title_3)));
        binding.userTab.setupWithViewPager(binding.viewPager);

        binding.userTab.setMode(1);
        // A limit of 3 pages on each side keeps all three pages alive, so userInfoFragment is not
        // destroyed while other tabs are shown.
        binding.viewPager.setOffscreenPageLimit(3);

        binding.userTab.addOnTabSelectedListener(new UserTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int tab) {
                // Selecting or reselecting a tab hides that tab's badge count.
                binding.userTab.hideSignCountView(tab);
            }

            @Override
            public void onTabUnselected(int tab) {
                L.e("onTabUnselected");
            }

            @Override
            public void onTabReselected(int tab) {
                binding.userTab.hideSignCountView(tab);
            }

            @Override
            public void onDoubleTap(int tab) {
                L.e("onDoubleTap");
            }
        });
    }

    public class EventClick {
        public void onClick(View v) {
            if (IsFastClick.isFastClick()) {
                // The back icon closes the screen, but only when IsFastClick.isFastClick() lets
                // the click through.
                if (v.getId() == R.id.back_iv) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        L.e("xx", "onBackPressed...");
        super.onBackPressed();
    }

    @Override
    public PatientAction initAction() {
        return new PatientAction(this);
    }
}
