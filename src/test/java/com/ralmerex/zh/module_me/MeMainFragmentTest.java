/*
 * Hosts the Me tab in a bare activity and checks what it shows for a doctor and for a person.
 * Between pulls the tests change the server's accounts so each reload can be checked. The
 * binding's short fields are used as they stand, tied to expected texts and visibilities only by
 * the assertions. A doctor's screen is checked once a value from its extra request has arrived.
 * The person test relies on that request never being made.
 */
package com.ralmerex.zh.module_me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.ralmerex.zh.module_me.ui.fragment.MeMainFragment;
import com.ralmerex.zh.module_me.ui.setting.SettingActivity;
import com.ralmerex.zh.module_me.ui.setting.bank.BankActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The Me tab loads the user's profile and, for a doctor, the account; pull-to-refresh reloads
 * them and each row opens its screen.
 */
public class MeMainFragmentTest extends AppTestBase {

    /** Any RxAppCompatActivity hosts the tab, as the main screen does. */
    public static class Host extends RxAppCompatActivity {
        /**
         * MeMainFragment is committed with commitNow into a FrameLayout with a generated id, so
         * the fragment is attached by the time setup returns.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            setContentView(content);
            getSupportFragmentManager().beginTransaction().add(content.getId(), new MeMainFragment()).commitNow();
        }

        /**
         * The host adds exactly one fragment, so index 0 is the tab.
         */
        MeMainFragment tab() {
            return (MeMainFragment) getSupportFragmentManager().getFragments().get(0);
        }
    }

    private MeMainFragment openTab() {
        return Robolectric.buildActivity(Host.class).setup().get().tab();
    }

    @Test
    public void doctorSeesProfileIncomeAndRows() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        MeMainFragment tab = openTab();
        // The other texts are asserted right after this wait, so they must be filled no later than
        // this value.
        idleUntil(() -> "320.0".contentEquals(tab.binding.s.getText()));
        assertEquals("王医生", tab.binding.q.getText().toString());
        assertEquals("已认证", tab.binding.p.getText().toString());
        assertEquals("1280.5", tab.binding.r.getText().toString());
        assertEquals("56.0", tab.binding.t.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.d.getVisibility());
        assertEquals(View.GONE, tab.binding.l.getVisibility());

        // pull-to-refresh shows what the server holds now, and the stored login follows it
        server.accountByMobile(DOCTOR_MOBILE).realname = "王主任";
        // A pull reloads from the server, and the stored login info is rewritten with the new
        // name, which is checked below.
        tab.binding.b.autoRefresh();
        idleUntil(() -> "王主任".contentEquals(tab.binding.q.getText()));
        assertTrue(MySharedPreferencesUtil.getLoginInfo(app).contains("王主任"));

        // Each row starts its own screen, read in order with nextStarted.
        click(tab.binding.h);
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(tab.binding.c);
        assertEquals(BankActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void personSeesNoDoctorRows() {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        MeMainFragment tab = openTab();
        idleUntil(() -> "李患者".contentEquals(tab.binding.q.getText()));
        assertEquals(View.GONE, tab.binding.d.getVisibility());
        assertEquals(View.GONE, tab.binding.e.getVisibility());
        assertEquals(View.GONE, tab.binding.n.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.l.getVisibility());
        // no account request for a person: the income stays as laid out
        assertEquals("0", tab.binding.s.getText().toString());
    }

    @Test
    public void rowsNeedingTheProfileDoNothingWhenItFailedToLoad() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // Every profile request fails with this message. The test then clicks f and checks that no
        // activity is started, with no profile loaded.
        server.handle("mdt-api/user/getMyInfo/v100", r -> {
            throw StubServer.fail("服务器繁忙");
        });
        MeMainFragment tab = openTab();
        idleUntil(() -> "服务器繁忙".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(tab.binding.f);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void doctorWhoGetsANameSeesItAfterReload() {
        // An empty realname leaves q hidden. After the server gains a name and the tab is pulled,
        // q must be made visible again as well as filled.
        server.accountByMobile(DOCTOR_MOBILE).realname = "";
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        MeMainFragment tab = openTab();
        idleUntil(() -> tab.binding.q.getVisibility() == View.GONE);

        server.accountByMobile(DOCTOR_MOBILE).realname = "王医生";
        tab.binding.b.autoRefresh();
        idleUntil(() -> "王医生".contentEquals(tab.binding.q.getText()));
        assertEquals(View.VISIBLE, tab.binding.q.getVisibility());
    }
}
