/*
 * Covers the guidance tab's chat with the desk waiter. openDesk logs in, opens the main activity
 * and takes its fragment. It waits until the chat is ready and the prompt list is drawn. The tests
 * then use the fragment's conversation and messageListener directly: one sends a prompt and typed
 * text, one checks the buttons' intents, one injects a received message, and one checks the order
 * button when the schedule call fails.
 */
package com.ralmerex.zh.module_guidance;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ralmerex.zh.module_guidance.splash.GuidanceMainActivity;
import com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment;
import com.syrator.res.MySp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** The guidance tab, its chat with the desk's waiter and its prompts. */
public class GuidanceDeskTest extends GuidanceTestBase {

    private GuidanceMainFragment openDesk() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        ARouter.getInstance().build("/module_guidance/ui/GuidanceMainActivity").navigation();
        GuidanceMainFragment desk = startNext(GuidanceMainActivity.class).fragment;
        // Both chatReady and a drawn prompt are needed before tapping, since prompts and sending
        // depend on the chat being set up.
        idleUntil(() -> desk.chatReady && withText(desk.binding.recyclerView, "什么是导诊分析？") != null);
        return desk;
    }

    @Test
    public void aTextPromptIsAnsweredAndTypedTextIsSent() {
        GuidanceMainFragment desk = openDesk();
        // Loading the desk stores the waiter's IM id, which is also the address sent messages go
        // to.
        assertEquals("waiter_1", MySp.getDoctorWaiterIM(app));
        requireText(desk.binding.recyclerView, "您好，您现在在导诊台，请您根据需要点击下方提示按钮开始咨询问题，如需帮助请联系我们的客服。");

        // the prompt's row is the clickable item of the prompt list
        click((View) requireText(desk.binding.recyclerView, "需要准备哪些资料？").getParent());
        idleUntil(() -> withText(desk.binding.recyclerView,
                "请准备病历摘要、病理资料、影像学检查资料、近期化验报告、临床诊断记录和基因检测报告。") != null);

        // The input field sits inside the input menu's primary menu and is reached through it.
        EditText input = desk.binding.firstInputMenu.getPrimaryMenu().getEditText();
        input.setText("请问今天哪位医生坐诊？");
        click(requireText(desk.binding.firstInputMenu, "发送"));
        idleUntil(() -> withText(desk.binding.recyclerView, "请问今天哪位医生坐诊？") != null);
        List<EMMessage> sent = desk.conversation.getAllMessages();
        // The typed text must be the conversation's last message, addressed to the waiter's id.
        EMMessage last = sent.get(sent.size() - 1);
        assertEquals("waiter_1", last.getTo());
        assertEquals("请问今天哪位医生坐诊？", ((EMTextMessageBody) last.getBody()).getMessage());
    }

    @Test
    public void buttonsOpenTheOrderFormAndTheRecords() {
        GuidanceMainFragment desk = openDesk();
        click(desk.binding.contentLayout);
        Intent ask = nextStarted();
        assertEquals("com.ralmerex.zh.module_guidance.ui.analysis.AskActivity", ask.getComponent().getClassName());
        // The order button routes to the form with oid 101, isGui true, orderPlace 0 and price
        // "99", the values openForm in AskTest reproduces.
        assertEquals(101L, ask.getLongExtra("oid", 0));
        assertTrue(ask.getBooleanExtra("isGui", false));
        assertEquals(0, ask.getIntExtra("orderPlace", -1));
        assertEquals("99", ask.getStringExtra("guiPrice"));
        assertEquals("导诊咨询", ask.getStringExtra("title"));

        click(desk.binding.backImage);
        assertEquals("com.ralmerex.zh.module_guidance.ui.record.AnalysisRecordActivity",
                nextStarted().getComponent().getClassName());
    }

    @Test
    public void receivedSurgeryBillShows() {
        GuidanceMainFragment desk = openDesk();
        // The bill is built as a received text message with the surgery_bill type attribute.
        EMMessage bill = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        bill.addBody(new EMTextMessageBody("手术费用清单已生成"));
        bill.setFrom("waiter_1");
        bill.setTo(EMClient.getInstance().getCurrentUser());
        bill.setAttribute("type", "surgery_bill");
        // The message is appended to the conversation, and the listener is called by hand because
        // nothing else delivers a message in this test.
        desk.conversation.appendMessage(bill);
        desk.messageListener.onMessageReceived(Collections.singletonList(bill));
        idleUntil(() -> withText(desk.binding.recyclerView, "手术费用清单已生成") != null);
    }

    @Test
    public void theOrderButtonDoesNothingWithoutAScheduledDoctor() {
        // Failing the schedule request makes the desk show the server's message as a toast and
        // leaves it without a doctor.
        server.handle("mdt-api/configDoctorSchedule/getScheduleDoctor/v100", r -> {
            throw StubServer.fail("今日暂无排班医生");
        });
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        ARouter.getInstance().build("/module_guidance/ui/GuidanceMainActivity").navigation();
        GuidanceMainFragment desk = startNext(GuidanceMainActivity.class).fragment;
        idleUntil(() -> "今日暂无排班医生".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(desk.binding.contentLayout);
        // The main looper is drained so that any start caused by the click would already be
        // recorded before the null check.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
