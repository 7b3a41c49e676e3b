/*
 * Implements the time-filter binding. It maps the layout's four binding slots, tracks which parts
 * need rebinding, and forwards work to the included calendar binding. The constructor fills an
 * Object[4] through mapBindings: slot 0 is the root ConstraintLayout, slot 1 the included calendar
 * binding, slot 2 the RecyclerView and slot 3 the button. mDirtyFlags holds pending work under the
 * instance lock. Bit 0 is set when the calendar binding reports a change, and bit 1 is set by
 * invalidateAll. executeBindings clears the flags and runs the calendar binding's pending work,
 * which is the only binding work done here.
 */
package com.zenlevio.mednetcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.mednetcare.R;

public class FragmentFilterTimeBindingImpl extends FragmentFilterTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four slots. The include recorded under the view in slot 0 is bound into
        // slot 1 using the calendar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"med_care_choose_date_layout"},
            new int[] {1},
            new int[] {R.layout.med_care_choose_date_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids and no expressions are placed into slots 2 and 3 by id.
        sViewsWithIds.put(R.id.choose_time_recyclerView, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The resulting array must be in the slot order that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFilterTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Registers the included binding as a child so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.calendarView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can return
        // it.
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones start value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so the included layout rebinds together with this one.
        calendarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has set flags.
        if (calendarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        calendarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the calendarView registered in the constructor; any other id is
                // ignored.
                return onChangeCalendarView((com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarView(com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding CalendarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, fieldId 0 from the calendar turns flags 0x0 into 0x1 and
                        // returns true, so a rebind follows.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so a change that arrives during execution sets a bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(calendarView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarView
        flag 1 (0x2L): null
    flag mapping end*/
}
