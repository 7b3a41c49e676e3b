/*
 * Concrete binding for med_care_choose_date_layout, which includes calendar_weeks_layout. The
 * included binding is linked as a child so that invalidation, pending-binding checks, lifecycle
 * owner and binding passes all reach it. mapBindings fills a seven-slot array. Slot 0 is the root
 * LinearLayout, slot 1 the container, slot 2 the included binding and slots 3 to 6 the views
 * listed in sViewsWithIds. Two dirty bits track state: 0x1 for a change reported by weekTitle and
 * 0x2 for the whole binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.zenlevio.android_med_utils.BR;
import com.zenlevio.android_med_utils.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class MedCareChooseDateLayoutBindingImpl extends MedCareChooseDateLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside the view at index 1, calendarContainer, and its binding is stored at
    // index 2, which the constructor casts to CalendarWeeksLayoutBinding.
    sIncludes.setIncludes(1, 
            new String[] {"calendar_weeks_layout"},
            new int[] {2},
            new int[] {R.layout.calendar_weeks_layout});
    sViewsWithIds = new SparseIntArray();
    // These indices must match the casts below. For example, R.id.now_date goes to slot 4, which
    // becomes nowDate.
    sViewsWithIds.put(R.id.last_week, 3);
    sViewsWithIds.put(R.id.now_date, 4);
    sViewsWithIds.put(R.id.next_week, 5);
    sViewsWithIds.put(R.id.calendar_view, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MedCareChooseDateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MedCareChooseDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one observable local field, the included weekTitle binding, which onFieldChange
    // receives as localFieldId 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (MaterialCalendarView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (CalendarWeeksLayoutBinding) bindings[2]
        );
    // Clears the tag mapBindings used to locate the container that holds the include.
    this.calendarContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers weekTitle as a child binding so that its changes are reported back through
    // onFieldChange.
    setContainedBinding(this.weekTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the whole-binding bit 0x2, then invalidates the child separately so both
        // rebind.
        mDirtyFlags = 0x2L;
    }
    weekTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still counts as pending while the included binding has work left.
    if (weekTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
    weekTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeWeekTitle((CalendarWeeksLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWeekTitle(CalendarWeeksLayoutBinding WeekTitle, int fieldId) {
    // Only a change to the whole child (BR._all) marks bit 0x1 and reports that this binding needs
    // a rebind. Any other fieldId is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // With no expressions of its own, a binding pass clears the flags and runs the child's pending
    // bindings.
    executeBindingsOn(weekTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weekTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
