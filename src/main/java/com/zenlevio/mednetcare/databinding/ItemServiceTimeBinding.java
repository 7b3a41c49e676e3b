package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The type Item service time binding.
 */
public final class ItemServiceTimeBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout. bind casts to it only once both children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Choose image.
     */
    @NonNull
    public final ImageView chooseImage;

    /**
     * The Time text.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Private. bind has null-checked chooseImage and timeText before calling.
     */
    private ItemServiceTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chooseImage,
                                   @NonNull TextView timeText) {
        this.rootView = rootView;
        this.chooseImage = chooseImage;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item service time binding.
     *
     * @param inflater the inflater
     * @return the item service time binding
     */
    @NonNull
    public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item service time binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item service time binding
     */
    @NonNull
    public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Using parent for layout params without attaching. The flag below decides attachment.
        View root = inflater.inflate(R.layout.item_service_time, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item service time binding.
     *
     * @param rootView the root view
     * @return the item service time binding
     */
    @NonNull
    public static ItemServiceTimeBinding bind(@NonNull View rootView) {
        // choose_image is tried before time_text. id tracks the current lookup so the error names
        // the absent view.
        int id;
        missingId:
        {
            id = R.id.choose_image;
            ImageView chooseImage = rootView.findViewById(R.id.choose_image);
            if (chooseImage == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = rootView.findViewById(R.id.time_text);
            if (timeText == null) {
                break missingId;
            }

            return new ItemServiceTimeBinding((ConstraintLayout) rootView, chooseImage, timeText);
        }
        // Entered only through break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
