/*
 * Notice dialog with up to two buttons. It is built and shown the same way as the single-button
 * dialog: a newInstance bundle, chained setters, then show() under the "fragmentDialog" tag. The
 * cancel button can come from the contentCancel argument, which only dismisses, or from
 * setCancelOnClickListener. The setter's text and listener are applied later, so they win. The
 * divider between the buttons appears only when both are visible. Setters only take effect if
 * called before onCreateView runs.
 */
package com.syrator.garylianglib.util.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hyphenate.library_im.easeutils.UiUtil;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.WidgetEaseDialogBinding;
import com.syrator.garylianglib.maue.BaseActivity;

/**
 * 类描述:  公共提示框  看不到右,我已经做成透明 需要修改自己改
 * Btn 设置 取消监听,  就是设置文本 Btn  当文本不能空 按钮Btn 就不能空
 *
 */
public class ChoseDialog    extends BaseDialogFragment {

    public static final String DIALOG_TITLE = "title";
    public static final String DIALOG_CONTEXT = "content";

    /**
     * A colour of 0 means keep the layout's colour.
     */
    public int titleColor;
    public int contentColor;
    public int cancelColor;
    public int confirmColor;

    public View.OnClickListener  cancelOnClickListener;
    public View.OnClickListener  confirmOnClickListener;

    /**
     * A non-empty contentCancel gives a cancel button that only dismisses.
     */
    public static ChoseDialog newInstance(BaseActivity baseActivity,String title ,String context,String contentCancel){
        ChoseDialog choseDialog = new ChoseDialog();
        choseDialog.activity =baseActivity;
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TITLE, title);
        bundle.putString(DIALOG_CONTEXT, context);
        bundle.putString("contentCancel", contentCancel);
        choseDialog.setArguments(bundle);
        return choseDialog;
    }

    public static ChoseDialog newInstance(BaseActivity baseActivity, String title ,String context){
        ChoseDialog choseDialog = new ChoseDialog();
        choseDialog.activity =baseActivity;
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TITLE, title);
        bundle.putString(DIALOG_CONTEXT, context);
        choseDialog.setArguments(bundle);
        return choseDialog;
    }

    public ChoseDialog isCancelable(boolean isCancelable){
        setCancelable(isCancelable);
        return this;
    }

    public ChoseDialog  setTitleColor(int  color){
        this.titleColor = color;
        return this;
    }

    public ChoseDialog setContentColor(int  color){
        this.contentColor = color;
        return this;
    }

    public ChoseDialog setCancelColor(int  color){
        this.cancelColor = color;
        return this;
    }


    public ChoseDialog setConfirmColor(int  color){
        this.confirmColor = color;
        return this;
    }

    /**
     * A non-empty text shows the cancel button; a null listener makes the button dismiss.
     */
    public  ChoseDialog  setCancelOnClickListener(String  cancel, View.OnClickListener  listener){
        this.cancel = cancel;
        this.cancelOnClickListener = listener;
        return  this;
    }


    /**
     * The confirm listener is attached as given and does not dismiss the dialog by itself.
     */
    public  ChoseDialog  setConfirmOnClickListener(String  confirm, View.OnClickListener listener){
        this.confirm = confirm;
        this.confirmOnClickListener = listener;
        return  this;
    }


    public  ChoseDialog   isWhile(boolean isWhile){
        this.isWhile = isWhile;
        return  this;
    }


    /**
     * One transaction removes any old dialog under the tag and shows this one.
     */
    public ChoseDialog show(){
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("fragmentDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        show(ft, "fragmentDialog");
        return  this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when built through newInstance.
        Bundle bundle = getArguments();
        this.title = bundle.getString(DIALOG_TITLE);
        this.content = bundle.getString(DIALOG_CONTEXT);
        this.contentCancel = bundle.getString("contentCancel");
        setWidthScale(0.85);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WidgetEaseDialogBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.widget_ease_dialog,container,false);
        View rootView =  mBinding.getRoot();
        if (!TextUtils.isEmpty(this.title)) {
            //title
            mBinding.tvTitle.setText(this.title);
        } else {
            mBinding.rlTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.tvContent.getLayoutParams();
            params.height = (int) UiUtil.getDimens(R.dimen.qb_px_66);
            params.bottomMargin = (int) UiUtil.getDimens(R.dimen.qb_px_6);
            mBinding.tvContent.setLayoutParams(params);
        }
        //context
        mBinding.tvContent.setText(this.content);
        // This step runs first; the cancel-setter step below can replace its text and listener.
        if(TextUtils.isEmpty(contentCancel)){
            mBinding.tvCancel.setVisibility(View.GONE);
        }else{
            mBinding.tvCancel.setText(contentCancel);
            mBinding.tvCancel.setOnClickListener(view -> dismiss());
        }
        // Both the confirm button and the divider start hidden, and the steps below show them only
        // when needed.
        mBinding.tvConfirm.setVisibility(View.GONE);
        mBinding.margin.setVisibility(View.GONE);

        if(titleColor!=0){
            mBinding.tvTitle.setTextColor(titleColor);
        }
        if(contentColor!=0){
            mBinding.tvContent.setTextColor(contentColor);
        }
        if(confirmColor!=0){
            mBinding.tvConfirm.setTextColor(confirmColor);
        }

        if(cancelColor!=0){
            mBinding.tvCancel.setTextColor(cancelColor);
        }

        // Example: contentCancel "关闭" with cancel "取消" and a null listener gives a button reading
        // 取消 that dismisses.
        if (!TextUtils.isEmpty(cancel)) {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setText(cancel);
            if(cancelOnClickListener==null){
                mBinding.tvCancel.setOnClickListener(view -> {
                    dismiss();
                });
            }else {
                mBinding.tvCancel.setOnClickListener(cancelOnClickListener);
            }
        }

        if (!TextUtils.isEmpty(confirm)) {
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setText(confirm);
            mBinding.tvConfirm.setOnClickListener(confirmOnClickListener);
        }

        // The divider is shown only when both buttons are visible, so a single button has no stray
        // gap.
        if (mBinding.tvCancel.getVisibility() == View.VISIBLE)
            if (mBinding.tvConfirm.getVisibility() == View.VISIBLE) {
                mBinding.margin.setVisibility(View.VISIBLE);
            }
        return   rootView;
    }
}
