/*
 * Gives typed access to the five required views of the fragment_new_edit_service_time layout,
 * whose root is a NestedScrollView. inflate produces the layout and passes the root to bind. bind
 * looks up each view by id in order and throws at the first one it cannot find; only if all are
 * found does it call the private constructor. Every field of an instance is thus set.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentNewEditServiceTimeBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it typed as NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView chooseTimeRule;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton resetButton;

    @NonNull
    public final RecyclerView timeRecyclerView;

    @NonNull
    public final RecyclerView weekRecyclerView;

    private FragmentNewEditServiceTimeBinding(@NonNull NestedScrollView rootView,
        @NonNull TextView chooseTimeRule, @NonNull AppCompatButton confirmButton,
        @NonNull AppCompatButton resetButton, @NonNull RecyclerView timeRecyclerView,
        @NonNull RecyclerView weekRecyclerView) {
        this.rootView = rootView;
        this.chooseTimeRule = chooseTimeRule;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.timeRecyclerView = timeRecyclerView;
        this.weekRecyclerView = weekRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewEditServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies only layout params, since the inflater is always told not to attach;
     * addView runs when attachToParent is true, so parent must then be non-null.
     */
    @NonNull
    public static FragmentNewEditServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_edit_service_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewEditServiceTimeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was not found.
        int id;
        missingId: {
            id = R.id.choose_time_rule;
            TextView chooseTimeRule = rootView.findViewById(id);
            if (chooseTimeRule == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            // The variable type fixes what findViewById casts to, so a view with this id of
            // another class throws ClassCastException here.
            AppCompatButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.reset_button;
            AppCompatButton resetButton = rootView.findViewById(id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.time_recyclerView;
            RecyclerView timeRecyclerView = rootView.findViewById(id);
            if (timeRecyclerView == null) {
                break missingId;
            }

            id = R.id.week_recyclerView;
            RecyclerView weekRecyclerView = rootView.findViewById(id);
            if (weekRecyclerView == null) {
                break missingId;
            }

            // Reached only when all five views exist; the cast fails with ClassCastException if
            // the root is not a NestedScrollView.
            return new FragmentNewEditServiceTimeBinding((NestedScrollView) rootView, chooseTimeRule,
                confirmButton, resetButton, timeRecyclerView, weekRecyclerView);
        }
        // Builds the message from the full resource name, for example package:id/week_recyclerView
        // when that list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
