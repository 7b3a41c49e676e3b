/*
 * Binds the layout_other_question_child layout, which has a single required TextView under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * text view and either wraps it with the root or throws a NullPointerException naming the id.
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
 * Use the {@link LayoutOtherQuestionChildBinding#inflate} and
 * {@link LayoutOtherQuestionChildBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutOtherQuestionChildBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.text; the only child this binding requires.
     */
    public final TextView text;

    private LayoutOtherQuestionChildBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtherQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so any parent contributes only layout parameters until addView
        // runs below.
        View root = inflater.inflate(R.layout.layout_other_question_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherQuestionChildBinding bind(@NonNull View rootView) {
        // With just one child to resolve, the lookup and failure path are written inline instead
        // of in a labeled block; the exception message has the same form as in the multi-view
        // bindings.
        int id = R.id.text;
        TextView text = rootView.findViewById(id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new LayoutOtherQuestionChildBinding((ConstraintLayout) rootView, text);
    }
}
