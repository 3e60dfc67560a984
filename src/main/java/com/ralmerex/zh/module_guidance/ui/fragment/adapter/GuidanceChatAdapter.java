/*
 * Renders a list of IM messages, mapping each message's "type" attribute and direction to one of
 * three view types. Types 0 and 1 share a chat row bubble, and type 2 uses a one-line system
 * notice. When a chat row is bound, the sender decides the avatar and name: the doctor-waiter IM
 * account gets a fixed assistant identity, and every other sender shows the logged-in user's
 * profile. An optional JSON attribute can then add a generated welcome text body or attach
 * attribute items. Finally, a content view that matches the message body type is added to the row.
 */
package com.ralmerex.zh.module_guidance.ui.fragment.adapter;

import app.conference.chatrow.ConsultChatRowHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.entity.EMMessageAttributeDTO;
import com.ralmerex.zh.module_chat.widget.MyFirstEaseChatRow;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.chatrow.user.FileChatContent;
import com.hyphenate.library_im.chatrow.user.ImgChatContent;
import com.hyphenate.library_im.chatrow.user.TextChatContent;
import com.hyphenate.library_im.chatrow.user.VideoChatContent;
import com.hyphenate.library_im.chatrow.user.VoiceChatContent;
import com.hyphenate.library_im.easeutils.AppUtil;
import com.hyphenate.library_im.easeutils.UiUtil;
import com.syrator.garylianglib.adapter.BaseHolder;
import com.syrator.garylianglib.adapter.NBaseAdapter;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.res.MySp;

/**
 * 简述:导诊适配器
 * <p>
 * 功能描述:
 * 1) 绘制UI
 */

public class GuidanceChatAdapter extends NBaseAdapter<EMMessage, BaseHolder<EMMessage>> {
    /**
     * Holds the logged-in user's profile; every non-waiter chat row uses it for avatar and
     * nickname.
     */
    public LoginDto loginDto;
    public Context context;
    /**
     * Read only when a chat holder is built, so a listener set later does not reach rows that
     * already exist.
     */
    public MyFirstEaseChatRow.MessageClickListener messageClickListener;
    /**
     * Shared by all holders; each bind that carries an attribute JSON replaces it with that
     * message's parsed value.
     */
    public EMMessageAttributeDTO attributeDto;

    public GuidanceChatAdapter(Context context, LoginDto loginDto) {
        this.loginDto = loginDto;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage emMessage = datas.get(position);
        // A message without a "type" attribute gets "", which falls to the default case and gives
        // view type 0.
        String type = emMessage.getStringAttribute("type", "");

        int viewType;
        switch (type) {
            case "sys_msg": // 系统消息
                viewType = 2;
                break;
            // A consult message is shown as a system notice when this side sent it and as a normal
            // bubble when it was received.
            case "consult": // 问诊请求/应答
                if (emMessage.direct() == EMMessage.Direct.SEND) {  //发送消息
                    viewType = 2;
                } else {
                    viewType = 0;
                }
                break;
            // surgery_bill gets its own type number 1, but buildHolder creates the same chat row
            // for 1 as for 0.
            case "surgery_bill":
                viewType = 1;
                break;

            default:
                viewType = 0;
                break;
        }
        return viewType;
    }


    @Override
    public BaseHolder<EMMessage> initHolder(ViewGroup viewGroup, int viewType) {
        return buildHolder(viewGroup, viewType);
    }


    public final BaseHolder buildHolder(ViewGroup viewGroup, int viewType) {
        BaseHolder holder = null;
        // Only 0, 1 and 2 create a holder; any other value leaves holder null, though
        // getItemViewType returns nothing else.
        switch (viewType) {
            case 1:
            case 0:
                // The row is created with the application context from AppUtil, not the adapter's
                // own context field.
                MyFirstEaseChatRow baseChatRow = new MyFirstEaseChatRow(AppUtil.getAppContext(), this, viewGroup);
                if (messageClickListener != null)
                    baseChatRow.setMessageListener(messageClickListener);
                holder = new ChatHolder(baseChatRow, baseChatRow.getRootView(), viewGroup);
                break;
            case 2:
                holder = SysMsgHolder.create(viewGroup);
                break;
        }
        return holder;
    }

