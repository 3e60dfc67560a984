package com.syrator.garylianglib.util.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syrator.garylianglib.widget.dialog.QMUITipDialog;

/**
 * 加载 / 提示对话框. One tip dialog at a time for the whole process: every show replaces the one
 * on screen. Success and error tips close themselves after TIP_DURATION ms.
 */
public class DialogShowUtil {
    private static final long TIP_DURATION = 1500;

    private static QMUITipDialog tipDialog;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void loadDialog(Activity activity) {
        show(activity, QMUITipDialog.Builder.ICON_TYPE_LOADING, null, false);
    }

    public static void loadDialog(Activity activity, String msg) {
        show(activity, QMUITipDialog.Builder.ICON_TYPE_LOADING, msg, false);
    }

    public static void loadSuccess(Activity activity, String msg) {
        show(activity, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg, true);
    }

    public static void loadError(Activity activity, String msg) {
        show(activity, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg, true);
    }

    public static void loadDiss() {
        handler.removeCallbacksAndMessages(null);
        dismiss(tipDialog);
        tipDialog = null;
    }

    private static void show(Activity activity, int iconType, String msg, boolean autoDismiss) {
        loadDiss();
        // A dialog needs a live window: nothing is shown over a missing or closing activity.
        if (activity == null || activity.isFinishing()) return;
        try {
            final QMUITipDialog dialog = new QMUITipDialog.Builder(activity)
                    .setIconType(iconType)
                    .setTipWord(msg)
                    .create();
            dialog.show();
            tipDialog = dialog;
            if (autoDismiss) {
                handler.postDelayed(() -> {
                    dismiss(dialog);
                    if (tipDialog == dialog) tipDialog = null;
                }, TIP_DURATION);
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    private static void dismiss(QMUITipDialog dialog) {
        if (dialog == null || !dialog.isShowing()) return;
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // the window is already gone
            Log.e("xx", e.toString());
        }
    }
}
