/*
 * Exercises the doctor home page, reached by ARouter with doctor id 101 and, in one test, by the
 * module's splash screen with no id. For a person, each of the four listed products is chosen and
 * paid in turn. The first opens the question pay screen as a new order; the second and third open
 * the guidance module's ask screen with title, service time, price and an isGui flag; the fourth
 * only toasts. For a doctor the pay bar is hidden, and the order button opens the web order list,
 * or a dialog once the stored doctor status is 0. Without a doctor the server's error is shown and
 * pay does nothing.
 */
package com.ralmerex.zh.module_image_inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.ralmerex.zh.module_image_inquiry.splash.ImageIQSplashActivity;
import com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity;
import com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor's home page (opened from the web tab with the doctor's id) and its products.
 */
public class ImageIQMainActivityTest extends AppTestBase {
    /**
     * Named by string because the ask screen belongs to another module, which this module does not
     * import.
     */
    static final String ASK_ACTIVITY = "com.ralmerex.zh.module_guidance.ui.analysis.AskActivity";

    private ImageIQMainActivity openDoctor101() {
        ARouter.getInstance().build("/module_image_inquiry/ui/activity/ImageIQMainActivity").withLong("oid", 101L).navigation();
        ImageIQMainActivity home = startNext(ImageIQMainActivity.class);
        // All four products must be in the adapter before the tests index into them by position.
        idleUntil(() -> home.adapter.getData().size() == 4);
        return home;
    }

    /** Chooses the product in the list and presses pay. */
    private void pay(ImageIQMainActivity home, int product) {
        RecyclerView list = home.binding.recyclerView;
        // A row can be in the adapter before it is laid out, so the test waits for its view
        // holder; clicking the item selects it before pay uses the selection.
        idleUntil(() -> list.findViewHolderForAdapterPosition(product) != null);
        click(list.findViewHolderForAdapterPosition(product).itemView);
        click(home.binding.payTv);
    }

    @Test
    public void personSeesTheDoctorAndEachProductOpensItsScreen() {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        ImageIQMainActivity home = openDoctor101();
        assertEquals("王医生", home.binding.tvFirstDoctorName.getText().toString());
        assertEquals("主任医师", home.binding.tvFirstDoctorMajor.getText().toString());
        assertEquals("第一人民医院", home.binding.tvFirstDoctorAddress.getText().toString());
        // The first product starts selected, so pressing pay works without a prior choice.
        assertTrue(home.adapter.getData().get(0).isCheck());
        assertEquals(View.VISIBLE, home.binding.payLl.getVisibility());
        requireText(home.binding.recyclerView, "医生将在24小时内回复您的问题");

        pay(home, 0);
        Intent ask = nextStarted();
        assertEquals(IQQuestionPayActivity.class.getName(), ask.getComponent().getClassName());
        assertTrue(ask.getBooleanExtra("isNewOrder", false));
        // The doctor's data, with the chosen product's price of 20, goes to the pay screen as a
        // serialized iqPayDto.
        assertEquals("20", ((IQPayDto.DataBean) ask.getSerializableExtra("iqPayDto")).getPrice());

        pay(home, 1);
        Intent tw = nextStarted();
        // Choosing product 1 cleared the check on product 0.
        assertFalse(home.adapter.getData().get(0).isCheck());
        assertEquals(ASK_ACTIVITY, tw.getComponent().getClassName());
        assertEquals(101L, tw.getLongExtra("oid", 0));
        assertEquals("图文问诊", tw.getStringExtra("title"));
        assertEquals("48", tw.getStringExtra("serviceTime"));
        assertEquals("50", tw.getStringExtra("guiPrice"));
        // isGui is false for this consultation and true for the next one; each default is the
        // opposite of the expected value, so a missing extra fails the assertion.
        assertFalse(tw.getBooleanExtra("isGui", true));

        pay(home, 2);
        Intent dz = nextStarted();
        assertEquals(ASK_ACTIVITY, dz.getComponent().getClassName());
        assertEquals("导诊咨询", dz.getStringExtra("title"));
        assertEquals("99", dz.getStringExtra("guiPrice"));
        assertTrue(dz.getBooleanExtra("isGui", false));

        pay(home, 3);
        // The fourth product has no screen: it toasts, and getNextStartedActivity confirms that
        // nothing was started.
        assertEquals("功能待建设", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void doctorsHaveNoPayBarAndOnlyAuditedOnesOpenTheirOrders() {
        // storeLogin returns the stored LoginDto, so the test can change the doctor status below
        // and store it back.
        LoginDto login = storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ImageIQMainActivity home = openDoctor101();
        assertEquals(View.GONE, home.binding.payLl.getVisibility());
        click(home.binding.doOrderTv);
        Intent orders = nextStarted();
        assertEquals("com.ralmerex.zh.module_web.activity.WebShowWithHomeActivity", orders.getComponent().getClassName());
        // The order list is a web page whose URL carries the login token as a query parameter.
        assertTrue(orders.getStringExtra("webUrl").startsWith("https://m.clinic.example/index.html#/app/order/orderList?token="));

        // Setting the status to 0 and saving the login JSON makes the next home page read a doctor
        // not yet audited; the same button then shows a dialog instead of starting a screen.
        login.getData().getDoctorAllInfoDTO().setDoctorStatus(0);
        MySharedPreferencesUtil.saveLoginInfo(app, JSON.toJSONString(login));
        ImageIQMainActivity pending = openDoctor101();
        click(pending.binding.doOrderTv);
        assertNotNull(shownDialog(pending));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theModuleLauncherOpensAHomePageWithoutDoctorAndShowsTheServerError() {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        // The splash screen is set up directly and must start the home page and finish itself;
        // with no doctor id, the server answers with its doctor-missing error.
        ImageIQSplashActivity splash = Robolectric.buildActivity(ImageIQSplashActivity.class).setup().get();
        ImageIQMainActivity home = startNext(ImageIQMainActivity.class);
        assertTrue(splash.isFinishing());
        idleUntil(() -> "医生不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(home.adapter.getData().isEmpty());
        requireText(home.getWindow().getDecorView(), "医生不存在");

        // no product to pay for: the pay button does nothing
        click(home.binding.payTv);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The home page stays open after the ignored click.
        assertFalse(home.isFinishing());
    }
}
