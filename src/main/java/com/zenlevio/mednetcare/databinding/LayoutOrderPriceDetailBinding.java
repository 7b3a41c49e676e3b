/*
 * Binds the layout_order_price_detail layout, exposing a price TextView and a RecyclerView under a
 * LinearLayout root. inflate builds the views and hands them to bind, which resolves both by id
 * and constructs the binding. If either view is absent, bind throws a NullPointerException that
 * names its id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * Use the {@link LayoutOrderPriceDetailBinding#inflate} and
 * {@link LayoutOrderPriceDetailBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutOrderPriceDetailBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * Taken from R.id.order_price; always non-null once the binding exists.
     */
    public final TextView orderPrice;

    public final RecyclerView recyclerView;

    private LayoutOrderPriceDetailBinding(@NonNull LinearLayout rootView,
        @NonNull TextView orderPrice, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.orderPrice = orderPrice;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means the method always
        // returns a binding for the inflated root, whether or not it was attached.
        View root = inflater.inflate(R.layout.layout_order_price_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderPriceDetailBinding bind(@NonNull View rootView) {
        int id;
        // order_price is checked first; if it is missing, id still holds R.id.order_price when the
        // block is left, and the recyclerView lookup never runs.
        missingId: {
            id = R.id.order_price;
            TextView orderPrice = rootView.findViewById(id);
            if (orderPrice == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting to LinearLayout ties this binding to trees whose root is that type; any
            // other root throws ClassCastException.
            return new LayoutOrderPriceDetailBinding((LinearLayout) rootView, orderPrice,
                recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
