/*
 * Posts a status-bar notice for an incoming message. init must run first: it stores the
 * application context and the NotificationManager, and on Android 8 and later it registers the
 * channel. onNewMsg builds the notice from the app's icon and label, a fixed text and the message
 * time. Every notice uses the same id, so a new one replaces the one shown instead of adding
 * another.
 */
package com.hyphenate.library_im.easeutils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;

/**
 * 新消息通知: a message that arrives while its chat is not open is announced in the status bar.
 */
public class EaseNotifier {
    /**
     * Must match the channel registered in init, or on Android 8 and later the notice is not
     * shown.
     */
    private static final String CHANNEL_ID = "ease_new_message";
    /**
     * One shared id: three messages in a row leave a single notice showing the latest time.
     */
    private static final int NOTIFY_ID = 341;
    private Context context;
    private NotificationManager notificationManager;

    public void init(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26; registering the same id again does not create a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "新消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void onNewMsg(EMMessage message) {
        // context and notificationManager stay null until init, so calling this earlier throws.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("收到一条新消息")
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        // Posting under the same id updates the existing notice.
        notificationManager.notify(NOTIFY_ID, builder.build());
    }
}
