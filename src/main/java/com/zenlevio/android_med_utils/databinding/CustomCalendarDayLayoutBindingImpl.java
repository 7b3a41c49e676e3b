/*
 * Finds the views of custom_calendar_day_layout and keeps a single dirty flag, with no bound
 * expressions. mapBindings walks the tree once into a five-slot array. The constructor then casts
 * each slot to its view type, clears the root's tag, registers this binding on the root and
 * invalidates. executeBindings just resets the flag.
 */
package com.zenlevio.android_med_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public class CustomCalendarDayLayoutBindingImpl extends CustomCalendarDayLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is the root ConstraintLayout; the four ids below fill slots 1 to 4, which is why 5 is
   * passed as the array size.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.text_container, 1);
    sViewsWithIds.put(R.id.day_text, 2);
    sViewsWithIds.put(R.id.point_container, 3);
    sViewsWithIds.put(R.id.check_point, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CustomCalendarDayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomCalendarDayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered: 4 becomes checkPoint, 2 dayText, 3 pointContainer and 1
    // textContainer, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's lookup tag, and setRootTag then records this binding on that view.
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
      // Ignores both arguments and returns true for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed to the base class, no observed field can change, so the answer
    // is false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit starts set; invalidateAll lowers it to 0x1 during construction, and executeBindings
   * sets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
