package com.ralmerex.zh;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.library_im.HyphenateHelper;
import com.hyphenate.library_im.easeutils.EMMessageAdapter;
import com.ralmerex.zh.actions.MainAction;
import com.ralmerex.zh.databinding.ActivityMainBinding;
import com.ralmerex.zh.entity.MdtStoreDto;
import com.ralmerex.zh.entity.ReadCountDto;
import com.ralmerex.zh.module_guidance.entity.GuiRecordDto;
import com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment;
import com.ralmerex.zh.module_mdt.entity.MdtCaseDto;
import com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment;
import com.ralmerex.zh.module_me.ui.fragment.MeMainFragment;
import com.ralmerex.zh.module_web.activity.WebMainFragment;
import com.ralmerex.zh.module_work.ui.fragment.WorkMainFragment;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.MySp;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 主页: the five tabs (home page, guidance desk, MDT, work, me), the H5 addresses from the system
 * settings, the IM login and the unread counts on the tabs. "poster" switches the tab, back goes
 * through the home page's history before leaving the app.
 */
@Route(path = "/arouterdemo/ui/MainActivity")
public class MainActivity extends DataBingActivity<MainAction, ActivityMainBinding> {
    public static final int TAB_HOME = 0;
    public static final int TAB_GUIDANCE = 1;
    public static final int TAB_MDT = 2;
    public static final int TAB_WORK = 3;
    public static final int TAB_ME = 4;
    /**
     * The value the home page's WebMainFragment answers EVENT_KEY_REQ_EXIT for.
     */
    public static final int HOME_BACK_KEY = 1;
    private static final long EXIT_INTERVAL = 2000;

    public LoginDto loginDto;
    public long lastBackTime;
    private TextView[] tabs;
    private final EMMessageAdapter messageListener = new EMMessageAdapter() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // A new message can change the work list and the unread counts.
            runOnUiThread(() -> {
                sendData("EVENT_KEY_WORK_DETAILS_REFRESH", true);
                loadUnread();
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public MainAction initAction() {
        return new MainAction(this);
    }

    @Override
    public void init() {
        mActivity = this;
        mContext = this;
        ConstantsUtils.mMainActivity = MainActivity.class;
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // Splash or login are no longer needed under the main screen.
        ActivityStack.getInstance().exitIsNotHaveMain();
        loginDto = new Gson().fromJson(MySharedPreferencesUtil.getLoginInfo(this), LoginDto.class);
    }

    public boolean isDoctor() {
        return loginDto != null && loginDto.getData() != null && loginDto.getData().getUserInfoDTO() != null
                && "doctor".equals(loginDto.getData().getUserInfoDTO().getType());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        tabs = new TextView[]{binding.tabHome, binding.tabGuidance, binding.tabMdt, binding.tabWork, binding.tabMe};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> binding.viewPager.setCurrentItem(index, false));
        }
        binding.viewPager.setOffscreenPageLimit(tabs.length);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        loginIM();
        // The tabs are set up once the H5 addresses are known, so the home page opens the current one.
        baseAction.fetchStoreInfo();
    }

