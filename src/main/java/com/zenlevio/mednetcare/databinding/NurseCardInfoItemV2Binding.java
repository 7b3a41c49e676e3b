/*
 * Holds direct references to the nine required children of a card layout whose root is a
 * MaterialCardView. Both inflate methods lead into bind, which looks up each child once by id.
 * bind then either returns a fully populated instance or throws, naming the first child it could
 * not find.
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

public final class NurseCardInfoItemV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to MaterialCardView, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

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
  public final RatingBar rating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView selfIntro;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this constructor, after every view has passed its null check.
   */
  private NurseCardInfoItemV2Binding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView careTypeValueRv, @NonNull ShapeableImageView image,
      @NonNull TextView locationInfo, @NonNull TextView nurseExperience, @NonNull TextView nurseName,
      @NonNull RatingBar rating, @NonNull TextView ratingText, @NonNull TextView selfIntro,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.careTypeValueRv = careTypeValueRv;
    this.image = image;
    this.locationInfo = locationInfo;
    this.nurseExperience = nurseExperience;
    this.nurseName = nurseName;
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
  public static NurseCardInfoItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NurseCardInfoItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is the card
    // itself and not the parent. The caller's choice is applied just below.
    View root = inflater.inflate(R.layout.nurse_card_info_item_v2, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NurseCardInfoItemV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup reassigns id before it searches. If rating is missing, the five lookups before
    // it succeed, and rating is the id that gets reported. Views after it are not checked.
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

      // All nine views were found, so the constructor receives no nulls.
      return new NurseCardInfoItemV2Binding((MaterialCardView) rootView, careTypeValueRv, image,
          locationInfo, nurseExperience, nurseName, rating, ratingText, selfIntro, topLayout);
    }
    // getResourceName gives a readable name, so the exception message shows the id's entry name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
