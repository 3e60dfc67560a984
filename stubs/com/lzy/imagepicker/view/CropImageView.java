// Stand-in for ImagePicker (lzy, not served on Maven Central): crop view; only its Style is used,
// as a picker setting.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    /** Shape of the crop frame. */
    public enum Style {
        RECTANGLE
    }
}
