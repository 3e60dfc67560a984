/*
 * Measures cache folders by summing file lengths recursively, and turns the total into text in
 * steps of 1024. getCacheSize adds the internal and external cache folders. getGildeCacheSize
 * returns the raw bytes of Glide's default folder under the internal cache. Nothing here deletes
 * files.
 */
package com.syrator.garylianglib.util.data;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小
 */
public class FileUtil {

    /**
     * 应用缓存大小 (internal cache dir + external cache dir, Glide's disk cache included), as text
     * for the settings screen: "0K", "512.00KB", "1.25MB", "2.00GB".
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        try {
            // getExternalCacheDir may return null; getFolderSize counts that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        } catch (Exception ignored) {
            // no external storage
        }
        return getFormatSize(size);
    }

    /**
     * Glide 磁盘缓存大小, in bytes; 0 when the folder is missing or empty.
     */
    public static long getGildeCacheSize(Context context) {
        return getFolderSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR));
    }

    private static long getFolderSize(File file) {
        // A null or missing path adds 0, so an absent folder never fails the sum.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * The long total widens to a double. For example, 1,310,720 bytes is 1280 KB, which gives 1.25
     * MB and "1.25MB"; 1023 bytes gives "0K".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // BigDecimal of the double, rounded half up to two places, so 1.005 KB may show as
            // "1.00KB" because of its binary value.
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
