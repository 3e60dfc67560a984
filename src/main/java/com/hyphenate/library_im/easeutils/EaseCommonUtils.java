package com.hyphenate.library_im.easeutils;

import com.hyphenate.chat.EMMessage;

/**
 * 消息辅助工具.
 */
public class EaseCommonUtils {

    /**
     * A big-expression message: its text is "[name]" (what a client without the picture shows),
     * flagged as an expression, with the picture's identity code when there is one.
     */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressioName, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressioName + "]", toChatUsername);
        if (identityCode != null) {
            message.setAttribute(EaseConstant.MESSAGE_ATTR_EXPRESSION_ID, identityCode);
        }
        message.setAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, true);
        return message;
    }
}
