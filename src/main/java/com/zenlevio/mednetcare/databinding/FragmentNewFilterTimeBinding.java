/*
 * Gives typed access to the ten required views of the fragment_new_filter_time layout, whose root
 * is a ConstraintLayout. inflate builds the layout and delegates to bind. bind looks up each view
 * by id in alphabetical order and throws at the first one absent, so an instance always has every
 * field set. Lookups search only under the given root, so the button_container id, also bound by
 * the interval-time binding, does not clash.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentNewFilterTimeBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton addTime;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView endTimeTitle;

    @NonNull
    public final AppCompatButton resetTime;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView startTimeTitle;

    /**
     * Private so that only bind creates instances, and only once every view has been found; each
     * argument is stored unchanged.
     */
    private FragmentNewFilterTimeBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton addTime, @NonNull LinearLayout buttonContainer,
        @NonNull ImageView cancel, @NonNull TextView endDate, @NonNull TextView endTime,
        @NonNull TextView endTimeTitle, @NonNull AppCompatButton resetTime,
        @NonNull TextView startDate, @NonNull TextView startTime,
        @NonNull TextView startTimeTitle) {
        this.rootView = rootView;
        this.addTime = addTime;
        this.buttonContainer = buttonContainer;
        this.cancel = cancel;
        this.endDate = endDate;
        this.endTime = endTime;
        this.endTimeTitle = endTimeTitle;
        this.resetTime = resetTime;
        this.startDate = startDate;
        this.startTime = startTime;
        this.startTimeTitle = startTimeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentNewFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used only for the root's layout params, since the inflater is always told not to
     * attach; with attachToParent true the root is added through addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentNewFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_filter_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewFilterTimeBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the break out of the labelled block leaves it
        // pointing at the missing view.
        int id;
        // Checks run alphabetically by id name; with several views missing, only the first in this
        // order is reported, such as add_time before cancel.
        missingId: {
            id = R.id.add_time;
            AppCompatButton addTime = rootView.findViewById(id);
            if (addTime == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.cancel;
            // The inferred return type makes findViewById cast to ImageView, so a view with this
            // id of an unrelated class throws ClassCastException.
            ImageView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.end_date;
            TextView endDate = rootView.findViewById(id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.end_time_title;
            TextView endTimeTitle = rootView.findViewById(id);
            if (endTimeTitle == null) {
                break missingId;
            }

            id = R.id.reset_time;
            AppCompatButton resetTime = rootView.findViewById(id);
            if (resetTime == null) {
                break missingId;
            }

            id = R.id.start_date;
            TextView startDate = rootView.findViewById(id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.start_time_title;
            TextView startTimeTitle = rootView.findViewById(id);
            if (startTimeTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast requires the layout root to be a
            // ConstraintLayout.
            return new FragmentNewFilterTimeBinding((ConstraintLayout) rootView, addTime,
                buttonContainer, cancel, endDate, endTime, endTimeTitle, resetTime, startDate,
                startTime, startTimeTitle);
        }
        // Converts the id to its full resource name, such as package:id/start_time_title, so the
        // exception shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
