// Stand-in for ImagePicker (lzy, not served on Maven Central): the shared picker settings, called
// members only (short names next to the real ones).
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * Holds the settings the app applies before starting {@code ImageGridActivity}. The stand-in
 * picker returns one image without cropping, so the settings are recorded only.
 */
public class ImagePicker {

    /** Result code of ImageGridActivity when an image was picked. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result extra: ArrayList of ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private boolean crop = true;
    private boolean multiMode = true;
    private boolean saveRectangle;
    private boolean showCamera = true;
    private int selectLimit = 9;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    /** Short name of {@link #getInstance()}. */
    public static ImagePicker r() {
        return getInstance();
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Short name of {@link #setImageLoader(ImageLoader)}. */
    public void a(ImageLoader imageLoader) {
        setImageLoader(imageLoader);
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /** Short name of {@link #setStyle(CropImageView.Style)}. */
    public void a(CropImageView.Style style) {
        setStyle(style);
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /** Short name of {@link #setCrop(boolean)}. */
    public void a(boolean crop) {
        setCrop(crop);
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** Short name of {@link #setMultiMode(boolean)}. */
    public void b(boolean multiMode) {
        setMultiMode(multiMode);
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    /** Short name of {@link #setSaveRectangle(boolean)}. */
    public void c(boolean saveRectangle) {
        setSaveRectangle(saveRectangle);
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** Short name of {@link #setShowCamera(boolean)}. */
    public void d(boolean showCamera) {
        setShowCamera(showCamera);
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Short name of {@link #setSelectLimit(int)}. */
    public void f(int selectLimit) {
        setSelectLimit(selectLimit);
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    /** Short name of {@link #setFocusWidth(int)}. */
    public void c(int focusWidth) {
        setFocusWidth(focusWidth);
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /** Short name of {@link #setFocusHeight(int)}. */
    public void b(int focusHeight) {
        setFocusHeight(focusHeight);
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    /** Short name of {@link #setOutPutX(int)}. */
    public void d(int outPutX) {
        setOutPutX(outPutX);
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /** Short name of {@link #setOutPutY(int)}. */
    public void e(int outPutY) {
        setOutPutY(outPutY);
    }
}
