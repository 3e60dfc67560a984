/*
 * Shows a video message as a name line added to an inflated RelativeLayout, and adds a percent to
 * it while the file transfers.
 */
package com.hyphenate.library_im.chatrow.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.databinding.WidgetRowVideoBinding;

/**
 * 视频消息: "[视频]" and the file's name.
 */
public class VideoChatContent extends BaseChatContent {
    public final WidgetRowVideoBinding binding;
    public final TextView nameView;

    public VideoChatContent(EMMessage message, Context context) {
        super(message, context);
        binding = WidgetRowVideoBinding.inflate(LayoutInflater.from(context));
        rootView = binding.getRoot();
        nameView = new TextView(context);
        // Any body other than a file body leaves the name empty.
        String name = message.getBody() instanceof EMFileMessageBody ? ((EMFileMessageBody) message.getBody()).getFileName() : "";
        nameView.setText("[视频]" + name);
        ((RelativeLayout) rootView).addView(nameView);
    }

    @Override
    public void updateProgress(int progress) {
        String name = message.getBody() instanceof EMFileMessageBody ? ((EMFileMessageBody) message.getBody()).getFileName() : "";
        // The percent shows only below 100: 7 puts " 7%" after the name, while 100 shows the bare
        // name.
        nameView.setText("[视频]" + name + (progress < 100 ? " " + progress + "%" : ""));
    }
}
