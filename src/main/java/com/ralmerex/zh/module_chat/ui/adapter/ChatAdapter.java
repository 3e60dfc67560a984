/*
 * Builds the rows of a chat list, choosing one of three holder kinds for each item. Items whose
 * type is 1 carry a live EMMessage. They are routed by its "type" string attribute and its
 * direction either to a one-line notice row or to a bubble row built on MyFirstEaseChatRow. Every
 * other item carries a stored history record and is drawn by UserMsgHolder from its ChartHisDto
 * fields. The login data, peer nickname, portrait and work type given to the constructor, and the
 * message listener, are handed to each holder when it is created, so setMessageListener has to run
 * before the list creates its first rows.
 */
package com.ralmerex.zh.module_chat.ui.adapter;

import app.conference.chatrow.ConsultChatRowHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.zh.module_chat.R;
import com.ralmerex.zh.module_guidance.entity.ChartHisDto;
import com.ralmerex.zh.module_chat.entity.ChatDtaDto;
import com.ralmerex.zh.module_chat.widget.MyFirstEaseChatRow;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.chatrow.UserVoicePlayClickListener;
import com.hyphenate.library_im.chatrow.user.FileChatContent;
import com.hyphenate.library_im.chatrow.user.ImgChatContent;
import com.hyphenate.library_im.chatrow.user.TextChatContent;
import com.hyphenate.library_im.chatrow.user.VideoChatContent;
import com.hyphenate.library_im.chatrow.user.VoiceChatContent;
import com.hyphenate.library_im.databinding.WidgetChatUserEaseRowBinding;
import com.hyphenate.library_im.easeutils.AppUtil;
import com.hyphenate.library_im.easeutils.DisUtil;
import com.hyphenate.library_im.easeutils.EaseSmileUtils;
import com.hyphenate.library_im.easeutils.UiUtil;
import com.hyphenate.library_im.widget.SmartText;
import com.hyphenate.util.DateUtils;
import com.syrator.garylianglib.adapter.BaseHolder;
import com.syrator.garylianglib.adapter.NBaseAdapter;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.util.GlideSimpleLoader;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.imgpreview.ImageWatcherHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Items come from the inherited datas list. getItemViewType picks a row kind, initHolder builds
 * the matching holder, and each holder fills its views in initData.
 */
public class ChatAdapter extends NBaseAdapter<ChatDtaDto, BaseHolder<ChatDtaDto>> {

    /**
     * Read only inside createHolder, so a listener set after rows exist reaches only rows created
     * later.
     */
    private MyFirstEaseChatRow.MessageClickListener messageListener;

    /**
     * Supplies the signed-in user's profile. Its oid and IM user name decide which side a history
     * row is drawn on, and its portrait and names are used for the user's own live messages.
     */
    private LoginDto loginDto;

    private Context context;
    /**
     * Passed to every UserMsgHolder as its workType, where it selects a title from a four-entry
     * array by workType - 1. The initial 1 is always replaced by the constructor argument.
     */
    private int type = 1;
    /**
     * Name and avatar shown on live messages that were not sent by the signed-in user.
     */
    private String nickname;
    private String portraitUrl;

    public ChatAdapter(Context context, LoginDto loginDto, int type, String nickname, String portraitUrl) {
        this.loginDto = loginDto;
        this.context = context;
        this.type = type;
        this.portraitUrl = portraitUrl;
        this.nickname = nickname;
    }

    /**
     * Live messages are sorted by their "type" attribute, and a missing attribute reads as "" and
     * falls to the default. For example, "consult" sent by this device becomes a notice row, while
     * a received "consult" becomes a normal bubble. Every non-live item gets TXT_NORMAL_RIGHT,
     * although UserMsgHolder itself decides whether that row sits left or right.
     */
    @Override
    public int getItemViewType(int position) {
        if (datas.get(position).getType() == 1) {
            EMMessage message = datas.get(position).getMessage();
            String chatType = message.getStringAttribute("type", "");
            switch (chatType) {
                case "sys_msg":
                    return TXT_TYPE_SYS;
                case "consult":
                    return message.direct() == EMMessage.Direct.SEND ? TXT_TYPE_SYS : TXT_NORMAL_LEFT;
                case "surgery_bill":
                    return TXT_TYPE_SURGERY;
                default:
                    return TXT_NORMAL_LEFT;
            }
        } else {
            return TXT_NORMAL_RIGHT;
        }
    }


