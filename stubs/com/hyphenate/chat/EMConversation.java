// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here;
// a conversation's messages are kept in memory in this process.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The messages with one user or group, in the order they were added; received ones count as unread until marked read. */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    /** A copy, so callers may change the conversation while walking it. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.direct() == EMMessage.Direct.RECEIVE && m.isUnread()) count++;
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String messageId) {
        EMMessage m = getMessage(messageId);
        if (m != null) m.setUnread(false);
    }

    /** All messages are already in memory, so there is nothing older to load. */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return Collections.emptyList();
    }

    public synchronized void appendMessage(EMMessage message) {
        messages.remove(message);
        messages.add(message);
    }

    public synchronized void removeMessage(String messageId) {
        messages.remove(getMessage(messageId));
    }

    synchronized EMMessage getMessage(String messageId) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(messageId)) return m;
        }
        return null;
    }
}
