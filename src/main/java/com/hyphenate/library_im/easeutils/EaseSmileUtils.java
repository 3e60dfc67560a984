package com.hyphenate.library_im.easeutils;

import android.content.Context;
import android.text.Spannable;

/**
 * 表情文字: chat text as a Spannable, ready for emoji pictures. The kit here ships no emoji
 * pictures, so emoji codes stay as typed.
 */
public class EaseSmileUtils {
    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    /** The text as a Spannable; null reads as "". */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return spannableFactory.newSpannable(text == null ? "" : text);
    }
}
