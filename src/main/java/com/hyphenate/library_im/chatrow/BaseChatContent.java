package com.hyphenate.library_im.chatrow;

import android.content.Context;
import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * 聊天气泡里的内容: one message drawn as a view that a chat row puts into its bubble. Subclasses
 * build rootView in their constructor.
 */
public abstract class BaseChatContent {
    protected final EMMessage message;
    protected final Context context;
    protected View rootView;

    public BaseChatContent(EMMessage message, Context context) {
        this.message = message;
        this.context = context;
    }

    public View getRootView() {
        return rootView;
    }

    /** Called when the bubble is tapped and the row's listener left it unhandled. */
    public void onBubbleClick(EMMessage message) {
    }

    /** Upload or download progress of the message's file, in percent. */
    public void updateProgress(int progress) {
    }
}
