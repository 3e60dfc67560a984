/*
 * Builds the bubble content for a call record message from the voice-call row layout, choosing the
 * icon from the message's video-call attribute and the label from its text body. Everything is set
 * once in the constructor; taps and progress keep the do-nothing base behaviour.
 */
package com.hyphenate.library_im.chatrow;

import android.content.Context;
import android.view.LayoutInflater;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.library_im.databinding.WidgetRowVoiceCallBinding;
import com.hyphenate.library_im.easeutils.EaseConstant;

/**
 * 语音/视频通话记录: the call's text with a call icon (a video icon for video calls).
 */
public class CallChatContent extends BaseChatContent {
    public final WidgetRowVoiceCallBinding binding;

    public CallChatContent(EMMessage message, Context context) {
        super(message, context);
        binding = WidgetRowVoiceCallBinding.inflate(LayoutInflater.from(context));
        rootView = binding.getRoot();
        // A message without the attribute counts as not video, so it gets the phone icon.
        if (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL, false)) {
            binding.ivCallIcon.setImageResource(android.R.drawable.presence_video_online);
        } else {
            binding.ivCallIcon.setImageResource(android.R.drawable.sym_action_call);
        }
        // Any body other than a text body leaves the layout's label as inflated.
        if (message.getBody() instanceof EMTextMessageBody) {
            binding.tvChatcontent.setText(((EMTextMessageBody) message.getBody()).getMessage());
        }
    }
}
