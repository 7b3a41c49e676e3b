/*
 * Binds card_match_succ, a CardView holding two ShapeableImageViews, one for a caregiver avatar
 * and one for a user avatar, and two TextViews. bind resolves the four children by id in that
 * order. It returns a holder only when all of them exist, and otherwise throws naming the first
 * missing id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class CardMatchSuccBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imgCaregiverAvatar;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final TextView textCaregiverName;

  @NonNull
  public final TextView textDateMatchSucc;

  /**
   * Private; bind is the only caller, and it passes the constructor only views it has already
   * found.
   */
  private CardMatchSuccBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imgCaregiverAvatar, @NonNull ShapeableImageView imgUserAvatar,
      @NonNull TextView textCaregiverName, @NonNull TextView textDateMatchSucc) {
    this.rootView = rootView;
    this.imgCaregiverAvatar = imgCaregiverAvatar;
    this.imgUserAvatar = imgUserAvatar;
    this.textCaregiverName = textCaregiverName;
    this.textDateMatchSucc = textDateMatchSucc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CardView root as inflate's result so that bind can cast it; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.card_match_succ, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchSuccBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_caregiver_avatar;
      // If a view with this id exists but is not a ShapeableImageView, the assignment throws
      // ClassCastException.
      ShapeableImageView imgCaregiverAvatar = rootView.findViewById(id);
      if (imgCaregiverAvatar == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.text_caregiver_name;
      TextView textCaregiverName = rootView.findViewById(id);
      if (textCaregiverName == null) {
        break missingId;
      }

      id = R.id.text_date_match_succ;
      TextView textDateMatchSucc = rootView.findViewById(id);
      if (textDateMatchSucc == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, or it throws ClassCastException.
      return new CardMatchSuccBinding((CardView) rootView, imgCaregiverAvatar, imgUserAvatar,
          textCaregiverName, textDateMatchSucc);
    }
    // Example: if both avatars are found but text_caregiver_name is not, id holds
    // R.id.text_caregiver_name and text_date_match_succ is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
