/*
 * Common base for the dialog fragments: it holds the text fields subclasses fill in, plus a width
 * ratio. Before the view is built it removes the window title. In onStart, once the dialog window
 * exists, it sizes that window to screen width × scale, with a wrap-content height.
 */
package com.syrator.garylianglib.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.hyphenate.library_im.easeutils.UiUtil;

/**
 * 类描述：dialog基类
 *
 */
public class BaseDialogFragment extends DialogFragment {


    public double scale= 0.90;

    public AppCompatActivity activity;

    public   String  title;
    public   String  content;
    public   String contentCancel;
    public   String   cancel;
    public   String  confirm;


    public   boolean   isWhile=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialog框的title
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //宽度设置
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = UiUtil.getScreenWidth(getActivity());
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Example: a 1080 px wide screen with the subclasses' 0.85 gives (int) 918.0 = 918 px.
            dialog.getWindow().setLayout((int) (width* scale), height);
        }
    }


    /**
     * Values outside 0 to 1 are ignored and the previous ratio stays in place.
     */
    public  void   setWidthScale(double  scale){
       if(scale<=1&&scale>=0){
           this.scale = scale;
       }
    }



}
