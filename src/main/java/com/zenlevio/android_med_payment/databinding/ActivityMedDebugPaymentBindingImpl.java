/*
 * Builds the debug payment binding by finding the layout's views in one walk of the root and
 * feeding them to the abstract binding's constructor, then runs a rebind cycle that writes
 * nothing, as no variable or observed field is bound here. Rebinding is tracked by a single dirty
 * bit in mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings only clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.zenlevio.android_med_payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_payment.R;

public class ActivityMedDebugPaymentBindingImpl extends ActivityMedDebugPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings fills; slot 0 is kept for the root
        // LinearLayout, so the 13 ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.currency_selected, 2);
        sViewsWithIds.put(R.id.card_container, 3);
        sViewsWithIds.put(R.id.tpd_form, 4);
        sViewsWithIds.put(R.id.card_confirm_button, 5);
        sViewsWithIds.put(R.id.samsung_container, 6);
        sViewsWithIds.put(R.id.samsung_start_button, 7);
        sViewsWithIds.put(R.id.google_container, 8);
        sViewsWithIds.put(R.id.google_confirm_button, 9);
        sViewsWithIds.put(R.id.line_container, 10);
        sViewsWithIds.put(R.id.line_start_button, 11);
        sViewsWithIds.put(R.id.prime_text, 12);
        sViewsWithIds.put(R.id.confirm_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedDebugPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the highest mapped slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMedDebugPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed. Each cast index must agree with the
        // table above, e.g. slot 5 is card_confirm_button and becomes cardConfirmButton, slot 4
        // becomes the TPDForm.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (tech.velreto.tpdirect.api.TPDForm) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root view; setRootTag then stores this binding
        // on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is assigned; it also
        // replaces the all-ones starting value of mDirtyFlags with bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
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
        // Accepts any id and reports it as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag inside the lock is the whole rebind; there are no view values to
            // write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
