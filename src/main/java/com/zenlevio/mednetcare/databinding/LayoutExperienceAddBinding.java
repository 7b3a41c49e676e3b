/*
 * Binds the linear layout inflated from layout_experience_add to its add-another text and its
 * Material shapeable image view. Inflation loads the layout without attaching, adds it to the
 * parent by hand when asked, and passes the root to bind. bind finds both views by id or throws,
 * naming the first missing id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class LayoutExperienceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAnotherExperience;

  @NonNull
  public final ShapeableImageView addExperienceImageView;

  private LayoutExperienceAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAnotherExperience, @NonNull ShapeableImageView addExperienceImageView) {
    this.rootView = rootView;
    this.addAnotherExperience = addAnotherExperience;
    this.addExperienceImageView = addExperienceImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperienceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperienceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind then searches,
    // instead of the parent.
    View root = inflater.inflate(R.layout.layout_experience_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExperienceAddBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // add_another_experience is checked first; if both ids are absent, only it is named.
    missingId: {
      id = R.id.add_another_experience;
      TextView addAnotherExperience = rootView.findViewById(id);
      if (addAnotherExperience == null) {
        break missingId;
      }

      id = R.id.add_experience_image_view;
      ShapeableImageView addExperienceImageView = rootView.findViewById(id);
      if (addExperienceImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutExperienceAddBinding((LinearLayout) rootView, addAnotherExperience,
          addExperienceImageView);
    }
    // getResourceName maps id back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
