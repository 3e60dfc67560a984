package com.syrator.garylianglib.widget.stateview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * Shown when a page could not load: "1" load failed, "2" no network, "5" no data; any other text
 * is shown as it is. A tap asks the page to load again.
 */
public class ErrorState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return R.layout.lib_state_error;
    }

    @Override
    protected void onAttach(Context context, View view, Object tag) {
        TextView text = view.findViewById(R.id.state_text);
        if ("1".equals(tag)) {
            text.setText(R.string.lib_state_error_1);
        } else if ("2".equals(tag)) {
            text.setText(R.string.lib_state_error_2);
        } else if ("5".equals(tag)) {
            text.setText(R.string.lib_state_null);
        } else if (tag != null) {
            text.setText(String.valueOf(tag));
        }
    }
}
