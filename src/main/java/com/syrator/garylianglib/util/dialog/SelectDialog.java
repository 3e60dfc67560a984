/*
 * Builds and shows a prompt dialog with a title, a main text, a warning text and optional cancel
 * and confirm buttons. newInstance puts the four strings into the arguments Bundle and onCreate
 * reads them back, while colors, icon, button labels and listeners go straight into fields through
 * chained setters. Those fields are read only in onCreateView, so every setter must be called
 * before show(). onCreateView sets up the default cancel button from contentCancel first, then
 * lets a label given through setCancelOnClickListener override it. show() removes any fragment
 * already added under the tag "fragmentDialog" and then shows this one under that same tag.
 */
package com.syrator.garylianglib.util.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.DialogSelectBinding;

public class SelectDialog extends BaseDialogFragment {
    public View.OnClickListener cancelOnClickListener;
    public View.OnClickListener confirmOnClickListener;
    public boolean isCenter;
    public int titleColor;
    public int contentColor;
    public int confirmColor;
    public int cancelColor;
    public int imageSrc;
    public String contentWarn;

    /**
     * The activity is kept on the instance so that show() can reach its support fragment manager.
     * Passing an empty contentCancel hides the default cancel button.
     */
    public static SelectDialog newInstance(AppCompatActivity activity, String title, String content, String contentWarn, String contentCancel) {
        SelectDialog dialog = new SelectDialog();
        dialog.activity = activity;
        Bundle bgr = new Bundle();
        bgr.putString("title", title);
        bgr.putString("content", content);
        bgr.putString("contentWarn", contentWarn);
        bgr.putString("contentCancel", contentCancel);
        dialog.setArguments(bgr);
        return dialog;
    }

    /**
     * Wraps setCancelable so that it can take part in a builder chain.
     */
    public SelectDialog isCancelable(boolean isCancelable) {
        setCancelable(isCancelable);
        return this;
    }

    public SelectDialog isCenter(boolean isCenter) {
        this.isCenter = isCenter;
        return this;
    }

    public SelectDialog isWhile(boolean isWhile) {
        this.isWhile = isWhile;
        return this;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those written in newInstance, or the matching fields stay null.
        Bundle bgr = getArguments();
        title = bgr.getString("title");
        content = bgr.getString("content");
        contentWarn = bgr.getString("contentWarn");
        contentCancel = bgr.getString("contentCancel");
        setWidthScale(0.85);
    }

    public DialogSelectBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Makes the window background transparent, so only the inflated layout's own drawing
        // shows.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select, container, false);
        View rootView = binding.getRoot();
        binding.tvDialogSelectTitle.setText(title);
        binding.tvDialogSelectContent.setText(content);
        binding.tvDialogSelectContentWarn.setText(contentWarn);
        // An empty contentCancel hides the cancel button. Otherwise the button shows that text and
        // simply dismisses the dialog when tapped.
        if (contentCancel.equals("")) {
            binding.tvDialogSelectCancel.setVisibility(View.GONE);
        } else {
            binding.tvDialogSelectCancel.setText(contentCancel);
            binding.tvDialogSelectCancel.setOnClickListener(view -> dismiss());
        }
        // The confirm button starts hidden and only reappears further down when a confirm label
        // has been set.
        binding.tvDialogSelectConfirm.setVisibility(View.GONE);
        if (isCenter) {
            binding.tvDialogSelectContent.setGravity(Gravity.CENTER);
        }
        // A value of 0 here and in the color checks below means "not set", so the layout's own
        // value stays. For example, setTitleColor(0) leaves the title color unchanged, and fully
        // transparent black can never be applied.
        if (imageSrc != 0) {
            binding.ivDialogSelect.setBackgroundResource(imageSrc);
        }
        if (titleColor != 0) {
            binding.tvDialogSelectTitle.setTextColor(titleColor);
        }
        if (contentColor != 0) {
            binding.tvDialogSelectContent.setTextColor(contentColor);
        }
        if (confirmColor != 0) {
            binding.tvDialogSelectConfirm.setTextColor(confirmColor);
        }
        if (cancelColor != 0) {
            binding.tvDialogSelectCancel.setTextColor(cancelColor);
        }
        // A label from setCancelOnClickListener overrides the contentCancel setup above and shows
        // the button again even if it was hidden. If the listener is null, the button falls back
        // to dismissing the dialog.
        if (!TextUtils.isEmpty(cancel)) {
            binding.tvDialogSelectCancel.setVisibility(View.VISIBLE);
            binding.tvDialogSelectCancel.setText(cancel);
            if (cancelOnClickListener == null) {
                binding.tvDialogSelectCancel.setOnClickListener(view -> dismiss());
            } else {
                binding.tvDialogSelectCancel.setOnClickListener(cancelOnClickListener);
            }
        }
        // Unlike the cancel button, nothing here dismisses the dialog, so the confirm listener has
        // to call dismiss itself if the dialog should close.
        if (!TextUtils.isEmpty(confirm)) {
            binding.tvDialogSelectConfirm.setVisibility(View.VISIBLE);
            binding.tvDialogSelectConfirm.setText(confirm);
            binding.tvDialogSelectConfirm.setOnClickListener(confirmOnClickListener);
        }
        return rootView;
    }


    public SelectDialog setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    /**
     * The label is only applied when it is non-empty, so passing an empty label leaves the
     * contentCancel behaviour in place.
     */
    public SelectDialog setCancelOnClickListener(String cancel, View.OnClickListener cancelOnClickListener) {
        this.cancel = cancel;
        this.cancelOnClickListener = cancelOnClickListener;
        return this;
    }

    public SelectDialog setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
        return this;
    }

    public SelectDialog setConfirmOnClickListener(String confirm, View.OnClickListener confirmOnClickListener) {
        this.confirm = confirm;
        this.confirmOnClickListener = confirmOnClickListener;
        return this;
    }

    public SelectDialog setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public SelectDialog setImageIcon(int imageSrc) {
        this.imageSrc = imageSrc;
        return this;
    }

    public SelectDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /**
     * An earlier dialog under the same tag is removed in its own committed transaction before this
     * one is added. When no such fragment exists, the transaction is left uncommitted.
     */
    public SelectDialog show() {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("fragmentDialog");
        if (fragment != null) {
            ft.remove(fragment);
            ft.commit();
        }
        show(activity.getSupportFragmentManager(), "fragmentDialog");
        return this;
    }
}
