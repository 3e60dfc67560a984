/*
 * Opens the module's host activity with a stored doctor login and waits until its tab fragment
 * holds three banner views from the server. It checks that each banner became one child of the
 * scroll layout and shows the case's doctor and text. It then clicks the start and list buttons
 * and checks which screen each opens.
 */
package com.ralmerex.zh.module_mdt;

import static org.junit.Assert.assertEquals;

import com.ralmerex.zh.module_mdt.splash.MDTMainActivity;
import com.ralmerex.zh.module_mdt.ui.activity.MdtHisActivity;
import com.ralmerex.zh.module_mdt.ui.activity.MdtSelectActivity;
import com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment;
import com.ralmerex.zh.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The MDT tab (hosted by the module's MDTMainActivity) shows the doctors' case banners from the
 * server and opens the disease choice and my MDT orders.
 */
public class MdtTabTest extends AppTestBase {

    @Test
    public void tabShowsCaseBannersAndOpensItsScreens() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        MDTMainActivity host = Robolectric.buildActivity(MDTMainActivity.class).setup().get();
        MDTMainFragment tab = host.fragment;
        // bannerViews fills after the banners answer arrives, so the test waits for it before
        // counting the children of layoutScroll.
        idleUntil(() -> tab.bannerViews.size() == 3);
        assertEquals(3, tab.binding.layoutScroll.getChildCount());
        requireText(tab.binding.layoutScroll, "张主任");
        requireText(tab.binding.layoutScroll, "胃癌术后复发，会诊后调整为转化治疗");

        // nextStarted takes each started intent in turn: ivStart must open the disease choice and
        // mdtlistTv must open the order list.
        click(tab.binding.ivStart);
        assertEquals(MdtSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(tab.binding.mdtlistTv);
        assertEquals(MdtHisActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
