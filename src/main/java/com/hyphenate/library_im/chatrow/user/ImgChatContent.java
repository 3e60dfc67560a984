package com.hyphenate.library_im.chatrow.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.library_im.chatrow.BaseChatContent;
import com.hyphenate.library_im.databinding.WidgetRowImgContentBinding;
import com.hyphenate.library_im.easeutils.UiUtil;

import java.io.File;

/**
 * 图片消息: the picture (its local file); a tap on it goes to the image click listener with the
 * picture's address and the view to open the viewer from.
 */
public class ImgChatContent extends BaseChatContent {

    public interface ImageClickListener {
        void onImageClick(String url, ImageView sharedElement);
    }

    public final WidgetRowImgContentBinding binding;
    public final ImageView imageView;
    public ImageClickListener imageClickListener;

    public ImgChatContent(EMMessage message, Context context, ViewGroup parent) {
        super(message, context);
        binding = WidgetRowImgContentBinding.inflate(LayoutInflater.from(context), parent, false);
        rootView = binding.getRoot();
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = UiUtil.dip2px(120);
        ((RelativeLayout) rootView).addView(imageView, new RelativeLayout.LayoutParams(size, size));
        String path = getImageUrl();
        if (path != null) {
            Glide.with(context).load(new File(path)).into(imageView);
        }
        imageView.setOnClickListener(v -> {
            if (imageClickListener != null) {
                imageClickListener.onImageClick(getImageUrl(), imageView);
            }
        });
    }

    /** The local file of the picture, or null for a message without a picture body. */
    public String getImageUrl() {
        if (message.getBody() instanceof EMImageMessageBody) {
            return ((EMImageMessageBody) message.getBody()).getLocalUrl();
        }
        return null;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
