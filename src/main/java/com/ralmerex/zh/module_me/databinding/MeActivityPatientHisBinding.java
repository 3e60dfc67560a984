/*
 * Abstract binding whose constructor receives the data LinearLayout found by the implementation
 * and passes the binding component, root and local field count on to ViewDataBinding.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MeActivityPatientHisBinding extends ViewDataBinding {

    public MeActivityPatientHisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dataLl) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
