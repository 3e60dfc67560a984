/*
 * Exercises the order group chat screen against the stub server's ChatApi and UploadApi. Each test
 * stores a login, opens ChatMainActivity through its ARouter route with a ChatIntentDataDto, and
 * waits for the seeded history to show before acting. A sent text must appear in the list and be
 * recorded at the server as the group's next message. Received messages are fed straight to the
 * activity's message listener. A picture is written to disk, chosen through the image picker's
 * grid, uploaded to the stub upload host and recorded as its stored file URL. The upload host
 * property is cleared after each test.
 */
package com.ralmerex.zh.module_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralmerex.zh.module_chat.ui.ChatMainActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.databinding.LibChatListBinding;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.qn.QnUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import stubserver.ChatApi;
import stubserver.UploadApi;

/**
 * The order group chat; history from the server, a typed message sent through the IM and
 * recorded at the server.
 */
public class ChatMainActivityTest extends AppTestBase {

    /** The guidance order of the seed, as the work list opens it. */
    private ChatMainActivity openGuidanceChat() {
        // Order code, group and ids must match the server's seed for order 501, since history and
        // sent messages are looked up under group_501.
        ChatIntentDataDto intent = new ChatIntentDataDto("DZ202400501", "group_501", 1, "", "李患者", "",
                501L, 1L, 301L, "王医生", "");
        // Opened by route with the DTO as a Serializable extra under "chatIntent".
        ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity").withSerializable("chatIntent", intent).navigation();
        return startNext(ChatMainActivity.class);
    }

    @Test
    public void typedMessageShowsAndReachesTheServer() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ChatMainActivity chat = openGuidanceChat();
        LibChatListBinding b = chat.binding;
        // A seeded history line in the list shows the server history has loaded, and the server
        // then holds the two seeded messages.
        idleUntil(() -> withText(b.recyclerView, "医生您好，资料已上传") != null);
        // The patient's name must show in the header.
        requireText(b.userInfoRl.getRootView(), "李患者");

        EditText input = b.firstInputMenu.getPrimaryMenu().getEditText();
        input.setText("请补充近期的CT报告");
        click(requireText(b.firstInputMenu, "发送"));

        idleUntil(() -> withText(b.recyclerView, "请补充近期的CT报告") != null);
        // The two seeded messages plus the one sent make three; the new record is the last, at
        // index 2.
        idleUntil(() -> ChatApi.of(server).messages("group_501").size() == 3);
        ChatApi.Message last = ChatApi.of(server).messages("group_501").get(2);
        assertEquals("请补充近期的CT报告", last.chatMessages);
        assertEquals("txt", last.messagesType);
        // The sender id 1 is the doctor id passed in the DTO.
        assertEquals(1L, last.fromOid);
        // The input box is emptied after a send.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void receivedSurgeryBillShows() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ChatMainActivity chat = openGuidanceChat();
        LibChatListBinding b = chat.binding;
        idleUntil(() -> withText(b.recyclerView, "医生您好，资料已上传") != null);

