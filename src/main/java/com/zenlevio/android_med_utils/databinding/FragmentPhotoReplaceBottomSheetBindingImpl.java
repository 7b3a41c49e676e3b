/*
 * Builds the photo-replace bottom-sheet binding by mapping the layout's views into a nine-slot
 * array and passing them to the superclass. The layout declares no variables or observed fields,
 * so the dirty mask only ever holds a single bit. That bit is set by invalidateAll and cleared by
 * executeBindings, which has nothing else to apply.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.android_med_utils.R;

public class FragmentPhotoReplaceBottomSheetBindingImpl extends FragmentPhotoReplaceBottomSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 8 are filled by view id, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_album, 1);
        sViewsWithIds.put(R.id.to_camera, 2);
        sViewsWithIds.put(R.id.separate_1, 3);
        sViewsWithIds.put(R.id.to_album, 4);
        sViewsWithIds.put(R.id.separate_2, 5);
        sViewsWithIds.put(R.id.pdf_album, 6);
        sViewsWithIds.put(R.id.separate_3, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }


    public FragmentPhotoReplaceBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoReplaceBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. Slot numbers do not
        // follow parameter order: for example, cancel sits in slot 8 but is passed second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root once the root is stored in
        // rootContainer.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer leaves the mask all ones. The constructor's invalidateAll
                // narrows it to bit 0, the only flag this layout uses.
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

    /**
     * No field id was ever registered, so no change can be handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing the bindings only resets the mask, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
