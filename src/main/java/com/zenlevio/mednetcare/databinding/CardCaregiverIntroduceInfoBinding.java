/*
 * Binds card_caregiver_introduce_info, a CardView holding one ImageView and four TextViews for a
 * caregiver's image, intro, name, comment and experience. inflate creates the tree, and bind
 * resolves the five children by id in that order. bind either returns a fully populated holder or
 * throws a NullPointerException carrying the resource name of the first id it could not find.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class CardCaregiverIntroduceInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCaregiverIntro;

  @NonNull
  public final TextView textCaregiverName;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textExperience;

  /**
   * Private so that bind's null checks run before any field is stored.
   */
  private CardCaregiverIntroduceInfoBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView textCaregiverIntro, @NonNull TextView textCaregiverName,
      @NonNull TextView textComment, @NonNull TextView textExperience) {
    this.rootView = rootView;
    this.image = image;
    this.textCaregiverIntro = textCaregiverIntro;
    this.textCaregiverName = textCaregiverName;
    this.textComment = textComment;
    this.textExperience = textExperience;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCaregiverIntroduceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCaregiverIntroduceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the CardView root, not the parent, comes back and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.card_caregiver_introduce_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCaregiverIntroduceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // R.id.image names one id shared by every layout that uses it, but the lookup stays inside
      // this tree, so only this card's view with that id can match.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_caregiver_intro;
      TextView textCaregiverIntro = rootView.findViewById(id);
      if (textCaregiverIntro == null) {
        break missingId;
      }

      id = R.id.text_caregiver_name;
      TextView textCaregiverName = rootView.findViewById(id);
      if (textCaregiverName == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_experience;
      TextView textExperience = rootView.findViewById(id);
      if (textExperience == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException.
      return new CardCaregiverIntroduceInfoBinding((CardView) rootView, image, textCaregiverIntro,
          textCaregiverName, textComment, textExperience);
    }
    // Example: with image and text_caregiver_intro present and text_caregiver_name absent, the
    // message names text_caregiver_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
