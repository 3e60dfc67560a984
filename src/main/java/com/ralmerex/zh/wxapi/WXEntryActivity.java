package com.ralmerex.zh.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信客户端回调activity
 * 使用基类做分享结果回调
 */
public class WXEntryActivity extends WXCallbackActivity {



}
