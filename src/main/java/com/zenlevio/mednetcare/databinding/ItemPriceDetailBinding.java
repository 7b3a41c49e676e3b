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
 * The type Item price detail binding.
 */
public final class ItemPriceDetailBinding implements ViewBinding {
    /**
     * The root is a LinearLayout. The final cast in bind depends on that.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Date.
     */
    @NonNull
    public final TextView date;

    /**
     * The Price.
     */
    @NonNull
    public final TextView price;

    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    /**
     * Private. The three TextViews passed in are never null, because bind checks each one first.
     */
    private ItemPriceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView price,
                                   @NonNull TextView title) {
        this.rootView = rootView;
        this.date = date;
        this.price = price;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item price detail binding.
     *
     * @param inflater the inflater
     * @return the item price detail binding
     */
    @NonNull
    public static ItemPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item price detail binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item price detail binding
     */
    @NonNull
    public static ItemPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated against parent for layout params but never attached by the inflater. Attaching
        // is left to the flag below.
        View root = inflater.inflate(R.layout.item_price_detail, parent, false);
        // parent must be non-null whenever attachToParent is true, or this call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item price detail binding.
     *
     * @param rootView the root view
     * @return the item price detail binding
     */
    @NonNull
    public static ItemPriceDetailBinding bind(@NonNull View rootView) {
        // Lookups run in the order date, price, title. id tracks the current one, so a missing
        // view is reported by its own resource name.
        int id;
        missingId:
        {
            id = R.id.date;
            TextView date = rootView.findViewById(R.id.date);
            if (date == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(R.id.price);
            if (price == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            return new ItemPriceDetailBinding((LinearLayout) rootView, date, price, title);
        }
        // Reachable only via break missingId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
