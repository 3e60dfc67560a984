/*
 * Builds a small centred tip dialog in code. Builder collects an icon type and a tip text, and
 * create passes them to the constructor. onCreate then lays out a padded vertical box with the
 * icon above the text. The icon type picks an indeterminate spinner, a large white mark for
 * success or fail, or nothing. The text row is added only when the text is non-empty. The window
 * is made transparent and undimmed so only the rounded box shows.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 提示框: a dark rounded box in the middle of the screen with an icon (loading spinner, success
 * tick or fail cross) and an optional line of text. Built in code, no layout resource. Use
 * {@link Builder}.
 */
public class QMUITipDialog extends Dialog {

    private final int iconType;
    private final CharSequence tipWord;

    /**
     * This runs before onCreate, so the no-title feature is requested before setContentView. The
     * back key cancels the dialog, but a touch outside the box does not.
     */
    public QMUITipDialog(Context context, int iconType, CharSequence tipWord) {
        super(context);
        this.iconType = iconType;
        this.tipWord = tipWord;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // The minimum size keeps the box visible even when it has neither icon nor text.
        box.setMinimumWidth(dp(120));
        box.setMinimumHeight(dp(56));
        box.setPadding(dp(16), dp(16), dp(16), dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6000000);
        background.setCornerRadius(dp(12));
        box.setBackground(background);

        View icon = null;
        // Any value other than the three known types, including ICON_TYPE_NOTHING, leaves icon
        // null, and the box shows text only.
        if (iconType == Builder.ICON_TYPE_LOADING) {
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            icon = progressBar;
        } else if (iconType == Builder.ICON_TYPE_SUCCESS || iconType == Builder.ICON_TYPE_FAIL) {
            TextView mark = new TextView(context);
            mark.setText(iconType == Builder.ICON_TYPE_SUCCESS ? "\u2713" : "\u2715");
            mark.setTextColor(Color.WHITE);
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            mark.setGravity(Gravity.CENTER);
            icon = mark;
        }
        if (icon != null) {
            box.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
        }

        if (!TextUtils.isEmpty(tipWord)) {
            TextView text = new TextView(context);
            text.setText(tipWord);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            text.setMaxWidth(dp(220));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The gap above the text is added only when an icon sits above it.
            if (icon != null) lp.topMargin = dp(12);
            box.addView(text, lp);
        }

        setContentView(box);
        Window window = getWindow();
        if (window != null) {
            // Without the transparent window background and zero dim, the dialog frame and a dark
            // screen veil would show around the box.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 12 dp at density 2.625 gives 31.5 +
     * 0.5 = 32 px.
     */
    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * ICON_TYPE_NOTHING is private, so callers get the text-only dialog by not calling
     * setIconType.
     */
    public static class Builder {
        // no icon, text only (the default)
        private static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            return new QMUITipDialog(context, iconType, tipWord);
        }
    }
}
