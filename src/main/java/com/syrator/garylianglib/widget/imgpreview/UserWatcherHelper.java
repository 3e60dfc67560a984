package com.syrator.garylianglib.widget.imgpreview;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Lays the custom preview (UserImageWatcher, with its edit / delete / select buttons) over an
 * activity's content view. Any button or a tap on the picture closes it again; the buttons then
 * call the listener given to show.
 */
public class UserWatcherHelper {
    public final FragmentActivity holder;
    public UserImageWatcher watcher;

    private UserWatcherHelper(FragmentActivity holder) {
        this.holder = holder;
    }

    public static UserWatcherHelper with(FragmentActivity activity) {
        return new UserWatcherHelper(activity);
    }

    /**
     * Shows urls from position. isEdit shows the edit and delete buttons, isSel (with isEdit) the
     * select button.
     */
    public void show(List<String> urls, int position, boolean isEdit, boolean isSel, UserImageWatcher.UserClickListener listener) {
        dismiss();
        watcher = new UserImageWatcher(holder);
        ViewGroup content = holder.findViewById(android.R.id.content);
        content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        watcher.setData(urls, position, isEdit, isSel);
        watcher.setClickListener(listener);
        watcher.setUseClick(this::dismiss);
        watcher.bringToFront();
    }

    /** True when the preview was open and is now closed. */
    public boolean handleBackPressed() {
        return dismiss();
    }

    public boolean dismiss() {
        if (watcher == null) {
            return false;
        }
        if (watcher.getParent() != null) {
            ((ViewGroup) watcher.getParent()).removeView(watcher);
        }
        watcher.setVisibility(View.GONE);
        watcher = null;
        return true;
    }
}
