package com.hyphenate.library_im.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多样式文本: a TextView that shows a row of text pieces, each with its own colour and size.
 * Pieces are collected with addPiece and shown together by display(); reset() drops them, so a
 * recycled row starts empty.
 */
public class SmartText extends TextView {

    private final List<Piece> pieces = new ArrayList<>();

    public SmartText(Context context) {
        super(context);
    }

    public SmartText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drops the collected pieces and clears the shown text.
     */
    public void reset() {
        pieces.clear();
        setText("");
    }

    /**
     * Adds a piece after the others; it shows at the next display().
     */
    public void addPiece(Piece piece) {
        pieces.add(piece);
    }

    /**
     * Shows the collected pieces in the order they were added.
     */
    public void display() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Piece piece : pieces) {
            int start = builder.length();
            builder.append(piece.text);
            int end = builder.length();
            if (start == end) {
                continue;
            }
            if (piece.hasTextColor) {
                builder.setSpan(new ForegroundColorSpan(piece.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (piece.textSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan(piece.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }

    /**
     * One run of text. A piece without a colour or size keeps the view's own.
     */
    public static class Piece {

        private final String text;

        private final int textColor;

        private final boolean hasTextColor;

        /**
         * In pixels.
         */
        private final int textSize;

        private Piece(Builder builder) {
            this.text = builder.text == null ? "" : builder.text;
            this.textColor = builder.textColor;
            this.hasTextColor = builder.hasTextColor;
            this.textSize = builder.textSize;
        }

        public static class Builder {

            private final String text;

            private int textColor;

            private boolean hasTextColor;

            private int textSize;

            public Builder(String text) {
                this.text = text;
            }

            public Builder textColor(int color) {
                this.textColor = color;
                this.hasTextColor = true;
                return this;
            }

            /**
             * Size in pixels.
             */
            public Builder textSize(int size) {
                this.textSize = size;
                return this;
            }

            public Piece build() {
                return new Piece(this);
            }
        }
    }
}
