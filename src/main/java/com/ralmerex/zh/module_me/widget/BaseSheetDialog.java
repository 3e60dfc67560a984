/*
 * Bottom sheet dialog that applies a fixed sheet height and a peek height each time it starts; the
 * three constructors mirror BottomSheetDialog's and only add the two sizes.
 */
package com.ralmerex.zh.module_me.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet of the patient forms (category and allergy pickers): it opens peekHeight tall and
 * can be dragged up to maxHeight (both px; 0 leaves the sheet's default).
 */
public class BaseSheetDialog extends BottomSheetDialog {
    /**
     * Public and non-final: a change made before the next show is picked up by onStart, which runs
     * on each show.
     */
    public int peekHeight;
    public int maxHeight;

    public BaseSheetDialog(@NonNull Context context, int peekHeight, int maxHeight) {
        super(context);
        this.peekHeight = peekHeight;
        this.maxHeight = maxHeight;
    }

    public BaseSheetDialog(@NonNull Context context, int theme, int peekHeight, int maxHeight) {
        super(context, theme);
        this.peekHeight = peekHeight;
        this.maxHeight = maxHeight;
    }

    public BaseSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, int peekHeight, int maxHeight) {
        super(context, cancelable, cancelListener);
        this.peekHeight = peekHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onStart() {
        // Runs first so the dialog's content, including the sheet container, is in place before it
        // is looked up.
        super.onStart();
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        // Sets the sheet's layout height outright; for example, maxHeight 1200 makes the sheet
        // 1200 px tall whatever its content.
        if (maxHeight > 0) {
            ViewGroup.LayoutParams lp = sheet.getLayoutParams();
            lp.height = maxHeight;
            sheet.setLayoutParams(lp);
        }
        if (peekHeight > 0) {
            // BottomSheetBehavior.from throws if the view carries no bottom sheet behavior; the
            // design_bottom_sheet container has one.
            BottomSheetBehavior.from(sheet).setPeekHeight(peekHeight);
        }
    }
}
