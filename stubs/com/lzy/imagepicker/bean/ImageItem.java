// Stand-in for ImagePicker (lzy, not served on Maven Central): one picked image, returned in the
// result's ArrayList.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Absolute path of the image file. */
    public String path;

    public String getPath() {
        return path;
    }
}
