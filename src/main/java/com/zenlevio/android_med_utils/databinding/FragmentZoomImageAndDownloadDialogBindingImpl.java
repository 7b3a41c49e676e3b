/*
 * Concrete binding for fragment_zoom_image_and_download_dialog, a layout with no variables or
 * expressions, so its binding pass only clears a dirty flag. The public constructor has
 * mapBindings walk the view tree into a five-slot array. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 4 are the views whose ids sViewsWithIds lists. The private constructor casts those
 * slots into the parent's fields.
 */
package com.zenlevio.android_med_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public class FragmentZoomImageAndDownloadDialogBindingImpl extends FragmentZoomImageAndDownloadDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array index that the private constructor reads back. For example,
    // R.id.store_btn goes to slot 3, which becomes storeBtn, so any index changed here must be
    // changed in the casts below.
    sViewsWithIds.put(R.id.previewUrlPdf, 1);
    sViewsWithIds.put(R.id.text_prescription, 2);
    sViewsWithIds.put(R.id.store_btn, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentZoomImageAndDownloadDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentZoomImageAndDownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observable local fields, since nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (WebView) bindings[1]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find this root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for the whole layout.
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
        // With no expressions to evaluate, a binding pass only resets the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
