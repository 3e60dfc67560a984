/*
 * Renders a text message as a single TextView that is itself the content root, with no inflated
 * layout.
 */
package com.hyphenate.library_im.chatrow.user;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.easeutils.EaseSmileUtils;

/**
 * 文字消息: the text, with emoji codes drawn as smileys.
 */
public class TextChatContent extends BaseChatContent {
    public final TextView contentView;

    public TextChatContent(EMMessage message, Context context) {
        super(message, context);
        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#414A4C"));
        // setTextSize with one argument takes sp units.
        contentView.setTextSize(15);
        String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        // The result of getSmiledText is stored as a Spannable; a body that is not text passes an
        // empty string.
        contentView.setText(EaseSmileUtils.getSmiledText(context, text), TextView.BufferType.SPANNABLE);
        rootView = contentView;
    }
}
