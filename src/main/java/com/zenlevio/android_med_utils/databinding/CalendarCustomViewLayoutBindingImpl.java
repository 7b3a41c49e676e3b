/*
 * Concrete binding for calendar_custom_view_layout. The static tables tell mapBindings which slot
 * of a 12-entry array each view fills, and the private constructor hands those slots to the
 * parent's fields in order. The layout declares no variables, so the only rebinding work involves
 * the nested week-title binding: invalidateAll and onFieldChange set bits in mDirtyFlags, and
 * executeBindings clears them and then runs the nested binding. After construction, every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.zenlevio.android_med_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlevio.android_med_utils.BR;
import com.zenlevio.android_med_utils.R;

public class CalendarCustomViewLayoutBindingImpl extends CalendarCustomViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots are indices 0 to 11; setIncludes reserves slot 2 for the
        // calendar_weeks_layout included inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"calendar_weeks_layout"},
            new int[] {2},
            new int[] {R.layout.calendar_weeks_layout});
        // Maps view ids to slots 3 to 11; slots 0 and 1 are not listed because they are reached by
        // their layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.year_text, 4);
        sViewsWithIds.put(R.id.month_text, 5);
        sViewsWithIds.put(R.id.calendar_click, 6);
        sViewsWithIds.put(R.id.date_view_pager, 7);
        sViewsWithIds.put(R.id.calendar_text_container, 8);
        sViewsWithIds.put(R.id.left_click_arrow, 9);
        sViewsWithIds.put(R.id.center_date_text, 10);
        sViewsWithIds.put(R.id.right_click_arrow, 11);
    }

    /**
     * -1L has every bit set, so the binding counts as dirty even before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public CalendarCustomViewLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 12-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarCustomViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the weekTitle binding, watched as local field 0; for
        // example, slot 6 becomes calendarClick, slot 1 calendarContainer and slot 0, the root,
        // dateCalendar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[0]
            , (ViewPager2) bindings[7]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[11]
            , (CalendarWeeksLayoutBinding) bindings[2]
            , (TextView) bindings[4]
            );
        // Slots 0 and 1 were found through their tags, so clearing those tags leaves the views
        // untagged once they are mapped.
        this.calendarContainer.setTag(null);
        this.dateCalendar.setTag(null);
        // Registers the nested binding as a child so that it is tied to this one.
        setContainedBinding(this.weekTitle);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all entry listed as null in the mapping; flag 0 is not
                // set here because weekTitle.invalidateAll() below marks the child dirty itself.
                mDirtyFlags = 0x2L;
        }
        weekTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; only when none is set does the check move on to
            // the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both follow one lifecycle.
        weekTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, weekTitle, exists; any other id returns false, so nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeWeekTitle((CalendarWeeksLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekTitle(CalendarWeeksLayoutBinding WeekTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; a change
        // reported for a single field id returns false.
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
            // Flags are cleared first; no view here takes a bound value, so the only remaining
            // work is to run the nested binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(weekTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this reports true for every id and stores nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): weekTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
