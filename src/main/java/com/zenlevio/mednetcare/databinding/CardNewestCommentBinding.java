/*
 * Gives typed access to the ten child views of the card_newest_comment layout: images, text views
 * and two LinearLayout containers, under a CardView root. Inflation and binding are two steps. An
 * inflate overload creates the tree and always routes it through bind, so both entry points share
 * one check for missing views. bind looks the children up in a fixed order and either returns a
 * fully populated holder or throws. No field can be null on a returned instance.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class CardNewestCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView arrowImg;

  @NonNull
  public final LinearLayout caregiverContainer;

  @NonNull
  public final ShapeableImageView textCaregiverAvatar;

  @NonNull
  public final TextView textCaregiverName;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCommentDate;

  @NonNull
  public final TextView textGoodComment;

  @NonNull
  public final ShapeableImageView textUserAvatar;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final LinearLayout userContainer;

  private CardNewestCommentBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView arrowImg, @NonNull LinearLayout caregiverContainer,
      @NonNull ShapeableImageView textCaregiverAvatar, @NonNull TextView textCaregiverName,
      @NonNull TextView textComment, @NonNull TextView textCommentDate,
      @NonNull TextView textGoodComment, @NonNull ShapeableImageView textUserAvatar,
      @NonNull TextView textUserName, @NonNull LinearLayout userContainer) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.caregiverContainer = caregiverContainer;
    this.textCaregiverAvatar = textCaregiverAvatar;
    this.textCaregiverName = textCaregiverName;
    this.textComment = textComment;
    this.textCommentDate = textCommentDate;
    this.textGoodComment = textGoodComment;
    this.textUserAvatar = textUserAvatar;
    this.textUserName = textUserName;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the card's root. With true, the inflater would
    // return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.card_newest_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewestCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the constructor. Lookups run in the order listed, so only the first
    // missing ID is reported.
    missingId: {
      id = R.id.arrow_img;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this ID but of another class fails with ClassCastException rather than
      // reaching the missing-ID path.
      ShapeableImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.caregiver_container;
      LinearLayout caregiverContainer = rootView.findViewById(id);
      if (caregiverContainer == null) {
        break missingId;
      }

      id = R.id.text_caregiver_avatar;
      ShapeableImageView textCaregiverAvatar = rootView.findViewById(id);
      if (textCaregiverAvatar == null) {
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

      id = R.id.text_comment_date;
      TextView textCommentDate = rootView.findViewById(id);
      if (textCommentDate == null) {
        break missingId;
      }

      id = R.id.text_good_comment;
      TextView textGoodComment = rootView.findViewById(id);
      if (textGoodComment == null) {
        break missingId;
      }

      id = R.id.text_user_avatar;
      ShapeableImageView textUserAvatar = rootView.findViewById(id);
      if (textUserAvatar == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = rootView.findViewById(id);
      if (userContainer == null) {
        break missingId;
      }

      // Only the children were checked; rootView itself must be a CardView, or this cast throws.
      return new CardNewestCommentBinding((CardView) rootView, arrowImg, caregiverContainer,
          textCaregiverAvatar, textCaregiverName, textComment, textCommentDate, textGoodComment,
          textUserAvatar, textUserName, userContainer);
    }
    // The int ID is turned into its full resource name for the message. For example, if arrow_img
    // through text_comment_date exist but text_good_comment does not, id still holds
    // R.id.text_good_comment and the message ends with id/text_good_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
