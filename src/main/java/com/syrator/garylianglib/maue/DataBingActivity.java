/*
 * Activity base that adds photo helpers to BaseActivity and is declared a
 * BaseAction.NoLoginListener. initViews does nothing but call dataObserver, the hook subclasses
 * override to attach their observers. getPhotoDir compresses an existing image into PHOTO_DIR2
 * under an MD5-based name, leaving out GIF paths, and passes the output's absolute path string to
 * getUploadImgCall. takeUserGally opens ImageGridActivity for a result, and initImagePicker sets
 * up the picker.
 */
package com.syrator.garylianglib.maue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.GlideImageLoader;
import com.syrator.garylianglib.util.L;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public abstract class DataBingActivity<P extends BaseAction, VM extends ViewDataBinding> extends BaseActivity<P,VM> implements BaseAction.NoLoginListener {
    public static final String PHOTO_PATH = "ralmerex.zh/photo/";
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Resolved once at class load: the external storage root followed by PHOTO_PATH.
     */
    public static final File PHOTO_DIR2 = new File(String.format("%s/%s", Environment.getExternalStorageDirectory(), PHOTO_PATH));

    @Override
    public void initViews(Bundle savedInstanceState) {
        dataObserver();
    }

    public void dataObserver() {

    }

    /**
     * Receives the compressed file's absolute path as a string; the default does nothing.
     */
    public void getUploadImgCall(String imgUrl){

    }

    public void getPhotoDir(String filePath) {
        final File src = new File(filePath);        //压缩文件
        // A missing source file ends the call silently, with no compression and no callback.
        if (!src.exists()) {
            return;
        }
        // isShowFilePic is an overridable gate; by default it repeats the existence check, so
        // every existing file goes on to compression.
        if (isShowFilePic(src)) {
            Luban.Builder builder = Luban.c(DataBingActivity.this).a(filePath).b(getPath());
            builder.a((CompressionPredicate) s -> {
                L.e("xx","apply file "+s);
                // The predicate is true for non-empty paths that do not end in .gif in lower case;
                // e.g. "x.Gif" gives false.
                return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
            });
            builder.a((OnRenameListener) filePath1 -> {
                MessageDigest messageDigest =null;
                String imgMD5="";
                try {
                    messageDigest = MessageDigest.getInstance("MD5");
                    messageDigest.update(filePath1.getBytes());
                    BigInteger bigInteger = new BigInteger(1,messageDigest.digest());
                    // Signum 1 keeps the digest value non-negative; the base-32 text drops leading
                    // zeros, and the name is "" if MD5 is unavailable.
                    imgMD5 = bigInteger.toString(32);
                } catch (NoSuchAlgorithmException e) {
                    Log.e("xx",e.toString());
                }
                return imgMD5;
            });
            builder.a(new OnCompressListener() {
                @Override
                public void onStart() {
                    L.e("xx","onStart file ");
                }

                @Override
                public void onSuccess(File file) {
                    L.e("xx","onSuccess file "+file.getAbsolutePath());
                    getUploadImgCall(file.getAbsolutePath());
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged, so getUploadImgCall is not called for that file.
                    L.e("xx","onError file ");
                }
            }).b();
        }
    }

    public boolean isShowFilePic(File file) {
        return file.exists();
    }

    public String getPath() {
        // mkdirs returns false both when the folder already exists and when it cannot be made; the
        // path is returned either way.
        boolean result = PHOTO_DIR2.mkdirs();
        if (!result) {
            return PHOTO_DIR2.getAbsolutePath();
        }
        return PHOTO_DIR2.getAbsolutePath();
    }

    /**
     * Starts the grid with REQUEST_CODE_SELECT, so the selection arrives in the given activity's
     * onActivityResult with requestCode 100.
     */
    public void takeUserGally(AppCompatActivity context){
        ImagePicker imagePicker = ImagePicker.r();
        imagePicker.f(1);//选中数量限制
        Intent intent = new Intent(context, ImageGridActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    public void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.r();
        imagePicker.a(new GlideImageLoader());   //设置图片加载器
        imagePicker.d(true);     //显示拍照按钮
        imagePicker.a(false);         //允许裁剪（单选才有效）
        imagePicker.b(false);       //选中图片是否裁剪（是否显示裁剪界面）
        imagePicker.c(true);     //是否按矩形区域保存
        imagePicker.f(1);     //允许选择照片数量
        imagePicker.a(CropImageView.Style.RECTANGLE);  //选择矩形区域
        imagePicker.c(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.b(800);  //裁剪框的高度。单位像素
        imagePicker.d(400);  //保存Bitmap宽度（单位像素） Bitmap.getByteCount()  Bitmap.getAllocationByteCount()
        imagePicker.e(400);  //保存Bitmap高度（单位像素）
    }

    @Override
    public void onStateRefresh() {
        // A retry from the state view here only shows loading and starts no request; any reload
        // has to come from a subclass override.
        showLoading();
    }
}
