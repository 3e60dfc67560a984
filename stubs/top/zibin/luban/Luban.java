// Stand-in for Luban (not served on Maven Central): JPEG image compression on a background
// thread; called members only (short names next to the real ones).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    /** Longest side, in pixels, that a compressed image keeps at most (within a factor of 2). */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "luban-compress");
        thread.setDaemon(true);
        return thread;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Short name of {@link #with(Context)}. */
    public static Builder c(Context context) {
        return with(context);
    }

    public static class Builder {

        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }

        /** Adds a file to compress. */
        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Short name of {@link #load(String)}. */
        public Builder a(String path) {
            return load(path);
        }

        /** Files of at most this many KB are passed on unchanged. */
        public Builder ignoreBy(int sizeKb) {
            ignoreKb = sizeKb;
            return this;
        }

        /** Short name of {@link #ignoreBy(int)}. */
        public Builder a(int sizeKb) {
            return ignoreBy(sizeKb);
        }

        /** Folder for compressed files; the app's cache folder when not set. */
        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        /** Short name of {@link #setTargetDir(String)}. */
        public Builder b(String dir) {
            return setTargetDir(dir);
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        /** Short name of {@link #filter(CompressionPredicate)}. */
        public Builder a(CompressionPredicate predicate) {
            return filter(predicate);
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        /** Short name of {@link #setRenameListener(OnRenameListener)}. */
        public Builder a(OnRenameListener listener) {
            return setRenameListener(listener);
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        /** Short name of {@link #setCompressListener(OnCompressListener)}. */
        public Builder a(OnCompressListener listener) {
            return setCompressListener(listener);
        }

        /**
         * Compresses each loaded file on a background thread. The listener gets onStart, then
         * onSuccess with the result file or onError, per file, on the main thread.
         */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<String> work = new ArrayList<>(paths);
            final OnCompressListener listener = compressListener;
            for (final String path : work) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onStart();
                    }
                });
                EXECUTOR.execute(() -> {
                    try {
                        final File result = compress(path);
                        main.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(result);
                            }
                        });
                    } catch (final Exception e) {
                        main.post(() -> {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        });
                    }
                });
            }
        }

        /** Short name of {@link #launch()}. */
        public void b() {
            launch();
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("No such file: " + path);
            }
            if (source.length() <= ignoreKb * 1024L || (predicate != null && !predicate.apply(path))) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not a decodable image: " + path);
            }
            int sampleSize = 1;
            // In this stub the sample size is the largest power of two that still leaves the long
            // side at 1280 pixels or more, so a 5000-pixel side gives 2 (2500). Luban instead
            // derives its scale from the image's aspect ratio and long side.
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // The decoded bitmap is encoded as it lies, with no turn for a JPEG's EXIF
            // orientation. Luban reads that tag and rotates JPEG images before it compresses them.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Not a decodable image: " + path);
            }
            File target = targetFile(path);
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("JPEG encoding failed for " + path);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private File targetFile(String path) throws IOException {
            File dir = TextUtils.isEmpty(targetDir) ? new File(context.getCacheDir(), "luban_disk_cache")
                    : new File(targetDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create folder " + dir);
            }
            String name = renameListener != null ? renameListener.rename(path) : null;
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg";
            }
            return new File(dir, name);
        }
    }
}
