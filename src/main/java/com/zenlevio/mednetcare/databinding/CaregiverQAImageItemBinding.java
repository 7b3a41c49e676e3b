/*
 * Binds the caregiver_q_a_image_item layout, keeping its RelativeLayout root and its single
 * ShapeableImageView. The inflate overloads create the tree and always pass it to bind. A holder
 * exists only when the image view was found.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class CaregiverQAImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  private CaregiverQAImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaregiverQAImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaregiverQAImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.caregiver_q_a_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaregiverQAImageItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean R.id.image is absent under rootView.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a view of another class fails this cast.
      return new CaregiverQAImageItemBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
