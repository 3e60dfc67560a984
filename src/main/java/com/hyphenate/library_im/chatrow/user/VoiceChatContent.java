/*
 * Builds a voice message bubble from the voice layout and the message's state: icon by direction,
 * length label, unread dot for unread received messages, and a spinner while the message is in
 * progress. A bubble tap hands playback to a new UserVoicePlayClickListener, whose static state
 * decides play or stop, then marks the message read and redraws the whole list through the
 * adapter.
 */
package com.hyphenate.library_im.chatrow.user;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.library_im.R;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.chatrow.UserVoicePlayClickListener;
import com.hyphenate.library_im.databinding.WidgetRowVoiceBinding;

/**
 * 语音消息: the voice icon and its length in seconds (12 shows 12"); a tap on the bubble plays or
 * stops it, and the list is redrawn.
 */
public class VoiceChatContent extends BaseChatContent {
    public final WidgetRowVoiceBinding binding;
    public final RecyclerView.Adapter adapter;

    public VoiceChatContent(EMMessage message, Context context, RecyclerView.Adapter adapter, ViewGroup parent) {
        super(message, context);
        this.adapter = adapter;
        // Inflated against parent without attaching, so the root gets layout params of the
        // parent's type while the row adds it itself.
        binding = WidgetRowVoiceBinding.inflate(LayoutInflater.from(context), parent, false);
        rootView = binding.getRoot();
        boolean receive = message.direct() == EMMessage.Direct.RECEIVE;
        binding.ivVoice.setImageResource(receive ? R.drawable.ease_chatfrom_voice_playing : R.drawable.ease_chatto_voice_playing);
        int length = message.getBody() instanceof EMVoiceMessageBody ? ((EMVoiceMessageBody) message.getBody()).getLength() : 0;
        // A length of 0, which non-voice bodies also give, hides the label but keeps its space.
        if (length > 0) {
            binding.tvLength.setText(length + "\"");
            binding.tvLength.setVisibility(View.VISIBLE);
        } else {
            binding.tvLength.setVisibility(View.INVISIBLE);
        }
        binding.ivUnreadVoice.setVisibility(receive && message.isUnread() ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(message.status() == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // Plays the local file; a null path makes playVoice return without playing, though a voice
        // already playing is still stopped.
        String path = message.getBody() instanceof EMVoiceMessageBody ? ((EMVoiceMessageBody) message.getBody()).getLocalUrl() : null;
        new UserVoicePlayClickListener(path, binding.ivVoice, binding.ivUnreadVoice,
                message.direct() == EMMessage.Direct.RECEIVE, message.getMsgId(),
                context instanceof Activity ? (Activity) context : null).onClick(rootView);
        // Marked read before notifyDataSetChanged so the redrawn rows see it as read.
        message.setUnread(false);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
