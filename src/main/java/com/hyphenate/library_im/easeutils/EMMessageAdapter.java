/*
 * Implements each EMMessageListener callback by logging through L.e, so a subclass can override
 * just the events it needs and leave the rest logged. List callbacks log the message count, and
 * onMessageChanged logs the message's text form.
 */
package com.hyphenate.library_im.easeutils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.library_im.L;

import java.util.List;

/**
 * @des 消息监听基类
 */
public class EMMessageAdapter implements EMMessageListener {

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        L.e("onCmdMessageReceived ", messages.size() + "");
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        // The change argument is not logged, and a null message would throw on toString.
        L.e("onMessageChanged ", message.toString());
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        L.e("onMessageDelivered ", messages.size() + "");

    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        L.e("onMessageRead ", messages.size() + "");

    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        L.e("onMessageRecalled ", messages.size() + "");

    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        L.e("onMessageReceived ", messages.size() + "");

    }

}
