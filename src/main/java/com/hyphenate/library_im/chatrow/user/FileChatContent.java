/*
 * Shows a file message as a name line appended to an inflated LinearLayout, then rewrites that
 * line as transfer progress comes in through updateProgress.
 */
package com.hyphenate.library_im.chatrow.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.databinding.WidgetRowFileContentBinding;

/**
 * 文件消息: "[文件]" and the file's name.
 */
public class FileChatContent extends BaseChatContent {
    public final WidgetRowFileContentBinding binding;
    public final TextView nameView;

    public FileChatContent(EMMessage message, Context context) {
        super(message, context);
        binding = WidgetRowFileContentBinding.inflate(LayoutInflater.from(context));
        rootView = binding.getRoot();
        nameView = new TextView(context);
        // A body that is not a file body gives an empty name, so the line reads only the prefix.
        String name = message.getBody() instanceof EMFileMessageBody ? ((EMFileMessageBody) message.getBody()).getFileName() : "";
        nameView.setText("[文件]" + name);
        ((LinearLayout) rootView).addView(nameView);
    }

    @Override
    public void updateProgress(int progress) {
        String name = message.getBody() instanceof EMFileMessageBody ? ((EMFileMessageBody) message.getBody()).getFileName() : "";
        // Below 100 the percent follows the name, so 42 for a.pdf gives "[文件]a.pdf 42%"; at 100 or
        // above the suffix is dropped. The name is read from the body again on each call.
        nameView.setText("[文件]" + name + (progress < 100 ? " " + progress + "%" : ""));
    }
}
