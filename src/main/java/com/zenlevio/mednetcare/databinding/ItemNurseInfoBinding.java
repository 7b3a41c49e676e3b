package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The type Item nurse info binding.
 */
public final class ItemNurseInfoBinding implements ViewBinding {
    /**
     * The root is the LinearLayout from item_nurse_info. bind casts its argument to this type only
     * after all five lookups succeed, so a root of another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Describe container.
     */
    @NonNull
    public final LinearLayout describeContainer;

    /**
     * The Divider.
     */
    @NonNull
    public final View divider;

    /**
     * The Image.
     */
    @NonNull
    public final ImageView image;

    /**
     * The Subtitle.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ItemNurseInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout describeContainer,
                                 @NonNull View divider, @NonNull ImageView image, @NonNull TextView subtitle,
                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.describeContainer = describeContainer;
        this.divider = divider;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item nurse info binding.
     *
     * @param inflater the inflater
     * @return the item nurse info binding
     */
    @NonNull
    public static ItemNurseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item nurse info binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item nurse info binding
     */
    @NonNull
    public static ItemNurseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from it without attaching
        // the view. Attaching is done separately below.
        View root = inflater.inflate(R.layout.item_nurse_info, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item nurse info binding.
     *
     * @param rootView the root view
     * @return the item nurse info binding
     */
    @NonNull
    public static ItemNurseInfoBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. If several views are absent, the
        // message after the block names the first one in this order.
        int id;
        missingId:
        {
            id = R.id.describe_container;
            LinearLayout describeContainer = rootView.findViewById(R.id.describe_container);
            if (describeContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            return new ItemNurseInfoBinding((LinearLayout) rootView, describeContainer, divider, image, subtitle,
                    title);
        }
        // Reached only through a break, since every complete pass returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
