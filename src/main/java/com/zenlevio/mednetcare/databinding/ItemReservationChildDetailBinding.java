package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The type Item reservation child detail binding.
 */
public final class ItemReservationChildDetailBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, and bind casts to it once both children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Interval time.
     */
    @NonNull
    public final TextView intervalTime;

    /**
     * The Price.
     */
    @NonNull
    public final TextView price;

    /**
     * Only bind constructs this, after null-checking intervalTime and price.
     */
    private ItemReservationChildDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView intervalTime,
                                              @NonNull TextView price) {
        this.rootView = rootView;
        this.intervalTime = intervalTime;
        this.price = price;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item reservation child detail binding.
     *
     * @param inflater the inflater
     * @return the item reservation child detail binding
     */
    @NonNull
    public static ItemReservationChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item reservation child detail binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item reservation child detail binding
     */
    @NonNull
    public static ItemReservationChildDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while parent still shapes the layout params.
        View root = inflater.inflate(R.layout.item_reservation_child_detail, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item reservation child detail binding.
     *
     * @param rootView the root view
     * @return the item reservation child detail binding
     */
    @NonNull
    public static ItemReservationChildDetailBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so if interval_time and price are both absent the
        // error names interval_time.
        int id;
        missingId:
        {
            id = R.id.interval_time;
            TextView intervalTime = rootView.findViewById(R.id.interval_time);
            if (intervalTime == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(R.id.price);
            if (price == null) {
                break missingId;
            }

            return new ItemReservationChildDetailBinding((LinearLayout) rootView, intervalTime, price);
        }
        // Only a break lands here. Successful binding has already returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
