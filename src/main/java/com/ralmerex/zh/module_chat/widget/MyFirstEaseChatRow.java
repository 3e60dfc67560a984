/*
 * Builds and updates one chat message row for a RecyclerView. The constructor inflates the
 * data-bound layout; init(message) then stores the message, mirrors the row by direction, sets
 * bubble padding and progress widgets, draws delivery and read status, and wires click handlers.
 * Status callbacks registered on the message post work back through AppUtil.post and refresh the
 * whole adapter. addChatContent puts a content view inside the bubble, and setAttribute shows a
 * list of guidance items under it. Call setMessageListener before init, because click wiring is
 * skipped while no listener is set.
 */
package com.ralmerex.zh.module_chat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_chat.R;
import com.ralmerex.zh.module_guidance.entity.GuidanceMessageDto;
import com.ralmerex.zh.module_chat.ui.adapter.ChatFirstAttributeAdpter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.config.HTTP;
import com.hyphenate.library_im.databinding.WidgetFirstEaseRowBinding;
import com.hyphenate.library_im.easeutils.AppUtil;
import com.hyphenate.library_im.easeutils.UiUtil;
import com.hyphenate.util.DateUtils;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.StringUtil;

import java.util.Date;
import java.util.List;

/**
 * 聊天行UI的基本操作类
 */
public class MyFirstEaseChatRow {
    public Context context;
    public WidgetFirstEaseRowBinding binding;
    /**
     * The row's current message; init replaces it, and the click lambdas and status callbacks read
     * it when they fire, not when they are created.
     */
    public EMMessage message;
    public BaseChatContent chatContent;
    public RecyclerView.Adapter adapter;
    public EMCallBack messageSendCallback;
    public EMCallBack messageReceiveCallback;
    /**
     * Records which message each cached callback was built for, so a callback is rebuilt only when
     * the row now shows a different message.
     */
    private EMMessage sendCallbackMessage;
    private EMMessage receiveCallbackMessage;
    /**
     * Holds the guidance-list adapter per thread; setAttribute stores it, and the item click
     * handler reads it back through get() on the thread that runs the click.
     */
    public final ThreadLocal<ChatFirstAttributeAdpter> chatFirstAttributeAdpter = new ThreadLocal<>();

    public final View rootView;

