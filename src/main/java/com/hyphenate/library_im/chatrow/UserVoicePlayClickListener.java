/*
 * Plays a voice message through a MediaPlayer when its row is tapped, with one playback for the
 * whole app held in three static fields: the playing listener, its message id and a playing flag.
 * onClick reads them to choose stop, switch or start; playVoice sets them once the player is
 * prepared, and stopPlayVoice, on a tap or on completion, releases the player and clears them.
 */
package com.hyphenate.library_im.chatrow;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.library_im.L;
import com.hyphenate.library_im.R;
import com.hyphenate.library_im.easeutils.UiUtil;

/**
 * 语音播放: plays a voice message (a local path or a url) on tap; a tap on the message that is
 * playing stops it, a tap on another stops the first and plays the second. One voice plays at a
 * time in the whole app.
 */
public class UserVoicePlayClickListener implements View.OnClickListener {
    /** The listener whose voice is playing, or null. */
    public static UserVoicePlayClickListener currentPlayListener;
    /**
     * True from a successful start until stopPlayVoice; every instance reads it.
     */
    public static boolean isPlaying;
    public static String playMsgId;

    public final String url;
    public final ImageView voiceIconView;
    public final ImageView ivUnreadVoice;
    public final boolean isReceive;
    public final String msgId;
    public final Activity activity;
    public MediaPlayer mediaPlayer;

    public UserVoicePlayClickListener(String url, ImageView voiceIconView, ImageView ivUnreadVoice, boolean isReceive, String msgId, Activity activity) {
        this.url = url;
        this.voiceIconView = voiceIconView;
        this.ivUnreadVoice = ivUnreadVoice;
        this.isReceive = isReceive;
        this.msgId = msgId;
        this.activity = activity;
    }

    /** For history messages, whose ids are numbers. */
    public UserVoicePlayClickListener(String url, ImageView voiceIconView, ImageView ivUnreadVoice, boolean isReceive, long msgId, Activity activity) {
        this(url, voiceIconView, ivUnreadVoice, isReceive, String.valueOf(msgId), activity);
    }

    @Override
    public void onClick(View v) {
        if (isPlaying) {
            // Ids are compared rather than instances because a row may build a new listener for
            // each tap; a second tap on the same message only stops it.
            boolean same = msgId != null && msgId.equals(playMsgId);
            if (currentPlayListener != null) {
                // The old player is stopped before a new one is built, so switching messages does
                // not play two at once.
                currentPlayListener.stopPlayVoice();
            }
            if (same) {
                return;
            }
        }
        playVoice();
    }

    public void playVoice() {
        if (url == null || url.isEmpty()) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            // Completion runs the same cleanup as a stop tap.
            mediaPlayer.setOnCompletionListener(mp -> stopPlayVoice());
            // The shared state is set only after prepare succeeds, so a bad source leaves it as it
            // was.
            currentPlayListener = this;
            playMsgId = msgId;
            isPlaying = true;
            mediaPlayer.start();
            if (ivUnreadVoice != null) {
                ivUnreadVoice.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            L.e("xx", e.toString());
            // On failure the half-built player is released and dropped, and the user sees a toast.
            mediaPlayer.release();
            mediaPlayer = null;
            UiUtil.toast("语音播放失败");
        }
    }

    public void stopPlayVoice() {
        if (mediaPlayer != null) {
            try {
                // stop throws when the player is not in a started or paused state; the release
                // below still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                L.e("xx", e.toString());
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (voiceIconView != null) {
            // Resets this row's icon to the drawable for its direction.
            voiceIconView.setImageResource(isReceive ? R.drawable.ease_chatfrom_voice_playing : R.drawable.ease_chatto_voice_playing);
        }
        isPlaying = false;
        playMsgId = null;
        currentPlayListener = null;
    }
}
