/*
 * Uploads a local file to Qiniu storage under a caller-supplied key and upload token, then hands
 * the key and hash from the response to a listener and passes a result message to ToastUtils.a.
 * Each upload call builds a fresh UploadManager through getUploadManager, whose zone comes from
 * the upload.host system property when that is set. uploadImage and uploadfile share the same
 * completion logic, and uploadImage also logs the key and hash through L.e.
 */
package com.syrator.garylianglib.qn;

import android.util.Log;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.util.L;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONException;
import org.json.JSONObject;

public class QnUtil {
    /**
     * JVM system property naming the upload host ("host:port[/path]", a leading "http://" is
     * allowed); unset means Qiniu's automatic zone lookup.
     */
    public static final String UPLOAD_HOST_PROPERTY = "upload.host";

    @NonNull
    public static UploadManager getUploadManager() {
        Configuration.Builder builder = new Configuration.Builder();
        // The property is read on every call, so a changed value takes effect on the next upload.
        String host = System.getProperty(UPLOAD_HOST_PROPERTY);
        if (host != null && !host.trim().isEmpty()) {
            builder.zone(new FixedZone(new String[]{host.trim().replaceFirst("^https?://", "")}));
        }
        Configuration config = builder
                .build();
        return new UploadManager(config);
    }

    public static void uploadImage(String filePath, String key, String fileToken, OnCompletionListener onCompletionListener) {
        // The final null passes no upload options; put runs asynchronously and complete is invoked
        // later with the server's response.
        getUploadManager().put(filePath, key, fileToken, new UpCompletionHandler() {
            // When the listener or the response body is null the listener is not called, but the
            // result toast is still shown.
            @Override
            public void complete(String k, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (onCompletionListener != null && res != null) try {
                    // getString throws JSONException when "key" or "hash" is missing; the catch
                    // only logs it, so the listener is skipped while the message logic below still
                    // runs.
                    String key = res.getString("key");
                    String hash = res.getString("hash");
                    L.e("xx", "k " + key + "  h " + hash);
                    onCompletionListener.onComple(key, hash);
                } catch (JSONException e) {
                    Log.e("xx", e.toString());
                }
                ToastUtils.b().cancel();
                // info.error is matched against two exact server error strings, each mapped to a
                // fixed message; any other error text is appended to the generic failure prefix.
                if (info.isOK()) {
                    ToastUtils.a("上传成功");
                } else {
                    if ("exceed FsizeLimit".equals(info.error)) ToastUtils.a("上传失败: 请上传小于2M的文件");
                    else if ("file exists".equals(info.error)) ToastUtils.a("上传失败: 已经上传过该文件");
                    else ToastUtils.a("上传失败: " + info.error);
                }
            }
        }, null);
    }

    /**
     * Same flow as uploadImage minus the L.e line, so a change to the message mapping has to be
     * made in both methods.
     */
    public static void uploadfile(String filePath, String key, String fileToken, OnCompletionListener onCompletionListener) {
        getUploadManager().put(filePath, key, fileToken, new UpCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (onCompletionListener != null && res != null) try {
                    String key = res.getString("key");
                    String hash = res.getString("hash");
                    onCompletionListener.onComple(key, hash);
                } catch (JSONException e) {
                    Log.e("xx", e.toString());
                }
                ToastUtils.b().cancel();
                if (info.isOK()) {
                    ToastUtils.a("上传成功");
                } else {
                    if ("exceed FsizeLimit".equals(info.error)) ToastUtils.a("上传失败: 请上传小于2M的文件");
                    else if ("file exists".equals(info.error)) ToastUtils.a("上传失败: 已经上传过该文件");
                    else ToastUtils.a("上传失败: " + info.error);
                }
            }
        }, null);
    }

    /**
     * Receives the key and hash read from the response body; it is not invoked when the body is
     * null or either field is missing.
     */
    public interface OnCompletionListener {
        void onComple(String key, String hash);
    }
}
