/*
 * Binds the layout_reservation_record_info_include layout, exposing one nested LinearLayout under
 * a LinearLayout root. inflate creates the tree and delegates to bind, which resolves the single
 * child by id. If that child is absent, bind throws a NullPointerException naming it.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * Use the {@link LayoutReservationRecordInfoIncludeBinding#inflate} and
 * {@link LayoutReservationRecordInfoIncludeBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutReservationRecordInfoIncludeBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * A LinearLayout found by R.id.my_image_container. findViewById also checks the root itself,
     * so if the root carried this id, this field would reference the same view as rootView.
     */
    public final LinearLayout myImageContainer;

    private LayoutReservationRecordInfoIncludeBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout myImageContainer) {
        this.rootView = rootView;
        this.myImageContainer = myImageContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservationRecordInfoIncludeBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationRecordInfoIncludeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout parameters and the inflated
        // root is what gets bound.
        View root = inflater.inflate(R.layout.layout_reservation_record_info_include, parent,
            false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReservationRecordInfoIncludeBinding bind(@NonNull View rootView) {
        // A single lookup, so there is no labeled block; failure throws directly with the resource
        // name of my_image_container.
        int id = R.id.my_image_container;
        LinearLayout myImageContainer = rootView.findViewById(id);
        if (myImageContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
        return new LayoutReservationRecordInfoIncludeBinding((LinearLayout) rootView,
            myImageContainer);
    }
}
