/*
 * Binds calendar_weeks_layout. mapBindings walks the view tree once with the seven-day id map and
 * fills an eight-slot array, with slot 0 as the root LinearLayout. The seven day TextViews go to
 * the base class constructor, and the root stays in mboundView0. mDirtyFlags holds the only state:
 * the constructor's invalidateAll sets it and the next executeBindings clears it.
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

import com.zenlevio.android_med_utils.R;

/**
 * Concrete binding for layout/calendar_weeks_layout.xml; it declares no variables, so binding only
 * clears the dirty flag.
 */
public class CalendarWeeksLayoutBindingImpl extends CalendarWeeksLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from Sunday at 1 to Saturday at 7, and slot 0 is left for the root.
    sViewsWithIds.put(R.id.sunday, 1);
    sViewsWithIds.put(R.id.monday, 2);
    sViewsWithIds.put(R.id.tuesday, 3);
    sViewsWithIds.put(R.id.wednesday, 4);
    sViewsWithIds.put(R.id.thursday, 5);
    sViewsWithIds.put(R.id.friday, 6);
    sViewsWithIds.put(R.id.saturday, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public CalendarWeeksLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven days.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CalendarWeeksLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index picks the view put under it above, so the arguments run friday, monday, saturday,
    // sunday, thursday, tuesday, wednesday (slots 6, 2, 7, 1, 5, 3, 4). A new day id needs both a
    // map entry and its place here.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The cast relies on the layout's root being a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every view is set, so the scheduled pass sees a complete binding.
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
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set until the constructor's invalidateAll narrows this to bit 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
