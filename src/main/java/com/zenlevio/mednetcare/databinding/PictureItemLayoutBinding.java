/*
 * Binds an item layout whose ConstraintLayout root holds two required ShapeableImageViews. Either
 * inflate method passes the inflated root to bind. bind looks up both image views by id and
 * returns the binding, or throws, naming the first one it could not find.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class PictureItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image fields have the same type, so bind tells them apart only by id. If the two ids were
   * swapped in the layout, the fields would swap with no error.
   */
  @NonNull
  public final ShapeableImageView deleteBtn;

  @NonNull
  public final ShapeableImageView shapeImg;

  /**
   * Only bind calls this, after both image views have been found.
   */
  private PictureItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView deleteBtn, @NonNull ShapeableImageView shapeImg) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.shapeImg = shapeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose so the result is this layout's root; the requested attach is
    // done just below.
    View root = inflater.inflate(R.layout.picture_item_layout, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // delete_btn is checked before shape_img. If both are missing, only R.id.delete_btn is named
    // in the exception.
    missingId: {
      id = R.id.delete_btn;
      ShapeableImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.shape_img;
      ShapeableImageView shapeImg = rootView.findViewById(id);
      if (shapeImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PictureItemLayoutBinding((ConstraintLayout) rootView, deleteBtn, shapeImg);
    }
    // Looks up the resource name of the recorded id so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
