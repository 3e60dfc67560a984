// Stand-in for bertsir zBarLibary (not served on Maven Central): starts the scan screen and hands
// its result to the callback; called members only.
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {

    private static QrManager instance;

    private QrConfig config;
    private OnScanResultCallback callback;

    private QrManager() {
    }

    public static synchronized QrManager getInstance() {
        if (instance == null) {
            instance = new QrManager();
        }
        return instance;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    /** Opens {@link QRActivity}; its confirmed text reaches the callback on the main thread. */
    public void startScan(Activity activity, OnScanResultCallback callback) {
        this.callback = callback;
        activity.startActivity(new Intent(activity, QRActivity.class));
    }

    QrConfig config() {
        return config != null ? config : new QrConfig();
    }

    /** Delivers one result to the callback of the last startScan and forgets the callback. */
    void deliver(ScanResult result) {
        OnScanResultCallback current = callback;
        callback = null;
        if (current != null) {
            current.onScanSuccess(result);
        }
    }

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }
}