        // The type attribute marks the message as a surgery bill; it is appended to the
        // conversation and then delivered to the listener.
        EMMessage bill = receivedText("手术费用清单已生成", "group_501");
        bill.setAttribute("type", "surgery_bill");
        chat.conversation.appendMessage(bill);
        chat.messageListener.onMessageReceived(Collections.singletonList(bill));
        idleUntil(() -> withText(b.recyclerView, "手术费用清单已生成") != null);
    }

    @Test
    public void aBatchShowsOnlyTheMessagesOfThisChat() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ChatMainActivity chat = openGuidanceChat();
        LibChatListBinding b = chat.binding;
        idleUntil(() -> withText(b.recyclerView, "医生您好，资料已上传") != null);

        EMMessage here = receivedText("检查报告已上传", "group_501");
        EMMessage elsewhere = receivedText("另一个订单的消息", "group_502");
        // One batch mixes this group's message with another group's; only the one addressed to
        // group_501 may be shown.
        chat.messageListener.onMessageReceived(List.of(here, elsewhere));
        idleUntil(() -> withText(b.recyclerView, "检查报告已上传") != null);
        assertNull(withText(b.recyclerView, "另一个订单的消息"));
    }

    @Test
    public void patientOfAFinishedOrderMayOnlyConsultAgain() {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        // Sets the seeded order 502 to status 2 before the patient opens its chat; the test treats
        // that status as finished.
        ChatApi.of(server).orderByCode("TW202400502").orderStatus = 2;
        ChatIntentDataDto intent = new ChatIntentDataDto("TW202400502", "group_502", 4, "doctor_1", "李患者", "",
                502L, 101L, 301L, "王医生", "");
        ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity").withSerializable("chatIntent", intent).navigation();
        ChatMainActivity chat = startNext(ChatMainActivity.class);
        LibChatListBinding b = chat.binding;

        // Waits for the order state to load; then the input bar must be gone and the button must
        // read the consult-again text.
        idleUntil(() -> b.threeTv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.firstInputMenu.getVisibility());
        assertEquals("再次咨询", b.threeTv.getText().toString());
        click(b.threeTv);
        // Tapping it closes the chat screen at once.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void pickedPictureIsUploadedAndRecorded() throws IOException {
        // Points the upload utility at the stub server's upload host for this test only.
        System.setProperty(QnUtil.UPLOAD_HOST_PROPERTY, UploadApi.of(server).uploadHost());
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ChatMainActivity chat = openGuidanceChat();
        LibChatListBinding b = chat.binding;
        idleUntil(() -> withText(b.recyclerView, "医生您好，资料已上传") != null);
        // Row count before picking, so exactly one new row is expected for the picture.
        int rows = chat.adapter.getItemCount();
        pickPicture(chat);

        idleUntil(() -> ChatApi.of(server).messages("group_501").size() == 3);
        assertEquals(rows + 1, chat.adapter.getItemCount());
        ChatApi.Message last = ChatApi.of(server).messages("group_501").get(2);
        assertEquals("img", last.messagesType);
        // The recorded message is the file's URL; its last path segment is the key, which the
        // upload server must hold and whose URL must equal the record.
        String key = last.chatMessages.substring(last.chatMessages.lastIndexOf('/') + 1);
        assertTrue(UploadApi.of(server).has(key));
        assertEquals(UploadApi.of(server).fileUrl(key), last.chatMessages);
    }

    @Test
    public void aTextSentWhileAPictureUploadsLeavesThePictureRecord() throws Exception {
        System.setProperty(QnUtil.UPLOAD_HOST_PROPERTY, UploadApi.of(server).uploadHost());
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ChatMainActivity chat = openGuidanceChat();
        LibChatListBinding b = chat.binding;
        idleUntil(() -> withText(b.recyclerView, "医生您好，资料已上传") != null);
        // Holds back the upload token reply so the picture stays mid-upload while the text is
        // sent.
        CountDownLatch uploadHeld = holdAnswers("mdt-api/file/getToken/image");
        pickPicture(chat);
        b.firstInputMenu.getPrimaryMenu().getEditText().setText("图片是昨天拍的");
        click(requireText(b.firstInputMenu, "发送"));
        idleUntil(() -> withText(b.recyclerView, "图片是昨天拍的") != null);
        uploadHeld.countDown();

        // Two seeded messages plus the picture and the text make four; which of the two new ones
        // arrives first depends on timing, hence the sorting below.
        idleUntil(() -> ChatApi.of(server).messages("group_501").size() == 4);
        List<String> records = new ArrayList<>();
        for (ChatApi.Message sent : ChatApi.of(server).messages("group_501").subList(2, 4)) {
            // A picture's record is reduced to a fixed label because its file key differs per run;
            // a text record keeps its text.
            boolean stored = sent.chatMessages.startsWith(UploadApi.of(server).fileUrl(""));
            records.add(sent.messagesType + ":" + (stored ? "stored file" : sent.chatMessages));
        }
        records.sort(null);
        // Both records must be there, with the picture still recorded as a stored file after the
        // text sent in between.
        assertEquals(List.of("img:stored file", "txt:图片是昨天拍的"), records);
    }

    /** A text message received in the given group chat. */
    private static EMMessage receivedText(String text, String group) {
        // A received group text addressed to the given group, built the way the IM client builds
        // incoming messages.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setTo(group);
        message.setChatType(EMMessage.ChatType.GroupChat);
        return message;
    }

    /** Picks a picture from the gallery as the input menu's picture button does. */
    private void pickPicture(ChatMainActivity chat) throws IOException {
        // The picture is written to the app's pictures directory for the picker's grid to list;
        // mkdirs covers a directory that does not exist yet.
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, "ct.png").toPath(), png());
        click(requireText(chat.binding.firstInputMenu, "图片"));
        // The picture button starts the picker for a result; that intent is replayed into a real
        // ImageGridActivity.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        ListView list = findList(gallery.getWindow().getDecorView());
        // Clicking the first grid item picks the picture, and the gallery's result code and intent
        // are then delivered back to the chat.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(chat).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }

    @After
    public void clearUploadHost() {
        // System properties are global to the JVM, so this one is removed after every test,
        // including tests that never set it.
        System.clearProperty(QnUtil.UPLOAD_HOST_PROPERTY);
    }

    /**
     * Depth-first search for the first ListView under the given view; returns null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static byte[] png() throws IOException {
        // An 8x8 RGB image with one set pixel, encoded as PNG bytes, gives the picker and the
        // upload a real image to carry.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0x3366ff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
