/*
 * Runs one chat screen for an order: a doctor or patient exchanges messages with an IM group or
 * user, while order and report rows around the message list change with server status. Messages
 * leave through the IM SDK and appear in the list at once. Each one is then recorded on the
 * server, and images and voice are uploaded first. Server replies come back through the event keys
 * registered in initEventRespone, and each handler updates the shared fields pdfInfo, patientInfo
 * and orderStatus. Those fields then decide what later clicks do. Incoming SDK messages reach
 * messageListener only between onResume and onPause.
 */
package com.ralmerex.zh.module_chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.L;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_chat.R;
import com.ralmerex.zh.module_chat.entity.AddChatReq;
import com.ralmerex.zh.module_guidance.entity.ChartHisDto;
import com.ralmerex.zh.module_chat.entity.ChatDtaDto;
import com.ralmerex.zh.module_guidance.entity.GuidanceMessageDto;
import com.ralmerex.zh.module_chat.entity.PatientInfoDto;
import com.ralmerex.zh.module_chat.entity.PdfUrlDto;
import com.ralmerex.zh.module_chat.ui.action.ChartAction;
import com.ralmerex.zh.module_chat.ui.adapter.ChatAdapter;
import com.ralmerex.zh.module_chat.widget.MyFirstEaseChatRow;
import com.ralmerex.zh.module_chat.widget.SpeekDialog;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.library_im.HyphenateHelper;
import com.hyphenate.library_im.easeutils.EMMessageAdapter;
import com.hyphenate.library_im.easeutils.EaseCommonUtils;
import com.hyphenate.library_im.widget.EaseEmojicon;
import com.hyphenate.library_im.widget.FirstEasyChatInputMenu;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.databinding.LibChatListBinding;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.BaseListTwoActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.JsonUtils;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Chat screen opened by route. It reads a ChatIntentDataDto from the "chatIntent" extra and keeps
 * the login, target id, conversation and latest server replies as fields, so click handlers can
 * act on the newest state.
 */
@Route(path = "/module_chat/ui/activity/ChatMainActivity")
public class ChatMainActivity extends BaseListTwoActivity<ChartAction, LibChatListBinding> {
    public ChatIntentDataDto chatIntentData;
    public LoginDto loginInfo;
    public String chatTargetId;
    public EMConversation conversation;
    public AddChatReq chatRequest;
    public PdfUrlDto.DataBean pdfInfo;
    public PatientInfoDto.DataBean patientInfo;

    public int orderStatus = 0;

