/*
 * Builds the confirm-dialog binding. A static block maps each view id to a slot, mapBindings fills
 * a five-slot array from the inflated tree, and the second constructor hands slots 1 to 4 to the
 * parent's fields and keeps slot 0, the root. With no variables or expressions, the dirty flags
 * only go from 0x1 after invalidateAll to 0 after executeBindings.
 */
package com.syrator.garylianglib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrator.garylianglib.R;

public class WidgetEaseConfirmDialogBindingImpl extends WidgetEaseConfirmDialogBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts are mapped.
    sIncludes = null;
    // Slot 0 is the root, so slots run 0 to 4, which matches the 5 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    // For example, the view with id tv_content lands in bindings[3], which the constructor passes
    // on as tvContent; an id that is absent from the layout would leave its slot null.
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public WidgetEaseConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public WidgetEaseConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both title and content are TextView, so swapping slots 2 and 3 here would still compile but
    // fill the wrong fields.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // The root has no id entry; mapBindings puts it in slot 0.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and requests a rebind, so one pass is pending from creation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Success for any id, with nothing stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound here. The call only clears the dirty flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
