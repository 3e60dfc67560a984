// Stand-in for the Hyphenate (Easemob) call API: the audio/video engine and its server are not rebuilt here,
// so no incoming call is ever broadcast.
package com.hyphenate.chat;

import android.content.Context;

/** Audio/video calls; only the incoming-call broadcast action is asked for. */
public class EMCallManager {
    public String getIncomingCallBroadcastAction() {
        Context context = EMClient.getInstance().getContext();
        String pkg = context != null ? context.getPackageName() : "com.hyphenate";
        return pkg + ".action.incomingcall";
    }
}
