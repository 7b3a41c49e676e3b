/*
 * Concrete binding for the calendar layout, which also owns the nested binding of the included
 * calendar_weeks_layout. The public constructor maps fourteen slots: the root and container come
 * from tags, the included layout becomes a nested binding in slot 2, and the remaining views come
 * from ids. The nested binding is observed as local field 0, so changes to it set bit 0x1 in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * on to weekTitle, so both bindings refresh together and share one lifecycle owner.
 */
package com.zenlevio.android_med_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.BR;

public class NewCalendarCustomViewLayoutBindingImpl extends NewCalendarCustomViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 14 slots; only slot 1 has an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside the view in slot 1, the include of calendar_weeks_layout gets its binding placed
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"calendar_weeks_layout"},
            new int[] {2},
            new int[] {com.zenlevio.android_med_utils.R.layout.calendar_weeks_layout});
        // Ids fill slots 3 to 13; slots 0, 1 and 2 are found through tags and the include instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.linearLayout, 3);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.year_text, 4);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.month_text, 5);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.calendar_click, 6);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.calendar_view, 7);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.extend_button, 8);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.extend_btn_image, 9);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.calendar_text_container, 10);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.left_click_arrow, 11);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.center_date_text, 12);
        sViewsWithIds.put(com.zenlevio.android_med_utils.R.id.right_click_arrow, 13);
    }

    public NewCalendarCustomViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must exceed the highest slot index in use, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewCalendarCustomViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the weekTitle binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (CalendarWeeksLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The container and root views are found by their tags, so those tags are cleared here
        // once lookup is done.
        this.calendarContainer.setTag(null);
        this.dateCalendar.setTag(null);
        // Makes this binding the container of weekTitle, so rebinds of the nested binding go
        // through this one.
        setContainedBinding(this.weekTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidation flag; bit 0x1 is kept for changes reported
                // by weekTitle.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh also covers the included
        // views.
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
        // Reports pending work when this binding is clean but weekTitle still has flags set.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the nested binding, so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        weekTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, since the field count passed to super is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeWeekTitle((CalendarWeeksLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekTitle(CalendarWeeksLayoutBinding WeekTitle, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and asks for a rebind; any other field id
        // returns false and leaves the flags as they are.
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
        // Runs the nested binding's pending bindings after this binding has cleared its own flags.
        executeBindingsOn(weekTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WeekTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