    public final void setupTabs() {
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(new TabAdapter(getSupportFragmentManager()));
            selectTab(TAB_HOME);
        }
    }

    public final void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            tabs[i].setTextColor(ContextCompat.getColor(this, i == position ? R.color.color_00a6a5 : R.color.color_333333));
        }
    }

    private void loginIM() {
        if (loginDto == null || loginDto.getData() == null || loginDto.getData().getUserInfoDTO() == null) {
            return;
        }
        LoginDto.DataBean.UserInfoDTOBean user = loginDto.getData().getUserInfoDTO();
        if (!HyphenateHelper.getInstance().isLoggedIn() && !TextUtils.isEmpty(user.getImUserName())) {
            HyphenateHelper.getInstance().loginIM(user.getImUserName(), user.getImUserPassword());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        loadUnread();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * 未读数: the doctor's unread work items, and the unread messages of the MDT and guidance orders'
     * group chats.
     */
    public final void loadUnread() {
        if (isDoctor()) {
            baseAction.fetchReadCount();
            baseAction.fetchDoctorOrders();
        }
        baseAction.fetchTreatmentOrders(1);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MAIN_GETMDT_STORE", Object.class).observe(this, value -> {
            if (value instanceof MdtStoreDto && ((MdtStoreDto) value).getData() != null) {
                saveStore(((MdtStoreDto) value).getData());
            }
            setupTabs();
        });
        registerObserver("EVENT_KEY_MAIN_DOCTOR_READCOUNT", Object.class).observe(this, value -> {
            if (value instanceof ReadCountDto) {
                showBadge(binding.badgeWork, ((ReadCountDto) value).getData());
            }
        });
        registerObserver("EVENT_KEY_MAIN_GET_DOCTOR_ORDERS", Object.class).observe(this, value -> {
            if (value instanceof MdtCaseDto && ((MdtCaseDto) value).getData() != null) {
                int unread = 0;
                for (MdtCaseDto.DataBean order : ((MdtCaseDto) value).getData()) {
                    unread += unreadOf(String.valueOf(order.getImGroupId()));
                }
                showBadge(binding.badgeMdt, unread);
            }
        });
        registerObserver("EVENT_KEY_MAIN_GET_TREAMENT_ORDER_LIST", Object.class).observe(this, value -> {
            if (value instanceof GuiRecordDto && ((GuiRecordDto) value).getData() != null
                    && ((GuiRecordDto) value).getData().getResults() != null) {
                int unread = 0;
                for (GuiRecordDto.DataBean.ResultsBean order : ((GuiRecordDto) value).getData().getResults()) {
                    unread += unreadOf(order.getImGroupId());
                }
                showBadge(binding.badgeGuidance, unread);
            }
        });
        registerObserver(ConstantsUtils.POSTER_TAG, Integer.class).observe(this, index -> {
            if (index != null && index >= 0 && index < tabs.length && binding.viewPager.getAdapter() != null) {
                binding.viewPager.setCurrentItem(index, false);
            }
        });
        registerObserver("EVENT_KEY_EXIT", Boolean.class).observe(this, value -> {
            if (value != null) {
                exitApp();
            }
        });
    }

    private static int unreadOf(String imGroupId) {
        if (TextUtils.isEmpty(imGroupId)) {
            return 0;
        }
        return EMClient.getInstance().chatManager()
                .getConversation(imGroupId, EMConversation.EMConversationType.GroupChat, true).getUnreadMsgCount();
    }

    private static void showBadge(TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * The seven H5 addresses of the system settings, stored where the screens read them.
     */
    public final void saveStore(List<MdtStoreDto.DataBean> confs) {
        for (MdtStoreDto.DataBean conf : confs) {
            String value = conf.getConfValue() == null ? "" : conf.getConfValue();
            switch (String.valueOf(conf.getConfKey())) {
                case "APP_MDT_INTRO_URL":
                    MySp.setIntroUrl(this, value);
                    break;
                case "APP_MDT_GROUP_INTRO_URL":
                    MySp.setGroupIntroUrl(this, value);
                    break;
                case "APP_MDT_CASE_LIST_URL":
                    MySp.setCaseListUrl(this, value);
                    break;
                case "APP_MDT_VIDEO_URL":
                    MySp.setVideoUrl(this, value);
                    break;
                case "APP_MDT_HELP_URL":
                    MySp.setHelpUrl(this, value);
                    break;
                case "APP_H5_QA_URL":
                    MySp.setQuestionUrl(this, value);
                    break;
                case "APP_H5_HOME_URL":
                    MySp.setHomeUrl(this, value);
                    break;
                default:
                    L.e("MainActivity", "sysConf " + conf.getConfKey());
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() == TAB_HOME) {
            // The home page goes back in its history first; it answers EVENT_KEY_EXIT when it has none.
            sendData("EVENT_KEY_REQ_EXIT", HOME_BACK_KEY);
        } else {
            exitApp();
        }
    }

    /**
     * 再按一次退出程序
     */
    public final void exitApp() {
        long now = System.currentTimeMillis();
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now;
            showNormalToast(getString(R.string.main_exit_hint));
        } else {
            ActivityStack.getInstance().removeAll();
            finish();
        }
    }

    public class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case TAB_GUIDANCE:
                    return new GuidanceMainFragment();
                case TAB_MDT:
                    return new MDTMainFragment();
                case TAB_WORK:
                    return new WorkMainFragment();
                case TAB_ME:
                    return new MeMainFragment();
                default:
                    return WebMainFragment.newInstance(MySp.getHomeUrl(MainActivity.this), true, HOME_BACK_KEY);
            }
        }

        @Override
        public int getCount() {
            return 5;
        }
    }
}
