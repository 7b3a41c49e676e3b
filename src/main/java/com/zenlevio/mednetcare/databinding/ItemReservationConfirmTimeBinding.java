package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The type Item reservation confirm time binding.
 */
public final class ItemReservationConfirmTimeBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout, cast in bind after time and total are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Time.
     */
    @NonNull
    public final TextView time;

    /**
     * The Total.
     */
    @NonNull
    public final TextView total;

    /**
     * Private. bind guarantees both TextViews are non-null before calling.
     */
    private ItemReservationConfirmTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
                                              @NonNull TextView total) {
        this.rootView = rootView;
        this.time = time;
        this.total = total;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item reservation confirm time binding.
     *
     * @param inflater the inflater
     * @return the item reservation confirm time binding
     */
    @NonNull
    public static ItemReservationConfirmTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item reservation confirm time binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item reservation confirm time binding
     */
    @NonNull
    public static ItemReservationConfirmTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only. The inflater does not attach.
        View root = inflater.inflate(R.layout.item_reservation_confirm_time, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item reservation confirm time binding.
     *
     * @param rootView the root view
     * @return the item reservation confirm time binding
     */
    @NonNull
    public static ItemReservationConfirmTimeBinding bind(@NonNull View rootView) {
        // The lookup order is time, then total. id always names the one being tried, and the first
        // null stops the search.
        int id;
        missingId:
        {
            id = R.id.time;
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(R.id.total);
            if (total == null) {
                break missingId;
            }

            return new ItemReservationConfirmTimeBinding((ConstraintLayout) rootView, time, total);
        }
        // Reached only by break, with id set to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
