/*
 * Connects the choose-time layout to its binding: a root ConstraintLayout, an included date layout
 * that keeps its own nested binding, and a RecyclerView. The static tables tell mapBindings which
 * slot of a three-slot array each view goes into, and the constructor passes those slots to the
 * superclass. A long dirty-flag mask, guarded by synchronizing on this, records pending work.
 * invalidateAll and changes from the nested binding set bits in it, and executeBindings clears it
 * and forwards the rebind to the nested binding.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.android_med_utils.BR;
import com.zenlevio.android_med_utils.R;

public class FragmentChooseTimeBindingImpl extends FragmentChooseTimeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 holds the root, 1 holds the date layout included under the
        // root, and 2 holds the RecyclerView found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"med_care_choose_date_layout"},
            new int[] {1},
            new int[] {R.layout.med_care_choose_date_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_time_recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChooseTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the nested date binding, and
        // onFieldChange routes that id to onChangeCalendarView.
        super(bindingComponent, root, 1
            , (com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.calendarView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the root is held in a field, clearing its tag removes the marker mapBindings used
        // to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. The mask is all ones from its
                // initializer until the constructor's call reaches here and leaves only bit 1 set.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // mask is zero.
        if (calendarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarView((com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarView(com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding CalendarView, int fieldId) {
        // Only a change reported as BR._all marks bit 0; any other field id leaves the mask alone
        // and returns false.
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
            // The mask is cleared before the nested layout rebinds, so a change that arrives
            // during that pass sets a fresh bit that stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(calendarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarView
        flag 1 (0x2L): null
    flag mapping end*/
}
