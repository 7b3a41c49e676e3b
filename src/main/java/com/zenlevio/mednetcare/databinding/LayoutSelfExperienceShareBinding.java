/*
 * Wraps the layout_self_experience_share layout in typed references: a ConstraintLayout root, a
 * LinearLayout container and a ShapeableImageView. Both inflate overloads end in bind, which looks
 * up each required child by ID before the private constructor runs. Because bind throws when a
 * lookup fails, an instance exists only when both children were found.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class LayoutSelfExperienceShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ShapeableImageView nurseImage;

  private LayoutSelfExperienceShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoContainer, @NonNull ShapeableImageView nurseImage) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.nurseImage = nurseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelfExperienceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelfExperienceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false, so it only supplies layout params; the single
    // addView below does the attaching, which keeps the view from being added twice.
    View root = inflater.inflate(R.layout.layout_self_experience_share, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelfExperienceShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, and that ID is turned into its resource name for the message.
    missingId: {
      id = R.id.info_container;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.nurse_image;
      ShapeableImageView nurseImage = rootView.findViewById(id);
      if (nurseImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutSelfExperienceShareBinding((ConstraintLayout) rootView, infoContainer,
          nurseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
