/*
 * Feeds WXPayEntryActivity the intent WeChat sends, built by payResult from a PayResp, with the
 * pay context set beforehand in the UserPayUtil singleton. A patient creates an ask order at the
 * stub server. While the server reports it unpaid, the page holds a countdown (disposable) and
 * stays open. Once QuestionApi marks the order paid, the page opens its question thread and
 * finishes. The second test closes the page in three ways: an unpaid order of type 4, a cancelled
 * pay, and the "支付完成" button while polling.
 */
package com.ralmerex.zh.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.entity.UserPayUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.ChatApi;
import stubserver.QuestionApi;

/**
 * WeChat hands the pay result to WXPayEntryActivity; the page asks the server for the order's
 * pay status and waits while it is unpaid.
 */
public class WXPayEntryActivityTest extends AppTestBase {

    /** The intent WeChat starts the pay result page with (the SDK checks its token and checksum). */
    private Intent payResult(int errCode) {
        // toBundle writes errCode into the extras. Code 0 is success, and ERR_USER_CANCEL is used
        // for the cancel case.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = 570490883;
        String pkg = "com.tencent.mm";
        Intent intent = new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, pkg));
        return intent;
    }

    /** An ask order created at the server as the question screen creates it; returns its code. */
    private String newAskOrder() throws IOException {
        // Posts the form as the question screen does, with the stored user token and doctor 101.
        // It reads data.orderCode from the JSON answer.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url("mdt-api/askorder/newAddAskOrder/v100")).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("userToken=" + MySharedPreferencesUtil.getUserToken(app) + "&doctorId=101&diseaseInfo="
                + URLEncoder.encode("咳嗽两周", "UTF-8") + "&askPlace+=1").getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("orderCode").getAsString();
    }

    @Test
    public void anAskOrderIsPolledWhileUnpaidAndOpensItsQuestionOncePaid() throws IOException {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        String code = newAskOrder();
        // clearAll returns the instance, so the order code chains onto it. Type 3 and doctor 101
        // come back in the opened chat as chatIdent 3 and doctorId 101.
        UserPayUtil.clearAll().setOrderCode(code);
        UserPayUtil.getInstance().setOrderType(3);
        UserPayUtil.getInstance().setDoctorId(101);

        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0)).setup().get();
        // an unpaid answer starts the countdown to the next query
        idleUntil(() -> page.disposable != null);
        // While unpaid, nothing has started and the page keeps waiting.
        assertFalse(page.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // After setPaid, the next query sees the order paid; nextStarted waits up to 15 s for the
        // start.
        QuestionApi.of(server).setPaid(code);
        Intent question = nextStarted();
        assertEquals("com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity", question.getComponent().getClassName());
        ChatIntentDataDto chat = (ChatIntentDataDto) question.getSerializableExtra("chatIntent");
        QuestionApi.Order order = QuestionApi.of(server).orderByCode(code);
        assertEquals(3, chat.getChatIdent());
        assertEquals(code, chat.getOrderCode());
        // The group id is "ask_" plus the order id, and the same id is stored on the chat side's
        // order, so both views of the order share one group.
        assertEquals(order.id, chat.getOrderId());
        assertEquals("ask_" + order.id, chat.getImGroupId());
        assertEquals(101, chat.getDoctorId());
        assertTrue(page.isFinishing());
        // A completed pay resets the order type to 0.
        assertEquals(0, UserPayUtil.getInstance().getOrderType());
        assertEquals(chat.getImGroupId(), ChatApi.of(server).orderByCode(code).imGroupId);
    }

    @Test
    public void anUnpaidMdtOrderACancelledPayAndPayDoneCloseThePage() throws IOException {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        // Order 801 with type 4 is not paid at the server, and the page closes without waiting.
        UserPayUtil.clearAll().setDataThree(801, 4);
        WXPayEntryActivity mdt = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0)).setup().get();
        idleUntil(mdt::isFinishing);

        UserPayUtil.clearAll().setOrderType(3);
        // A cancelled pay finishes the page at once, so no idling is needed before the check.
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get();
        assertTrue(cancelled.isFinishing());

        // 支付完成 while the order is still polled: back to Main's first tab
        UserPayUtil.clearAll().setOrderCode(newAskOrder());
        UserPayUtil.getInstance().setOrderType(3);
        WXPayEntryActivity waiting = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0)).setup().get();
        idleUntil(() -> waiting.disposable != null);
        click(waiting.binding.btnResult);
        assertTrue(waiting.isFinishing());
        // LiveBus keeps the last event of each key, so getValue reads the 0 that the button posted
        // on POSTER_TAG.
        assertEquals(0, LiveBus.getDefault().subscribe(ConstantsUtils.POSTER_TAG, null, Object.class).getValue());
    }
}
