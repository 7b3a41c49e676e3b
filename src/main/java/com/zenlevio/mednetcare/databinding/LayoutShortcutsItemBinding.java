/*
 * Wraps the layout_shortcuts_item layout: a MaterialCardView root with a ShapeableImageView and a
 * TextView. inflate creates the tree and hands it to bind, which resolves image first and then
 * title. If either lookup fails, bind throws and names that view.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class LayoutShortcutsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  private LayoutShortcutsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortcutsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortcutsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching happens
    // once, through addView.
    View root = inflater.inflate(R.layout.layout_shortcuts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortcutsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the failing one: when image exists but
    // title does not, the message names title.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a MaterialCardView.
      return new LayoutShortcutsItemBinding((MaterialCardView) rootView, image, title);
    }
    // Builds the message from the missing ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
