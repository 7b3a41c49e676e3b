/*
 * Concrete binding for fragment_med_care_choose_time. The static tables tell mapBindings where
 * each view lands in a five-slot array: slot 0 is the root, slot 1 the included date layout, and
 * slots 2 to 4 the views with ids. The constructor wraps those slots, registers the included
 * binding as contained, and calls invalidateAll, which sets the dirty flags, cascades to the
 * included binding and requests a rebind. executeBindings then clears the flags and runs the
 * included binding's pending work. The layout declares no variables, so setVariable stores
 * nothing.
 */
package com.zenlevio.mednetcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.mednetcare.BR;
import com.zenlevio.mednetcare.R;

public class FragmentMedCareChooseTimeBindingImpl extends FragmentMedCareChooseTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the count passed to mapBindings; the include entry at index 0 says
        // the included layout sits inside the root view (slot 0) and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"med_care_choose_date_layout"},
            new int[] {1},
            new int[] {R.layout.med_care_choose_date_layout});
        // Maps each view id to its slot, so bindings[2] is the recycler, bindings[3] the rule text
        // and bindings[4] the confirm button, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_time_recyclerView, 2);
        sViewsWithIds.put(R.id.choose_time_rule, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentMedCareChooseTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedCareChooseTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is calendarView, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Runs after super has assigned calendarView, so the included binding exists before it is
        // registered as contained in this one.
        setContainedBinding(this.calendarView);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Clears the layout tag from the root after mapping, then records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L) from the mapping at the end, replacing any earlier bits;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        calendarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock because onChangeCalendarView and executeBindings
            // change them under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the included layout also counts as pending
        // here.
        if (calendarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the included binding's observers to the same lifecycle owner as this
        // one.
        calendarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 exists; any other local field id falls through to false.
            case 0 :
                return onChangeCalendarView((com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarView(com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding CalendarView, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change, sets flag 0; any other field id returns false
            // and triggers no rebind.
            case BR._all: {
                synchronized(this) {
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
            // The flags are cleared under the lock before the included binding runs its work.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; the only work is the included binding's.
        executeBindingsOn(calendarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarView
        flag 1 (0x2L): null
    flag mapping end*/
}
