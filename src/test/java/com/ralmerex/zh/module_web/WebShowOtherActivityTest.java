/*
 * Drives the orders web page, opened through its ARouter route against the stub server with a
 * doctor logged in. Each test opens the page with open(), which waits for the started activity and
 * the page load. It then taps page elements by their text and checks what the page's bridge did:
 * the activity it started, the toast it showed, or whether it finished. The server's orders are
 * edited through ChatApi before opening, which drives the cases where no chat exists.
 */
package com.ralmerex.zh.module_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.MainActivity;
import com.ralmerex.zh.module_chat.ui.ChatMainActivity;
import com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity;
import com.ralmerex.zh.module_web.activity.WebShowOtherActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ChatApi;

/**
 * A web page opened with its URL (token appended), the share board (WeChat is not installed
 * here) and the page's bridge calls: an order's chat or question thread, closing the page.
 */
public class WebShowOtherActivityTest extends WebPageTestBase {

    /**
     * Routes with the extras the page reads, with share always on and a fixed title. It returns
     * only after pageLoaded, so the title checks and taps see the loaded document. isRegist is
     * passed through unchanged.
     */
    private WebShowOtherActivity open(String url, boolean isRegist) {
        ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity")
                .withString("webUrl", url)
                .withBoolean("isHasShare", true)
                .withString("title", "我的订单")
                .withBoolean("isRegist", isRegist)
                .navigation();
        // startNext waits for the start from the application context and asserts that the started
        // class is WebShowOtherActivity.
        WebShowOtherActivity page = startNext(WebShowOtherActivity.class);
        pageLoaded(page.webView);
        return page;
    }

    @Test
    public void pageSharesAndOpensTheOrdersChats() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        String orders = server.url("h5/orders");
        WebShowOtherActivity page = open(orders, false);
        // The page loads the given URL with the login token appended, and its user agent ends with
        // the app's marker " ralmerex_APP".
        assertEquals(withToken(orders), page.webView.getUrl());
        assertTrue(page.webView.getSettings().getUserAgentString().endsWith(" ralmerex_APP"));
        assertEquals("我的订单", page.binding.titleText.getText().toString());

        // The share image opens an AlertDialog board whose first item is WeChat ("微信"). Picking it
        // and settling lets the failed share answer arrive as a toast.
        click(page.binding.rightImage);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("微信", shadowOf(board).getItems()[0].toString());
        shadowOf(board).clickOnItem(0);
        settle();
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());

        // The guidance order DZ202400501 opens ChatMainActivity with that order's group
        // "group_501" and chat kind 1.
        tap(page.webView, "DZ202400501 李患者");
        Intent chat = nextStarted();
        assertEquals(ChatMainActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("group_501", chatIntent(chat).getImGroupId());
        assertEquals(1, chatIntent(chat).chatIdent);

        // An ASK order opens the question thread instead, which is keyed by its order code.
        tap(page.webView, "ASK202400601 李患者");
        Intent question = nextStarted();
        assertEquals(QuestionDetailsActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("ASK202400601", chatIntent(question).getOrderCode());

        // The page's "关闭" (close) bridge call finishes the activity itself.
        tap(page.webView, "关闭");
        assertTrue(page.isFinishing());
    }

    @Test
    public void ordersWithoutAChatOpenNothing() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // Both edits are made before the page opens. An empty imGroupId on TW202400502 leads to a
        // toast, and orderStatus -1 on DZ202400501 leads to no start at all.
        ChatApi.of(server).orderByCode("TW202400502").imGroupId = "";
        ChatApi.of(server).orderByCode("DZ202400501").orderStatus = -1;
        WebShowOtherActivity page = open(server.url("h5/orders"), false);

        tap(page.webView, "TW202400502 李患者");
        assertEquals("会话尚未创建，请稍后再试", ShadowToast.getTextOfLatestToast());
        tap(page.webView, "DZ202400501 李患者");
        // peek returns null when nothing was started, whereas nextStarted would wait and then time
        // out.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aUrlWithAQueryStillCarriesTheToken() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // The URL already has a query, ?x=1, so the token has to join an existing query string.
        WebShowOtherActivity page = open(server.url("h5/orders") + "?x=1", false);
        // the page knows the token: it is the orders page, not the expired-login page
        assertEquals("我的订单", page.binding.titleText.getText().toString());
    }

    @Test
    public void afterRegistrationTheWorkButtonOpensTheMainScreen() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // With isRegist true, the "去工作台" button opens MainActivity with isLead set.
        WebShowOtherActivity page = open(server.url("h5/orders"), true);

        tap(page.webView, "去工作台");
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isLead", false));
    }
}
