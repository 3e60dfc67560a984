package com.syrator.garylianglib.widget.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The app's default "load more" footer, set for every SmartRefreshLayout in BaseApplication.
 */
public class CusClassicsFooter extends ClassicsFooter {
    public CusClassicsFooter(Context context) {
        super(context);
    }
}
