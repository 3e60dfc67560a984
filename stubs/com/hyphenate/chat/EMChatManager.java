// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here;
// conversations and messages are kept in memory in this process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations by id and the message listeners. A sent message is stored in the conversation
 * named by its "to" and succeeds at once; the listeners get it as received only when it is
 * addressed to the current user (there is no server to deliver anything else).
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type != null ? type : EMConversation.EMConversationType.Chat);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /** Everything is already in memory. */
    public void loadAllConversations() {
    }

    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat
                : message.getChatType() == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
        message.setStatus(EMMessage.Status.INPROGRESS);
        getConversation(message.getTo(), type, true).appendMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            callback.onSuccess();
        }
        String self = EMClient.getInstance().getCurrentUser();
        if (self != null && self.equals(message.getTo())) {
            List<EMMessage> received = Collections.singletonList(message);
            for (EMMessageListener l : listeners) {
                l.onMessageReceived(received);
            }
        }
    }

    /** Marks a received message as acknowledged (read receipt sent). */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMMessage message = findMessage(messageId);
        if (message != null) {
            message.setAcked(true);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private EMMessage findMessage(String messageId) {
        synchronized (conversations) {
            for (EMConversation c : conversations.values()) {
                EMMessage m = c.getMessage(messageId);
                if (m != null) return m;
            }
        }
        return null;
    }
}