    /**
     * View type codes returned by getItemViewType and switched on in createHolder.
     */
    public final static int TXT_NORMAL_LEFT = 0;
    public final static int TXT_TYPE_SURGERY = 1;

    public final static int TXT_TYPE_SYS = 2;

    public final static int TXT_NORMAL_RIGHT = 3;


    /**
     * TXT_TYPE_SURGERY and TXT_NORMAL_LEFT share the same bubble holder, so surgery bills look
     * like ordinary left messages here. An unknown viewType leaves holder null.
     */
    private BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        switch (viewType) {
            case TXT_TYPE_SURGERY:
            case TXT_NORMAL_LEFT:
                // The chat row is created with the application context, while the holder below
                // gets the adapter's context, which must be a FragmentActivity for the image
                // viewer.
                MyFirstEaseChatRow chatRow = new MyFirstEaseChatRow(AppUtil.getAppContext(), this, parent);
                if (messageListener != null) {
                    chatRow.setMessageListener(messageListener);
                }
                holder = new ChatHolder(context, chatRow, chatRow.getRootView(), parent, nickname, portraitUrl);
                break;
            case TXT_TYPE_SYS:
                holder = SysMsgHolder.create(parent);
                break;
            case TXT_NORMAL_RIGHT:
                // Only the user id and IM name are passed, so a history row can compare the sender
                // against the signed-in user.
                LoginDto.DataBean.UserInfoDTOBean userInfoDTO = loginDto.getData().getUserInfoDTO();
                holder = UserMsgHolder.create(parent, context, userInfoDTO.getOid(), userInfoDTO.getImUserName(), messageListener, type);
                break;
        }
        return holder;
    }

    public void setMessageListener(MyFirstEaseChatRow.MessageClickListener messageListener) {
        this.messageListener = messageListener;
    }


    /**
     * Called by the base adapter for each new row. It simply forwards to createHolder.
     */
    @Override
    public BaseHolder<ChatDtaDto> initHolder(ViewGroup parent, int viewTyp) {
        return createHolder(parent, viewTyp);
    }

    /**
     * 消息气泡布局
     */
    private class ChatHolder extends BaseHolder<ChatDtaDto> {

        private MyFirstEaseChatRow chatRow;
        private ViewGroup parent;
        /**
         * Created once per holder from the context cast to FragmentActivity. A context of any
         * other kind throws ClassCastException when the holder is built.
         */
        private ImageWatcherHelper imageWatcher;

        private String nickname;
        private String portraitUrl;

        public ChatHolder(Context context, MyFirstEaseChatRow chatRow, View itemView, ViewGroup parent, String nickname, String portraitUrl) {
            super(itemView);
            this.chatRow = chatRow;
            this.parent = parent;
            this.portraitUrl = portraitUrl;
            this.nickname = nickname;
            this.imageWatcher = ImageWatcherHelper.with((FragmentActivity) context, new GlideSimpleLoader());
        }

        @Override
        public void initView(View itemView) {
            L.e("initView");
        }

        /**
         * The row is re-initialised on every bind. Avatar and name are always set, with "" when
         * nothing is known, so a reused row never keeps the previous sender's values.
         */
        @Override
        public void initData(ChatDtaDto chatMessage) {
            EMMessage message = chatMessage.getMessage();
            chatRow.init(message);
            // Passes the message of the item just above this one, or null for the first row, so
            // the timestamp header can be judged against its neighbour.
            chatRow.initTimestamp(position, position > 0 ? getItemData(position - 1).getMessage() : null);
            LoginDto.DataBean.UserInfoDTOBean userInfoDTO = loginDto.getData().getUserInfoDTO();

            L.e("xx", "portraitUrl 1  " + portraitUrl);
            // A message is treated as the user's own when its sender equals the signed-in IM user
            // name. Its avatar and name then come from the login profile, with the real name
            // preferred and the nickname used only when the real name is empty. Any other sender
            // gets the peer data given to the adapter.
            if (userInfoDTO.getImUserName().equals(message.getFrom())) {
                L.e("xx", "portraitUrl 2 " + userInfoDTO.getPortrait());
                if (!TextUtils.isEmpty(userInfoDTO.getPortrait())) {
                    chatRow.setUserhead(userInfoDTO.getPortrait());
                } else {
                    chatRow.setUserhead("");
                }
                if (TextUtils.isEmpty(userInfoDTO.getRealname())) {
                    chatRow.setNickname(userInfoDTO.getNickname());
                } else {
                    chatRow.setNickname(userInfoDTO.getRealname());
                }
            } else {
                if (!TextUtils.isEmpty(portraitUrl)) {
                    chatRow.setUserhead(portraitUrl);
                } else {
                    chatRow.setUserhead("");
                }
                if (!TextUtils.isEmpty(nickname)) {
                    chatRow.setNickname(nickname);
                } else {
                    chatRow.setNickname("");
                }
            }

            // Content is built anew for each bind, and message types not handled in buildContent
            // give null here.
            BaseChatContent content = buildContent(message);
            chatRow.addChatContent(content);
        }

        /**
         * Maps the SDK message type to a content view: text, image, voice, video or file. Only
         * images get extra wiring, a tap handler that opens the shared image viewer.
         */
        private BaseChatContent buildContent(EMMessage message) {
            BaseChatContent view = null;
            switch (message.getType()) {
                case TXT:
                    view = new TextChatContent(message, context);
                    break;
                case IMAGE:
                    view = new ImgChatContent(message, context, parent);
                    ((ImgChatContent) view).setImageClickListener((url, sharedElement) -> {
                        try {
                            List<String> urls = new ArrayList<>();
                            urls.add(url);
                            SparseArray<ImageView> sharedElements = new SparseArray<>();
                            sharedElements.put(0, sharedElement);
                            L.e("点击...");
                            imageWatcher.show(sharedElement, sharedElements, toUriList(urls));
                        } catch (Exception e) {
                            L.e("xx", e.toString());
                        }
                    });
                    break;
                case VOICE:
                    // Voice content also receives the adapter itself.
                    view = new VoiceChatContent(message, context, ChatAdapter.this, parent);
                    break;
                case VIDEO:
                    view = new VideoChatContent(message, context);
                    break;
                case FILE:
                    view = new FileChatContent(message, context);
                    break;
                default:
                    break;
            }
            return view;
        }
    }


    /**
     * Parses each string with Uri.parse and keeps the input order, for example two URLs give a
     * two-element list. An empty input gives an empty list.
     */
    public static List<Uri> toUriList(List<String> urls) {
        List<Uri> uriList = new ArrayList<>();
        for (String file : urls) {
            Uri uri = Uri.parse(file);
            uriList.add(uri);
        }
        return uriList;
    }

    /**
     * 系统消息
     */
    public static class SysMsgHolder extends BaseHolder<ChatDtaDto> {

        private TextView contentView;

        /**
         * Inflates item_notice_msg without attaching it to the parent, as the list attaches rows
         * itself.
         */
        public static SysMsgHolder create(ViewGroup parent) {
            SysMsgHolder holder = new SysMsgHolder(UiUtil.inflate(R.layout.item_notice_msg, parent, false));
            return holder;
        }


        private SysMsgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View view) {
            contentView = view.findViewById(R.id.tv_content);
        }

        @Override
        public void initData(ChatDtaDto chatMessage) {
            String content = ConsultChatRowHelper.getConsultActionText(chatMessage.getMessage());
            contentView.setText(content);
        }
    }


    /**
     * Draws a stored history record, laying the same binding out on the left for other senders and
     * on the right for the signed-in user, and fills the bubble according to the record's
     * messagesType.
     */
    public static class UserMsgHolder extends BaseHolder<ChatDtaDto> {

        WidgetChatUserEaseRowBinding binding;

        private MyFirstEaseChatRow.MessageClickListener listener;
        private ImageWatcherHelper imageWatcher;

        /**
         * The signed-in user's oid. It is compared with each record's fromUserId to choose the row
         * side and the voice playback mode.
         */
        private long userId;

        private Context context;
        String imUserName;
        private int workType;

        UserMsgHolder(View view, WidgetChatUserEaseRowBinding binding, Context context, long userId, String imUserName, MyFirstEaseChatRow.MessageClickListener listener, int type) {
            super(view);
            this.binding = binding;
            this.listener = listener;
            this.userId = userId;
            this.context = context;
            this.imUserName = imUserName;
            this.workType = type;
            // Cast to FragmentActivity here, and the voice handler later casts the same context to
            // Activity, so the adapter must be built with an activity context.
            this.imageWatcher = ImageWatcherHelper.with((FragmentActivity) context, new GlideSimpleLoader());
        }

        /**
         * Inflates widget_chat_user_ease_row through data binding, unattached, and wraps its root
         * view together with the binding.
         */
        public static UserMsgHolder create(ViewGroup parent, Context context, long userId, String imUserName, MyFirstEaseChatRow.MessageClickListener listener, int type) {
            WidgetChatUserEaseRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_chat_user_ease_row, parent, false);
            UserMsgHolder holder = new UserMsgHolder(binding.getRoot(), binding, context, userId, imUserName, listener, type);
            return holder;
        }

        @Override
        public void initView(View itemView) {
            L.e("initView");
        }

        /**
         * Reads times shaped like "2021-03-05 14:20:00" in the default locale and time zone. Text
         * that cannot be parsed is logged and gives null.
         */
        public Date parseDate(String time) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = formatter.parse(time);
            } catch (ParseException e) {
                L.e("xx", e.toString());
            }
            return date;
        }

        /**
         * Indexed by workType - 1, so work type 1 gives the first title and 4 the last.
         */
        private final String[] workTypeNames = new String[]{
                "导诊分析订单",
                "肿瘤多学科联合会诊(MDT)",
                "第一次提问",
                "图文问诊订单"
        };

        @Override
        public void initData(ChatDtaDto chatMessage) {

            ChartHisDto.DataBean.ResultsBean results = chatMessage.getChatHisDto();
            binding.tvName.setText(results.getFromUserName());
            binding.tvName.setVisibility(View.VISIBLE);
            binding.timestamp.setText(DateUtils.getTimestampString(parseDate(results.getSendTime())));
            binding.timestamp.setVisibility(View.VISIBLE);
            ImageHelper.displayRoundImage(context, results.getFromPortraitUrl(), binding.ivUserhead, R.drawable.ease_default_avatar);
            binding.ivPiv.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
            binding.rlVoice.setVisibility(View.GONE);

            // These layout params objects are changed in place below, so each side branch sets its
            // own rules and clears the opposite ones.
            RelativeLayout.LayoutParams userheadLp = (RelativeLayout.LayoutParams) binding.ivUserhead.getLayoutParams();
            RelativeLayout.LayoutParams bubbleLp = (RelativeLayout.LayoutParams) binding.bubble.getLayoutParams();
            LinearLayout.LayoutParams rowLp = (LinearLayout.LayoutParams) binding.rlRow.getLayoutParams();
            RelativeLayout.LayoutParams nameLp = (RelativeLayout.LayoutParams) binding.tvName.getLayoutParams();

            // Tapping the avatar reports the sender's IM user name for another sender, or the
            // signed-in user's own IM name. Nothing happens when no listener was given.
            binding.ivUserhead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == listener) {
                        return;
                    }
                    listener.onUserAvatarClick(userId != results.getFromUserId() ? results.getFromImUserName() : imUserName);
                }
            });

            //自动设置方向
            if (userId != results.getFromUserId()) {
                // addRule with anchor 0 removes that rule. Without these removals, a row reused
                // from the other side would keep both alignments.
                userheadLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                userheadLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                binding.ivUserhead.setLayoutParams(userheadLp);

                nameLp.addRule(RelativeLayout.RIGHT_OF, R.id.iv_userhead);
                nameLp.addRule(RelativeLayout.LEFT_OF, 0);
                binding.tvName.setLayoutParams(nameLp);

                bubbleLp.addRule(RelativeLayout.RIGHT_OF, R.id.iv_userhead);
                bubbleLp.addRule(RelativeLayout.LEFT_OF, 0);
                binding.bubble.setLayoutParams(bubbleLp);

                // Another sender's row gets the wide margin on the right and the narrow one on the
                // left. The else branch mirrors this.
                rowLp.rightMargin = UiUtil.getDimens(R.dimen.qb_px_32);
                rowLp.leftMargin = UiUtil.getDimens(R.dimen.qb_px_13);
                binding.rlRow.setLayoutParams(rowLp);
            } else {
                userheadLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                userheadLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                binding.ivUserhead.setLayoutParams(userheadLp);

                nameLp.addRule(RelativeLayout.LEFT_OF, R.id.iv_userhead);
                nameLp.addRule(RelativeLayout.RIGHT_OF, 0);
                binding.tvName.setLayoutParams(nameLp);

                bubbleLp.addRule(RelativeLayout.LEFT_OF, R.id.iv_userhead);
                bubbleLp.addRule(RelativeLayout.RIGHT_OF, 0);
                binding.bubble.setLayoutParams(bubbleLp);

                rowLp.leftMargin = UiUtil.getDimens(R.dimen.qb_px_32);
                rowLp.rightMargin = UiUtil.getDimens(R.dimen.qb_px_13);
                binding.rlRow.setLayoutParams(rowLp);
            }

            // 10dp of padding is used for text bubbles and vertically for voice, and 2dp is the
            // default padding that image and order bubbles keep.
            int padding = UiUtil.dip2px(10);
            int paddingS = UiUtil.dip2px(2);


            binding.userOtherLl.setVisibility(View.GONE);


            binding.bubble.setPadding(paddingS, paddingS, paddingS, paddingS);
            binding.bubbleVoice.setBackgroundResource(R.drawable.chat_bg_while_selector);


            // Size shared by all text content. Only the "txt" case makes tvContent visible.
            binding.tvContent.setTextSize(DisUtil.dpToSp(6));
            switch (results.getMessagesType()) {
                case "txt":
                    binding.bubble.setPadding(padding, padding, padding, padding);
                    binding.tvContent.setVisibility(View.VISIBLE);
                    // Emoji codes in the text are turned into image spans, which is why the text
                    // is set as SPANNABLE.
                    Spannable span = EaseSmileUtils.getSmiledText(context, results.getChatMessages());
                    binding.tvContent.setText(span, TextView.BufferType.SPANNABLE);
                    break;
                case "img":
                    binding.ivPiv.setVisibility(View.VISIBLE);
                    ImageHelper.displayImage(context, results.getChatMessages(), binding.ivPiv);
                    // Opens the viewer with just this image, using the bubble ImageView as the
                    // shared element at key 0. Errors are logged.
                    binding.ivPiv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                List<String> urls = new ArrayList<>();
                                urls.add(results.getChatMessages());
                                SparseArray<ImageView> sharedElements = new SparseArray<>();
                                sharedElements.put(0, binding.ivPiv);
                                imageWatcher.show(binding.ivPiv, sharedElements, toUriList(urls));
                            } catch (Exception e) {
                                L.e("xx", e.toString());
                            }
                        }
                    });
                    break;
                case "audio":
                    binding.bubble.setPadding(0, padding, 0, padding);
                    binding.rlVoice.setVisibility(View.VISIBLE);
                    // The voice bubble drops the selector background set above and uses a fixed
                    // 120dp width on both sides.
                    binding.bubbleVoice.setBackground(null);

                    RelativeLayout.LayoutParams tvLengthLp = (RelativeLayout.LayoutParams) binding.tvLength.getLayoutParams();
                    RelativeLayout.LayoutParams bubbleVoiceLp = (RelativeLayout.LayoutParams) binding.bubbleVoice.getLayoutParams();
                    RelativeLayout.LayoutParams ivVoiceLp = (RelativeLayout.LayoutParams) binding.ivVoice.getLayoutParams();
                    // For other senders the voice icon is pinned left and the duration label sits
                    // right of the bubble. For the user's own messages the icon is pinned right
                    // and the label sits left of rl_voice. The unread marker and progress bar are
                    // hidden on both sides.
                    if (userId != results.getFromUserId()) {
                        bubbleVoiceLp.addRule(RelativeLayout.RIGHT_OF, 0);
                        bubbleVoiceLp.addRule(RelativeLayout.LEFT_OF, 0);
                        bubbleVoiceLp.width = DensityUtil.dp2px(120);
                        binding.bubbleVoice.setLayoutParams(bubbleVoiceLp);

                        binding.ivVoice.setImageResource(R.drawable.ease_chatfrom_voice_playing);
                        ivVoiceLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        ivVoiceLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                        binding.ivVoice.setLayoutParams(ivVoiceLp);

                        tvLengthLp.addRule(RelativeLayout.RIGHT_OF, R.id.bubble);
                        tvLengthLp.addRule(RelativeLayout.LEFT_OF, 0);
                        tvLengthLp.rightMargin = UiUtil.getDimens(R.dimen.qb_px_9);
                        tvLengthLp.leftMargin = UiUtil.getDimens(R.dimen.qb_px_32);
                        binding.tvLength.setLayoutParams(tvLengthLp);
                        binding.ivUnreadVoice.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        bubbleVoiceLp.addRule(RelativeLayout.RIGHT_OF, 0);
                        bubbleVoiceLp.addRule(RelativeLayout.LEFT_OF, 0);
                        bubbleVoiceLp.width = DensityUtil.dp2px(120);
                        binding.bubbleVoice.setLayoutParams(bubbleVoiceLp);

                        binding.ivVoice.setImageResource(R.drawable.ease_chatto_voice_playing);
                        ivVoiceLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                        ivVoiceLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        binding.ivVoice.setLayoutParams(ivVoiceLp);

                        tvLengthLp.addRule(RelativeLayout.RIGHT_OF, 0);
                        tvLengthLp.addRule(RelativeLayout.LEFT_OF, R.id.rl_voice);
                        tvLengthLp.rightMargin = UiUtil.getDimens(R.dimen.qb_px_9);
                        tvLengthLp.leftMargin = UiUtil.getDimens(R.dimen.qb_px_9);
                        binding.tvLength.setLayoutParams(tvLengthLp);
                        binding.ivUnreadVoice.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    // A length of 12 is shown as 12". Zero or less makes the label INVISIBLE, so
                    // it still takes up its space in the layout.
                    if (results.getFileLength() > 0) {
                        binding.tvLength.setText(results.getFileLength() + "\"");
                        binding.tvLength.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvLength.setVisibility(View.INVISIBLE);
                    }

                    binding.rlVoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new play handler is created on every tap from the record's chat
                            // message, the two voice views, whether the sender is someone else,
                            // and the message id. The tap is then passed straight to that handler.
                            UserVoicePlayClickListener listener = new UserVoicePlayClickListener(results.getChatMessages(), binding.ivVoice
                                    , binding.ivUnreadVoice, userId != results.getFromUserId(), results.getMsgId(), (Activity) context);
                            listener.onClick(v);

                        }
                    });
                    break;
                // Order card: the title comes from workTypeNames and the body lists patient
                // details.
                case "newOrder":
                    binding.tvContent.setVisibility(View.GONE);
                    binding.userOtherLl.setVisibility(View.VISIBLE);
                    // This lookup runs before the try block, so only failures after it are caught
                    // and logged.
                    L.e("workType", "workType " + workTypeNames[workType - 1]);
                    try {

                        binding.tvTitle.setText(workTypeNames[workType - 1]);
                        ChartHisDto.DataBean.ResultsBean.ImMsgTempBean imMsgTempBean = results.getImMsgTemplateDTO();


                        // The SmartText has to be reset before pieces are added, because it is
                        // reused across binds. display() at the end renders all collected pieces.
                        binding.tvContentDescribe.reset();

                        // The patient line joins name, sex and age with "/". A sex value of 0
                        // gives the first label and any other value gives the second.
                        addDescribeItem(ResUtil.getString(R.string.chat_tip_1), imMsgTempBean.getPatientName() + "/" + (imMsgTempBean.getPatientSex() == 0 ? "男" : "女") + "/" + imMsgTempBean.getPatientAge() + "岁");
                        addDescribeItem(ResUtil.getString(R.string.chat_tip_2), imMsgTempBean.getCustomDisease());
                        addDescribeItem(ResUtil.getString(R.string.chat_tip_3), imMsgTempBean.getIllnessTime());
                        addDescribeItem(ResUtil.getString(R.string.chat_tip_4), imMsgTempBean.getDiseaseInfo());
                        // The help item is the only optional one. It is left out when that text is
                        // null or empty.
                        if (!TextUtils.isEmpty(imMsgTempBean.getHopeHelp())) {
                            addDescribeItem(ResUtil.getString(R.string.chat_tip_5), imMsgTempBean.getHopeHelp());
                        }

                        // With pictures, a label piece is added and a horizontal RecyclerView
                        // lists them. Without pictures, the list is hidden, so a reused row shows
                        // no old images.
                        if (!imMsgTempBean.getPictureUrl().isEmpty()) {
                            L.e("xx", imMsgTempBean.getMsgTemplateTitle() + " newOrder MsgId " + results.getMsgId() + " size " + imMsgTempBean.getPictureUrl().size() + " url " + imMsgTempBean.getPictureUrl().get(0));
                            binding.tvContentDescribe.addPiece(new SmartText.Piece.Builder(ResUtil.getString(R.string.chat_tip_6))
                                    .textColor(Color.parseColor("#6F7A77"))
                                    .textSize(DisUtil.dpToSp(15))
                                    .build()
                            );

                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context,
                                    LinearLayoutManager.HORIZONTAL, false);
                            binding.picRv.setLayoutManager(mLayoutManager);

                            HorPicAdpter adapter = new HorPicAdpter(context, imMsgTempBean.getPictureUrl());
                            binding.picRv.setAdapter(adapter);
                            binding.picRv.setVisibility(View.VISIBLE);
                        } else {
                            binding.picRv.setVisibility(View.GONE);
                        }


                        binding.tvContentDescribe.setVisibility(View.VISIBLE);
                        binding.tvContentDescribe.display();


                    } catch (Exception e) {
                        L.e("xx", e.toString());
                    }
                    break;
                // Picture-only card: the title comes from the template and the text block stays
                // hidden. Unlike newOrder, this case has no try block around it.
                case "addPicture":
                    binding.tvContent.setVisibility(View.GONE);
                    binding.userOtherLl.setVisibility(View.VISIBLE);
                    binding.tvContentDescribe.setVisibility(View.GONE);
                    ChartHisDto.DataBean.ResultsBean.ImMsgTempBean imMsgTemplateDTO = results.getImMsgTemplateDTO();
                    binding.tvTitle.setText(imMsgTemplateDTO.getMsgTemplateTitle());
                    if (!imMsgTemplateDTO.getPictureUrl().isEmpty()) {
                        L.e("xx", imMsgTemplateDTO.getMsgTemplateTitle() + " addPicture  MsgId " + results.getMsgId() + " size " + imMsgTemplateDTO.getPictureUrl().size() + " url " + imMsgTemplateDTO.getPictureUrl().get(0));
                        binding.tvContentDescribe.setVisibility(View.GONE);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context,
                                LinearLayoutManager.HORIZONTAL, false);
                        binding.picRv.setLayoutManager(mLayoutManager);

                        HorPicAdpter adapter = new HorPicAdpter(context, imMsgTemplateDTO.getPictureUrl());
                        binding.picRv.setAdapter(adapter);
                        binding.picRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.picRv.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Adds a grey title line and then the content in a darker colour, both at 15dp converted
         * to sp. The two trailing newlines leave a blank line before the next item. Because of
         * string concatenation, a null content appears as the text "null".
         */
        private void addDescribeItem(String title, String  content){
            binding.tvContentDescribe.addPiece(new SmartText.Piece.Builder(title+"\n")
                    .textColor(Color.parseColor("#6F7A77"))
                    .textSize(DisUtil.dpToSp(15))
                    .build()
            );
            binding.tvContentDescribe.addPiece(new SmartText.Piece.Builder(content+"\n\n")
                    .textColor(Color.parseColor("#414A4C"))
                    .textSize(DisUtil.dpToSp(15))
                    .build()
            );
        }
    }

}
