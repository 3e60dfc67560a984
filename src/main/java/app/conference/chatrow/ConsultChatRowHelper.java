/*
 * Chooses a chat-row view for text messages from their attributes, and turns consult messages into
 * display text. The row chooser checks the voice and video call flags before the "type" attribute,
 * so a call-flagged message gets a call row even when its type is consult. The text helper maps
 * the "action" attribute to a string resource, using a different table depending on whether the
 * type is "consult".
 */
package app.conference.chatrow;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.library_im.R;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.chatrow.CallChatContent;
import com.hyphenate.library_im.chatrow.ConsultChatContent;
import com.hyphenate.library_im.chatrow.CustomChatRowProvider;
import com.hyphenate.library_im.easeutils.UiUtil;

/**
 *
 * 问诊消息,比如申请,完成
 *
 */
public final class ConsultChatRowHelper {

    /**
     * Only TXT messages are classified; any other type falls through to the final null. Voice and
     * video calls share one row class.
     */
    public static BaseChatContent $default$getCustomChatRow(CustomChatRowProvider provider, EMMessage message, Context context) {
        if (message.getType() == EMMessage.Type.TXT) {
            if (message.getBooleanAttribute("is_voice_call", false)) {
                return new CallChatContent(message, context);
            } else if (message.getBooleanAttribute("is_video_call", false)) {
                return new CallChatContent(message, context);
            } else if ("card".equals(message.getStringAttribute("type", ""))) {
                return null;
            } else if ("consult".equals(message.getStringAttribute("type", ""))) {
                ConsultChatContent consultChatContent = new ConsultChatContent(message, context);
                // The provider receives click events from the consult row.
                consultChatContent.setOnConsultRowClickListener(provider);
                return consultChatContent;
            }
        }
        return null;
    }

    public static String getConsultActionText(EMMessage message) {
        // A missing action reads as an empty string, which ends up in a default branch below.
        String action = message.getStringAttribute("action", "");
        // Example: type "consult" with action "consult_add" gives the consult_add string. An
        // unknown action with that type gives consult_public.
        if ("consult".equals(message.getStringAttribute("type", ""))) {
            int resId;
            switch (action) {
                case "consult_recommend":
                    resId = R.string.consult_recommend;
                    break;
                case "consult_add":
                    resId = R.string.consult_add;
                    break;
                case "consult_finish":
                    resId = R.string.consult_finish;
                    break;
                case "consult_modify":
                    resId = R.string.consult_modify;
                    break;
                default:
                    resId = R.string.consult_public;
            }
            return UiUtil.getString(resId);
        }

        // Outside the consult type, only two actions map to resources. Anything else shows the
        // message's own text.
        switch (action) {
            case "consult_start":
                return UiUtil.getString(R.string.consult_start);
            case "consult_public":
                return UiUtil.getString(R.string.consult_public);
            default:
                // Assumes a text body; any other body type throws ClassCastException.
                return ((EMTextMessageBody) message.getBody()).getMessage();
        }
    }
}
