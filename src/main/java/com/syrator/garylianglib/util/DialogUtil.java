/*
 * Keeps one QMUITipDialog in a shared singleton and switches it between loading, failure and
 * success states, dismissing the showing dialog before creating the next. loadDialog shows a
 * loading dialog that stays until loadDiss or another call replaces it. loadError and loadSuccess
 * show a tip that is dismissed after 2000 ms. Both of those do nothing until a loadDialog call has
 * created a dialog, so callers show loading first.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.os.Handler;

import com.syrator.garylianglib.widget.dialog.QMUITipDialog;

public class DialogUtil {
    public static DialogUtil mDialogUtil = null;
    public QMUITipDialog tipDialog = null;

    public static DialogUtil getInstance() {
        // Locking on the class makes the null check and the creation one atomic step, so
        // concurrent first callers get a single instance.
        synchronized (DialogUtil.class) {
            if (mDialogUtil == null) mDialogUtil = new DialogUtil();
        }
        return mDialogUtil;
    }

    public void loadDialog(Context context) {
        // A dialog still showing from an earlier call is dismissed first so that only one tip is
        // visible; the new one is built with the given context.
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    public void loadDiss() {
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
    }

    public void loadError(String tip, Context context) {
        // With no earlier dialog this method shows nothing, because the field is set only by a
        // loadDialog call.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) tipDialog.dismiss();
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(tip)
                    .create();
            tipDialog.show();
            // new Handler() binds to the calling thread's Looper, so this needs a thread that has
            // one. The lambda dismisses the dialog shown here, not whichever one the field holds
            // when it fires.
            final QMUITipDialog shown = tipDialog;
            new Handler().postDelayed(() -> shown.dismiss(), 2000);
        }
    }

    public void loadSuccess(String tip, Context context) {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) tipDialog.dismiss();
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(tip)
                    .create();
            tipDialog.show();
            final QMUITipDialog shown = tipDialog;
            new Handler().postDelayed(() -> shown.dismiss(), 2000);
        }
    }

    /**
     * Same as the one-argument loadDialog, with the tip text set on the loading dialog.
     */
    public void loadDialog(Context context, String tip) {
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        tipDialog.show();
    }
}
