package com.hyphenate.library_im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.library_im.L;

/**
 * 来电广播接收者: the app has no call screen, so an incoming call is only logged.
 */
public class CallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        L.e("CallReceiver", "来电 from " + intent.getStringExtra("from") + " type " + intent.getStringExtra("type"));
    }
}
