/*
 * Loads image URLs or paths into ImageViews through GlideApp using a shared pattern. A null or
 * empty picname skips Glide and shows defaultImg at once. Otherwise the request uses defaultImg as
 * both placeholder and error image, disables animation and center-crops. The overloads differ only
 * in shaping (plain, circle, rounded corners) and in an optional target size, while pauseRequests
 * and resumeRequests act on the application-level request manager.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.telvedor.retrofitnet.NetApplication;

public class GlideUtil {

    /**
     * Uses the NetApplication instance, so only requests started with the application context are
     * paused. Requests tied to an activity or fragment belong to other managers and keep running.
     */
    public static void pauseRequests() {
        GlideApp.with(NetApplication.getNetApplication()).pauseRequests();
    }

    public static void resumeRequests() {
        GlideApp.with(NetApplication.getNetApplication()).resumeRequests();
    }

    public static void setImage(Context context, String picname, ImageView imageview, int defaultImg) {
        // Null and empty names both fall back to defaultImg directly, so a missing name shows the
        // default image right away instead of starting a request.
        if (picname != null) {
            if (picname.length() > 0) {
                GlideApp.with(context).load(picname)
                        .placeholder(defaultImg)//实现占位
                        .error(defaultImg)
                        .dontAnimate().centerCrop().into(imageview);

            } else {
                imageview.setImageResource(defaultImg);
            }
        } else {
            imageview.setImageResource(defaultImg);
        }

    }

    public static void setImageCircle(Context context, String picname, ImageView imageview, int defaultImg) {

        if (picname != null) {
            if (picname.length() > 0) {

                // circleCrop masks the loaded image to a circle. defaultImg is shown untransformed
                // while loading and on error.
                GlideApp.with(context).load(picname).placeholder(defaultImg).dontAnimate().error(defaultImg).centerCrop().circleCrop().into(imageview);

            } else {
                imageview.setImageResource(defaultImg);
            }
        } else {
            imageview.setImageResource(defaultImg);
        }

    }

    public static void setRoundedImage(Context context, String picname, ImageView imageview, int defaultImg) {
        if (picname != null) {
            if (picname.length() > 0) {

               // RoundedCorners takes a pixel radius, so 10 means 10 px on every screen density.
               // CenterCrop sits in the same MultiTransformation, so the crop happens before the
               // corners are rounded.
               RequestOptions options=RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)));
                GlideApp.with(context).load(picname)
                        .placeholder(defaultImg)//实现占位
                        .error(defaultImg)
                        .dontAnimate().centerCrop().apply(options)
                        .into(imageview);
            } else {
                imageview.setImageResource(defaultImg);
            }
        } else {
            imageview.setImageResource(defaultImg);
        }

    }

    /**
     * override(w, h) fixes the target size in pixels instead of using the view's measured size.
     * For example, w = h = 200 yields a 200 x 200 center-cropped bitmap whatever the view's size.
     */
    public static void setImage(Context context, String picname, ImageView imageview, int defaultImg, int w, int h) {
        if (picname != null) {
            if (picname.length() > 0) {
                GlideApp.with(context).load(picname)
                        .placeholder(defaultImg)//实现占位
                        .error(defaultImg).dontAnimate().override(w, h).centerCrop().into(imageview);

            } else {
                imageview.setImageResource(defaultImg);
            }
        } else {
            imageview.setImageResource(defaultImg);
        }

    }

    public static void setImageCircle(Context context, String picname, ImageView imageview, int defaultImg, int w) {

        if (picname != null) {
            if (picname.length() > 0) {
                // override(w) sets both width and height to w, so the circle is w pixels across.
                GlideApp.with(context).load(picname).placeholder(defaultImg).error(defaultImg).centerCrop().dontAnimate().circleCrop().override(w).into(imageview);

            } else {
                imageview.setImageResource(defaultImg);
            }
        } else {
            imageview.setImageResource(defaultImg);
        }

    }

    public static void setRoundedImage(Context context, String picname, ImageView imageview, int defaultImg,int radius) {
        if (picname != null) {
            if (picname.length() > 0) {

                // Same as the fixed-radius version, except the corner radius in pixels comes from
                // the caller.
                RequestOptions options=RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
                GlideApp.with(context).load(picname)
                        .placeholder(defaultImg)//实现占位
                        .error(defaultImg).dontAnimate()
                        .centerCrop()
                        .apply(options)
                        .into(imageview);
            } else {
                imageview.setImageResource(defaultImg);
            }
        } else {
            imageview.setImageResource(defaultImg);
        }

    }

    /**
     * Unlike the other overloads, this one sets no placeholder or error image, and a null or empty
     * picname leaves the view as it is. The 1000 ms cross-fade is the only transition requested.
     */
    public static void setImage(Context context, String picname, ImageView imageview) {
        if (picname != null && picname.length() > 0) {
            GlideApp.with(context).load(picname)
                    .transition(new DrawableTransitionOptions().crossFade(1000))
                    .centerCrop()
                    .dontAnimate()
                    .into(imageview);

        }

    }


}
