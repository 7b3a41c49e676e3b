/*
 * Wraps the language_layout_item layout, whose root is itself a CheckedTextView, so getRoot and
 * the hakkaCheckbox field return the same object. inflate feeds into bind, which does no ID lookup
 * and only checks the given view and casts it.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LanguageLayoutItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView hakkaCheckbox;

    private LanguageLayoutItemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView hakkaCheckbox) {
        this.rootView = rootView;
        this.hakkaCheckbox = hakkaCheckbox;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageLayoutItemBinding bind(@NonNull View rootView) {
        // With no child to find, the only check is on the root itself. A null argument fails here,
        // naming the parameter, instead of producing a binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a CheckedTextView. Both fields
        // then refer to this one view.
        CheckedTextView hakkaCheckbox = (CheckedTextView) rootView;

        return new LanguageLayoutItemBinding((CheckedTextView) rootView, hakkaCheckbox);
    }
}
