package com.hyphenate.library_im.chatrow;

import android.content.Context;

import app.conference.chatrow.ConsultChatRowHelper;

import com.hyphenate.chat.EMMessage;

/**
 * Supplies the content of special chat rows (calls, consultations) and receives taps on consult
 * rows. The default content choice lives in ConsultChatRowHelper.
 */
public interface CustomChatRowProvider extends ConsultChatContent.OnConsultRowClickListener {

    /** The content for a special message, or null for an ordinary one. */
    default BaseChatContent getCustomChatRow(EMMessage message, Context context) {
        return ConsultChatRowHelper.$default$getCustomChatRow(this, message, context);
    }
}
