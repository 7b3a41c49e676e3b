/*
 * Binds a layout whose ConstraintLayout root contains one required TextView. The inflate methods
 * create the root and hand it to bind. bind checks for that single child and then returns the
 * binding or throws, naming the missing id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class PictureAddItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the root given to it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addImgText;

  /**
   * Private; only bind constructs instances, once addImgText has been found.
   */
  private PictureAddItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImgText) {
    this.rootView = rootView;
    this.addImgText = addImgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the returned view equal to the layout
    // root so that bind casts the right object.
    View root = inflater.inflate(R.layout.picture_add_item_layout, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAddItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, a failure always reports R.id.add_img_text.
    missingId: {
      id = R.id.add_img_text;
      TextView addImgText = rootView.findViewById(id);
      if (addImgText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PictureAddItemLayoutBinding((ConstraintLayout) rootView, addImgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
