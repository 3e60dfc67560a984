/*
 * Drives the question-thread screen in Robolectric. Each test stores a login, routes to the screen
 * through ARouter with a ChatIntentDataDto, takes the started activity with startNext, and works
 * its view binding. Each test then checks the rows the screen shows and the order record kept by
 * the stub server, which it looks up by code. The doctor-side tests pass isDoctor and check that
 * one sent answer becomes the order's single answer and moves orderStatus from 1 to 2. The
 * patient-side test sets status 2 directly and follows the re-ask button to the pay screen.
 */
package com.ralmerex.zh.module_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_chat.databinding.IqActivityQuestionDetailsBinding;
import com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.entity.ChatIntentDataDto;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import stubserver.ChatApi;

/**
 * The question thread; the doctor answers the patient's question.
 */
public class QuestionDetailsActivityTest extends AppTestBase {

    /**
     * Text of the order's question; openQuestion waits until it is drawn, so a test acts only
     * after the thread's messages have loaded.
     */
    private static final String QUESTION = "最近咳嗽两周，夜间加重，需要做什么检查？";

    /** The seed's question, as the work list opens it for the doctor. */
    private QuestionDetailsActivity openQuestion() {
        // The order code given here is the same one every later orderByCode lookup uses, so the
        // two must change together.
        ChatIntentDataDto intent = new ChatIntentDataDto("ASK202400601", "ask_601", 3, "", "李患者", "",
                601L, 1L, 0L, "王医生", "");
        // The route path and the class given to startNext must name the same screen, or startNext
        // finds no matching start.
        ARouter.getInstance().build("/module_chat/ui/activity/QuestionDetailsActivity")
                .withSerializable("chatIntent", intent).withBoolean("isDoctor", true).navigation();
        QuestionDetailsActivity page = startNext(QuestionDetailsActivity.class);
        // Waiting on the question text rather than on a fixed delay makes later taps land on a
        // loaded thread.
        idleUntil(() -> withText(page.binding.getRoot(), QUESTION) != null);
        return page;
    }

    @Test
    public void doctorAnswerShowsAndReachesTheServer() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        QuestionDetailsActivity page = openQuestion();
        IqActivityQuestionDetailsBinding b = page.binding;
        // Before any answer, the thread already shows its first-question label.
        requireText(b.recyclerView, "第1问");

        b.messageEt.setText("建议先做胸部CT和血常规");
        click(b.btnSend);

        // The answer row appearing and the input being cleared together show the send completed on
        // the screen side.
        idleUntil(() -> withText(b.recyclerView, "建议先做胸部CT和血常规") != null);
        assertEquals("", b.messageEt.getText().toString());
        ChatApi.Order order = ChatApi.of(server).orderByCode("ASK202400601");
        assertEquals(1, order.answers.size());
        // Status 2 is the answered state; the patient test sets the same value by hand to get an
        // answered thread without sending.
        assertEquals(2, order.orderStatus);
        requireText(b.recyclerView, "本次问诊已结束");
    }

    @Test
    public void answerSentBeforeTheThreadLoadedReachesTheOpenedOrder() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // the thread's messages arrive only after the doctor has sent
        CountDownLatch sent = holdAnswers("mdt-api/chatCenter/getChatMsgList/v100");
        ChatIntentDataDto intent = new ChatIntentDataDto("ASK202400601", "ask_601", 3, "", "李患者", "",
                601L, 1L, 0L, "王医生", "");
        ARouter.getInstance().build("/module_chat/ui/activity/QuestionDetailsActivity")
                .withSerializable("chatIntent", intent).withBoolean("isDoctor", true).navigation();
        // Unlike openQuestion there is no wait for the question text here, because that load is
        // being held back.
        IqActivityQuestionDetailsBinding b = startNext(QuestionDetailsActivity.class).binding;

        b.messageEt.setText("建议先做胸部CT和血常规");
        click(b.btnSend);
        sent.countDown();
        // The wait ends on either outcome, a cleared input or a toast, so a failed send ends the
        // loop and the asserts below report it.
        idleUntil(() -> b.messageEt.length() == 0 || ShadowToast.getTextOfLatestToast() != null);
        ChatApi.Order order = ChatApi.of(server).orderByCode("ASK202400601");
        assertEquals(1, order.answers.size());
        // The stored answer's content must be exactly the typed text, showing the early send still
        // reached the order.
        assertEquals("建议先做胸部CT和血常规", order.answers.get(0).get("answerContent"));
    }

    @Test
    public void emptyAnswerIsNotSent() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        QuestionDetailsActivity page = openQuestion();

        page.binding.messageEt.setText("");
        click(page.binding.btnSend);

        // a sent answer would reach the server within this time
        long until = System.currentTimeMillis() + 500;
        // The main looper keeps being idled for about half a second, giving any request from the
        // click time to arrive.
        idleUntil(() -> System.currentTimeMillis() > until);
        assertTrue(ChatApi.of(server).orderByCode("ASK202400601").answers.isEmpty());
        // Status stays 1 because nothing was sent.
        assertEquals(1, ChatApi.of(server).orderByCode("ASK202400601").orderStatus);
    }

    @Test
    public void patientMayAskAgainOnceAnswered() {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        // The stub order is set to the answered state before the screen opens, so the screen loads
        // it as already answered.
        ChatApi.of(server).orderByCode("ASK202400601").orderStatus = 2;
        // No isDoctor extra is routed, so the screen opens on the patient side.
        ChatIntentDataDto intent = new ChatIntentDataDto("ASK202400601", "ask_601", 3, "doctor_1", "李患者", "",
                601L, 101L, 0L, "王医生", "");
        ARouter.getInstance().build("/module_chat/ui/activity/QuestionDetailsActivity")
                .withSerializable("chatIntent", intent).navigation();
        QuestionDetailsActivity page = startNext(QuestionDetailsActivity.class);
        IqActivityQuestionDetailsBinding b = page.binding;

        // The price only appears once the order details have loaded, so the wait keys on the
        // currency sign.
        idleUntil(() -> b.toquestionTv.getText().toString().contains("￥"));
        assertEquals("复问￥30", b.toquestionTv.getText().toString());
        assertTrue(b.toquestionTv.isEnabled());
        requireText(b.patientLayout, "王医生");
        requireText(b.recyclerView, "本次问诊已结束");

        click(b.toquestionTv);
        // The pay intent must carry the price as the string "30", the parent order id 601 matching
        // the dto, and isNewOrder false; the default of true makes a missing extra fail.
        Intent pay = nextStarted();
        assertEquals("com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity", pay.getComponent().getClassName());
        assertEquals("30", pay.getStringExtra("showPrice"));
        assertEquals(601L, pay.getLongExtra("orderParentId", 0));
        assertFalse(pay.getBooleanExtra("isNewOrder", true));
    }
}
