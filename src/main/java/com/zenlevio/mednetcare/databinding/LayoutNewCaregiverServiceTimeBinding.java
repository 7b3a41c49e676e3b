/*
 * Gives typed access to the views of the layout_new_caregiver_service_time layout: a
 * MaterialCalendarView, a RecyclerView and three TextViews under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind looks up the five children in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that carries the resource name.
 * The fields are final and set once in the constructor; the class keeps no other state.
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Use the {@link LayoutNewCaregiverServiceTimeBinding#inflate} and
 * {@link LayoutNewCaregiverServiceTimeBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutNewCaregiverServiceTimeBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * 时间选择框
     */
    public final MaterialCalendarView calendarView;

    /**
     * 时间段
     */
    public final TextView intervalTitle;

    /**
     * Looked up through R.id.recyclerView, the same id the choose-interval and order-price
     * bindings use. findViewById returns a single view, so if this tree held more than one view
     * with that id, only one would be bound.
     */
    public final RecyclerView recyclerView;

    /**
     * 更多
     */
    public final TextView seeMore;

    /**
     * Bound from R.id.title, an id that LayoutOtherQuestionItemBinding also resolves within its
     * own layout.
     */
    public final TextView title;

    private LayoutNewCaregiverServiceTimeBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialCalendarView calendarView, @NonNull TextView intervalTitle,
        @NonNull RecyclerView recyclerView, @NonNull TextView seeMore, @NonNull TextView title) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.intervalTitle = intervalTitle;
        this.recyclerView = recyclerView;
        this.seeMore = seeMore;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewCaregiverServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewCaregiverServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself; the optional addView
        // below does that, so bind always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_new_caregiver_service_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewCaregiverServiceTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block. The last id assigned before the break is the
        // one reported: if calendar_view and interval_title are found but recyclerView is not, id
        // equals R.id.recyclerView.
        missingId: {
            id = R.id.calendar_view;
            MaterialCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.interval_title;
            TextView intervalTitle = rootView.findViewById(id);
            if (intervalTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.see_more;
            TextView seeMore = rootView.findViewById(id);
            if (seeMore == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a tree with another root type fails
            // here with ClassCastException.
            return new LayoutNewCaregiverServiceTimeBinding((LinearLayout) rootView, calendarView,
                intervalTitle, recyclerView, seeMore, title);
        }
        // getResourceName turns the int id into a readable resource name, so the message
        // identifies the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
