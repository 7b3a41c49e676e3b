/*
 * Binds the orange payment activity layout and keeps its two included layouts, the card form and
 * the other pay methods, tied to it. A static id table gives 21 views slots 4 to 24, and
 * mapBindings fills a 25-slot array with views and child bindings. The private constructor then
 * casts each slot into the base class's typed fields. One dirty word holds a bit per child and one
 * for the parent. The layout declares no variables or expressions, so a binding pass does no view
 * work of its own.
 */
package com.zenlevio.android_med_payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_payment.BR;
import com.zenlevio.android_med_payment.R;

/**
 * Parent binding that owns two included layouts. Invalidation, pending checks, lifecycle owner and
 * executeBindings are all passed down to both children so they refresh together.
 */
public class ActivityMedPaymentOrangeBindingImpl extends ActivityMedPaymentOrangeBinding {

    /**
     * Built once in the static block and shared by all instances; mapBindings uses it to turn the
     * include tags into child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index; mapBindings places each listed view at its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: root 0, infoContainer 1, the two includes 2 and 3, and ids 4 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Both layouts are included inside slot 1 (infoContainer); the names must match the
        // include tags, and 2 and 3 are the slots their bindings take.
        sIncludes.setIncludes(1, 
            new String[] {"card_information_layout", "other_pay_information_layout"},
            new int[] {2, 3},
            new int[] { com.zenlevio.android_med_payment.R.layout.card_information_layout,
                            com.zenlevio.android_med_payment.R.layout.other_pay_information_layout});
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id card_content lands in bindings[4], which the constructor
        // passes as the ConstraintLayout argument.
        sViewsWithIds.put(R.id.card_content, 4);
        sViewsWithIds.put(R.id.check_pay_button, 5);
        sViewsWithIds.put(R.id.credit_card_card, 6);
        sViewsWithIds.put(R.id.driver_num_container, 7);
        sViewsWithIds.put(R.id.driver_number_edit, 8);
        sViewsWithIds.put(R.id.driver_number_text, 9);
        sViewsWithIds.put(R.id.other_pay_card, 10);
        sViewsWithIds.put(R.id.pay_way_instruction, 11);
        sViewsWithIds.put(R.id.pay_way_title, 12);
        sViewsWithIds.put(R.id.receipt_container, 13);
        sViewsWithIds.put(R.id.receipt_title, 14);
        sViewsWithIds.put(R.id.receipt_type_selector, 15);
        sViewsWithIds.put(R.id.select_container, 16);
        sViewsWithIds.put(R.id.select_pay_way_card_layout, 17);
        sViewsWithIds.put(R.id.select_pay_way_other_layout, 18);
        sViewsWithIds.put(R.id.separate1, 19);
        sViewsWithIds.put(R.id.separate2, 20);
        sViewsWithIds.put(R.id.separate3, 21);
        // Slots must agree with the constructor casts: bindings[22] is cast to Toolbar, so another
        // slot here would put a different view in that cast.
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.type_selector, 23);
        sViewsWithIds.put(R.id.type_title, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry for an already inflated root: the hierarchy is walked once, and the filled array goes
     * to the private constructor.
     */
    public ActivityMedPaymentOrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * super must store the typed fields first, since the child registrations and tag clearing
     * below read them.
     */
    private ActivityMedPaymentOrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 watches cardPayView and field 1 watches otherPayView,
        // matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zenlevio.android_med_payment.databinding.CardInformationLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.zenlevio.android_med_payment.databinding.OtherPayInformationLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Registers the child so its changes reach this binding as field 0 and it is rebound with
        // the parent.
        setContainedBinding(this.cardPayView);
        // infoContainer has no id in the map; it is reached through a layout tag, which is cleared
        // here after mapping.
        this.infoContainer.setTag(null);
        // Slot 0 is the root LinearLayout; the base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its layout tag was only needed to find it while mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.otherPayView);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Runs last, once both children are linked, so the first pass covers them too; it also
        // replaces the all-set starting flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this binding's monitor.
        synchronized(this) {
                // 0x4 is just past the two child flags (0x1, 0x2) and marks the parent itself
                // dirty without marking either child.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated separately because their state is not covered by this binding's
        // flags.
        cardPayView.invalidateAll();
        otherPayView.invalidateAll();
        // Asks for one pass on the parent; the children run inside it via executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, for example 0x4 left by invalidateAll or 0x2 set by a change in
            // otherPayView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the parent pending even when its own flags are clear.
        if (cardPayView.hasPendingBindings()) {
            return true;
        }
        if (otherPayView.hasPendingBindings()) {
            return true;
        }
        // Reached only when the parent's flags are 0 and neither child has work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A null owner is passed to both children the same way.
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings do not inherit the owner, so each one gets it here; without it
        // LiveData in those layouts would not update.
        cardPayView.setLifecycleOwner(lifecycleOwner);
        otherPayView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the order of setContainedBinding; other ids are reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCardPayView((com.zenlevio.android_med_payment.databinding.CardInformationLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOtherPayView((com.zenlevio.android_med_payment.databinding.OtherPayInformationLayoutBinding) object, fieldId);
        }
        // Example: localFieldId 2 returns false here, so no rebind follows.
        return false;
    }
    /**
     * A true result makes the base class request a rebind; false leaves the flags as they were.
     */
    private boolean onChangeCardPayView(com.zenlevio.android_med_payment.databinding.CardInformationLayoutBinding CardPayView, int fieldId) {
        // Only a change to the whole child (BR._all) dirties the parent; specific property changes
        // are handled by the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Adds bit 0 only; for example, flags 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherPayView(com.zenlevio.android_med_payment.databinding.OtherPayInformationLayoutBinding OtherPayView, int fieldId) {
        // Same rule as onChangeCardPayView, for bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: flags 0 become 0x2, so hasPendingBindings then reports true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children execute, so a change raised during their
            // execution marks the parent dirty again.
            mDirtyFlags = 0;
        }
        // Runs any pending work in the included layouts as part of this pass, in the same order
        // they were registered.
        executeBindingsOn(cardPayView);
        // The flags are never read before being cleared, since nothing here depends on which bit
        // was set.
        executeBindingsOn(otherPayView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardPayView
        flag 1 (0x2L): otherPayView
        flag mapping end*/
}
