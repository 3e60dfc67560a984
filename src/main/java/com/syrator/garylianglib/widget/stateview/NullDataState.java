package com.syrator.garylianglib.widget.stateview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * Shown when a page has nothing to list, with the given text or "暂无数据".
 */
public class NullDataState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return R.layout.lib_state_null;
    }

    @Override
    protected void onAttach(Context context, View view, Object tag) {
        TextView text = view.findViewById(R.id.state_text);
        text.setText(tag == null ? context.getString(R.string.lib_state_null) : String.valueOf(tag));
    }
}
