package com.syrator.garylianglib.widget.stateview;

import com.syrator.garylianglib.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * Shown over a page while it loads.
 */
public class LoadingState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return R.layout.lib_state_loading;
    }
}
