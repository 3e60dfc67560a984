/*
 * Drives the launcher flow against the stub server to check the main screen. A doctor logs in
 * either through the login form or through a stored login that skips it. The tests then inspect
 * MainActivity's tabs, its saved H5 home address, the IM login, the tab chosen by a LiveBus poster
 * event and the double back press on the home page.
 */
package com.ralmerex.zh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.ralmerex.zh.module_login.activity.LoginActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.MySp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen after login: its tabs, the H5 addresses, the IM login, the tab switch by
 * "poster" and back through the home page before leaving.
 */
public class MainActivityTest extends AppTestBase {

    /**
     * With a stored login the splash goes straight to MainActivity; waiting for the pager's
     * adapter means the tabs exist before a test touches them.
     */
    private MainActivity openMain() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = startNext(MainActivity.class);
        idleUntil(() -> main.binding.viewPager.getAdapter() != null);
        return main;
    }

    @Test
    public void doctorLogsInToTheTabs() {
        // Nothing is stored here, so the splash is expected to open the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = startNext(LoginActivity.class);
        ((EditText) login.findViewById(com.ralmerex.zh.module_login.R.id.et_user_phone_num)).setText(DOCTOR_MOBILE);
        ((EditText) login.findViewById(com.ralmerex.zh.module_login.R.id.et_user_pwd)).setText(DOCTOR_PASSWORD);
        click(login.findViewById(com.ralmerex.zh.module_login.R.id.bt_password_login));
        // The main screen is looked for only once the login screen has finished.
        idleUntil(login::isFinishing);
        MainActivity main = startNext(MainActivity.class);
        idleUntil(() -> main.binding.viewPager.getAdapter() != null);

        assertEquals(MainActivity.class, ConstantsUtils.mMainActivity);
        // The saved home address must be the stub server's h5/home URL.
        assertEquals(server.url("h5/home"), MySp.getHomeUrl(main));
        // The IM login may complete after the main screen opens, so the test waits for it before
        // checking the current user.
        idleUntil(() -> EMClient.getInstance().isLoggedInBefore());
        assertEquals("doctor_1", EMClient.getInstance().getCurrentUser());
        // Five pages are expected in the pager.
        assertEquals(5, main.binding.viewPager.getAdapter().getCount());

        click(main.binding.tabMe);
        // The profile tab must show the logged-in doctor's name once its data has loaded.
        idleUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("王医生"));
    }

    @Test
    public void posterSelectsTheTab() {
        MainActivity main = openMain();
        // Posting a tab index on the poster tag must move the pager to that page and mark its tab
        // button selected.
        LiveBus.getDefault().postEvent(ConstantsUtils.POSTER_TAG, null, MainActivity.TAB_GUIDANCE);
        idleUntil(() -> main.binding.viewPager.getCurrentItem() == MainActivity.TAB_GUIDANCE);
        assertTrue(main.binding.tabGuidance.isSelected());
    }

    @Test
    public void backOnTheHomePageAsksOnceThenLeaves() {
        MainActivity main = openMain();
        // The first back press only shows the press-again-to-exit toast; the second one finishes
        // the activity.
        main.onBackPressed();
        idleUntil(() -> "再按一次退出程序".equals(ShadowToast.getTextOfLatestToast()));
        main.onBackPressed();
        idleUntil(main::isFinishing);
    }
}
