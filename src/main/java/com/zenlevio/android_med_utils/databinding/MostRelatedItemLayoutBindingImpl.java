/*
 * Concrete binding for the two-card item layout, which finds ten id-bearing views and the root
 * LinearLayout and passes them to the parent. The public constructor has mapBindings place each
 * view in an eleven-slot array by the slot numbers set in sViewsWithIds, and the private
 * constructor casts those slots into the parent's fields. No variables are observed, so after
 * construction the only work left is raising and clearing one dirty flag.
 */
package com.zenlevio.android_med_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public class MostRelatedItemLayoutBindingImpl extends MostRelatedItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 belong to the first card and its contents, and slots 6 to 10 to the second
        // card in the same order.
        sViewsWithIds.put(R.id.card1, 1);
        sViewsWithIds.put(R.id.health_check_image, 2);
        sViewsWithIds.put(R.id.health_check_name, 3);
        sViewsWithIds.put(R.id.health_check_location, 4);
        sViewsWithIds.put(R.id.price1, 5);
        sViewsWithIds.put(R.id.card2, 6);
        sViewsWithIds.put(R.id.health_check_image2, 7);
        sViewsWithIds.put(R.id.health_check_name2, 8);
        sViewsWithIds.put(R.id.health_check_location2, 9);
        sViewsWithIds.put(R.id.price2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MostRelatedItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 and ten mapped views, the highest at index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MostRelatedItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's alphabetical order, not slot order; for
        // example, healthCheckLocation takes slot 4 while healthCheckName, which comes after it,
        // takes slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The root LinearLayout sits in slot 0, the place mapBindings keeps for the layout root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind from construction, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the all-ones starting value of mDirtyFlags.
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
            // Resetting to 0 is the whole binding pass, because no view takes its value from a
            // variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
