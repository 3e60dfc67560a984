// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Message events; the stand-in calls them on the thread that made the SDK call. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
