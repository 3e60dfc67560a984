/*
 * Builds itself in code as a translucent rounded box holding a mic icon and a hint line. One touch
 * handler drives all recording. DOWN starts the recorder, MOVE switches the hint by finger height,
 * UP stops or discards, and CANCEL or detaching from the window discards. recorder is non-null
 * exactly while a recording runs, and every touch case tests it. voiceFile names the newest file;
 * it is deleted after a failed start, a cancel or a too-short take, and kept for the callback
 * otherwise.
 */
package com.hyphenate.library_im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * 录音浮层: shown over the message list while the "press to speak" button is held. Holding the
 * button records the voice to a file with MediaRecorder; lifting the finger ends the recording and
 * hands the file path and its length in seconds to the callback. Sliding the finger up off the
 * button and lifting it there cancels; a recording shorter than one second is dropped.
 */
public class EaseVoiceRecorderView extends LinearLayout {

    private static final String TAG = "EaseVoiceRecorderView";

    private static final String HINT_RECORDING = "手指上滑，取消发送";

    private static final String HINT_RELEASE_TO_CANCEL = "松开手指，取消发送";

    /**
     * Its text and background change through showHint.
     */
    private TextView hintView;

    private GradientDrawable hintBackground;

    /**
     * Set only by a successful start and cleared only by releaseRecorder.
     */
    private MediaRecorder recorder;

    /**
     * The file is not deleted after a successful hand-off, since the callback receives its path.
     */
    private File voiceFile;

    /**
     * elapsedRealtime is monotonic, so a wall-clock change cannot distort the length.
     */
    private long startTime;

    public EaseVoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // For example, dp(16) at density 2.0 gives 32 px.
        int pad = dp(16);
        setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0x99 is 153/255, so the black is about 60% opaque.
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(dp(8));
        setBackground(background);

        ImageView micView = new ImageView(context);
        micView.setImageResource(android.R.drawable.ic_btn_speak_now);
        addView(micView, new LayoutParams(dp(64), dp(64)));

        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hintView.setPadding(dp(4), dp(2), dp(4), dp(2));
        hintBackground = new GradientDrawable();
        hintBackground.setCornerRadius(dp(2));
        hintView.setBackground(hintBackground);
        hintView.setText(HINT_RECORDING);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dp(8);
        addView(hintView, hintParams);
    }

    /**
     * Handles the touches of the "press to speak" button v. Returns true for the touches it uses.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A DOWN while already recording is consumed without starting a second recorder.
                if (recorder != null) {
                    return true;
                }
                v.setPressed(true);
                if (startRecording()) {
                    showHint(false);
                    setVisibility(View.VISIBLE);
                } else {
                    v.setPressed(false);
                    // On failure the overlay stays hidden and the button loses its pressed look
                    // again.
                    Toast.makeText(getContext(), "录音失败，请重试", Toast.LENGTH_SHORT).show();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    // y is relative to v, so a negative value means above its top edge; y = -20
                    // shows the cancel hint.
                    showHint(event.getY() < 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // The overlay is hidden before the early returns, so it never lingers after the
                // finger lifts.
                setVisibility(View.INVISIBLE);
                if (recorder == null) {
                    return true;
                }
                // Same test as MOVE: lifting above the button cancels.
                if (event.getY() < 0) {
                    discardRecording();
                    return true;
                }
                // The length is truncated: 1.9 s gives 1 and is sent, 0.9 s gives 0 and is
                // dropped; a failed stop also gives 0.
                int length = stopRecording();
                if (length < 1) {
                    deleteVoiceFile();
                    Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                } else if (recorderCallback != null) {
                    // voiceFile still names this take, since stopping released only the recorder.
                    recorderCallback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), length);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // The gesture was taken away, for example by a scrolling parent, so the take is
                // thrown away.
                v.setPressed(false);
                setVisibility(View.INVISIBLE);
                discardRecording();
                return true;
            default:
                // Other actions, such as a second finger, are not consumed.
                return false;
        }
    }

    private boolean startRecording() {
        // Files under getFilesDir need no storage permission; recording itself still needs
        // microphone permission, and its absence ends in the catch.
        File dir = new File(getContext().getFilesDir(), "voice");
        // The millisecond stamp gives each take its own file.
        voiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        try {
            if (!dir.exists()) {
                // If the folder cannot be made, createNewFile below throws and the start counts as
                // failed.
                dir.mkdirs();
            }
            // The recorder writes into this file; creating it first keeps the path valid from the
            // start on.
            voiceFile.createNewFile();
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start; out of order it throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            // 8000 Hz mono is the rate AMR-NB encodes.
            recorder.setAudioSamplingRate(8000);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // The start time is taken only once start has succeeded.
            startTime = SystemClock.elapsedRealtime();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "start recording failed: " + e);
            // Leaves recorder null and no empty file, so the next DOWN starts fresh.
            releaseRecorder();
            deleteVoiceFile();
            return false;
        }
    }

    /**
     * Ends the recording; returns its length in whole seconds, or 0 when the recorder failed.
     */
    private int stopRecording() {
        // Measured before stop so the stop call's own time is not counted; 2999 ms gives 2.
        int length = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            // stop throws when nothing usable was recorded, and that case is caught below.
            recorder.stop();
        } catch (Exception e) {
            // stop() throws when nothing usable was recorded.
            Log.e(TAG, "stop recording failed: " + e);
            length = 0;
        }
        // Released even after a failed stop, so recorder returns to null either way.
        releaseRecorder();
        return length;
    }

    private void discardRecording() {
        if (recorder != null) {
            // The length is ignored; the file is deleted whatever the stop outcome.
            stopRecording();
            deleteVoiceFile();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void deleteVoiceFile() {
        // voiceFile is null before the first recording.
        if (voiceFile != null && voiceFile.exists()) {
            voiceFile.delete();
        }
    }

    private void showHint(boolean releaseToCancel) {
        hintView.setText(releaseToCancel ? HINT_RELEASE_TO_CANCEL : HINT_RECORDING);
        // Transparent while recording; red when lifting the finger would cancel.
        hintBackground.setColor(releaseToCancel ? Color.parseColor("#D84B45") : Color.TRANSPARENT);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closing the screen mid-take stops the microphone and deletes the partial file.
        discardRecording();
    }

    private int dp(int dp) {
        // The float result is truncated: 8 dp at density 2.75 gives 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Told of each finished recording: the file and its length in seconds.
     */
    public interface EaseVoiceRecorderCallback {
        /**
         * Called from the touch handler after the recording has stopped, always with a length of
         * at least 1.
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
