package com.hyphenate.library_im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 聊天输入栏: the primary menu (voice/keyboard switch, text box or "press to speak" button,
 * expression button, "more" button, send button) above two panels that open under it: the big
 * expressions given to init, and the extend menu whose items the screen registers.
 * <p>
 * The send button shows while the text box has text (in place of the "more" button) and hands the
 * text to {@link ChatInputMenuListener#onSendMessage}. Touches of the "press to speak" button go to
 * {@link ChatInputMenuListener#onPressToSpeakBtnTouch}, which the screen passes on to its
 * {@link EaseVoiceRecorderView}.
 */
public class FirstEasyChatInputMenu extends LinearLayout {

    private static final int EXTEND_ITEMS_PER_ROW = 4;

    private PrimaryMenu primaryMenu;

    private HorizontalScrollView expressionContainer;

    private LinearLayout expressionPanel;

    private LinearLayout extendMenuContainer;

    private ChatInputMenuListener listener;

    /**
     * Text only: no voice, expression or "more" button (see setEasyChat).
     */
    private boolean easyChat;

    private boolean hasExpressions;

    public FirstEasyChatInputMenu(Context context) {
        super(context);
        build(context);
    }

    public FirstEasyChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));

        primaryMenu = new PrimaryMenu(context);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        expressionContainer = new HorizontalScrollView(context);
        expressionPanel = new LinearLayout(context);
        expressionPanel.setOrientation(HORIZONTAL);
        expressionPanel.setPadding(dp(8), dp(8), dp(8), dp(8));
        expressionContainer.addView(expressionPanel);
        expressionContainer.setVisibility(GONE);
        addView(expressionContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        extendMenuContainer = new LinearLayout(context);
        extendMenuContainer.setOrientation(VERTICAL);
        extendMenuContainer.setPadding(0, dp(8), 0, dp(8));
        extendMenuContainer.setVisibility(GONE);
        addView(extendMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the big expressions offered under the expression button; null or empty leaves the
     * button hidden.
     */
    public void init(List<EaseEmojicon> emojiconList) {
        expressionPanel.removeAllViews();
        hasExpressions = emojiconList != null && !emojiconList.isEmpty();
        if (hasExpressions) {
            for (EaseEmojicon emojicon : emojiconList) {
                TextView item = new TextView(getContext());
                item.setText(emojicon.getName());
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                item.setTextColor(Color.parseColor("#333333"));
                item.setPadding(dp(12), dp(8), dp(12), dp(8));
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBigExpressionClicked(emojicon);
                    }
                });
                expressionPanel.addView(item);
            }
        }
        primaryMenu.updateButtons();
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public PrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    /**
     * Adds an item (text and icon resources) to the extend menu; a tap hands itemId and the item's
     * view to clickListener.
     */
    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener clickListener) {
        LinearLayout row = null;
        int rows = extendMenuContainer.getChildCount();
        if (rows > 0) {
            row = (LinearLayout) extendMenuContainer.getChildAt(rows - 1);
            if (row.getChildCount() >= EXTEND_ITEMS_PER_ROW) {
                row = null;
            }
        }
        if (row == null) {
            row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setWeightSum(EXTEND_ITEMS_PER_ROW);
            extendMenuContainer.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        // One view for icon and text, so a tap anywhere on the item (or on its text) opens it.
        TextView item = new TextView(getContext());
        item.setText(nameRes);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setCompoundDrawablePadding(dp(4));
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, dp(8), 0, dp(8));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.setTextColor(Color.parseColor("#666666"));
        item.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(itemId, v);
            }
        });
        row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * Closes the extend menu and the expression panel.
     */
    public void hideExtendMenuContainer() {
        extendMenuContainer.setVisibility(GONE);
        expressionContainer.setVisibility(GONE);
    }

    /**
     * Text, pictures and voice: the voice and "more" buttons stay, expressions are not offered.
     */
    public void setOnlyImageChat() {
        easyChat = false;
        hasExpressions = false;
        expressionContainer.setVisibility(GONE);
        primaryMenu.updateButtons();
    }

    /**
     * Plain text chat: only the text box and the send button.
     */
    public void setEasyChat() {
        easyChat = true;
        hideExtendMenuContainer();
        primaryMenu.setSpeakMode(false);
        primaryMenu.updateButtons();
    }

    private void toggle(View panel) {
        boolean open = panel.getVisibility() != VISIBLE;
        hideExtendMenuContainer();
        if (open) {
            primaryMenu.hideKeyboard();
            panel.setVisibility(VISIBLE);
        }
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The row of the input bar.
     */
    public class PrimaryMenu extends LinearLayout {

        private final ImageView voiceButton;

        private final EditText editText;

        private final TextView speakButton;

        private final ImageView faceButton;

        private final ImageView moreButton;

        private final Button sendButton;

        private boolean speakMode;

        PrimaryMenu(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setPadding(dp(6), dp(6), dp(6), dp(6));

            voiceButton = new ImageView(context);
            voiceButton.setImageResource(android.R.drawable.ic_btn_speak_now);
            voiceButton.setContentDescription("语音");
            voiceButton.setOnClickListener(v -> {
                setSpeakMode(!speakMode);
                updateButtons();
            });
            addView(voiceButton, new LayoutParams(dp(36), dp(36)));

            editText = new EditText(context);
            editText.setBackground(whiteBox());
            editText.setMaxLines(4);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            editText.setPadding(dp(8), dp(6), dp(8), dp(6));
            editText.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideExtendMenuContainer();
                }
                return false;
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateButtons();
                }
            });
            LayoutParams boxParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            boxParams.leftMargin = dp(6);
            boxParams.rightMargin = dp(6);
            addView(editText, boxParams);

            speakButton = new TextView(context);
            speakButton.setText("按住 说话");
            speakButton.setGravity(Gravity.CENTER);
            speakButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            speakButton.setTextColor(Color.parseColor("#333333"));
            speakButton.setBackground(whiteBox());
            speakButton.setVisibility(GONE);
            speakButton.setOnTouchListener((v, event) -> {
                boolean handled = listener != null && listener.onPressToSpeakBtnTouch(v, event);
                int action = event.getAction();
                if (handled && action == MotionEvent.ACTION_DOWN) {
                    speakButton.setText("松开 结束");
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    speakButton.setText("按住 说话");
                }
                return handled;
            });
            LayoutParams speakParams = new LayoutParams(0, dp(36), 1f);
            speakParams.leftMargin = dp(6);
            speakParams.rightMargin = dp(6);
            addView(speakButton, speakParams);

            faceButton = new ImageView(context);
            faceButton.setImageResource(android.R.drawable.star_off);
            faceButton.setContentDescription("表情");
            faceButton.setOnClickListener(v -> toggle(expressionContainer));
            addView(faceButton, new LayoutParams(dp(36), dp(36)));

            moreButton = new ImageView(context);
            moreButton.setImageResource(android.R.drawable.ic_input_add);
            moreButton.setContentDescription("更多");
            moreButton.setOnClickListener(v -> toggle(extendMenuContainer));
            addView(moreButton, new LayoutParams(dp(36), dp(36)));

            sendButton = new Button(context);
            sendButton.setText("发送");
            sendButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            sendButton.setOnClickListener(v -> {
                String content = editText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                editText.setText("");
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            });
            LayoutParams sendParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(36));
            sendParams.leftMargin = dp(4);
            addView(sendButton, sendParams);

            updateButtons();
        }

        private GradientDrawable whiteBox() {
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setCornerRadius(dp(4));
            return box;
        }

        public EditText getEditText() {
            return editText;
        }

        /**
         * Speak mode puts the "press to speak" button in place of the text box.
         */
        void setSpeakMode(boolean speak) {
            speakMode = speak;
            editText.setVisibility(speak ? GONE : VISIBLE);
            speakButton.setVisibility(speak ? VISIBLE : GONE);
            voiceButton.setImageResource(speak ? android.R.drawable.ic_menu_edit : android.R.drawable.ic_btn_speak_now);
            voiceButton.setContentDescription(speak ? "键盘" : "语音");
            if (speak) {
                hideKeyboard();
                hideExtendMenuContainer();
            } else {
                editText.requestFocus();
            }
        }

        /**
         * Shows the buttons the mode allows: send while there is text to send (always in plain
         * text chat), otherwise "more".
         */
        void updateButtons() {
            boolean hasText = !speakMode && editText.getText().length() > 0;
            voiceButton.setVisibility(easyChat ? GONE : VISIBLE);
            faceButton.setVisibility(!easyChat && hasExpressions ? VISIBLE : GONE);
            sendButton.setVisibility(easyChat || hasText ? VISIBLE : GONE);
            moreButton.setVisibility(!easyChat && !hasText ? VISIBLE : GONE);
        }

        void hideKeyboard() {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * What the screen does with the input bar's actions.
     */
    public interface ChatInputMenuListener {

        void onSendMessage(String content);

        /**
         * Touches of the "press to speak" button; true when used.
         */
        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onBigExpressionClicked(EaseEmojicon emojicon);
    }

    /**
     * Told of a tap on an extend menu item: the id it was registered with and its view.
     */
    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }
}
