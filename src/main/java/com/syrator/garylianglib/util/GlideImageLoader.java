/*
 * Adapts the image picker's ImageLoader interface to Glide through the GlideApp API. displayImage
 * loads a path or URL with a default image as both placeholder and error image.
 * displayImagePreview loads a local file path, and clearMemoryCache only logs.
 */
package com.syrator.garylianglib.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideApp;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {  //显示图片的方法
        // width and height are not passed to Glide, so the request is sized by the ImageView;
        // DiskCacheStrategy.ALL caches both the source data and the transformed result.
        GlideApp.with(activity)                                                      //配置上下文
                .load(path)                                                   //设置图片路径
                .error(R.drawable.ic_default_image)                           //设置错误图片
                .placeholder(R.drawable.ic_default_image)                     //设置占位图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is taken as a file-system path and wrapped in a file Uri, and no placeholder or
        // error drawable is set here.
        GlideApp.with(activity)                                                      //配置上下文
                .load(Uri.fromFile(new File(path)))                   //设置图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Only writes a log line through L.e; no Glide cache is cleared.
        L.e("clearMemoryCache");
    }
}
