/*
 * Binds the Medcare variant of the progress dialog layout. mapBindings fills a three-slot array
 * from the static id table, and the constructor passes the message TextView and a
 * LottieAnimationView to the base class while keeping the root LinearLayout. There are no
 * variables to bind, so one dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.zenlevio.android_med_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlevio.android_med_utils.R;

/**
 * Concrete binding for layout/custom_progress_dialog_medcare.xml; it declares no variables, so binding only
 * clears the dirty flag.
 */
public class CustomProgressDialogMedcareBindingImpl extends CustomProgressDialogMedcareBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * progress_bar maps to slot 2, which the constructor casts to LottieAnimationView. The view with
   * that id in this layout must be a Lottie view, or the constructor throws ClassCastException.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_text, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public CustomProgressDialogMedcareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 is the root in slot 0 plus message_text and progress_bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomProgressDialogMedcareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LottieAnimationView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's marker tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty, so the first rebind pass runs executeBindings once.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at all ones and is lowered to 1 by the constructor's invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
