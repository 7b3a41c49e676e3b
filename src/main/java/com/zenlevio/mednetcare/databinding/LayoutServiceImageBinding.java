/*
 * Gives typed access to the layout_service_image layout: a ConstraintLayout root and one
 * ImageView. Both inflate paths end in bind, which finds that ImageView by ID and throws if it is
 * absent, so the field is never null on a built binding.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutServiceImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accompanyService;

  private LayoutServiceImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accompanyService) {
    this.rootView = rootView;
    this.accompanyService = accompanyService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only contributes layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_service_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceImageBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the error path knows which view was missing.
    int id;
    missingId: {
      id = R.id.accompany_service;
      ImageView accompanyService = rootView.findViewById(id);
      if (accompanyService == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element must be of that type.
      return new LayoutServiceImageBinding((ConstraintLayout) rootView, accompanyService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
