/*
 * Wraps the layout_user_comment layout, whose root is a ConstraintLayout, and exposes two
 * children: the LinearLayout info_container and the ShapeableImageView nurse_image. inflate builds
 * the tree without attaching it during inflation and passes the root to bind. bind looks up both
 * IDs in order and throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutUserCommentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives. getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ShapeableImageView nurseImage;

  private LayoutUserCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs. The
    // parent, if any, only shapes LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.layout_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // info_container is checked before nurse_image. If both are missing, the error names
      // info_container.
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

      // This runs only after both lookups succeed. A root that is not a ConstraintLayout then
      // fails the cast with a ClassCastException.
      return new LayoutUserCommentBinding((ConstraintLayout) rootView, infoContainer, nurseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
