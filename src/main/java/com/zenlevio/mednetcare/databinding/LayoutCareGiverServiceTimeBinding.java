/*
 * Binds the time_text and week_day TextViews of layout_care_giver_service_time under a
 * ConstraintLayout root. inflate always passes its result to bind, which searches time_text first
 * and week_day second. bind throws with the resource name of the first view it cannot find.
 */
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

public final class LayoutCareGiverServiceTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView weekDay;

    private LayoutCareGiverServiceTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView timeText, @NonNull TextView weekDay) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.weekDay = weekDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCareGiverServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCareGiverServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the ConstraintLayout root that bind
        // casts. It is added to the parent only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_care_giver_service_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCareGiverServiceTimeBinding bind(@NonNull View rootView) {
        int id;
        // If time_text is missing, the block exits with id still set to time_text, and week_day is
        // not looked up. Only when both lookups succeed does the return below run.
        missingId: {
            id = R.id.time_text;
            TextView timeText = rootView.findViewById(R.id.time_text);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.week_day;
            TextView weekDay = rootView.findViewById(R.id.week_day);
            if (weekDay == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new LayoutCareGiverServiceTimeBinding((ConstraintLayout) rootView, timeText,
                    weekDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
