/*
 * Shows a swipeable preview of images, one page per URL, with edit, delete and select buttons over
 * it. setData builds one PhotoView per URL, hands the views and URLs to a ViewPagerAdapter, and
 * opens the pager at the requested page. Each button press first notifies the adapter-level
 * listener, if any, and then calls the matching method of this view's own listener. setUseClick
 * reaches the adapter that setData creates, so setData has to run first.
 */
package com.syrator.garylianglib.widget.imgpreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.syrator.garylianglib.R;
import com.lzy.imagepicker.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的预览界面
 */
public class UserImageWatcher extends FrameLayout {

    public Context mContext;
    public ViewPagerFixed viewPager;
    public ViewPagerAdapter myImagPagerAdapter;

    /**
     * 编辑，删除所在的linearlayout
     */
    public LinearLayout controllLl;
    public LinearLayout selectLl;
    /**
     * 编辑
     */
    public TextView editTv;

    /**
     * 选择
     */
    public TextView selectTv;

    /**
     * 删除
     */
    public TextView delTv;

    /**
     * Set through setUseClick and also passed to the adapter, so one listener is told about button
     * presses here and about whatever the adapter reports.
     */
    public ViewPagerAdapter.UserClickListener userClickListener;

    public UserClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(UserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public UserClickListener clickListener;

    public UserImageWatcher(Context context) {
        this(context,null);
    }

    public UserImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        // Inflated without a parent and attached with addView only after every child lookup and
        // click handler is set up.
        View view = LayoutInflater.from(context).inflate(R.layout.pic_show_view, null);
        viewPager = (ViewPagerFixed) view.findViewById(R.id.view_pager);
        controllLl = view.findViewById(R.id.controll_ll);
        selectLl = view.findViewById(R.id.select_ll);
        editTv = view.findViewById(R.id.edit_tv);
        selectTv = view.findViewById(R.id.select_tv);
        delTv = view.findViewById(R.id.del_tv);

        editTv.setOnClickListener(v -> {
            if (userClickListener!=null){
                userClickListener.onClick();
            }
            if (clickListener!=null){
                clickListener.onEdit();
            }
        });
        delTv.setOnClickListener(v -> {
            if (userClickListener!=null){
                userClickListener.onClick();
            }
            if (clickListener!=null){
                clickListener.onDel();
            }
        });
        selectTv.setOnClickListener(v -> {
            if (userClickListener!=null){
                userClickListener.onClick();
            }
            if (clickListener!=null){
                clickListener.onSel();
            }
        });
        addView(view);
    }

    public void setData(List<String> urls, int position, boolean isEdit, boolean isSel){
        // When isEdit is false the visibility of both rows is left unchanged. Example: isEdit=true
        // with isSel=false shows the control row but hides the select row.
        if (isEdit){
            controllLl.setVisibility(VISIBLE);
            if (isSel){
                selectLl.setVisibility(VISIBLE);
            }else selectLl.setVisibility(GONE);
        }
        List<ImageView> imgs=new ArrayList<>();
        // Empty urls gives an adapter with no pages. The image list stays index-aligned with urls.
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView=new PhotoView(mContext);
            imgs.add(imageView);
            if (imageView.isEnabled()){

            }
        }
        myImagPagerAdapter=new ViewPagerAdapter(mContext,imgs,urls);
        viewPager.setAdapter(myImagPagerAdapter);
        // The position is passed to the pager unchanged.
        viewPager.setCurrentItem(position);
    }

    public void setUseClick(ViewPagerAdapter.UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
        // Throws NullPointerException if called before setData, because the adapter does not exist
        // yet.
        myImagPagerAdapter.setUserClickListener(userClickListener);
    }

    public interface UserClickListener{
        void onEdit();
        void onDel();
        void onSel();
    }
}
