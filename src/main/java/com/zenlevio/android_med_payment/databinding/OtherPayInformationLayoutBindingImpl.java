/*
 * Binds other_pay_information_layout to its six id'd views. The views are found once, handed to
 * the base class as fields, and the root LinearLayout is kept here. The layout has no variables or
 * expressions, so mDirtyFlags is the only state. The constructor marks it dirty through
 * invalidateAll, and the next executeBindings clears it without touching any view.
 */
package com.zenlevio.android_med_payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_payment.R;

public class OtherPayInformationLayoutBindingImpl extends OtherPayInformationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.google_pay_layout, 1);
        sViewsWithIds.put(R.id.google_pay_radio, 2);
        sViewsWithIds.put(R.id.line_pay_layout, 3);
        sViewsWithIds.put(R.id.line_pay_radio, 4);
        sViewsWithIds.put(R.id.samsung_pay_layout, 5);
        sViewsWithIds.put(R.id.samsung_pay_radio, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OtherPayInformationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id'd views. mapBindings walks root once and
        // fills the slots using this map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OtherPayInformationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the view put under it above, for example bindings[2] is the view with
        // R.id.google_pay_radio.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        // The cast relies on the layout's root being a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Runs last, after every field is set, so the pass it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value makes hasPendingBindings report true.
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
            // There is nothing to write to views, so a binding pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
