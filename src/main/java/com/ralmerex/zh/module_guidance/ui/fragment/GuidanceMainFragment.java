/*
 * Runs the guidance chat screen: a chain of presenter requests gathers the welcome data, then a
 * Hyphenate conversation with the first waiter's IM account is opened and shown in a RecyclerView.
 * Each response arrives as an observed event. The message list triggers the schedule-doctor
 * request, that triggers the waiter list, and a waiter with an IM name starts initChat.
 * messageAttribute collects the results and the doctor along the way and is serialized into the
 * welcome message. conversation, messages and chatReady are shared by the listener, input and
 * refresh paths, all of which need initChat to have run first.
 */
package com.ralmerex.zh.module_guidance.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceFragmentMainBinding;
import com.ralmerex.zh.module_guidance.entity.EMMessageAttributeDTO;
import com.ralmerex.zh.module_guidance.entity.EmMessageInfoDto;
import com.ralmerex.zh.module_guidance.entity.GuidanceMessageDto;
import com.ralmerex.zh.module_guidance.entity.ScheduleDoctorDto;
import com.ralmerex.zh.module_guidance.entity.WaiterDto;
import com.ralmerex.zh.module_guidance.ui.fragment.actions.GuiAction;
import com.ralmerex.zh.module_guidance.ui.fragment.adapter.GuidanceChatAdapter;
import com.ralmerex.zh.module_chat.widget.MyFirstEaseChatRow;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.library_im.HyphenateHelper;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.easeutils.AppUtil;
import com.hyphenate.library_im.easeutils.EMMessageAdapter;
import com.hyphenate.library_im.store.CurrentSpStore;
import com.hyphenate.library_im.widget.EaseEmojicon;
import com.hyphenate.library_im.widget.FirstEasyChatInputMenu;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.StringUtil;
import com.syrator.res.MySp;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.web.WebUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GuidanceMainFragment extends DataBingFragment<GuiAction, GuidanceFragmentMainBinding> {
    /**
     * Read from the stored login JSON in initView; its IM user name is the other party on every
     * locally built message.
     */
    public LoginDto.DataBean.UserInfoDTOBean userInfo;


    public int page = 1, pageSize = 20;
    public List<WaiterDto.DataBean> waiters = new ArrayList<>();// 客服
    public ScheduleDoctorDto.DataBean doctorInfo;

    /**
     * Filled step by step along the request chain, then serialized into the welcome message as
     * JSON.
     */
    public EMMessageAttributeDTO messageAttribute = new EMMessageAttributeDTO();
    public GuidanceChatAdapter chatAdapter;
    /**
     * The same list object is handed to chatAdapter; refreshMessages clears and refills it instead
     * of replacing it.
     */
    public List<EMMessage> messages;

    /**
     * Set true only at the end of initChat; until then conversation may be null, so the refresh
     * and send paths check this flag.
     */
    public boolean chatReady = false;
    /**
     * IM user name of the first waiter returned; it is the conversation id and the sender of the
     * welcome and reply messages.
     */
    public String chatUserName;

    public EMConversation conversation;
    /**
     * Holds the 30-second countdown subscription so onDestroyView can cancel it before it touches
     * a destroyed binding.
     */
    public Disposable disposable;


    public GuidanceMainFragment() {
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.guidance_fragment_main;
    }

    @Override
    public void getRemoteData() {
        super.getRemoteData();
        getPresenter().requestMessageList(page);

    }

    @Override
    public void initEventRespone() {
        // Step one of the chain: a GuidanceMessageDto stores its results and requests the
        // scheduled doctor. Any other payload is cast to BaseResultEntity and its message is
        // toasted. A payload of neither type fails the cast, and the failure is only logged.
        registerObserver("EVENT_KEY_MESSAGE_LIST", Object.class).observe(this, o -> {
            loadDiss();
            try {
                binding.refreshLayout.a();

                if (o instanceof GuidanceMessageDto) {
                    GuidanceMessageDto messageDto = (GuidanceMessageDto) o;
                    messageAttribute.setFirstMessageExpandDTOs(messageDto.getData().getResults());

                    getPresenter().requestScheduleDoctor();
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }

            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        // Step two: keeps the doctor for launchAskActivity and for the welcome data, then requests
        // the waiter list.
        registerObserver("EVENT_KEY_SCHDULE_DOCTOR", Object.class).observe(this, o -> {
            loadDiss();
            try {


                if (o instanceof ScheduleDoctorDto) {
                    ScheduleDoctorDto doctorDto = (ScheduleDoctorDto) o;
                    doctorInfo = doctorDto.getData();
                    messageAttribute.setFirstDoctorDOT(doctorInfo);
                    getPresenter().requestWaiterList();
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }

            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        registerObserver("EVENT_KEY_GET_WAITER_LIST", Object.class).observe(this, o -> {
            loadDiss();
            try {


                if (o instanceof WaiterDto) {
                    WaiterDto waiterDto = (WaiterDto) o;
                    waiters = waiterDto.getData();

                    // Only the first waiter is used, and only when it has an IM name; an empty
                    // list or a blank name leaves the chat uninitialized and chatReady false.
                    if (!waiters.isEmpty() && !TextUtils.isEmpty(waiters.get(0).getImUserName())) {
                        chatUserName = waiters.get(0).getImUserName();

                        CurrentSpStore.putString("cm_im_user_name", chatUserName);
                        MySp.setDoctorWaiterIM(getActivity(), chatUserName);

                        initChat();
                    }

                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });

        // Answer to requestMessageInfo from a "text" prompt; the content is shown as a reply from
        // the waiter to the user.
        registerObserver("EVENT_KEY_GET_MESSAGE_INFO", Object.class).observe(this, o -> {
            loadDiss();
            try {
                if (o instanceof EmMessageInfoDto) {
                    EmMessageInfoDto messageInfoDto = (EmMessageInfoDto) o;
                    String content = messageInfoDto.getData().getContent();
                    sendReceivedMessage(content, chatUserName, userInfo.getImUserName());
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.c(getActivity());
        ImmersionBar.a(getActivity(), binding.topView); // 标题栏

        binding.setEventClick(new EventClick());

        Gson gson = new Gson();
        // The parsed user supplies the IM name used on every local message, so login info must
        // already be stored.
        LoginDto loginDto = gson.fromJson(MySharedPreferencesUtil.getLoginInfo(getActivity()), new TypeToken<LoginDto>() {
        }.getType());
        userInfo = loginDto.getData().getUserInfoDTO();

        chatAdapter = new GuidanceChatAdapter(getActivity(), loginDto);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps the newest messages next to the input when the list is
        // short.
        manager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(chatAdapter);

        // 30秒倒计时结束后切换显示
        subscribeCountdown();
        // A pull to refresh reruns the whole request chain; when it reaches a waiter, initChat
        // runs again.
        binding.refreshLayout.a(layout -> getPresenter().requestMessageList(page));


        chatAdapter.setMessageClickListener(new MyFirstEaseChatRow.MessageClickListener() {
            @Override
            public void onResendClick(EMMessage message) {
                L.e("onResendClick");
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                L.e("onBubbleLongClick");
            }

            @Override
            public void onUserAvatarClick(String username) {
                L.e("onUserAvatarClick");
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                return false;
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                L.e("onUserAvatarLongClick");
            }

            @Override
            public void onAttributeMessageClick(GuidanceMessageDto.DataBean.ResultsBean bean) {
                // Prompt types from the message list: "event" opens the ordering screen, "url"
                // opens a web page with the token appended, and "text" echoes the prompt and asks
                // the server for its answer.
                switch (bean.getType()) {
                    case "event":
                        launchAskActivity();

                        break;
                    case "url":
                        String title = bean.getTitle();
                        String url = WebUtil.appendTokenIfMissing(bean.getContent(), getActivity());

                        if (IsFastClick.isFastClick()) {
                            ARouter.getInstance()
                                    .build("/module_web/ui/activity/WebShowOtherActivity")
                                    .withString("webUrl", url)
                                    .withBoolean("isHasShare", true)
                                    .withString("title", title)
                                    .navigation();
                        }

                        break;
                    case "text":
                        // Here from is the user and to is the waiter, so sendReceivedMessage flips
                        // the direction to SEND. The answer arrives later through
                        // EVENT_KEY_GET_MESSAGE_INFO.
                        sendReceivedMessage(bean.getTitle(), userInfo.getImUserName(), chatUserName);
                        getPresenter().requestMessageInfo(bean.getId());
                        break;
                }
            }

        });

    }

    @Override
    public void lazyLoad() {
        getPresenter().requestMessageList(page);
        super.lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onInVisible() {
        super.onInVisible();
        // Paired with onVisible, so incoming messages are handled here only while the fragment is
        // visible.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        IsFastClick.lastClickTime = 0;// 重置快点时间

        HyphenateHelper.getInstance().resetNotifier();
        // Guarded because conversation and messages exist only after initChat.
        if (chatReady) {
            refreshMessageList();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public GuiAction createPresenter() {
        return new GuiAction(mActivity);
    }

    public final void launchAskActivity() {
        // Needs doctorInfo from step two of the chain; taps before that response arrives do
        // nothing.
        if (doctorInfo != null && IsFastClick.isFastClick())
            ARouter.getInstance()
                    .build("/module_guidance/ui/analysis/AskActivity")
                    .withLong("oid", doctorInfo.getDoctorId())
                    .withString("title", getResources().getString(R.string.guidance_order_title))
                    .withBoolean("isGui", true)
                    .withInt("orderPlace", 0)// 导诊下单
                    .withString("guiPrice", doctorInfo.getFee())// 价格
                    .navigation();
    }

    public final void subscribeCountdown() {
        // interval(0, 1 s) emits 0 at once and then one value each second; take(30) stops after
        // value 29, so onComplete fires about 29 seconds after subscribing and swaps contentLayout
        // for titleLayout.
        io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS).take(30)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        L.e("xx", "到时间 " + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e("onError");
                    }

                    @Override
                    public void onComplete() {
                        L.e("xx", "onComplete ");
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.titleLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    public final void initChatInput() {

        binding.firstInputMenu.init(null);

        // Text entered in the menu goes through sendTextMessage; the voice and big-emoji callbacks
        // do nothing.
        binding.firstInputMenu.setChatInputMenuListener(new FirstEasyChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View view, MotionEvent event) {
                return false;
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {

            }
        });

        binding.firstInputMenu.setEasyChat();

    }

    public EMMessageListener messageListener = new EMMessageAdapter() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            for (EMMessage message : messages) {

                // For a group chat the conversation id is the recipient group; otherwise it is the
                // sender.
                String msgFrom = message.getChatType() == EMMessage.ChatType.GroupChat
                        ? message.getTo() : message.getFrom();

                // Messages from or to the current waiter are marked read here; all others go to
                // the app notifier instead.
                if (msgFrom.equals(chatUserName) || message.getTo().equals(chatUserName)) {
                    conversation.markMessageAsRead(message.getMsgId());
                } else {
                    HyphenateHelper.getInstance().getNotifier().onNewMsg(message);
                }

                // Runs once per message in the batch, each time rebuilding the whole list and
                // scrolling to the end.
                refreshMessages(true);
            }
        }


        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            // Change, delivery and read callbacks only rebuild the list, without scrolling.
            if (chatReady) {
                refreshMessageList();
            }

        }

        /**
         * 已送达回执
         *
         * @param list
         */
        @Override
        public void onMessageDelivered(List<EMMessage> list) {
            if (chatReady) {
                refreshMessageList();
            }
        }

        /**
         * 已读回执
         *
         * @param list
         */
        @Override
        public void onMessageRead(List<EMMessage> list) {
            if (chatReady) {
                refreshMessageList();
            }
        }
    };

    public final void refreshMessageList() {
        refreshMessages(false);
    }

    public void loadConversation() {


        // The true argument creates the conversation when it does not exist yet.
        conversation = EMClient.getInstance().chatManager().getConversation(chatUserName, EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();

        messages = conversation.getAllMessages();
        int msgCount = messages != null ? messages.size() : 0;
        // Tops up the in-memory history to pageSize from the local database. For example, 5
        // messages in memory and 50 stored loads 15 older than the first one in memory. With
        // nothing in memory, msgId stays null.
        if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
            String msgId = null;
            if (messages != null && !messages.isEmpty()) {
                msgId = messages.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
        }

        messages = conversation.getAllMessages();

        for (EMMessage message : messages) {

            // sendWelcomeMessage sets this attribute, so removing every message that carries it
            // leaves only the welcome message appended next when initChat reruns.
            if (!StringUtil.isEmpty(message.getStringAttribute("EMMessageAttributeDTO", ""))) {
                conversation.removeMessage(message.getMsgId());
            }

        }

        sendWelcomeMessage(2);


    }


    /**
     * Builds a message and appends it to the local conversation without calling sendMessage;
     * conversation must already be set by initChat.
     */
    public final void sendReceivedMessage(String msg, String from, String to) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        EMTextMessageBody body = new EMTextMessageBody(msg);
        message.addBody(body);
        message.setFrom(from);
        message.setTo(to);
        message.setMsgTime(System.currentTimeMillis());

        // Anything not from the waiter is switched to the sending side. The server reply keeps
        // RECEIVE, while the echoed "text" prompt becomes SEND.
        if (!from.equals(chatUserName)) {
            message.setDirection(EMMessage.Direct.SEND);
        }

        conversation.appendMessage(message);
        refreshMessages(true);
    }


    public void initChat() {
        // The list must exist before loadConversation, because the welcome message calls
        // refreshMessages, which skips when messages is null. chatReady is set last, so listener
        // and onResume refreshes wait for the full setup.
        messages = new ArrayList<>();
        initChatInput();
        loadConversation();
        try {
            binding.recyclerView.setOnTouchListener((v, event) -> {
                hideKeyboard();
                binding.firstInputMenu.hideExtendMenuContainer();
                return false;
            });
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
        chatReady = true;
    }

    public void refreshMessages(boolean notChatList) {
        if (chatAdapter != null && messages != null) {
            conversation.markAllMessagesAsRead();
            // The list is rebuilt inside AppUtil.post; a true notChatList also scrolls to the last
            // message.
            AppUtil.post(() -> {
                messages.clear();
                messages.addAll(conversation.getAllMessages());
                chatAdapter.setDatas(messages);
                if (notChatList) {
                    binding.recyclerView.scrollToPosition(messages.size() - 1);
                }
            });
        }
    }


    public void hideKeyboard() {
        // Uses the decor view's window token; if the window has no decor view yet, nothing is
        // hidden.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        if (getActivity().getWindow().peekDecorView() != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().peekDecorView()
                    .getWindowToken(), 0);
        }
    }

    public void sendWelcomeMessage(int code) {
        // The attribute stores a JSON snapshot of messageAttribute at this moment. The message
        // appears to come from the waiter and is addressed to the user.
        messageAttribute.setCode(code);
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        EMTextMessageBody body = new EMTextMessageBody("您好，您现在在导诊台，请您根据需要点击下方提示按钮开始咨询问题，如需帮助请联系我们的客服。");
        message.addBody(body);

        message.setFrom(chatUserName);

        message.setTo(userInfo.getImUserName());
        message.setMsgTime(System.currentTimeMillis());
        message.setAttribute("EMMessageAttributeDTO", new Gson().toJson(messageAttribute));
        conversation.appendMessage(message);
        refreshMessages(true);
    }

    public void sendTextMessage(String content) {
        // Addressed to the waiter; sendMessage3 adds it to the list at once, and refreshMessages
        // then rebuilds the list from the conversation.
        EMMessage message = EMMessage.createTxtSendMessage(content, chatUserName);
        sendMessage3(message);
        refreshMessages(true);

    }


    public void sendMessage3(EMMessage message) {
        if (message == null) {
            return;
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // Before initChat the message is still sent but is not added to the visible list.
        if (chatReady) {
            messages.add(message);
            chatAdapter.notifyDataSetChanged();
            binding.recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    public class EventClick {
        /**
         * Bound through binding.setEventClick in initView; both register views open the ordering
         * screen, and record_tv opens the record list.
         */
        public void onViewClick(View v) {// 事件点击

            int id = v.getId();
            if (id == R.id.rl_first_register_circle
                    || id == R.id.ll_first_register_ellipse) {
                launchAskActivity();
            } else if (id == R.id.record_tv) {
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_guidance/ui/record/AnalysisRecordActivity").navigation();
                }

            }
        }
    }

}