    public void setMessageClickListener(MyFirstEaseChatRow.MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    public class ChatHolder extends BaseHolder<EMMessage> {

        public MyFirstEaseChatRow chatRow;
        public ViewGroup parentGroup;

        public ChatHolder(MyFirstEaseChatRow chatRow, View rootView, ViewGroup parentGroup) {
            super(rootView);
            this.chatRow = chatRow;
            this.parentGroup = parentGroup;
        }

        @Override
        public void initView(View view) {
            L.e("initView");
        }

        @Override
        public void initData(EMMessage data) {
            chatRow.init(data);
            // The first item (position 0) has no predecessor, so null is passed; every later row
            // is compared with the message just above it.
            chatRow.initTimestamp(position, position >= 1 ? getItemData(position - 1) : null);

            // The stored doctor-waiter IM id is compared with the sender id; the call is made on
            // this stored value, so a null value would throw here.
            String doctorWaiterIM = MySp.getDoctorWaiterIM(context);
            String messageAttributeDTO = data.getStringAttribute("EMMessageAttributeDTO", "");

            LoginDto.DataBean.UserInfoDTOBean userInfo = loginDto.getData().getUserInfoDTO();
            // Messages from the waiter account always show the fixed head and the "医务助理" label,
            // whatever the user profile holds.
            if (doctorWaiterIM.equals(data.getFrom())) {
                //客服头像
                chatRow.setCmUserhead();
                chatRow.setNickname("医务助理");
            } else {
                //头像
                if (TextUtils.isEmpty(userInfo.getPortrait())) {
                    chatRow.setUserhead("");
                } else {
                    chatRow.setUserhead(userInfo.getPortrait());
                }
                //昵称
                if (TextUtils.isEmpty(userInfo.getRealname())) {
                    chatRow.setNickname(userInfo.getNickname());
                } else {
                    chatRow.setNickname(userInfo.getRealname());
                }
            }


            // Messages with no EMMessageAttributeDTO attribute skip this block and are drawn only
            // from their own bodies.
            if (!TextUtils.isEmpty(messageAttributeDTO)) {

                attributeDto = JSON.parseObject(messageAttributeDTO, EMMessageAttributeDTO.class);

                // Code 1 builds a welcome text from the first doctor's name, hospital and fee, and
                // appends it to the message as a new text body.
                if (attributeDto.getCode() == 1) {
                    String s = "您好，这里是导诊台" +
                            "\n今日医生：" + attributeDto.getFirstDoctorDOT().getDoctorName() + " " + attributeDto.getFirstDoctorDOT().getHospitalName() +
                            "\n导诊费用：" + attributeDto.getFirstDoctorDOT().getFee() + "元/次（已含全部咨询费）" +
                            "请提前准备好以下资料：\n" +
                            "+ - - - - - - - - - - - - -+- - - - - - - - - - - -+\n" +
                            "|       病历摘要      |     病理资料     |\n" +
                            "+ - - - - - - - - - - - - -+- - - - - - - - - - - -+\n" +
                            "| 影像学检查资料| 近期化验报告 |\n" +
                            "+ - - - - - - - - - - - - -+- - - - - - - - - - - -+\n" +
                            "|   临床诊断记录  | 基因检测报告 |\n" +
                            "+ - - - - - - - - - - - - -+- - - - - - - - - - - -+\n\n" +
                            "进入网络诊室，可向医生咨询。最后由医生编写治疗建议，以“导诊报告”的形式交付。需要获取服务请点击“马上咨询”";
                    EMTextMessageBody emTextMessageBody = new EMTextMessageBody(s);
                    data.addBody(emTextMessageBody);
                }
                // Code 2 hands the attached expand items to the row instead of adding text; other
                // codes change nothing here.
                if (attributeDto.getCode() == 2) {
                    chatRow.setAttribute(attributeDto.getFirstMessageExpandDTOs());
                }
            }
            // The content is chosen from the message's body type after the attribute step, so a
            // body appended above is already in place.
            BaseChatContent chatContent = createChatContent(data);
            chatRow.addChatContent(chatContent);
        }

        /**
         * 创建聊天内容
         */
        public final BaseChatContent createChatContent(EMMessage emMessage) {
            BaseChatContent chatContent = null;
            // Only text, image, voice, video and file bodies produce content; any other body type
            // leaves chatContent null.
            switch (emMessage.getType()) {
                case TXT:
                    chatContent = new TextChatContent(emMessage, context);
                    break;
                case IMAGE:
                    chatContent = new ImgChatContent(emMessage, context, parentGroup);
                    break;
                case VOICE:
                    // Voice content also gets the adapter itself along with the parent group.
                    chatContent = new VoiceChatContent(emMessage, context, GuidanceChatAdapter.this, parentGroup);
                    break;
                case VIDEO:
                    chatContent = new VideoChatContent(emMessage, context);
                    break;
                case FILE:
                    chatContent = new FileChatContent(emMessage, context);
                    break;
            }
            return chatContent;
        }

    }

    /**
     * Binds type 2 rows, meaning system messages and consult messages this side sent, as one line
     * of notice text.
     */
    public static class SysMsgHolder extends BaseHolder<EMMessage> {

        public TextView contentView;

        public SysMsgHolder(View rootView) {
            super(rootView);
        }

        public static SysMsgHolder create(ViewGroup parent) {
            // Inflated without attaching to the parent, so the list can attach the view itself.
            View rootView = UiUtil.inflate(R.layout.item_notice_msg, parent, false);
            return new SysMsgHolder(rootView);
        }

        @Override
        public void initView(View rootView) {
            // contentView is set only here, so initView must run before initData uses it.
            this.contentView = rootView.findViewById(R.id.tv_content);
        }

        @Override
        public void initData(EMMessage data) {
            // The notice text comes from ConsultChatRowHelper, which works from the message itself
            // rather than from its body text.
            String showTxt = ConsultChatRowHelper.getConsultActionText(data);
            contentView.setText(showTxt);
        }
    }

}
