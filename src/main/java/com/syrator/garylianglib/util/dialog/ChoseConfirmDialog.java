/*
 * Notice dialog with at most one button. newInstance keeps the activity in a field and puts the
 * texts into the arguments bundle. The chained setters store colours, centring and the confirm
 * text and listener in fields, and these only take effect if set before onCreateView runs. show()
 * swaps out any fragment tagged "fragmentDialog". onCreate then reads the arguments back, and
 * onCreateView builds the layout from all of these values. The instance is retained, so the field
 * values outlive activity re-creation.
 */
package com.syrator.garylianglib.util.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.syrator.garylianglib.databinding.WidgetEaseConfirmDialogBinding;
import com.syrator.garylianglib.maue.BaseActivity;

/**
 * 类描述: 公共提示框  看不到右,我已经做成透明 需要修改自己改
 *  只有一个按钮
 *
 */
public class ChoseConfirmDialog  extends BaseDialogFragment {


    /**
     * Argument keys; the cancel text uses the literal key "contentCancel" instead.
     */
    public static final String DIALOG_TITLE = "title";
    public static final String DIALOG_CONTEXT = "content";

    /**
     * A colour of 0 means keep the layout's colour, so fully transparent black cannot be chosen.
     */
    public int titleColor;
    public int contentColor;
    public int confirmColor;

    public boolean isCenter;//内容是否居中显示

    public View.OnClickListener  confirmOnClickListener;

    /**
     * The activity is kept in a field rather than the bundle; show() needs it.
     */
    public static ChoseConfirmDialog newInstance(BaseActivity baseActivity,String title ,String context,String contentCancel){
        ChoseConfirmDialog choseDialog = new ChoseConfirmDialog();
        choseDialog.activity =baseActivity;
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TITLE, title);
        bundle.putString(DIALOG_CONTEXT, context);
        bundle.putString("contentCancel", contentCancel);
        choseDialog.setArguments(bundle);
        return choseDialog;
    }

    public static ChoseConfirmDialog newInstance(BaseActivity baseActivity, String title ,String context){
        ChoseConfirmDialog choseDialog = new ChoseConfirmDialog();
        choseDialog.activity =baseActivity;
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TITLE, title);
        bundle.putString(DIALOG_CONTEXT, context);
        choseDialog.setArguments(bundle);
        return choseDialog;
    }

    /**
     * When false, the default, the content keeps the layout's gravity.
     */
    public ChoseConfirmDialog isCenter(boolean  isCenter){
        this.isCenter = isCenter;
        return this;
    }
    public ChoseConfirmDialog isCancelable(boolean isCancelable){
        setCancelable(isCancelable);
        return this;
    }

    public ChoseConfirmDialog  setTitleColor(int  color){
        this.titleColor = color;
        return this;
    }

    public ChoseConfirmDialog setContentColor(int  color){
        this.contentColor = color;
        return this;
    }

    public ChoseConfirmDialog setConfirmColor(int  color){
        this.confirmColor = color;
        return this;
    }

    /**
     * A null or empty text keeps the button hidden. The listener is attached as given and does not
     * dismiss the dialog by itself.
     */
    public  ChoseConfirmDialog  setConfirmOnClickListener(String  confirm, View.OnClickListener listener){
        this.confirm = confirm;
        this.confirmOnClickListener = listener;
        return  this;
    }

    public  ChoseConfirmDialog   isWhile(boolean isWhile){
        this.isWhile = isWhile;
        return  this;
    }


    /**
     * Removing the old fragment and showing the new one in one transaction leaves a single dialog
     * under the tag.
     */
    public ChoseConfirmDialog show(){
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
        // Arguments exist only when the dialog was built through newInstance.
        Bundle bundle = getArguments();
        this.title = bundle.getString(DIALOG_TITLE);
        this.content = bundle.getString(DIALOG_CONTEXT);
        this.contentCancel = bundle.getString("contentCancel");
        // Overrides the base ratio of 0.90.
        setWidthScale(0.85);
        // The confirm text and its listener cannot go into the arguments, so the dialog itself is
        // kept when the activity is re-created.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A transparent window background lets the layout's own shape show at the edges.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WidgetEaseConfirmDialogBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.widget_ease_confirm_dialog,container,false);
        View rootView =  mBinding.getRoot();
        // Without a title, the title row is hidden and the content gets a fixed height and bottom
        // margin. The cast needs the content's parent to be a LinearLayout.
        if (TextUtils.isEmpty(this.title)) {
            mBinding.rlTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.tvContent.getLayoutParams();
            params.height = (int) UiUtil.getDimens(R.dimen.qb_px_66);
            params.bottomMargin = (int) UiUtil.getDimens(R.dimen.qb_px_6);
            mBinding.tvContent.setLayoutParams(params);
        } else {
            //title
            mBinding.tvTitle.setText(this.title);
        }
        //context
        mBinding.tvContent.setText(this.content);
        // The button stays hidden unless a confirm text was set.
        mBinding.tvConfirm.setVisibility(View.GONE);
        if (isCenter) {
            mBinding.tvContent.setGravity(Gravity.CENTER);
        }

        if(titleColor!=0){
            mBinding.tvTitle.setTextColor(titleColor);
        }
        if(contentColor!=0){
            mBinding.tvContent.setTextColor(contentColor);
        }
        if(confirmColor!=0){
            mBinding.tvConfirm.setTextColor(confirmColor);
        }

        if (!TextUtils.isEmpty(confirm)) {
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setText(confirm);
            mBinding.tvConfirm.setOnClickListener(confirmOnClickListener);
        }
        return   rootView;
    }
}
