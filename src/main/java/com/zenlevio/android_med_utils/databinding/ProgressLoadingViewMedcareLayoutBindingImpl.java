/*
 * Concrete binding for progress_loading_view_medcare_layout, which includes
 * custom_progress_dialog_medcare as a nested binding. Construction maps the tree into two slots:
 * slot 0 is the root RelativeLayout and slot 1 is the included binding. There are no variables and
 * no observed fields, so each rebind only clears the dirty flag and then runs the nested binding's
 * pending work. Invalidation, pending-state checks and the lifecycle owner are all passed down to
 * the nested binding.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ProgressLoadingViewMedcareLayoutBindingImpl extends ProgressLoadingViewMedcareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in total. Entry 0, the root, holds the include named
        // custom_progress_dialog_medcare, placed in slot 1 with its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress_dialog_medcare"},
            new int[] {1},
            new int[] {com.zenlevio.android_med_utils.R.layout.custom_progress_dialog_medcare});
        // No views beyond the root and the include need id mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zenlevio.android_med_utils.databinding.CustomProgressDialogMedcareBinding mboundView0;

    public ProgressLoadingViewMedcareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-element array according to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressLoadingViewMedcareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 1 is the included layout's binding, not a plain view.
        this.mboundView0 = (com.zenlevio.android_med_utils.databinding.CustomProgressDialogMedcareBinding) bindings[1];
        // Marks the nested binding as contained in this one.
        setContainedBinding(this.mboundView0);
        // progressBarHolder is slot 0, the root itself; its tag is cleared once mapping is done.
        this.progressBarHolder.setTag(null);
        setRootTag(root);
        // Called only after mboundView0 is assigned, because invalidateAll uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. The field starts at all bits set, so the first pass
                // runs regardless.
                mDirtyFlags = 0x1L;
        }
        // The included layout is invalidated as well, so a full rebind reaches it.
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
        // Pending work in the nested binding makes this one report pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; the arguments are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested work runs, so an invalidation during that work leaves this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Executes whatever bindings are pending in the included layout.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
