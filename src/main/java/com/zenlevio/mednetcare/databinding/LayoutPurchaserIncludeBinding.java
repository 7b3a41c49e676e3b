/*
 * Binds the layout_purchaser_include layout, a LinearLayout with four EditTexts and a CheckBox.
 * inflate creates the tree and delegates to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all five exist. Reading or changing the fields acts directly on
 * the views of this tree, since the binding stores the same view objects it found.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * Use the {@link LayoutPurchaserIncludeBinding#inflate} and
 * {@link LayoutPurchaserIncludeBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutPurchaserIncludeBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.address; every field in this class is non-null once the binding exists.
     */
    public final EditText address;

    /**
     * Bound from R.id.id_num, checked second in bind.
     */
    public final EditText idNum;

    /**
     * Resolved from R.id.name, checked after idNum.
     */
    public final EditText name;

    /**
     * Resolved from R.id.phone, checked just before the CheckBox.
     */
    public final EditText phone;

    /**
     * 是否记住购买人的信息
     */
    public final CheckBox storeCheckBox;

    private LayoutPurchaserIncludeBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
        @NonNull EditText idNum, @NonNull EditText name, @NonNull EditText phone,
        @NonNull CheckBox storeCheckBox) {
        this.rootView = rootView;
        this.address = address;
        this.idNum = idNum;
        this.name = name;
        this.phone = phone;
        this.storeCheckBox = storeCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchaserIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaserIncludeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned root is the inflated layout, never
        // the parent.
        View root = inflater.inflate(R.layout.layout_purchaser_include, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPurchaserIncludeBinding bind(@NonNull View rootView) {
        int id;
        // Order is address, id_num, name, phone, then store_check_box. If only store_check_box is
        // absent, all four EditTexts are found first, and the message names store_check_box.
        missingId: {
            id = R.id.address;
            EditText address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.id_num;
            EditText idNum = rootView.findViewById(id);
            if (idNum == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.store_check_box;
            CheckBox storeCheckBox = rootView.findViewById(id);
            if (storeCheckBox == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new LayoutPurchaserIncludeBinding((LinearLayout) rootView, address, idNum, name,
                phone, storeCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
