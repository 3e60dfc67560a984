/*
 * Opens a page through the WebShowOnlyActivity route with isHasHome, which starts
 * WebShowWithHomeActivity. The test then navigates to a second page, so the title follows that
 * page and the fab appears. Clicking the fab reloads the first URL with no back history, so the
 * back image closes the activity.
 */
package com.ralmerex.zh.module_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_web.activity.WebShowWithHomeActivity;

import org.junit.Test;

/**
 * The route /module_web/ui/activity/WebShowOnlyActivity opens WebShowWithHomeActivity; away
 * from the first page its "home" button shows, and takes the page back there with a fresh history.
 */
public class WebShowWithHomeActivityTest extends WebPageTestBase {

    @Test
    public void homeButtonReturnsToTheFirstPage() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        String orders = server.url("h5/orders");
        ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity")
                .withString("webUrl", orders)
                .withBoolean("isHasHome", true)
                .navigation();
        WebShowWithHomeActivity page = startNext(WebShowWithHomeActivity.class);
        // The URL is checked before pageLoaded: the token is already appended when loading starts.
        assertEquals(withToken(orders), page.webView.getUrl());
        pageLoaded(page.webView);
        assertEquals("我的订单", page.binding.titleText.getText().toString());
        assertFalse(shown(page.binding.fab));

        // Navigating adds a history entry, so canGoBack turns true and the fab shows.
        navigate(page.webView, withToken(server.url("h5/home")));
        assertEquals("首页", page.binding.titleText.getText().toString());
        assertTrue(shown(page.binding.fab));
        assertTrue(page.webView.canGoBack());

        // The fab reloads the first URL and clears the history, which hides the fab again.
        click(page.binding.fab);
        assertEquals(withToken(orders), page.webView.getUrl());
        pageLoaded(page.webView);
        assertFalse(shown(page.binding.fab));
        assertFalse(page.webView.canGoBack());

        // no history left: back closes the page
        click(page.binding.backImage);
        assertTrue(page.isFinishing());
    }
}
