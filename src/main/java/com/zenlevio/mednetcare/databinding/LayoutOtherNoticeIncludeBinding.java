/*
 * Binds the layout_other_notice_include layout, a LinearLayout holding two TextViews and three
 * EditTexts. inflate creates the tree and delegates to bind. bind resolves the five children in a
 * fixed order and constructs the binding only when all are present. The binding holds direct
 * references to the input fields, so text read or written through them acts on the live views of
 * this tree.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * Use the {@link LayoutOtherNoticeIncludeBinding#inflate} and
 * {@link LayoutOtherNoticeIncludeBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutOtherNoticeIncludeBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * 其他
     */
    public final TextView otherTitle;

    /**
     * 文本长度
     */
    public final TextView textLength;

    /**
     * 给照护人的话
     */
    public final EditText toCarePerson;

    /**
     * Resolved from R.id.to_doctor; like every field here, it is final and set only in the
     * constructor.
     */
    public final EditText toDoctor;

    public final EditText toDoctorWithProblem;

    private LayoutOtherNoticeIncludeBinding(@NonNull LinearLayout rootView,
        @NonNull TextView otherTitle, @NonNull TextView textLength, @NonNull EditText toCarePerson,
        @NonNull EditText toDoctor, @NonNull EditText toDoctorWithProblem) {
        this.rootView = rootView;
        this.otherTitle = otherTitle;
        this.textLength = textLength;
        this.toCarePerson = toCarePerson;
        this.toDoctor = toDoctor;
        this.toDoctorWithProblem = toDoctorWithProblem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtherNoticeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherNoticeIncludeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaves attachment to the check below, so the inflater never returns the parent in place
        // of the inflated root.
        View root = inflater.inflate(R.layout.layout_other_notice_include, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherNoticeIncludeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as other_title, text_length, to_care_person, to_doctor, then
        // to_doctor_with_problem. If the last two are both missing, the message names to_doctor,
        // because the block is left at the first failure.
        missingId: {
            id = R.id.other_title;
            TextView otherTitle = rootView.findViewById(id);
            if (otherTitle == null) {
                break missingId;
            }

            id = R.id.text_length;
            TextView textLength = rootView.findViewById(id);
            if (textLength == null) {
                break missingId;
            }

            id = R.id.to_care_person;
            EditText toCarePerson = rootView.findViewById(id);
            if (toCarePerson == null) {
                break missingId;
            }

            id = R.id.to_doctor;
            EditText toDoctor = rootView.findViewById(id);
            if (toDoctor == null) {
                break missingId;
            }

            id = R.id.to_doctor_with_problem;
            EditText toDoctorWithProblem = rootView.findViewById(id);
            if (toDoctorWithProblem == null) {
                break missingId;
            }

            return new LayoutOtherNoticeIncludeBinding((LinearLayout) rootView, otherTitle,
                textLength, toCarePerson, toDoctor, toDoctorWithProblem);
        }
        // The id left by the break is converted to its resource name, so the exception text shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
