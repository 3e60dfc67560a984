// Stand-in for PDFViewPager (not served on Maven Central): a ViewPager that first downloads its
// PDF into the cache folder; called members only.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * Starts downloading the URL on a background thread as soon as it is created, into
 * {@code context.getCacheDir()} under {@link FileUtil#extractFileNameFromURL(String)}. The
 * listener gets onProgressUpdate (bytes so far, total or -1), then onSuccess(url, path) or
 * onFailure(e), on the main thread. Show the file with a PDFPagerAdapter.
 */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        File target = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        Thread thread = new Thread(() -> download(url, target, listener), "pdf-download");
        thread.setDaemon(true);
        thread.start();
    }

    private static void download(String url, File target, DownloadFile.Listener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                int reported = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (done - reported >= 64 * 1024) {
                        reported = done;
                        final int progress = done;
                        main.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                final int progress = done;
                main.post(() -> listener.onProgressUpdate(progress, total));
            }
            if (target.exists() && !target.delete() || !partial.renameTo(target)) {
                throw new IOException("Cannot write " + target);
            }
            main.post(() -> listener.onSuccess(url, target.getAbsolutePath()));
        } catch (Exception e) {
            partial.delete();
            main.post(() -> listener.onFailure(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
