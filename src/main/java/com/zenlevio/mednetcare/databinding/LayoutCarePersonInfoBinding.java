/*
 * Binds the layout_care_person_info views, which include three TextViews, a LinearLayout container
 * and a ShapeableImageView, under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind searches five IDs in order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing ID. References are final and
 * set once, so each binding refers to one view tree.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class LayoutCarePersonInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView careGiverName;

    @NonNull
    public final TextView experienceYear;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView licenseDate;

    @NonNull
    public final ShapeableImageView nurseImage;

    /**
     * Private, so bind, which rejects any missing view first, is the only way to build an
     * instance.
     */
    private LayoutCarePersonInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView careGiverName, @NonNull TextView experienceYear,
            @NonNull LinearLayout infoContainer, @NonNull TextView licenseDate,
            @NonNull ShapeableImageView nurseImage) {
        this.rootView = rootView;
        this.careGiverName = careGiverName;
        this.experienceYear = experienceYear;
        this.infoContainer = infoContainer;
        this.licenseDate = licenseDate;
        this.nurseImage = nurseImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. Attaching happens
        // separately so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.layout_care_person_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarePersonInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order: care_giver_name, experience_year, info_container, license_date,
        // then nurse_image. For example, if license_date is missing, the first three resolve, id
        // is set to R.id.license_date, the check breaks out, and nurse_image is not searched.
        missingId: {
            id = R.id.care_giver_name;
            TextView careGiverName = rootView.findViewById(R.id.care_giver_name);
            if (careGiverName == null) {
                break missingId;
            }

            id = R.id.experience_year;
            TextView experienceYear = rootView.findViewById(R.id.experience_year);
            if (experienceYear == null) {
                break missingId;
            }

            id = R.id.info_container;
            // findViewById searches the whole subtree below the root, so this container and any
            // views nested inside it can both be found from the root.
            LinearLayout infoContainer = rootView.findViewById(R.id.info_container);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.license_date;
            TextView licenseDate = rootView.findViewById(R.id.license_date);
            if (licenseDate == null) {
                break missingId;
            }

            id = R.id.nurse_image;
            ShapeableImageView nurseImage = rootView.findViewById(R.id.nurse_image);
            if (nurseImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutCarePersonInfoBinding((ConstraintLayout) rootView, careGiverName,
                    experienceYear, infoContainer, licenseDate, nurseImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
