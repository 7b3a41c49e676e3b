/*
 * Gives typed access to the views of layout_add_service_time, among them two AutoCompleteTextView
 * time fields, two radio buttons and a confirm button. Both inflate overloads end in bind. bind
 * looks up seven children in a fixed order and returns a binding only when every one is present;
 * otherwise it throws with the resource name of the first one that is absent. The binding holds no
 * state beyond its final view references.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutAddServiceTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton confirmEdit;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView delete;

    @NonNull
    public final AutoCompleteTextView endTime;

    @NonNull
    public final RadioButton repeatDay;

    @NonNull
    public final RadioButton singleDay;

    @NonNull
    public final AutoCompleteTextView startTime;

    /**
     * Private, so every instance comes from bind after all seven lookups have returned non-null
     * views.
     */
    private LayoutAddServiceTimeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton confirmEdit, @NonNull TextView dateText,
            @NonNull TextView delete, @NonNull AutoCompleteTextView endTime,
            @NonNull RadioButton repeatDay, @NonNull RadioButton singleDay,
            @NonNull AutoCompleteTextView startTime) {
        this.rootView = rootView;
        this.confirmEdit = confirmEdit;
        this.dateText = dateText;
        this.delete = delete;
        this.endTime = endTime;
        this.repeatDay = repeatDay;
        this.singleDay = singleDay;
        this.startTime = startTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off during inflation so that the inflated layout root, not the
        // parent, is what gets bound. The view is added to the parent afterwards only when
        // requested, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_add_service_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddServiceTimeBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, so the code after the labeled block knows which view was
        // missing.
        int id;
        // Each null check breaks out of this block, skipping the constructor. For example, if
        // single_day is missing, confirm_edit through repeat_day resolve, id becomes
        // R.id.single_day, the check breaks out, start_time is never searched, and the message
        // names single_day.
        missingId: {
            id = R.id.confirm_edit;
            AppCompatButton confirmEdit = rootView.findViewById(R.id.confirm_edit);
            if (confirmEdit == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = rootView.findViewById(R.id.date_text);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = rootView.findViewById(R.id.delete);
            if (delete == null) {
                break missingId;
            }

            id = R.id.end_time;
            AutoCompleteTextView endTime = rootView.findViewById(R.id.end_time);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.repeat_day;
            RadioButton repeatDay = rootView.findViewById(R.id.repeat_day);
            if (repeatDay == null) {
                break missingId;
            }

            id = R.id.single_day;
            RadioButton singleDay = rootView.findViewById(R.id.single_day);
            if (singleDay == null) {
                break missingId;
            }

            id = R.id.start_time;
            AutoCompleteTextView startTime = rootView.findViewById(R.id.start_time);
            if (startTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException. The two
            // radio buttons are bound independently here, and nothing in this class links their
            // checked states.
            return new LayoutAddServiceTimeBinding((LinearLayout) rootView, confirmEdit, dateText,
                    delete, endTime, repeatDay, singleDay, startTime);
        }
        // Resolves the numeric ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