    public MyFirstEaseChatRow(Context context, RecyclerView.Adapter adapter, ViewGroup parent) {
        this.context = context;
        this.adapter = adapter;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_first_ease_row, parent, false);
        rootView = binding.getRoot();
        // The message field is still null here, so init only hides the attribute list and returns;
        // real binding happens on a later init(message).
        init(message);
    }

    @SuppressLint("SetTextI18n")
    private void initReturn(EMMessage message) {
        if(message.direct() == EMMessage.Direct.SEND){
            // The callback is registered before the status is drawn, so later progress, success
            // and error events reach this row. The same callback object is reused on repeated
            // calls for the same message.
            setMessageSendCallback();
            // CREATE and FAIL show msgStatus, which setClickListener turns into the resend button;
            // INPROGRESS shows the loading indicator instead.
            switch (message.status()) {
                case CREATE:
                case FAIL:
                    binding.llLoading.setVisibility(View.INVISIBLE);
                    binding.msgStatus.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.llLoading.setVisibility(View.INVISIBLE);
                    binding.msgStatus.setVisibility(View.INVISIBLE);
                    break;
                case INPROGRESS:
                    binding.llLoading.setVisibility(View.VISIBLE);
                    binding.msgStatus.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
        else{
            // Only received image and video messages get a receive callback, so only they report
            // download progress and completion to this row.
            if (message.getType() == EMMessage.Type.IMAGE || message.getType() == EMMessage.Type.VIDEO) {
                setMessageReceiveCallback();
            }
        
            // Sends a read ack for an unacked one-to-one message of any type except voice; a
            // HyphenateException is only logged and the row still renders.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat && message.getType() != EMMessage.Type.VOICE) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    Log.e("xx", e.toString());
                }
            }
        }
        // These checks run after the direction branches for both sent and received messages and
        // hide the loading indicator. An acked message hides tvDelivered again, so acked and
        // delivered together shows only tvAck.
        if (message.isDelivered()) {
            binding.llLoading.setVisibility(View.INVISIBLE);
            binding.tvDelivered.setVisibility(View.VISIBLE);
        } else {
            binding.tvDelivered.setVisibility(View.INVISIBLE);
        }
        if (message.isAcked()) {
            binding.llLoading.setVisibility(View.INVISIBLE);
            binding.tvDelivered.setVisibility(View.INVISIBLE);
            binding.tvAck.setVisibility(View.VISIBLE);
        } else {
            binding.tvAck.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Mirrors avatar, name and bubble to the left for received messages and to the right for sent
     * ones, then sets padding and progress widgets by message type.
     */
    private void initStyle(EMMessage message) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)  binding.ivUserhead.getLayoutParams();
        RelativeLayout.LayoutParams layoutName = (RelativeLayout.LayoutParams) binding.tvName.getLayoutParams();
        RelativeLayout.LayoutParams layoutBubble = (RelativeLayout.LayoutParams) binding.bubble.getLayoutParams();
        LinearLayout.LayoutParams layoutRoot = (LinearLayout.LayoutParams) binding.rlRow.getLayoutParams();

        // The background is reset on every bind because a voice message later replaces it with a
        // transparent color, and a reused row would otherwise keep that.
        binding.bubble.setBackgroundResource(R.drawable.chat_bg_while_selector);

        if (message.direct() == EMMessage.Direct.RECEIVE) {

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Passing 0 removes the opposite-side rule; the layout params persist across binds, so
            // without this a row reused from the other direction would hold both rules.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            binding.ivUserhead.setLayoutParams(layoutParams);

            layoutName.addRule(RelativeLayout.RIGHT_OF, R.id.iv_userhead);
            layoutName.addRule(RelativeLayout.LEFT_OF, 0);
            binding.tvName.setLayoutParams(layoutName);

            layoutBubble.addRule(RelativeLayout.RIGHT_OF, R.id.iv_userhead);
            layoutBubble.addRule(RelativeLayout.LEFT_OF, 0);
            binding.bubble.setLayoutParams(layoutBubble);

            // The wider margin goes on the side away from the avatar, so received rows leave space
            // on the right and sent rows leave space on the left.
            layoutRoot.rightMargin = UiUtil.getDimens(R.dimen.qb_px_20);
            layoutRoot.leftMargin = UiUtil.getDimens(R.dimen.qb_px_8);
            binding.rlRow.setLayoutParams(layoutRoot);
            // The return-receipt area is shown only for sent messages.
            binding.flReturnReceipt.setVisibility(View.GONE);

        } else if (message.direct() == EMMessage.Direct.SEND) {

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            binding.ivUserhead.setLayoutParams(layoutParams);

            layoutName.addRule(RelativeLayout.LEFT_OF, R.id.iv_userhead);
            layoutName.addRule(RelativeLayout.RIGHT_OF, 0);
            binding.tvName.setLayoutParams(layoutName);

            layoutBubble.addRule(RelativeLayout.LEFT_OF, R.id.iv_userhead);
            layoutBubble.addRule(RelativeLayout.RIGHT_OF, 0);
            binding.bubble.setLayoutParams(layoutBubble);

            layoutRoot.leftMargin = UiUtil.getDimens(R.dimen.qb_px_20);
            layoutRoot.rightMargin = UiUtil.getDimens(R.dimen.qb_px_8);
            binding.rlRow.setLayoutParams(layoutRoot);
            binding.flReturnReceipt.setVisibility(View.VISIBLE);
        }

        //设置聊天气泡
        int leftAndRight = UiUtil.dip2px(10);
        // Despite their names, these are padding sizes of 10dp and 2dp. A voice bubble gets 10dp
        // top and bottom and none at the sides; a non-text message or a text message whose "type"
        // attribute is "card" gets 2dp on every side; plain text gets 10dp on every side.
        int topAndBottom = UiUtil.dip2px(2);
        if (message.getType() == EMMessage.Type.VOICE) {
            binding.bubble.setPadding(0, leftAndRight, 0, leftAndRight);
        } else if (message.getType() != EMMessage.Type.TXT || "card".equals(message.getStringAttribute("type", ""))) {
            binding.bubble.setPadding(topAndBottom, topAndBottom, topAndBottom, topAndBottom);
        } else {
            binding.bubble.setPadding(leftAndRight, leftAndRight, leftAndRight, leftAndRight);
        }

        // Only video and file show the percentage label, and updateProgress writes a number only
        // while that label is visible. Image hides both widgets, and types not listed keep their
        // previous visibility.
        switch (message.getType()) {
            case TXT: {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.percentage.setVisibility(View.GONE);
                break;
            }
            case IMAGE: {
                binding.progressBar.setVisibility(View.GONE);
                binding.percentage.setVisibility(View.GONE);
                break;
            }
            case VIDEO:
            case FILE: {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.percentage.setVisibility(View.VISIBLE);
                break;
            }
            case LOCATION: {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.percentage.setVisibility(View.GONE);
                break;
            }
            case VOICE: {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.percentage.setVisibility(View.GONE);
                binding.bubble.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            }
            default: {
                break;
            }
        }

    }

    /**
     * Wires bubble, resend and avatar clicks to messageClickListener; returns without wiring
     * anything when no listener is set.
     */
    private void setClickListener() {
        if (messageClickListener == null) {
            return;
        }
        binding.bubble.setOnClickListener(v -> {
            // When the listener returns false, the click falls through to the content view's
            // handler and the message is marked acked locally; returning true consumes the click
            // and skips both.
            if (!messageClickListener.onBubbleClick(message)) {
                if (chatContent != null) {
                    chatContent.onBubbleClick(message);
                }
                message.setAcked(true);
            }
        });

        binding.bubble.setOnLongClickListener(v -> {
            messageClickListener.onBubbleLongClick(message);
            return true;
        });

        binding.msgStatus.setOnClickListener(v -> messageClickListener.onResendClick(message));

        // A sent message reports the logged-in user's id, and a received one reports the sender's
        // id.
        binding.ivUserhead.setOnClickListener(v -> {
            if (message.direct() == EMMessage.Direct.SEND) {
                messageClickListener.onUserAvatarClick(EMClient.getInstance().getCurrentUser());
            } else {
                messageClickListener.onUserAvatarClick(message.getFrom());
            }
        });

        binding.ivUserhead.setOnLongClickListener(v -> {
            if (message.direct() == EMMessage.Direct.SEND) {
                messageClickListener.onUserAvatarLongClick(EMClient.getInstance().getCurrentUser());
            } else {
                messageClickListener.onUserAvatarLongClick(message.getFrom());
            }
            return true;
        });
    }

    public MessageClickListener messageClickListener;
    /**
     * Posts through AppUtil.post because SDK callbacks can fire off the UI thread; it shows a
     * generic failure toast when the status is FAIL, then redraws every row.
     */
    private void updateView() {
        AppUtil.post(() -> {
            if (message.status() == EMMessage.Status.FAIL) {
                UiUtil.toast("发送消息失败，请检查网络或稍候重试");
            }
            onUpdateView();
        });
    }

    @SuppressLint("SetTextI18n")
    public void addChatContent(BaseChatContent chatContent) {
        this.chatContent = chatContent;
        if (binding.bubble.getChildCount() > 0) {
            binding.bubble.removeAllViews();
        }
        if (chatContent == null) {
            TextView tv = new TextView(context);
            tv.setText("消息");
            binding.bubble.addView(tv);
        }else{
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                             ViewGroup.LayoutParams.WRAP_CONTENT);

            binding.bubble.addView(chatContent.getRootView(), layoutParams);
        }
    }
    public View getRootView() {
        return rootView;
    }
    public void init(EMMessage message) {
        // Hides the guidance list on every bind, so setAttribute has to run after init for the
        // list to show.
        binding.rvAttribute.setVisibility(View.GONE);
        if (message == null) {
            return;
        }
        this.message = message;
        initStyle(message);
        initReturn(message);
        setClickListener();
    }
    /**
     * Needs a bound message. Position 0 always shows the time. Later rows hide it when
     * DateUtils.isCloseEnough says the previous message's time is near enough, and show it when
     * prevMessage is null or the gap is larger.
     */
    public void initTimestamp(int position, EMMessage prevMessage) {
        if (binding.timestamp != null) {
            if (position == 0) {
                binding.timestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                binding.timestamp.setVisibility(View.VISIBLE);
            } else {
                if (prevMessage != null && DateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                    binding.timestamp.setVisibility(View.GONE);
                } else {
                    binding.timestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                    binding.timestamp.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Rebinds every row through notifyDataSetChanged rather than only this one.
     */
    public void onUpdateView() {
        adapter.notifyDataSetChanged();
    }
    /**
     * Each call builds a new adapter and layout manager, so the last data passed replaces anything
     * shown before.
     */
    public void setAttribute(List<GuidanceMessageDto.DataBean.ResultsBean> data) {
        binding.rvAttribute.setVisibility(View.VISIBLE);
        binding.rvAttribute.setLayoutManager(new LinearLayoutManager(context));
        chatFirstAttributeAdpter.set(new ChatFirstAttributeAdpter());
        chatFirstAttributeAdpter.get().setOnItemClickListener((adapter, view, position) -> {
            if (messageClickListener != null) {
                // Hands the clicked guidance item at that position to the listener; clicks are
                // ignored while no listener is set.
                messageClickListener.onAttributeMessageClick(chatFirstAttributeAdpter.get().getItem(position));
            }
        });
        binding.rvAttribute.setAdapter(chatFirstAttributeAdpter.get());
        chatFirstAttributeAdpter.get().replaceData(data);
    }
    public void setCmUserhead() {
        binding.ivUserhead.setImageResource(R.drawable.icon_cus_sever);
    }
    public void setMessageListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }
    public void setMessageReceiveCallback() {
        // Reuses the callback when it was built for the current message and rebuilds it otherwise.
        // The captured target lets each handler ignore events once the row shows another message,
        // and progress updates are posted to the UI thread.
        if (messageReceiveCallback == null || receiveCallbackMessage != message) {
            final EMMessage target = message;
            receiveCallbackMessage = target;
            messageReceiveCallback = new EMCallBack() {

                @Override
                public void onSuccess() {
                    if (target == message) updateView();
                }

                @Override
                public void onProgress(int progress, String status) {
                    AppUtil.post(() -> { if (target == message) updateProgress(progress); });
                }

                @Override
                public void onError(int code, String error) {
                    // A receive error gets only the generic refresh, which shows a failure toast
                    // only if the message status is FAIL.
                    if (target == message) updateView();
                }
            };
        }
        // Registration runs on every call, even when the cached callback is reused, so the message
        // always points at this row's callback.
        message.setMessageStatusCallback(messageReceiveCallback);
    }
    public void setMessageSendCallback() {
        // Uses the same caching as the receive callback; onError passes the SDK error code to the
        // two-argument updateView, which picks the toast text from it.
        if (messageSendCallback == null || sendCallbackMessage != message) {
            final EMMessage target = message;
            sendCallbackMessage = target;
            messageSendCallback = new EMCallBack() {

                @Override
                public void onSuccess() {
                    if (target == message) updateView();
                }

                @Override
                public void onProgress(int progress, String status) {
                    AppUtil.post(() -> { if (target == message) updateProgress(progress); });
                }

                @Override
                public void onError(int code, String error) {
                    updateView(code, error);
                }
            };
        }
        message.setMessageStatusCallback(messageSendCallback);
    }
    public void setNickname(String nickname) {
        binding.tvName.setText(nickname);
        binding.tvName.setVisibility(View.VISIBLE);
    }
    public void setShowDoctorLabel(boolean showLabel) {
        // Shows or hides the label view named ivChatGoupDoctorLabel next to the avatar.
        if (showLabel) {
            binding.ivChatGoupDoctorLabel.setVisibility(View.VISIBLE);
        } else {
            binding.ivChatGoupDoctorLabel.setVisibility(View.GONE);
        }
    }
    public void setUserhead(String userhead) {
        // An empty or null path shows the default avatar. Otherwise HTTP.imageBaseUrl is put in
        // front unless StringUtil.hasString finds it already in the path: "a/b.png" becomes
        // imageBaseUrl + "a/b.png", while a full URL is left as is.
        if (TextUtils.isEmpty(userhead)) {
            binding.ivUserhead.setImageResource(R.drawable.ease_default_avatar);
        } else {
            if (!StringUtil.hasString(userhead, HTTP.imageBaseUrl)) {
                userhead = HTTP.imageBaseUrl + userhead;
            }
            ImageHelper.displayRoundImage(AppUtil.getAppContext(), userhead, binding.ivUserhead, R.drawable.ease_default_avatar);
        }
    }
    public void updateProgress(int progress) {
        // Progress 42 becomes "42%" only while the label is visible (video and file rows); the
        // value is still passed to the content view in every case.
        if (binding.percentage.getVisibility() == View.VISIBLE) {
            binding.percentage.setText(progress + "%");
        }
        if (chatContent != null) {
            chatContent.updateProgress(progress);
        }
    }

    /**
     * Logs the error text, then on the UI thread picks a toast by code. Code 501 says the content
     * was not allowed, 602 says the user is no longer in the group, and any other code shows the
     * generic network message; all rows are redrawn after the toast.
     */
    private void updateView(int code, String error){
        Log.e("desc", error);
        AppUtil.post(() ->{
                if (code == 501) {
                    UiUtil.toast("发送消息失败，你发送了不合法的消息内容");
                } else if(code == 602){
                    UiUtil.toast("发送消息失败，你已经不在此群了");
                } else {
                    UiUtil.toast("发送消息失败，请检查网络或稍候重试");
                }
            onUpdateView();
            });
    }
    /**
     * Callbacks a row makes for user actions. onBubbleClick returns true to consume the tap;
     * returning false lets the row pass it to the content view and mark the message acked.
     */
    public interface MessageClickListener {

        /**
         * 点击头像后触发
         * @param username
         */
        void onUserAvatarClick(String username);

        /**
         * 长按头像后触发
         * @param username
         */
        void onUserAvatarLongClick(String username);

        /**
         * 点击重发发送失败的信息
         * @param message
         */
        void onResendClick(EMMessage message);

        /**
         * 点击气泡
         * @param message
         * @return
         */
        boolean onBubbleClick(EMMessage message);

        /**
         * 长按气泡
         * @param message
         */
        void onBubbleLongClick(EMMessage message);

        /**
         * 点击引导数据
         * @param data
         */
        void onAttributeMessageClick(GuidanceMessageDto.DataBean.ResultsBean data);
    }
}
