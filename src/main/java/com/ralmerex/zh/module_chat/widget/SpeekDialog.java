/*
 * Shows a small dialog built in code and runs the platform SpeechRecognizer while it is visible.
 * onStart checks availability, creates the recognizer and starts listening, and onStop destroys
 * it. The RecognitionListener updates the tip text through the speech stages. On results it passes
 * the first candidate to the listener, then either dismisses (closeOnResult) or calls listen
 * again. listen needs recognizer set, so it only works between onStart and onStop.
 */
package com.ralmerex.zh.module_chat.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 语音输入: listens through the device's speech recognizer and hands each recognised sentence to
 * the listener. With closeOnResult false the dialog stays open for more sentences until the user
 * closes it.
 */
public class SpeekDialog extends Dialog {

    /** Receives the recognised text. */
    public interface OnSpeekListener {
        void onInput(String inputText);
    }

    public final OnSpeekListener listener;
    public final boolean closeOnResult;
    public SpeechRecognizer recognizer;
    public TextView tipTv;

    public SpeekDialog(Context context, OnSpeekListener listener, boolean closeOnResult) {
        super(context);
        this.listener = listener;
        this.closeOnResult = closeOnResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 24 dp in pixels: at density 3.0 this is 72 px.
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        tipTv = new TextView(getContext());
        tipTv.setText("请说话…");
        root.addView(tipTv);
        TextView closeTv = new TextView(getContext());
        closeTv.setText("完成");
        closeTv.setPadding(0, pad / 2, 0, 0);
        // Dismissing leads to onStop, which releases the recognizer.
        closeTv.setOnClickListener(v -> dismiss());
        root.addView(closeTv);
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without a recognition service the dialog closes at once and recognizer stays null, which
        // onStop checks for.
        if (!SpeechRecognizer.isRecognitionAvailable(getContext())) {
            Toast.makeText(getContext(), "当前设备不支持语音输入", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                tipTv.setText("请说话…");
            }

            @Override
            public void onBeginningOfSpeech() {
                tipTv.setText("正在聆听…");
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
                tipTv.setText("正在识别…");
            }

            @Override
            public void onError(int error) {
                // Only no-match and speech timeout count as retryable; other errors just show a
                // message.
                boolean retry = error == SpeechRecognizer.ERROR_NO_MATCH
                        || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT;
                tipTv.setText(retry ? "没有听清，请再说一次" : "语音识别出错");
                // In continuous mode a retryable error starts a new listen. In close-on-result
                // mode the dialog stays open showing the message until closed.
                if (!closeOnResult && retry) {
                    listen();
                }
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Only the first candidate is passed on. Missing or empty results skip the
                // callback but still close or re-listen below.
                if (texts != null && !texts.isEmpty() && listener != null) {
                    listener.onInput(texts.get(0));
                }
                if (closeOnResult) {
                    dismiss();
                } else {
                    listen();
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        listen();
    }

    public void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition language is fixed to zh-CN whatever the device locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        recognizer.startListening(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (recognizer != null) {
            // destroy releases the recognizer; nulling it lets a later onStart create a fresh one.
            recognizer.destroy();
            recognizer = null;
        }
    }
}
