// Stand-in for Umeng share (WeChat sign-in and sharing): a sign-in/share service that cannot run here;
// WeChat is not installed, so every sign-in or share ends in onError("未安装微信").
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** WeChat's callback screen; WeChat never calls back here, so it just closes. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
