/*
 * Shows a consultation message as a text view added to an inflated LinearLayout row, and passes
 * bubble taps on to an optional listener. The chat row calls onBubbleClick, which hands the
 * message to the listener set through setOnConsultRowClickListener; with no listener set, the tap
 * is dropped.
 */
package com.hyphenate.library_im.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.library_im.databinding.WidgetRowConsultBinding;

/**
 * 问诊消息 (a consultation request or answer): its text; a tap goes to the row click listener.
 */
public class ConsultChatContent extends BaseChatContent {

    /** Receives taps on consult rows. */
    public interface OnConsultRowClickListener {
        void onConsultRowClick(EMMessage message);
    }

    public final WidgetRowConsultBinding binding;
    public final TextView contentView;
    public OnConsultRowClickListener onConsultRowClickListener;

    public ConsultChatContent(EMMessage message, Context context) {
        super(message, context);
        binding = WidgetRowConsultBinding.inflate(LayoutInflater.from(context));
        rootView = binding.getRoot();
        // The text view is made in code and appended after whatever the layout holds, which needs
        // the layout root to be a LinearLayout for the cast below.
        contentView = new TextView(context);
        // A body that is not text leaves the view empty.
        if (message.getBody() instanceof EMTextMessageBody) {
            contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        }
        ((LinearLayout) rootView).addView(contentView);
    }

    public void setOnConsultRowClickListener(OnConsultRowClickListener listener) {
        this.onConsultRowClickListener = listener;
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        if (onConsultRowClickListener != null) {
            onConsultRowClickListener.onConsultRowClick(message);
        }
    }
}
