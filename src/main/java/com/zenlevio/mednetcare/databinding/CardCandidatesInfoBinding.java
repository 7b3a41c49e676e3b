/*
 * Binds card_candidates_info, a LinearLayout holding seven required children: six TextViews and
 * one ShapeableImageView. inflate builds the tree, and bind resolves each child by id in field
 * order, from city to price. bind stops at the first missing child and throws, so a returned
 * holder always has every field set.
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

public final class CardCandidatesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView division;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView licenseDeadline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Private; instances come only from bind, after all seven lookups have succeeded.
   */
  private CardCandidatesInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull TextView division, @NonNull TextView experience, @NonNull ShapeableImageView image,
      @NonNull TextView licenseDeadline, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.city = city;
    this.division = division;
    this.experience = experience;
    this.image = image;
    this.licenseDeadline = licenseDeadline;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCandidatesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCandidatesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated LinearLayout rather than the parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.card_candidates_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCandidatesInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.division;
      TextView division = rootView.findViewById(id);
      if (division == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = rootView.findViewById(id);
      if (experience == null) {
        break missingId;
      }

      // findViewById's result is assigned without a check, so a view with this id that is not a
      // ShapeableImageView throws ClassCastException here instead of the missing-view error.
      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.license_deadline;
      TextView licenseDeadline = rootView.findViewById(id);
      if (licenseDeadline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new CardCandidatesInfoBinding((LinearLayout) rootView, city, division, experience,
          image, licenseDeadline, name, price);
    }
    // Example: if city through name resolve but price does not, id is R.id.price and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
