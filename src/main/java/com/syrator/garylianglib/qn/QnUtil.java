package com.syrator.garylianglib.qn;

import android.util.Log;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.util.L;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin wrapper over the Qiniu upload SDK; every call builds a fresh UploadManager, and the
 * callback passes key and hash to the listener, then shows a result toast.
 */
public class QnUtil {
    @NonNull
    public static UploadManager getUploadManager() {
        Configuration config = new Configuration.Builder()
                .a();
        return new UploadManager(config);
    }

    public static void uploadImage(String filePath, String key, String fileToken, OnCompletionListener onCompletionListener) {
        getUploadManager().a(filePath, key, fileToken, new UpCompletionHandler() {
            // When the listener or the response body is null the callback returns at once, so no
            // result toast is shown in that case either.
            @Override
            public void complete(String k, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (onCompletionListener == null || res == null) return;
                try {
                    String key = res.getString("key");
                    String hash = res.getString("hash");
                    L.e("xx", "k " + key + "  h " + hash);
                    onCompletionListener.onComple(key, hash);
                } catch (JSONException e) {
                    Log.e("xx", e.toString());
                }
                ToastUtils.b().cancel();
                if (info.e()) {
                    ToastUtils.a("上传成功");
                } else {
                    // Only these two exact strings get a custom hint; any other value is appended
                    // to the generic failure prefix.
                    if (info.e.equals("exceed FsizeLimit")) ToastUtils.a("上传失败: 请上传小于2M的文件");
                    else if (info.e.equals("file exists")) ToastUtils.a("上传失败: 已经上传过该文件");
                    else ToastUtils.a("上传失败: " + info.e);
                }
            }
        }, null);
    }

    public static void uploadfile(String filePath, String key, String fileToken, OnCompletionListener onCompletionListener) {
        // Same flow as uploadImage, except that key and hash are not written to the debug log.
        getUploadManager().a(filePath, key, fileToken, new UpCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (onCompletionListener == null || res == null) return;
                try {
                    String key = res.getString("key");
                    String hash = res.getString("hash");
                    onCompletionListener.onComple(key, hash);
                } catch (JSONException e) {
                    Log.e("xx", e.toString());
                }
                ToastUtils.b().cancel();
                if (info.e()) {
                    ToastUtils.a("上传成功");
                } else {
                    if (info.e.equals("exceed FsizeLimit")) ToastUtils.a("上传失败: 请上传小于2M的文件");
                    else if (info.e.equals("file exists")) ToastUtils.a("上传失败: 已经上传过该文件");
                    else ToastUtils.a("上传失败: " + info.e);
                }
            }
        }, null);
    }

    public interface OnCompletionListener {
        void onComple(String key, String hash);
    }
}
