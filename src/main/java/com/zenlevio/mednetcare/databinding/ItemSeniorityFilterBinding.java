package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The type Item seniority filter binding.
 */
public final class ItemSeniorityFilterBinding implements ViewBinding {
    /**
     * The root and seniority are the same TextView object. The layout's top view is the only bound
     * view.
     */
    @NonNull
    private final TextView rootView;

    /**
     * The Seniority.
     */
    @NonNull
    public final TextView seniority;

    private ItemSeniorityFilterBinding(@NonNull TextView rootView, @NonNull TextView seniority) {
        this.rootView = rootView;
        this.seniority = seniority;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate item seniority filter binding.
     *
     * @param inflater the inflater
     * @return the item seniority filter binding
     */
    @NonNull
    public static ItemSeniorityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item seniority filter binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item seniority filter binding
     */
    @NonNull
    public static ItemSeniorityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_seniority_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item seniority filter binding.
     *
     * @param rootView the root view
     * @return the item seniority filter binding
     */
    @NonNull
    public static ItemSeniorityFilterBinding bind(@NonNull View rootView) {
        // Needed because casting null does not throw. Without this check a null root would give a
        // binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById here. The root itself is the seniority view, so a root that is not a
        // TextView throws ClassCastException.
        TextView seniority = (TextView) rootView;
        return new ItemSeniorityFilterBinding((TextView) rootView, seniority);
    }
}
