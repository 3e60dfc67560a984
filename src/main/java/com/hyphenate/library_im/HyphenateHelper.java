/*
 * Wraps the Hyphenate EMClient SDK in a process-wide singleton that sets it up, signs a user in
 * and out, and attaches listeners. init must run first with a Context: it stores the context,
 * prepares AppUtil and the SDK options, initialises EMClient, then builds the notifier and
 * registers the call receiver, message listener and group listener, which need the stored context
 * or the initialised client. loginIM, logout and isLoggedIn then act on the same EMClient
 * instance. The listener callbacks do nothing beyond calling L.e, except group removal and
 * destruction, which go through removeGroupInfo.
 */
package com.hyphenate.library_im;

import android.content.Context;
import android.content.IntentFilter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.library_im.easeutils.AppUtil;
import com.hyphenate.library_im.easeutils.EMMessageAdapter;
import com.hyphenate.library_im.easeutils.EaseGroupListener;
import com.hyphenate.library_im.easeutils.EaseNotifier;
import com.hyphenate.library_im.receiver.CallReceiver;

import java.util.List;

public class HyphenateHelper {
    public static HyphenateHelper instance;

    public EaseNotifier notifier;
    public Context context;


    /**
     * 来电广播接收者
     */
    public CallReceiver callReceiver;

    /**
     * Synchronized so that concurrent first calls create one instance; the helper does no setup
     * itself, so init is still required afterwards.
     */
    public synchronized static HyphenateHelper getInstance() {
        if (instance == null) {
            instance = new HyphenateHelper();
        }
        return instance;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    /**
     * 初始化
     */
    public void init(Context context) {

        // Stored before the steps below because initNotifier and initListener read this field, not
        // the parameter.
        this.context = context;

        //初始化辅助工具类
        AppUtil.init(context);

        //初始化选项
        EMOptions options = initOptions();
        //初始化 SDK
        EMClient.getInstance().init(context, options);
        EMClient.getInstance().setDebugMode(false);
        //初始化通知
        initNotifier();

        //注册来电广播接收者及各类监听
        initListener();
    }

    /**
     * 初始化通知
     */
    private void initNotifier() {
        notifier = new EaseNotifier();
        notifier.init(context);
    }

    /**
     * 初始化选项：不自动接受群组邀请
     */
    private EMOptions initOptions() {
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);

        return options;
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //注册来电广播接收者
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        // The receiver object is reused across init calls, but registerReceiver runs every time,
        // as do the listener additions below, so a second init registers them again.
        if (callReceiver == null) {
            callReceiver = new CallReceiver();
        }
        context.registerReceiver(callReceiver, callFilter);

        //连接监听
        initConnectionListener();

        //消息监听
        initMessageListener();
        //群组状态监听
        initGroupChangeListener();
    }

    /**
     * 群组监听
     */
    private void initGroupChangeListener() {
        // Both removal of the user and destruction of the group lead to removeGroupInfo with the
        // group id; the other overrides only call L.e.
        EMClient.getInstance().groupManager().addGroupChangeListener(new EaseGroupListener() {
            @Override
            public void onUserRemoved(String groupId, String groupName) {
                removeGroupInfo(groupId);
            }

            @Override
            public void onGroupDestroyed(String groupId, String groupName) {
                removeGroupInfo(groupId);
            }

            @Override
            public void onAnnouncementChanged(String groupId, String announcement) {
                L.e("onAnnouncementChanged");
            }

            @Override
            public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
                L.e("onSharedFileAdded");
            }


            @Override
            public void onSharedFileDeleted(String groupId, String fileId) {
                L.e("onSharedFileDeleted");

            }

        });
    }

    /**
     * 连接监听（目前仅输出日志）
     */
    private void initConnectionListener() {
        L.e("");
    }


    /**
     * 消息监听
     */
    private void initMessageListener() {
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageAdapter() {
            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {
                L.e("onCmdMessageReceived ",list.size()+"");
            }

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                L.e("onMessageReceived ",messages.size()+"");
                // Each received message's toString and id are passed to L.e; the messages get no
                // other handling here.
                for (EMMessage message: messages){
                    L.e("onCmdMessageReceived ",message.toString()+ " getMsgId  "+message.getMsgId());
                }
            }
        });

    }

    /**
     * 重置通知（目前仅输出日志）
     */
    public void resetNotifier() {
        L.e("");
    }

    private void removeGroupInfo(String groupId) {
        L.e("removeGroupInfo" + groupId);
    }

    /**
     * 判断是否登录
     */
    public boolean isLoggedIn() {
        // Delegates to EMClient, so the result depends on init having run first.
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * 登录
     */
    public void loginIM(String userName, String userPass) {
        // Asynchronous: the method returns before the outcome is known, and success or failure is
        // seen only in this callback, never by the caller; on success the user's groups and
        // conversations are loaded.
        EMClient.getInstance().login(userName, userPass, new EMCallBack() {
            @Override
            public void onSuccess() {
                //加载当前用户的群组列表
                EMClient.getInstance().groupManager().loadAllGroups();
                //加载当前用户的会话列表
                EMClient.getInstance().chatManager().loadAllConversations();
                L.e("initConnectionListener", "登录聊天服务器成功");

            }

            @Override
            public void onProgress(int progress, String status) {
                L.e("onProgress");

            }

            @Override
            public void onError(int code, String message) {
                L.e("initConnectionListener", "登录聊天服务器失败" + message);

            }
        });
    }

    /**
     * 注销
     */
    public void logout() {
        EMClient.getInstance().logout(true);
    }


}
