/*
 * Builds a typed handle on the views of the item_trade_detail layout. Both inflate overloads end
 * in bind, which looks up each required child by ID in a fixed order. The nested include is
 * wrapped in its own LayoutTradeDetailMoreBinding before the plain TextViews are checked. The
 * first view that can't be found stops binding with a NullPointerException that names that ID.
 */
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
 * The type Item trade detail binding.
 */
public final class ItemTradeDetailBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout, so getRoot returns it without a further
     * lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Event detail include.
     */
    @NonNull
    public final LayoutTradeDetailMoreBinding eventDetailInclude;

    /**
     * The Expand.
     */
    @NonNull
    public final TextView expand;

    /**
     * The Order date.
     */
    @NonNull
    public final TextView orderDate;

    /**
     * The Order id.
     */
    @NonNull
    public final TextView orderId;

    /**
     * The Service price.
     */
    @NonNull
    public final TextView servicePrice;

    /**
     * The Service title.
     */
    @NonNull
    public final TextView serviceTitle;

    private ItemTradeDetailBinding(@NonNull LinearLayout rootView,
                                   @NonNull LayoutTradeDetailMoreBinding eventDetailInclude,
                                   @NonNull TextView expand, @NonNull TextView orderDate, @NonNull TextView orderId,
                                   @NonNull TextView servicePrice, @NonNull TextView serviceTitle) {
        this.rootView = rootView;
        this.eventDetailInclude = eventDetailInclude;
        this.expand = expand;
        this.orderDate = orderDate;
        this.orderId = orderId;
        this.servicePrice = servicePrice;
        this.serviceTitle = serviceTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item trade detail binding.
     *
     * @param inflater the inflater
     * @return the item trade detail binding
     */
    @NonNull
    public static ItemTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root stands alone until the caller
        // adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item trade detail binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item trade detail binding
     */
    @NonNull
    public static ItemTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflation never attaches here, so the parent only supplies layout parameters. When
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.item_trade_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item trade detail binding.
     *
     * @param rootView the root view
     * @return the item trade detail binding
     */
    @NonNull
    public static ItemTradeDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, the exception names the view that was
        // being looked for.
        int id;
        missingId:
        {
            // The include is checked first. If it is absent, the if body is skipped and control
            // falls to the throw with this ID.
            id = R.id.event_detail_include;
            View eventDetailInclude = rootView.findViewById(R.id.event_detail_include);
            if (eventDetailInclude != null) {
                // The nested bind does its own lookups inside the included view, so a child
                // missing there fails in that call rather than here.
                LayoutTradeDetailMoreBinding binding_eventDetailInclude = LayoutTradeDetailMoreBinding.bind(
                        eventDetailInclude);

                id = R.id.expand;
                TextView expand = rootView.findViewById(R.id.expand);
                if (expand == null) {
                    break missingId;
                }

                id = R.id.order_date;
                TextView orderDate = rootView.findViewById(R.id.order_date);
                if (orderDate == null) {
                    break missingId;
                }

                id = R.id.order_id;
                TextView orderId = rootView.findViewById(R.id.order_id);
                if (orderId == null) {
                    break missingId;
                }

                id = R.id.service_price;
                TextView servicePrice = rootView.findViewById(R.id.service_price);
                if (servicePrice == null) {
                    break missingId;
                }

                id = R.id.service_title;
                TextView serviceTitle = rootView.findViewById(R.id.service_title);
                if (serviceTitle == null) {
                    break missingId;
                }

                // The cast needs the layout root to be a LinearLayout; any other root type raises
                // ClassCastException instead of the missing-view error.
                return new ItemTradeDetailBinding((LinearLayout) rootView, binding_eventDetailInclude, expand,
                        orderDate,
                        orderId, servicePrice, serviceTitle);
            }
        }
        // getResourceName gives the package:type/entry form, so a missing order_date view yields a
        // message ending in ":id/order_date".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
