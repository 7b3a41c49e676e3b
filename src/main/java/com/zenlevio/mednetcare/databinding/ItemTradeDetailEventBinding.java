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
 * The type Item trade detail event binding.
 */
public final class ItemTradeDetailEventBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout. bind casts to it after both children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Event price.
     */
    @NonNull
    public final TextView eventPrice;

    /**
     * The Event text.
     */
    @NonNull
    public final TextView eventText;

    /**
     * Private. eventPrice and eventText are always non-null because bind checks them first.
     */
    private ItemTradeDetailEventBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventPrice,
                                        @NonNull TextView eventText) {
        this.rootView = rootView;
        this.eventPrice = eventPrice;
        this.eventText = eventText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item trade detail event binding.
     *
     * @param inflater the inflater
     * @return the item trade detail event binding
     */
    @NonNull
    public static ItemTradeDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item trade detail event binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item trade detail event binding
     */
    @NonNull
    public static ItemTradeDetailEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent only provides layout params. Attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.item_trade_detail_event, parent, false);
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item trade detail event binding.
     *
     * @param rootView the root view
     * @return the item trade detail event binding
     */
    @NonNull
    public static ItemTradeDetailEventBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // event_price is tried before event_text. If both are absent, the error names
            // event_price.
            id = R.id.event_price;
            TextView eventPrice = rootView.findViewById(R.id.event_price);
            if (eventPrice == null) {
                break missingId;
            }

            id = R.id.event_text;
            TextView eventText = rootView.findViewById(R.id.event_text);
            if (eventText == null) {
                break missingId;
            }

            return new ItemTradeDetailEventBinding((ConstraintLayout) rootView, eventPrice, eventText);
        }
        // Only a break leads here, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
