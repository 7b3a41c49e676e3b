/*
 * Binds the layout_new_choose_interval_time layout, exposing a date title and a RecyclerView under
 * a LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * title first and the list second, then wraps both in a new instance. If either lookup fails, it
 * throws a NullPointerException naming that view's id.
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
 * Use the {@link LayoutNewChooseIntervalTimeBinding#inflate} and
 * {@link LayoutNewChooseIntervalTimeBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutNewChooseIntervalTimeBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * 标题
     */
    public final TextView dateTitle;

    /**
     * Resolved from R.id.recyclerView; findViewById searches the root and its descendants, so the
     * list can sit at any depth of this layout.
     */
    public final RecyclerView recyclerView;

    private LayoutNewChooseIntervalTimeBinding(@NonNull LinearLayout rootView,
        @NonNull TextView dateTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dateTitle = dateTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewChooseIntervalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewChooseIntervalTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout parameters, and the
        // root returned is the inflated view itself.
        View root = inflater.inflate(R.layout.layout_new_choose_interval_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewChooseIntervalTimeBinding bind(@NonNull View rootView) {
        int id;
        // If date_title is missing, the break happens with id still equal to R.id.date_title, and
        // the list is never looked up.
        missingId: {
            id = R.id.date_title;
            TextView dateTitle = rootView.findViewById(id);
            if (dateTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown after both children were found.
            return new LayoutNewChooseIntervalTimeBinding((LinearLayout) rootView, dateTitle,
                recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
