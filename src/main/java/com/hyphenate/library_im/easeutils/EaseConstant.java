/*
 * Gathers integer chat-type codes and string key names as compile-time constants.
 */
package com.hyphenate.library_im.easeutils;

public class EaseConstant {

    /**
     * The three chat-type codes are distinct, so a single int can select among them.
     */
    public final static int CHATTYPE_SINGLE = 1;
    public final static int CHATTYPE_GROUP = 2;
    public final static int CHATTYPE_CHATROOM = 3;

    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";

    /**
     * The key name and its ALL value are separate constants, so they must be changed together.
     */
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";

    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";


}
