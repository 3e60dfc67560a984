/*
 * Activity base for a list that grows upward, bundled with photo pick and compression helpers.
 * initViews installs the subclass adapter and layout manager and runs refresh, which empties the
 * adapter's data and calls getRemoteData. Every result passed to setData goes to onRefreshSuccess,
 * which inserts the batch at the top of the list. Unlike BaseListActivity, no refresh or load-more
 * listener is attached here. Separately, getPhotoDir compresses an existing image file into
 * PHOTO_DIR2 and passes the output File to getUploadImgCall, while takeUserGally and
 * initImagePicker open and configure the image picker.
 */
package com.syrator.garylianglib.maue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.NBaseAdapter;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.GlideImageLoader;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public abstract class BaseListTwoActivity<P extends BaseAction, VM extends ViewDataBinding> extends BaseActivity<P,VM> {
    public static final String PHOTO_PATH = "ralmerex.zh/photo/";
    /**
     * takeUserGally starts the picker with this code, so its result reaches onActivityResult with
     * requestCode 100.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_TAKE = 102;
    public static final int REQUEST_CODE_ALBUM = 103;
    /**
     * Built once when the class loads, from the external storage root followed by PHOTO_PATH.
     */
    public static final File PHOTO_DIR2 = new File(String.format("%s/%s", Environment.getExternalStorageDirectory(), PHOTO_PATH));
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshlayout;
    public NBaseAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public int page = 1;
    public String lastId = null;
    public boolean isLoadMore = true;
    public boolean isLoading = true;
    public boolean isRefresh = false;
    public String nullData="";

    @Override
    public void initViews(Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRefreshlayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(createLayoutManager());
        refresh();
    }

    public void getRemoteData() {
        // 重写刷新
    }

    public abstract NBaseAdapter createAdapter();
    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void getLoadMoreData() {
        //重写更多
    }

    public void loadMore(){
        page++;
        isLoadMore = true;
        // The load-more request also goes through getRemoteData, so that override sees page 2, 3
        // and so on for these calls, and 1 after a refresh.
        getRemoteData();
    }

    public void refresh() {
        page = 1;
        lastId = null;
        isRefresh = true;
        isLoadMore = false;
        mRefreshlayout.b(true);
        // The adapter's list is emptied first because results are inserted rather than replacing
        // it; otherwise earlier items would stay below the fresh batch.
        adapter.getDatas().clear();
        getRemoteData();
    }

    public void onRefreshSuccess(Collection<?> newData) {
        mRefreshlayout.a();
        // Inserting at position 0 puts each new batch above the rows already shown, e.g. page 2
        // lands above page 1.
        adapter.addData(0,newData);
        if (newData.size() < 20) {
            mRefreshlayout.b(false);
        }
        // Only the first page scrolls and picks the empty or success state; later pages just add
        // rows.
        if(page==1){
            // Passes the item count as the target position, which is the end of the list.
            mRecyclerView.smoothScrollToPosition(adapter.getItemCount());
            if(newData.isEmpty()){
                setUserNodata();
            }else {
                showSuccess();
            }
        }
        isRefresh = false;
    }

    /**
     * Every batch goes through onRefreshSuccess, whether it came from refresh or loadMore.
     */
    public void setData(List<?> data) {
        onRefreshSuccess(data);
    }

    @Override
    public void onStateRefresh() {
        super.onStateRefresh();
        refresh();
    }

    public void setUserErrordata(){
        showError(ErrorState.class, "2");
    }
    public void setUserNodata(){
        if(!TextUtils.isEmpty(nullData )){
            showError(ErrorState.class, nullData);
        }else {
            showError(ErrorState.class, "5");
        }
    }

    public void setNullData(String nullData) {
        this.nullData = nullData;
    }

    /**
     * Override to receive the compressed image file; the default does nothing.
     */
    public void getUploadImgCall(File file){

    }

    public void getPhotoDir(String filePath) {
        final File src = new File(filePath);        //压缩文件
        // A path that names no file ends the call with no compression and no callback.
        if (!src.exists()) {
            return;
        }
        if (isShowFilePic(src)) {
            Luban.Builder builder = Luban.c(BaseListTwoActivity.this).a(filePath).b(getPath());
            builder.a((CompressionPredicate) s -> {
                L.e("xx","apply file "+s);
                // The predicate is true only for non-empty paths that do not end in .gif, checked
                // in lower case, so "photo.GIF" gives false.
                return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
            });
            builder.a((OnRenameListener) filePath1 -> {
                MessageDigest messageDigest =null;
                String imgMD5="";
                try {
                    messageDigest = MessageDigest.getInstance("MD5");
                    messageDigest.update(filePath1.getBytes());
                    // Signum 1 reads the digest bytes as a non-negative number, and the base-32
                    // text drops leading zeros, so the length of the name can vary. If MD5 is
                    // unavailable, the name stays "".
                    BigInteger bigInteger = new BigInteger(1,messageDigest.digest());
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
                    getUploadImgCall(file);
                }

                @Override
                public void onError(Throwable e) {
                    // Failures are only logged; getUploadImgCall is not called.
                    L.e("xx","onError file ");
                }
            }).b();
        }
    }

    public boolean isShowFilePic(File file) {
        return file.exists();
    }

    public String getPath() {
        // mkdirs returns false when the folder already exists or cannot be created; the absolute
        // path is returned in either case.
        boolean result = PHOTO_DIR2.mkdirs();
        if (!result) {
            return PHOTO_DIR2.getAbsolutePath();
        }
        return PHOTO_DIR2.getAbsolutePath();
    }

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
}
