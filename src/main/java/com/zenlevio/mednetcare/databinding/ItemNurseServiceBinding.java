package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The type Item nurse service binding.
 */
public final class ItemNurseServiceBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout. bind casts to it only after both lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Checkbox.
     */
    @NonNull
    public final CheckedTextView checkbox;

    /**
     * The Subtitle.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * Only bind calls this, after it has null-checked both children.
     */
    private ItemNurseServiceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView checkbox,
                                    @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item nurse service binding.
     *
     * @param inflater the inflater
     * @return the item nurse service binding
     */
    @NonNull
    public static ItemNurseServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item nurse service binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item nurse service binding
     */
    @NonNull
    public static ItemNurseServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params here. Attaching waits for the check below.
        View root = inflater.inflate(R.layout.item_nurse_service, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item nurse service binding.
     *
     * @param rootView the root view
     * @return the item nurse service binding
     */
    @NonNull
    public static ItemNurseServiceBinding bind(@NonNull View rootView) {
        // checkbox is looked up first, so when both views are absent the error names checkbox.
        int id;
        missingId:
        {
            id = R.id.checkbox;
            // A view with this ID but of another class throws ClassCastException on assignment,
            // not the missing-view error.
            CheckedTextView checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            return new ItemNurseServiceBinding((ConstraintLayout) rootView, checkbox, subtitle);
        }
        // Only a break reaches this point. id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
