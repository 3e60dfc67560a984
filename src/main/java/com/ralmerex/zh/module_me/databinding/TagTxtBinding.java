/*
 * Abstract base for the tag-text layout binding, holding its only named view, the patient-name
 * TextView, in a final field that the subclass constructor sets once.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TagTxtBinding extends ViewDataBinding {

    public final android.widget.TextView patientNameTv;

    public TagTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView patientNameTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patientNameTv = patientNameTv;
    }
}
