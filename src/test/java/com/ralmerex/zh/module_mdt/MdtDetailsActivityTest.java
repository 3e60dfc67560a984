/*
 * Checks the expert-group details screen with Robolectric against the test server. open builds the
 * screen with a disease id and name, then waits until exportGroups is loaded. Each test then
 * clicks views and checks texts, toasts and the next started activity.
 * ConstantsUtils.mMainActivity is a static shared with other tests, so mainBefore captures it and
 * restoreMain writes it back after every test. Group data changed through MdtApi.of(server) is
 * changed before open, so that the load already sees it.
 */
package com.ralmerex.zh.module_mdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralmerex.zh.module_guidance.ui.analysis.AnalysisPayActivity;
import com.ralmerex.zh.module_mdt.splash.MDTMainActivity;
import com.ralmerex.zh.module_mdt.ui.activity.MdtDetailsActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.MdtPayReq;
import com.syrator.garylianglib.event.LiveBus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.MdtApi;

/**
 * A disease's expert groups, their doctors and price; paying needs the agreement and free
 * places and opens the pay screen with the order; without a group the user is sent back to Main's
 * consult tab.
 */
public class MdtDetailsActivityTest extends AppTestBase {

    /**
     * Field initialisers run when JUnit constructs the instance, which is before any test body can
     * overwrite the static.
     */
    private final Class<?> mainBefore = ConstantsUtils.mMainActivity;

    @After
    public void restoreMain() {
        // Without this, tests run later would see the MDTMainActivity class set by the no-group
        // test.
        ConstantsUtils.mMainActivity = mainBefore;
    }

    @Test
    public void groupsShowAndPayOpensThePayScreen() {
        MdtDetailsActivity details = open(21, "肺癌");
        assertEquals("胸部肿瘤专家组", details.binding.tvTeam1.getText().toString());
        assertEquals("肺癌靶向治疗专家组", details.binding.tvTeam2.getText().toString());
        assertEquals("1999.00元", details.binding.tvPrice.getText().toString());
        assertEquals(2, details.doctorAdapter.getData().size());
        // Picking the second group switches the price from 1999.00 to 2999.00. The pay request
        // below carries this group's id and price, not the first group's.
        click(details.binding.tvTeam2);
        assertEquals("2999.00元", details.binding.tvPrice.getText().toString());

        // The agreement box is still unchecked, so paying is refused with a toast and no activity
        // is started.
        click(details.binding.btnPay);
        assertEquals("请阅读并同意支付协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());
        details.binding.cbPayAgreement.setChecked(true);
        click(details.binding.btnPay);
        Intent pay = nextStarted();
        assertEquals(AnalysisPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives jumptype 2, the group's consult title and the serialized order.
        // The order's amount is 1, and the accepter name and mobile come from the logged-in
        // doctor.
        assertEquals(2, pay.getIntExtra("jumptype", 0));
        assertEquals("肺癌靶向治疗MDT会诊", pay.getStringExtra("title"));
        MdtPayReq req = (MdtPayReq) pay.getSerializableExtra("mdtPayReq");
        assertEquals(502, req.mdtGroupId);
        assertEquals("2999.00", req.getOrderPrice());
        assertEquals("2999.00", req.totalPrice);
        assertEquals(1, req.amount);
        assertEquals("王医生", req.acceptName);
        assertEquals(DOCTOR_MOBILE, req.mobile);
    }

    @Test
    public void chosenFullGroupCannotBePaid() {
        // Index 1 is the second group, the one clicked below, and a restCount of 0 marks it full.
        // It is set before open so the loaded data already holds it.
        MdtApi.of(server).groups.get(1).restCount = 0;
        MdtDetailsActivity details = open(21, "肺癌");
        details.binding.cbPayAgreement.setChecked(true);
        // The agreement is ticked first, so the refusal can only come from the full group.
        click(details.binding.tvTeam2);
        click(details.binding.btnPay);
        assertEquals("该专家组名额已满", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void withoutGroupGoesBackToMainsConsultTab() {
        // A live main activity is built first so the test can later check that it stays open when
        // details finishes.
        MDTMainActivity main = Robolectric.buildActivity(MDTMainActivity.class).setup().get();
        ConstantsUtils.mMainActivity = MDTMainActivity.class;
        // The server has no group for disease 81, so the no-group layout shows and the price reads
        // "0元".
        MdtDetailsActivity details = open(81, "儿童肿瘤");
        assertEquals(View.VISIBLE, details.binding.llNoGroup.getVisibility());
        assertEquals(View.GONE, details.binding.llGroup.getVisibility());
        assertEquals("0元", details.binding.tvPrice.getText().toString());

        click(details.binding.btnNoGroupNext);
        assertEquals("请阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
        click(details.binding.checkboxAgreementNoGroup);
        click(details.binding.btnNoGroupNext);
        // After the agreement is ticked, the next button posts 1 on POSTER_TAG and finishes
        // details, while main is not finishing.
        assertEquals(1, LiveBus.getDefault().subscribe(ConstantsUtils.POSTER_TAG, null, Object.class).getValue());
        assertTrue(details.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** Opened as the disease choice opens it. */
    private MdtDetailsActivity open(int diseaseOid, String diseaseName) {
        // The login is stored before setup because the groups request starts during setup and open
        // waits for its answer.
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        Intent intent = new Intent(app, MdtDetailsActivity.class)
                .putExtra("diseaseOid", diseaseOid).putExtra("diseaseName", diseaseName);
        MdtDetailsActivity details = Robolectric.buildActivity(MdtDetailsActivity.class, intent).setup().get();
        // exportGroups stays null until the groups answer arrives, so no test reads views that are
        // only half loaded.
        idleUntil(() -> details.exportGroups != null);
        return details;
    }
}