    @Override
    public ChatAdapter createAdapter() {
        // The adapter gets the login, the chat ident and the doctor's name and portrait at
        // creation, so loginInfo and chatIntentData are read at this point.
        ChatAdapter chatAdapter = new ChatAdapter(ChatMainActivity.this, loginInfo, chatIntentData.getChatIdent(), chatIntentData.getDoctorName(), chatIntentData.getPortraitUrl());
        // Every callback here only logs, and the bubble click returns false, so message rows have
        // no click behaviour on this screen.
        MyFirstEaseChatRow.MessageClickListener messageClickListener = new MyFirstEaseChatRow.MessageClickListener() {
            @Override
            public void onResendClick(EMMessage message) {
                L.e("xx");
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                return false;
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                L.e("xx");
            }

            @Override
            public void onUserAvatarClick(String username) {
                L.e("xx");
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                L.e("xx");
            }

            @Override
            public void onAttributeMessageClick(GuidanceMessageDto.DataBean.ResultsBean resultsBean) {
                L.e("xx");
            }
        };
        chatAdapter.setMessageListener(messageClickListener);
        return chatAdapter;
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_chat_list;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.a(true);
        mImmersionBar.o();

        mActivity = this;
        mContext = this;

        initImagePicker();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        chatIntentData = (ChatIntentDataDto) getIntent().getSerializableExtra("chatIntent");
        // chatIdent picks the title suffix by index ident − 1, so ident must be 1 to 4; for
        // example ident 2 gives the MDT title after the doctor's name.
        binding.fTitleTv.setText(chatIntentData.getDoctorName() + " " + chatTypeTitles[chatIntentData.getChatIdent() - 1]);
        L.e("xx", "" + JsonUtils.toJson(chatIntentData));
        // Group chats are addressed by group id and otherwise by IM user name; for example an
        // empty group id with user name "u1" gives chatTargetId "u1".
        chatTargetId = !TextUtils.isEmpty(chatIntentData.getImGroupId()) ? chatIntentData.getImGroupId() : chatIntentData.getImUserName();
        chatRequest = new AddChatReq();
        // Token and chat ident are fixed for the activity's life; only content, type and file
        // length change between sends.
        chatRequest.setUserToken(MySharedPreferencesUtil.getUserToken(this));
        chatRequest.setChatIdent(chatIntentData.getChatIdent());
        // chatRequest is one shared object reused by every send. Each send method overwrites its
        // content and type right before sendMessage2, which records a copy of it.
        chatRequest.setToId(chatTargetId);
        binding.backIv.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initEventRespone() {
        // Each key routes one kind of server reply to its handler. Every handler treats anything
        // other than its expected DTO as a BaseResultEntity and shows its message.
        registerObserver("EVENT_KEY_GET_GUIDANCE_PDF_URL", Object.class).observe(this, this::handleReportStatus);
        registerObserver("EVENT_KEY_GET_CHAT_CHATMSG_LIST", Object.class).observe(this, this::handleChatHistoryPage);
        registerObserver("EVENT_KEY_GET_CHAT_CHATMSG_LIST2", Object.class).observe(this, this::handleChatHistory);
        registerObserver("EVENT_KEY_GET_CHAT_CHATMSG_ORDERINFO", Object.class).observe(this, this::handlePatientInfo);
        registerObserver("EVENT_KEY_GET_QN_IMAGES_TOKEN", Object.class).observe(this, this::handleUploadToken);
    }

    /**
     * tipTextIds, tipIconIds and tipTypes are parallel by index; each index becomes one
     * extend-menu item in initInputMenu.
     */
    public int[] tipTextIds = new int[]{
            R.string.chat_info_tip_1,
            R.string.chat_info_tip_2
    };

    public int[] tipIconIds = new int[]{
            R.drawable.icon_chat_usermic,
            R.drawable.icon_chat_reeviewpic
    };

    /**
     * The type is what the extend-menu click switch receives: 1 opens speech input, 2 handles
     * photos.
     */
    public int[] tipTypes = new int[]{
            1,
            2
    };

    /**
     * Indexed by chatIdent − 1 in init.
     */
    public String[] chatTypeTitles = new String[]{
            "导诊分析",
            "联合会诊(MDT)",
            "问答",
            "图文问诊"
    };


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        try {
            // Doctors get the doctor action row, and the second menu item becomes an
            // upload-picture item. This must happen before initInputMenu below, which registers
            // the arrays as they stand.
            if ("doctor".equals(loginInfo.getData().getUserInfoDTO().getType())) {
                binding.userInfoRl.setVisibility(View.GONE);
                binding.doctorDoRl.setVisibility(View.VISIBLE);
                tipTextIds[1] = R.string.chat_info_tip_5;
                tipIconIds[1] = R.drawable.icon_chat_uploadpic;
            } else {
                binding.userInfoRl.setVisibility(View.VISIBLE);
                binding.doctorDoRl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
            binding.userInfoRl.setVisibility(View.VISIBLE);
            binding.doctorDoRl.setVisibility(View.GONE);
        }
        // Called after the role check so the doctor's swapped text and icon are the ones
        // registered.
        initInputMenu();
        try {
            // Tapping the list closes the keyboard and extend menu. Returning false leaves the
            // touch to the RecyclerView, so scrolling still works.
            binding.recyclerView.setOnTouchListener((v, event) -> {
                hideInput();
                binding.firstInputMenu.hideExtendMenuContainer();
                return false;
            });
            // Opens the conversation as a group chat, creating it if absent, and clears its unread
            // count. listener code later marks single messages read through this object.
            conversation = EMClient.getInstance().chatManager().getConversation(chatTargetId, EMConversation.EMConversationType.GroupChat, true);
            conversation.markAllMessagesAsRead();
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
        binding.refreshlayout.h(false);
        binding.seeReportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report opens only once handleReportStatus has stored a status of 2. A stored
                // status 2 with an empty PDF path shows a toast instead of opening.
                if (pdfInfo != null && pdfInfo.getStatus() == 2) {
                    if (TextUtils.isEmpty(pdfInfo.getPdfUrl())) {
                        showNormalToast(getString(R.string.chat_order_tip_other_2));
                        return;
                    }
                    // The PDF path is appended as the file parameter of a fixed web viewer
                    // address.
                    ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", "https://pdf.example/plugin/pdf/web/viewer.html?file=" + pdfInfo.getPdfUrl()).navigation();
                }
            }
        });
        binding.writeReportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int confrmStatus = 0;
                // handleReportStatus sets the lib_common_do_report_3 label only for status 1, so
                // confirmStatus is 1 exactly when the button shows that label.
                if (binding.writeReportTv.getText().toString().equals(mContext.getString(R.string.lib_common_do_report_3))) {
                    confrmStatus = 1;
                }
                // pdfInfo must already be loaded here, because its URL, disease analysis and
                // treatment suggestion are passed on.
                ARouter.getInstance().build("/module_work/ui/activity/ReportSignActivity").withLong(patientIdKey, chatIntentData.getPatientId()).withString("code", chatIntentData.getOrderCode()).withString("pdfUrl", pdfInfo.getPdfUrl()).withString("disease", pdfInfo.getDiseaseAnalyse()).withString("suggest", pdfInfo.getTreatSuggest()).withLong("doctorId", chatIntentData.getDoctorId()).withInt("confirmStatus", confrmStatus).navigation();
            }
        });

        binding.userInfoTv.setOnClickListener(v -> {
            // A patient id of 0 means the order has no patient yet, so a toast is shown instead of
            // navigating.
            if (chatIntentData.getPatientId() == 0) {
                showNormalToast(getString(R.string.chat_order_tip_other_1));
                return;
            }
            // Differs from openPatientDetails by passing isSelect instead of isUpload; both pass
            // the orderStatus last set by handlePatientInfo.
            ARouter.getInstance().build("/module_me/ui/setting/patient/PatientDetailsActivity").withLong(patientIdKey, chatIntentData.getPatientId()).withString("name", chatIntentData.getPatientName()).withBoolean("isSelect", true).withInt("orderType", chatIntentData.getChatIdent()).withLong("orderId", chatIntentData.getOrderId()).withInt("index", 1).withInt("orderStatus", orderStatus).navigation();
        });
        binding.userInfoRl.setOnClickListener(v -> {
            openPatientDetails();
        });

        binding.threeTv.setOnClickListener(v -> {
            // For ident 1 this button opens the report, under the same status-2 and non-empty-URL
            // rules as seeReportTv. For other idents it acts only when the order status is 2, then
            // closes activities through ActivityStack.
            if (chatIntentData.getChatIdent() == 1) {
                if (pdfInfo != null && pdfInfo.getStatus() == 2 && chatIntentData.getChatIdent() == 1) {
                    if (TextUtils.isEmpty(pdfInfo.getPdfUrl())) {
                        showNormalToast(getString(R.string.chat_order_tip_other_2));
                        return;
                    }
                    ARouter.getInstance().build("/module_web/ui/activity/WebShowOtherActivity").withString("webUrl", "https://pdf.example/plugin/pdf/web/viewer.html?file=" + pdfInfo.getPdfUrl()).navigation();
                }
            } else {
                if (patientInfo.getOrderStatus() == 2) {
                    sendData("poster", 0);
                    ActivityStack.getInstance().exitIsNotHaveMain();
                }
            }
        });
    }

    /**
     * Opens patient details in upload mode. It is shared by the patient info row and the patient's
     * photo menu item, and a patient id of 0 shows a toast instead.
     */
    public final void openPatientDetails() {
        if (chatIntentData.getPatientId() == 0) {
            showNormalToast(getString(R.string.chat_order_tip_other_1));
            return;
        }
        ARouter.getInstance().build("/module_me/ui/setting/patient/PatientDetailsActivity").withLong(patientIdKey, chatIntentData.getPatientId()).withString("name", chatIntentData.getPatientName()).withInt("orderType", chatIntentData.getChatIdent())
                .withLong("orderId", chatIntentData.getOrderId()).withInt("orderStatus", orderStatus)
                .withBoolean("isUpload", true).withInt("index", 1).navigation();
    }

    @Override
    public void lazyLoad() {
        // Restores the login from the JSON saved in preferences; role checks throughout the class
        // read this field.
        LoginDto loginDto = new Gson().fromJson(MySharedPreferencesUtil.getLoginJson(this), new TypeToken<LoginDto>() {
        }.getType());
        loginInfo = loginDto;
        // Network requests start before the loading view and the base class's own lazy load.
        loadDataIfOnline();
        showLoading();
        super.lazyLoad();
    }

    public final String patientIdKey = "patientId";

    public final void loadDataIfOnline() {
        L.e("xx", "toGetNet...");
        // Without a network this returns silently, and no order info or chat data is requested.
        if (!CheckNetwork.checkNetwork(this)) return;
        // After observeOn both doOnNext steps run on the main thread. Order info is requested
        // first, then read status, timing and report data.
        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(s -> {
            baseAction.getChatOrderInfo(chatIntentData.getChatIdent(), chatIntentData.getOrderId());
        }).doOnNext(s -> {
            requestChatData();
        }).subscribe();
    }

    public final void initInputMenu() {
        // The listener below sends emoji, voice and typed text through the matching send methods.
        binding.firstInputMenu.init(null);
        binding.firstInputMenu.setChatInputMenuListener(new FirstEasyChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
                sendExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The recorder handles the press-and-hold gesture and calls sendVoiceMessage with
                // the file path and length when recording ends.
                return binding.voiceRecorder.onPressToSpeakBtnTouch(v, event, ChatMainActivity.this::sendVoiceMessage);
            }

            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });

        // Registers one menu item per tip index; the click lambda receives that index's tipTypes
        // value.
        for (int i = 0; i < tipTextIds.length; i++) {
            /**
             * 聊天更多功能
             *  1 录音
             *  2 拍照
             */
            binding.firstInputMenu.registerExtendMenuItem(tipTextIds[i], tipIconIds[i], tipTypes[i], (type, view) -> {
                switch (type) {
                    case 1://语音
                        // Recognized speech is appended to the text box rather than sent, so the
                        // user can edit it first.
                        new SpeekDialog(mContext, inputText -> {
                            binding.firstInputMenu.getPrimaryMenu().getEditText().append(inputText);
                        }, false).show();
                        break;
                    case 2://照片
                        // Doctors pick a photo to send; patients go to their patient details page
                        // in upload mode.
                        boolean isDocRole = "doctor".equals(loginInfo.getData().getUserInfoDTO().getType());
                        if (isDocRole) {//上传患者照片
                            takeUserGally(ChatMainActivity.this);
                        } else {//患者
                            openPatientDetails();
                        }
                        break;
                }
            });
        }
        binding.firstInputMenu.setOnlyImageChat();
    }

    /**
     * Stores the order details and status, then shapes the screen by role, chat ident and order
     * state.
     */
    public final void handlePatientInfo(Object o) {
        try {
            if (o instanceof PatientInfoDto) {
                patientInfo = ((PatientInfoDto) o).getData();
                // Saved for later navigation extras to PatientDetailsActivity.
                orderStatus = patientInfo.getOrderStatus();
                if (!"doctor".equals(loginInfo.getData().getUserInfoDTO().getType())) {
                    // For a patient, any order status other than 1 hides the input menu and leaves
                    // only threeTv. Its label is the report label for ident 1 and chat_do_type_4
                    // otherwise.
                    if (patientInfo.getOrderStatus() != 1) {
                        binding.userDoLl.setVisibility(View.VISIBLE);
                        binding.userDoLl.setBackground(null);
                        binding.firstInputMenu.setVisibility(View.GONE);
                        binding.oneTv.setVisibility(View.GONE);
                        binding.twoTv.setVisibility(View.GONE);
                        binding.threeTv.setVisibility(View.VISIBLE);
                        binding.threeTv.setText(chatIntentData.getChatIdent() == 1 ? mContext.getString(R.string.lib_common_do_report_1) : mContext.getString(R.string.chat_do_type_4));
                    }
                }
                // Only doctors on ident 1 request the report status. In every other case both
                // report rows are hidden.
                if (chatIntentData.getChatIdent() == 1) {
                    if ("doctor".equals(loginInfo.getData().getUserInfoDTO().getType())) {//医生才查询
                        baseAction.getGuidancePdfUrl(chatIntentData.getOrderCode());
                    } else {
                        binding.chatDoOneLl.setVisibility(View.GONE);
                        binding.chatDoThreeLl.setVisibility(View.GONE);
                    }
                } else {
                    binding.chatDoOneLl.setVisibility(View.GONE);
                    binding.chatDoThreeLl.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(patientInfo.getPatientName())) {
                    binding.nameTv.setText(patientInfo.getPatientName());
                    // For example age 45, disease "D" and illness time "T" give "45岁D T".
                    binding.contentTv.setText(patientInfo.getPatientAge() + "岁" + patientInfo.getCustomDisease() + " " + patientInfo.getIllnessTime());
                } else {
                    // With no patient name, the case and result block is hidden.
                    binding.llCaseAndResultRoot.setVisibility(View.GONE);
                }
            } else {
                showNormalToast(((BaseResultEntity) o).getMessage());
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    /**
     * Runs after order info at load time and again after every sent message. It marks the chat
     * read on the server and refreshes report data.
     */
    public void requestChatData() {
        baseAction.updateReadStatus(chatTargetId, chatIntentData.getChatIdent());
        if ("doctor".equals(loginInfo.getData().getUserInfoDTO().getType())) {
            if (chatIntentData.getChatIdent() == 1) {
                // Ident 1 calls createOptTime with false and ident 4 with true; other idents make
                // no call.
                baseAction.createOptTime(false, chatIntentData.getOrderCode());
            } else if (chatIntentData.getChatIdent() == 4) {
                baseAction.createOptTime(true, chatIntentData.getOrderCode());
            }
            // After 1.2 seconds the doctor asks for the report again, but only if a stored reply
            // still shows status 0 and PDF status 0. If no report reply has arrived yet, pdfInfo
            // is null and nothing is sent.
            new Handler().postDelayed(() -> {
                // 报告尚未生成时延时再查一次
                if (pdfInfo != null && pdfInfo.getStatus() == 0 && pdfInfo.getPdfStatus() == 0) {
                    baseAction.getGuidancePdfUrl(chatIntentData.getOrderCode());
                }
            }, 1200);
        } else {
            // Patients request the report status once, with no delayed retry.
            baseAction.getGuidancePdfUrl(chatIntentData.getOrderCode());
        }
    }

    // 发送文字
    public void sendTextMessage(String content) {
        // The IM message and the server record carry the same text; "txt" becomes the record's
        // type.
        EMMessage message = EMMessage.createTxtSendMessage(content, chatTargetId);
        chatRequest.setChatMessages(content);
        chatRequest.setMessagesType("txt");
        sendMessage2(message);
    }

    // 发送表情
    public void sendExpressionMessage(String content, String identityCode) {
        // Emoji are recorded with type "txt" and the emoji name as content.
        EMMessage message = EaseCommonUtils.createExpressionMessage(chatTargetId, content, identityCode);
        chatRequest.setChatMessages(content);
        chatRequest.setMessagesType("txt");
        sendMessage2(message);
    }

    // 发送图片
    public void sendImageMessage(String imagePath) {
        // The record holds the local path for now; uploadQnFile replaces it with the stored key
        // before the record is posted.
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, chatTargetId);
        chatRequest.setChatMessages(imagePath);
        chatRequest.setMessagesType("img");
        sendMessage2(message);
    }

    // 发送语音消息
    public void sendVoiceMessage(String filePath, int length) {
        // Only voice sends set the file length on the shared request.
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, chatTargetId);
        chatRequest.setChatMessages(filePath);
        chatRequest.setMessagesType("audio");
        chatRequest.setFileLength(length);
        sendMessage2(message);
    }

    /**
     * Sent messages are always added with item type 1.
     */
    public void sendMessage2(EMMessage message) {
        sendEmMessage(message,1);
    }

    public void sendEmMessage(EMMessage message, int msgType) {
        // A null message is ignored, so nothing is sent, shown or recorded.
        if (message == null) return;
        // Every message goes out as a group chat, matching the group conversation opened in
        // initViews.
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message); // 调用sdk发送异步发送方法
        // A copy, so a later send that rewrites chatRequest cannot change what this one records.
        AddChatReq request = new Gson().fromJson(new Gson().toJson(chatRequest), AddChatReq.class);
        // buildChatItems runs at once on the calling thread. Only the list update, server record
        // and data refresh run later on the main thread, after the copy is taken.
        Observable.just(buildChatItems(message, msgType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            adapter.addData(adapter.getDatas().size(), data);
            binding.recyclerView.scrollToPosition(adapter.getDatas().size() - 1);
            // Recording on the server follows the on-screen add, and requestChatData then
            // refreshes read status and report state.
            sendMessageByType(message, request);
            requestChatData();
        });
    }

    /**
     * Text is posted directly. Images (kind 1) and voice (kind 2) are uploaded from their local
     * file first, and handleUploadToken posts the updated request. Other message types get no
     * server record.
     */
    public void sendMessageByType(EMMessage message, AddChatReq request) {
        switch (message.getType()) {
            case TXT:
                baseAction.addChatMsg(request);
                break;
            case IMAGE:
                EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();//原图
                baseAction.uploadQnFile(imgBody.getLocalUrl(), 1, request);
                break;
            case VOICE:
                EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
                baseAction.uploadQnFile(voiceBody.getLocalUrl(), 2, request);
                break;
        }
    }

    /**
     * Wraps one message as a single-item list so it can go through the same addData call as
     * batches.
     */
    public final List<ChatDtaDto> buildChatItems(EMMessage emMessage, int itemType) {
        List<ChatDtaDto> newItems = new ArrayList<>();
        newItems.add(new ChatDtaDto(emMessage, itemType));
        return newItems;
    }

    /**
     * Registered in onResume and removed in onPause, so SDK events reach this screen only while it
     * is in the foreground.
     */
    public EMMessageListener messageListener = new EMMessageAdapter() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            L.e("onMessageReceived..." + messages.toString());
            try {
                // Only the first message of a batch is checked. If it belongs to another chat the
                // whole batch is dropped, and if it passes the whole batch is shown.
                if (messages.get(0) == null) return;
                EMMessage emMessage = messages.get(0);
                if (!chatTargetId.equals(emMessage.getTo())) return;
                if (emMessage.getType() == EMMessage.Type.TXT) {
                    String msg = ((EMTextMessageBody) emMessage.getBody()).getMessage();
                    // A text equal to this template marker is marked read and not shown. One
                    // second later the history is fetched under the LIST2 key, so
                    // handleChatHistory appends the server's record rather than the raw message.
                    if (msg.equals("消息模板")) {
                        conversation.markMessageAsRead(emMessage.getMsgId());
                        Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                baseAction.doSomeData("EVENT_KEY_GET_CHAT_CHATMSG_LIST2", chatIntentData.getChatIdent(), chatIntentData.getImGroupId(), 1, 1);
                            }
                        });
                    } else {
                        showNewMessages(messages);
                    }
                } else {
                    showNewMessages(messages);
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
                showNewMessages(messages);
            }
        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {
            L.e("onMessageChanged...");
            refreshChatList();
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            L.e("onMessageDelivered...");
            refreshChatList();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            L.e("onMessageRead...");
            refreshChatList();
        }

        // Delivery, read and change events redraw the whole list without scrolling.
        public final void refreshChatList() {
            refreshRecyclerView(false);
        }

        // True only scrolls to the last item, and false only redraws; a single call never does
        // both.
        public void refreshRecyclerView(boolean isScroll) {
            L.e("refreshRecyclerView");
            Observable.just(isScroll).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                if (b) {
                    binding.recyclerView.scrollToPosition(adapter.getDatas().size() - 1);
                } else {
                    adapter.notifyDataSetChanged();
                }
            });
        }

        // Conversion runs on the calling SDK thread; adding and scrolling run on the main thread.
        public final void showNewMessages(List<EMMessage> messages) {//收消息
            Observable.just(convertMessages(messages)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                adapter.addData(adapter.getDatas().size(), data);
                binding.recyclerView.scrollToPosition(adapter.getDatas().size() - 1);
            });
        }

        public final List<ChatDtaDto> convertMessages(List<EMMessage> messages) {
            List<ChatDtaDto> newItems = new ArrayList<>();
            for (EMMessage emMessage : messages) {
                // In a group chat the To field is the group id, so it is compared with
                // chatTargetId; for a one-to-one chat the sender is compared.
                String from = emMessage.getChatType() == EMMessage.ChatType.GroupChat ? emMessage.getTo() : emMessage.getFrom();
                L.e("xx", "cmImUserName " + chatTargetId);
                // Messages for this chat are marked read and added to the list; others go to the
                // notifier.
                if (from.equals(chatTargetId) || emMessage.getTo().equals(chatTargetId)) {
                    conversation.markMessageAsRead(emMessage.getMsgId());
                    newItems.add(new ChatDtaDto(emMessage, 1));
                } else {
                    HyphenateHelper.getInstance().getNotifier().onNewMsg(emMessage);
                }
            }
            return newItems;
        }
    };


    /**
     * Stores the report info and sets the doctor's report rows. Both rows are hidden first, so
     * each status shows at most one.
     */
    public final void handleReportStatus(Object o) {
        try {
            if (o instanceof PdfUrlDto) {
                PdfUrlDto data = (PdfUrlDto) o;
                pdfInfo = data.getData();
                binding.chatDoOneLl.setVisibility(View.GONE);
                binding.chatDoThreeLl.setVisibility(View.GONE);
                // Status 0 with PDF status 0: the write button is disabled and grey, showing
                // lib_common_do_report_2. This is the case the 1.2-second retry in requestChatData
                // looks for.
                if (data.getData().getStatus() == 0 && pdfInfo.getPdfStatus() == 0) {
                    binding.writeReportTv.setText(mContext.getString(R.string.lib_common_do_report_2));
                    binding.chatDoOneLl.setVisibility(View.VISIBLE);
                    binding.writeReportTv.setEnabled(false);
                    binding.writeReportTv.setBackgroundResource(R.drawable.shape_line_gray);
                    binding.writeReportTv.setTextColor(getResources().getColor(R.color.gray_pressed));
                } else if (data.getData().getStatus() == 0) {
                    binding.writeReportTv.setEnabled(true);
                    binding.writeReportTv.setBackgroundResource(R.drawable.shape_line_green);
                    binding.writeReportTv.setTextColor(getResources().getColor(R.color.color_home));
                    if (pdfInfo.getPdfStatus() == 1) {
                        binding.writeReportTv.setText(mContext.getString(R.string.lib_common_do_report_2));
                        binding.chatDoOneLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Status 1 shows the write button labelled lib_common_do_report_3, which makes
                    // writeReportTv send confirmStatus 1. Status 2 shows the row that opens the
                    // finished report, and any other status leaves both rows hidden.
                    switch (data.getData().getStatus()) {
                        case 1:
                            binding.writeReportTv.setEnabled(true);
                            binding.writeReportTv.setBackgroundResource(R.drawable.shape_line_green);
                            binding.writeReportTv.setTextColor(getResources().getColor(R.color.color_home));
                            binding.writeReportTv.setText(mContext.getString(R.string.lib_common_do_report_3));
                            binding.chatDoOneLl.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            binding.chatDoThreeLl.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            } else {
                showNormalToast(((BaseResultEntity) o).getMessage());
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }


    /**
     * Builds the page of history and replaces the list through the base class's setData, then
     * leaves the loading state.
     */
    public final void handleChatHistoryPage(Object o) {
        try {
            if (o instanceof ChartHisDto) {
                ChartHisDto chartHisDto = (ChartHisDto) o;
                List<ChatDtaDto> newItems = new ArrayList<>();
                int size = chartHisDto.getData().getResults().size();
                for (int i = 0; i < size; i++) {
                    // Results are added in reverse, so results r0, r1, r2 become items r2, r1, r0.
                    // History items use item type 2, unlike live messages.
                    newItems.add(new ChatDtaDto(chartHisDto.getData().getResults().get(size - i - 1), 2));
                }
                setData(newItems);
                showSuccess();
            } else {
                showNormalToast(((BaseResultEntity) o).getMessage());
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    /**
     * Same reversal as handleChatHistoryPage, but the items are appended after the current list
     * and the view scrolls to the end, keeping items already shown.
     */
    public final void handleChatHistory(Object o) {
        try {
            if (o instanceof ChartHisDto) {
                ChartHisDto chartHisDto = (ChartHisDto) o;
                List<ChatDtaDto> newItems = new ArrayList<>();
                int size = chartHisDto.getData().getResults().size();
                for (int i = 0; i < size; i++) {
                    newItems.add(new ChatDtaDto(chartHisDto.getData().getResults().get(size - i - 1), 2));
                }
                adapter.addData(adapter.getDatas().size(), newItems);
                binding.recyclerView.scrollToPosition(adapter.getDatas().size() - 1);
            } else {
                showNormalToast(((BaseResultEntity) o).getMessage());
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    @Override
    public void getRemoteData() {
        super.getRemoteData();
        // Asks for 20 messages of the current page for this chat's ident and group id.
        baseAction.getChatMsgList(chatIntentData.getChatIdent(), chatIntentData.getImGroupId(),page, 20);
    }

    /**
     * Receives the request that uploadQnFile handed back.
     */
    public final void handleUploadToken(Object o) {
        try {
            // The upload's own request, whose local file path uploadQnFile has replaced with the
            // stored key; only then is the record posted.
            if (o instanceof AddChatReq) {
                baseAction.addChatMsg((AddChatReq) o);
            } else {
                showNormalToast(((BaseResultEntity) o).getMessage());
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    @Override
    public void getUploadImgCall(File fileUrl) {
        super.getUploadImgCall(fileUrl);
        //图片处理
        File dest = new File(fileUrl.getAbsolutePath() + "_" + 2 + ".jpg");
        // For example /p/a becomes /p/a_2.jpg. If the rename fails, nothing is sent.
        if (fileUrl.renameTo(dest)) {
            sendImageMessage(dest.getAbsolutePath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared picked-folder list each time the screen returns to the front.
        ConstantsUtils.mPicFloderLis.clear();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        // The static isTest flag triggers one order-info refresh and is cleared first, so the
        // refresh happens once per set.
        if (Constants.isTest) {
            Constants.isTest = false;
            baseAction.getChatOrderInfo(chatIntentData.getChatIdent(), chatIntentData.getOrderId());
        }
    }

    @Override
    public void onPause() {
        // Pairs with onResume, so the SDK never holds two registrations of this listener.
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Result 1004 for request 100 carries the list under "extra_result_items".
        if (resultCode == 1004 && requestCode == 100) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                getPhotoDir(images.get(0).getPath());
            }
        } else if (resultCode == 1005 && requestCode == 101) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            if (images != null) {
                getPhotoDir(images.get(0).getPath()); //获取照片地址
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public ChartAction initAction() {
        return new ChartAction(this);
    }
}
