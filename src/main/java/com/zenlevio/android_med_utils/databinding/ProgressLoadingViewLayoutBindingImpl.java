/*
 * Concrete binding for progress_loading_view_layout, which includes custom_progress_dialog_two as
 * a nested binding. Construction maps the view tree into two slots: slot 0 is the root
 * RelativeLayout and slot 1 is the included layout's binding. The layout has no variables and no
 * observed fields, so a rebind only clears the dirty flag and runs the nested binding's pending
 * work. Invalidation, pending-state checks and the lifecycle owner are all forwarded to the nested
 * binding.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ProgressLoadingViewLayoutBindingImpl extends ProgressLoadingViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in total. Entry 0, the root, contains the include named
        // custom_progress_dialog_two, which goes into slot 1 along with its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress_dialog_two"},
            new int[] {1},
            new int[] {com.zenlevio.android_med_utils.R.layout.custom_progress_dialog_two});
        // No other views with ids need mapping beyond the root and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zenlevio.android_med_utils.databinding.CustomProgressDialogTwoBinding mboundView0;

    public ProgressLoadingViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a two-element array filled according to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressLoadingViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 1 holds the binding of the included layout, not a plain view.
        this.mboundView0 = (com.zenlevio.android_med_utils.databinding.CustomProgressDialogTwoBinding) bindings[1];
        // Marks the nested binding as contained in this one.
        setContainedBinding(this.mboundView0);
        // progressBarHolder is slot 0, the root view itself; its tag is cleared after mapping.
        this.progressBarHolder.setTag(null);
        setRootTag(root);
        // Runs last, once the nested binding is assigned, because invalidateAll calls into
        // mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit. The field starts with all bits set, so a rebind is
                // pending from the start anyway.
                mDirtyFlags = 0x1L;
        }
        // The included layout is invalidated too, so a full rebind reaches its views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the id and value are ignored and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the nested work runs, so an invalidation that arrives
            // during it marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
