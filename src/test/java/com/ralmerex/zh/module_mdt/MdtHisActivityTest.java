/*
 * Checks the MDT order list against the server's order list, which MdtApi.of(server).orders lets a
 * test shrink between pulls. open waits for the two seeded orders and lays the window out, so that
 * text lookups find the bound rows. layout is repeated after each reload for the same reason. An
 * IM group conversation holding one received message is created before opening, so one row shows
 * an unread count of 1.
 */
package com.ralmerex.zh.module_mdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ralmerex.zh.module_mdt.ui.activity.MdtHisActivity;
import com.ralmerex.zh.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.MdtApi;
import stubserver.StubServer;

/**
 * My MDT orders with their leading doctor, period, status and unread badge; pull-to-refresh
 * reloads them and an empty list shows the no-data state.
 */
public class MdtHisActivityTest extends AppTestBase {

    @Test
    public void ordersShowAndRefresh() {
        // The third argument true creates the conversation if it is missing. One appended received
        // message gives the badge checked below its count of 1.
        EMConversation group = EMClient.getInstance().chatManager()
                .getConversation("700001", EMConversation.EMConversationType.GroupChat, true);
        EMMessage received = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        received.addBody(new EMTextMessageBody("请看一下新的CT"));
        group.appendMessage(received);
        MdtHisActivity orders = open();
        View page = orders.getWindow().getDecorView();
        requireText(page, "张主任");
        requireText(page, "进行中");
        requireText(page, "已完成");
        requireText(page, "2024-03-10 - 2024-03-24");
        assertEquals(View.VISIBLE, requireText(page, "1").getVisibility());

        // Order 0 is the in-progress one, so after this pull the single remaining row must not
        // show that status.
        MdtApi.of(server).orders.remove(0);
        orders.binding.refreshLayout.autoRefresh();
        idleUntil(() -> orders.adapter.getData().size() == 1);
        layout(orders);
        assertNull(withText(page, "进行中"));
        // With no orders at all, the refresh must end in the empty-data text rather than keeping
        // old rows.
        MdtApi.of(server).orders.clear();
        orders.binding.refreshLayout.autoRefresh();
        idleUntil(() -> orders.adapter.getData().isEmpty());
        requireText(page, "暂无数据");
    }

    @Test
    public void aFailedRefreshCanBePulledAgain() {
        MdtHisActivity orders = open();
        String path = "orderPay-api/mdtOrder/getDoctorOrders/v100";
        // The list handler is kept so it can be put back after the failure.
        StubServer.Handler list = server.handler(path);
        // From here on every list request fails with this message, which the screen shows as a
        // toast.
        server.handle(path, r -> {
            throw StubServer.fail("服务繁忙，请稍后再试");
        });
        orders.binding.refreshLayout.autoRefresh();
        idleUntil(() -> "服务繁忙，请稍后再试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // the server answers again: the next pull reloads the list
        server.handle(path, list);
        MdtApi.of(server).orders.remove(0);
        // A true result means a new pull was started, so the failed refresh did not leave the
        // layout stuck refreshing.
        assertTrue(orders.binding.refreshLayout.autoRefresh());
        idleUntil(() -> orders.adapter.getData().size() == 1);
    }

    private MdtHisActivity open() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        MdtHisActivity orders = Robolectric.buildActivity(MdtHisActivity.class).setup().get();
        // The server starts with two orders, so reaching two rows means the first load has been
        // bound.
        idleUntil(() -> orders.adapter.getData().size() == 2);
        layout(orders);
        return orders;
    }

    /**
     * The decor view is measured and laid out at a fixed 1080x1920 so the list binds its visible
     * rows, which the text lookups need.
     */
    private static void layout(MdtHisActivity orders) {
        View root = orders.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
