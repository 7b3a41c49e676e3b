/*
 * Binds the layout_other_question_item layout: a ConstraintLayout root with a plain View plus text
 * and title TextViews. inflate builds the tree and hands it to bind. bind resolves the three
 * children in order and builds the binding, or throws a NullPointerException naming the first id
 * it cannot find.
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

/**
 * Use the {@link LayoutOtherQuestionItemBinding#inflate} and
 * {@link LayoutOtherQuestionItemBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutOtherQuestionItemBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as View rather than a subclass, so callers get only the base View API from this field.
     */
    public final View line;

    /**
     * Resolved from R.id.text, which the question-child binding also uses in its own layout.
     */
    public final TextView text;

    /**
     * 标题
     */
    public final TextView title;

    private LayoutOtherQuestionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
        @NonNull TextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.line = line;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtherQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters only; adding the root to it is
        // controlled by attachToParent.
        View root = inflater.inflate(R.layout.layout_other_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherQuestionItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run as line, text, then title. For example, a tree with line present but text
        // missing reports text, even if title is also absent.
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other type.
            return new LayoutOtherQuestionItemBinding((ConstraintLayout) rootView, line, text,
                title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
