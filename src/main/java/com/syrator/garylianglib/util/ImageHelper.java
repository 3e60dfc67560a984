/*
 * Loads images into ImageViews with Glide, pairing a transform (fit-center, center-crop, circle
 * crop or rounded corners) with a placeholder that also serves as the error image. The remote
 * variants pass the URL through getRealUrl, which turns null or empty into "" before load. The
 * corner variants build a CornerTransform from the value of DensityUtil.dp2px(6).
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.DensityUtil;

public final class ImageHelper {

    /**
     * fitCenter scales the whole image to fit inside the view without cropping, which leaves empty
     * space when the aspect ratios differ.
     */
    public static void displayFitImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getRealUrl(url))
                .apply(RequestOptions.fitCenterTransform()
                        .placeholder(R.drawable.shape_default_holder)
                        .error(R.drawable.shape_default_holder))
                .into(imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getRealUrl(url))
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.drawable.shape_default_holder)
                        .error(R.drawable.shape_default_holder))
                .into(imageView);
    }

    /**
     * The local variants skip getRealUrl, so a null path reaches load unchanged.
     */
    public static void displayLocalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.drawable.shape_default_holder)
                        .error(R.drawable.shape_default_holder))
                .into(imageView);
    }

    /**
     * Uses center-crop, not a circle crop, so only the placeholder and error drawable are the
     * round shape.
     */
    public static void displayLocalRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.drawable.shape_default_round_holder)
                        .error(R.drawable.shape_default_round_holder))
                .into(imageView);
    }

    public static void displayRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getRealUrl(url))
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.shape_default_round_holder)
                        .error(R.drawable.shape_default_round_holder))
                .into(imageView);
    }

    /**
     * defaultImage is a drawable resource id used both while loading and on failure.
     */
    public static void displayRoundImage(Context context, String url, ImageView imageView, int defaultImage) {
        Glide.with(context).load(getRealUrl(url))
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(defaultImage)
                        .error(defaultImage))
                .into(imageView);
    }

    public static void displayCornerImage(Context context, String url, ImageView imageView) {
        // The radius value is computed on each call from dp2px(6) and passed to CornerTransform
        // with the context.
        CornerTransform cornerTransform = new CornerTransform(context, DensityUtil.dp2px(6));
        Glide.with(context)
                .load(getRealUrl(url))
                .apply(RequestOptions.bitmapTransform(cornerTransform)
                        .placeholder(R.drawable.shape_radius_holder)
                        .error(R.drawable.shape_radius_holder))
                .into(imageView);
    }

    public static void displayTopCornerImage(Context context, String url, ImageView imageView) {
        CornerTransform cornerTransform = new CornerTransform(context, DensityUtil.dp2px(6));
        // The flag pattern (false, false, true, true) is the only difference from
        // displayCornerImage; what each position means is defined by CornerTransform.
        cornerTransform.setExceptCorner(false, false, true, true);
        Glide.with(context)
                .load(getRealUrl(url))
                .apply(RequestOptions.bitmapTransform(cornerTransform)
                        .placeholder(R.drawable.shape_radius_holder)
                        .error(R.drawable.shape_radius_holder))
                .into(imageView);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so Glide is given an empty string rather
     * than null.
     */
    public static String getRealUrl(String url) {
        return TextUtils.isEmpty(url) ? "" : url;
    }
}
