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
 * The type Item time range binding.
 */
public final class ItemTimeRangeBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout. bind casts to it after week_day is found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Week day.
     */
    @NonNull
    public final TextView weekDay;

    private ItemTimeRangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView weekDay) {
        this.rootView = rootView;
        this.weekDay = weekDay;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item time range binding.
     *
     * @param inflater the inflater
     * @return the item time range binding
     */
    @NonNull
    public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item time range binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item time range binding
     */
    @NonNull
    public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent supplies layout params only. Attaching is done manually below.
        View root = inflater.inflate(R.layout.item_time_range, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item time range binding.
     *
     * @param rootView the root view
     * @return the item time range binding
     */
    @NonNull
    public static ItemTimeRangeBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block. The ID goes straight to
        // getResourceName when the lookup fails.
        TextView weekDay = rootView.findViewById(R.id.week_day);
        if (weekDay == null) {
            String missingId = rootView.getResources().getResourceName(R.id.week_day);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs only after weekDay is known to be non-null.
        return new ItemTimeRangeBinding((ConstraintLayout) rootView, weekDay);
    }
}
