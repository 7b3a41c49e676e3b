/*
 * Finds the views of confirm_image_card and keeps a dirty flag, with no variables or observed
 * fields to bind. The constructor maps the view tree once into an array and pulls the root
 * CardView and the three id'd views out by index. It then marks everything dirty. invalidateAll
 * asks for a rebind, and executeBindings only clears the flag.
 */
package com.zenlevio.android_med_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public class ConfirmImageCardBindingImpl extends ConfirmImageCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
   * the ids take slots 1 to 3, and the array size passed below is 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.upload_image, 1);
    sViewsWithIds.put(R.id.close_btn_layout, 2);
    sViewsWithIds.put(R.id.del_btn, 3);
  }

  @NonNull
  private final CardView mboundView0;

  public ConfirmImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConfirmImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered for the superclass: slot 2 becomes closeBtnLayout, slot 3 becomes
    // delBtn and slot 1 becomes uploadImage.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the root's tag after the lookup, and setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Nothing is stored, and every variableId gets true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings resets it to 0, which hasPendingBindings reads under the same lock.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
