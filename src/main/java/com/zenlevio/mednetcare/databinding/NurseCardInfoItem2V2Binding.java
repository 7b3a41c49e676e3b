/*
 * Wraps one inflated card layout whose root is a MaterialCardView and exposes ten required child
 * views as public final fields. Callers reach an instance in one of two ways: through either
 * inflate method, which both end in bind, or by passing an already inflated view straight to bind.
 * bind finds every child by id once, so later code reads the fields instead of searching the view
 * tree again. An instance is only built when every child is found, so none of its fields is ever
 * null.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class NurseCardInfoItem2V2Binding implements ViewBinding {
  /**
   * The root card returned by getRoot. bind casts the view it is given to this type, so a root of
   * any other class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field below is assigned once in the constructor from the matching lookup in bind
   * and cannot be reassigned.
   */
  @NonNull
  public final RecyclerView careTypeValueRv;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final TextView nurseExperience;

  @NonNull
  public final TextView nurseName;

  @NonNull
  public final TextView professionalDivision;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView selfIntro;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private NurseCardInfoItem2V2Binding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView careTypeValueRv, @NonNull ShapeableImageView image,
      @NonNull TextView locationInfo, @NonNull TextView nurseExperience, @NonNull TextView nurseName,
      @NonNull TextView professionalDivision, @NonNull RatingBar rating,
      @NonNull TextView ratingText, @NonNull TextView selfIntro, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.careTypeValueRv = careTypeValueRv;
    this.image = image;
    this.locationInfo = locationInfo;
    this.nurseExperience = nurseExperience;
    this.nurseName = nurseName;
    this.professionalDivision = professionalDivision;
    this.rating = rating;
    this.ratingText = ratingText;
    this.selfIntro = selfIntro;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NurseCardInfoItem2V2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NurseCardInfoItem2V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, but attaching is
    // always false here. With true, inflate would return the parent instead of the card, and bind
    // would then cast the wrong view.
    View root = inflater.inflate(R.layout.nurse_card_info_item_2_v2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NurseCardInfoItem2V2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, and each one searches rootView and everything below it. If
    // nurse_name is absent, the first four lookups succeed and id ends as R.id.nurse_name. Only
    // that id is reported, even when later views are missing too.
    missingId: {
      id = R.id.care_type_value_rv;
      RecyclerView careTypeValueRv = rootView.findViewById(id);
      if (careTypeValueRv == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location_info;
      TextView locationInfo = rootView.findViewById(id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.nurse_experience;
      TextView nurseExperience = rootView.findViewById(id);
      if (nurseExperience == null) {
        break missingId;
      }

      id = R.id.nurse_name;
      TextView nurseName = rootView.findViewById(id);
      if (nurseName == null) {
        break missingId;
      }

      id = R.id.professional_division;
      TextView professionalDivision = rootView.findViewById(id);
      if (professionalDivision == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.self_intro;
      TextView selfIntro = rootView.findViewById(id);
      if (selfIntro == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned a view.
      return new NurseCardInfoItem2V2Binding((MaterialCardView) rootView, careTypeValueRv, image,
          locationInfo, nurseExperience, nurseName, professionalDivision, rating, ratingText,
          selfIntro, topLayout);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the first
    // lookup fails, the name ends in id/care_type_value_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
