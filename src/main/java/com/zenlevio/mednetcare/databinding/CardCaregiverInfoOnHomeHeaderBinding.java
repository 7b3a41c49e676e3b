/*
 * Binds card_caregiver_info_on_home_header, whose root is a CardView holding an avatar image, a
 * ConstraintLayout named reservationInfo and five TextViews. bind finds each child by id from the
 * root down in field order. Because findViewById searches the whole subtree, a child nested inside
 * reservationInfo or anywhere else is still found from the root. Only a holder with all seven
 * children present is returned; otherwise bind throws naming the first missing id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class CardCaregiverInfoOnHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView avatarCaregiver;

  /**
   * A container rather than a leaf view, so a caller can act on that whole group through this one
   * reference.
   */
  @NonNull
  public final ConstraintLayout reservationInfo;

  @NonNull
  public final TextView reservationStatus;

  @NonNull
  public final TextView textCaregiverName;

  @NonNull
  public final TextView textServiceDate;

  @NonNull
  public final TextView textServiceTime;

  @NonNull
  public final TextView textServiceTitle;

  /**
   * Private; only bind calls this, after each of the seven lookups has returned non-null.
   */
  private CardCaregiverInfoOnHomeHeaderBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView avatarCaregiver, @NonNull ConstraintLayout reservationInfo,
      @NonNull TextView reservationStatus, @NonNull TextView textCaregiverName,
      @NonNull TextView textServiceDate, @NonNull TextView textServiceTime,
      @NonNull TextView textServiceTitle) {
    this.rootView = rootView;
    this.avatarCaregiver = avatarCaregiver;
    this.reservationInfo = reservationInfo;
    this.reservationStatus = reservationStatus;
    this.textCaregiverName = textCaregiverName;
    this.textServiceDate = textServiceDate;
    this.textServiceTime = textServiceTime;
    this.textServiceTitle = textServiceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCaregiverInfoOnHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root CardView's layout_ attributes are not applied until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCaregiverInfoOnHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the CardView root that bind casts; the parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.card_caregiver_info_on_home_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCaregiverInfoOnHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_caregiver;
      ShapeableImageView avatarCaregiver = rootView.findViewById(id);
      if (avatarCaregiver == null) {
        break missingId;
      }

      // If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of the missing-view NullPointerException below.
      id = R.id.reservation_info;
      ConstraintLayout reservationInfo = rootView.findViewById(id);
      if (reservationInfo == null) {
        break missingId;
      }

      id = R.id.reservation_status;
      TextView reservationStatus = rootView.findViewById(id);
      if (reservationStatus == null) {
        break missingId;
      }

      id = R.id.text_caregiver_name;
      TextView textCaregiverName = rootView.findViewById(id);
      if (textCaregiverName == null) {
        break missingId;
      }

      id = R.id.text_service_date;
      TextView textServiceDate = rootView.findViewById(id);
      if (textServiceDate == null) {
        break missingId;
      }

      id = R.id.text_service_time;
      TextView textServiceTime = rootView.findViewById(id);
      if (textServiceTime == null) {
        break missingId;
      }

      id = R.id.text_service_title;
      TextView textServiceTitle = rootView.findViewById(id);
      if (textServiceTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView, or it throws ClassCastException.
      return new CardCaregiverInfoOnHomeHeaderBinding((CardView) rootView, avatarCaregiver,
          reservationInfo, reservationStatus, textCaregiverName, textServiceDate, textServiceTime,
          textServiceTitle);
    }
    // Example: if the first four lookups succeed and text_service_date is absent, id is
    // R.id.text_service_date, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
