/*
 * Binds the layout_care_record_image_include views under a ConstraintLayout root: two TextViews,
 * an ImageView, a LinearLayout container and a ShapeableImageView. The layout can be inflated on
 * its own, and LayoutCareRecordBinding.bind also passes its included care_giver_info view to bind
 * here. In both cases bind searches the five IDs in order and throws a NullPointerException naming
 * the first one it cannot find. Fields are final and set once by the private constructor.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class LayoutCareRecordImageIncludeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView careGiverName;

    @NonNull
    public final ImageView descriptionImage;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView needPersonName;

    @NonNull
    public final ShapeableImageView userAvatar;

    /**
     * Private, so every instance comes from bind with all five views already confirmed non-null.
     */
    private LayoutCareRecordImageIncludeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView careGiverName, @NonNull ImageView descriptionImage,
            @NonNull LinearLayout infoContainer, @NonNull TextView needPersonName,
            @NonNull ShapeableImageView userAvatar) {
        this.rootView = rootView;
        this.careGiverName = careGiverName;
        this.descriptionImage = descriptionImage;
        this.infoContainer = infoContainer;
        this.needPersonName = needPersonName;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCareRecordImageIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCareRecordImageIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attachToRoot off keeps the returned view the layout root, which bind casts.
        // Adding it to the parent afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_care_record_image_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCareRecordImageIncludeBinding bind(@NonNull View rootView) {
        int id;
        // The order is care_giver_name, description_image, info_container, need_person_name,
        // user_avatar. For example, if need_person_name is missing, three views resolve, id
        // becomes R.id.need_person_name, and user_avatar is not searched.
        missingId: {
            id = R.id.care_giver_name;
            TextView careGiverName = rootView.findViewById(R.id.care_giver_name);
            if (careGiverName == null) {
                break missingId;
            }

            id = R.id.description_image;
            ImageView descriptionImage = rootView.findViewById(R.id.description_image);
            if (descriptionImage == null) {
                break missingId;
            }

            id = R.id.info_container;
            LinearLayout infoContainer = rootView.findViewById(R.id.info_container);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.need_person_name;
            TextView needPersonName = rootView.findViewById(R.id.need_person_name);
            if (needPersonName == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ShapeableImageView userAvatar = rootView.findViewById(R.id.user_avatar);
            if (userAvatar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException. This
            // also applies when the root is the included view passed in from
            // LayoutCareRecordBinding.
            return new LayoutCareRecordImageIncludeBinding((ConstraintLayout) rootView, careGiverName,
                    descriptionImage, infoContainer, needPersonName, userAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
