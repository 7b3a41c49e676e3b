/*
 * Gives typed access to the nine child views of the coming_reservation_card_item layout: a card
 * container, an image, a rating bar and several text views, all under a ConstraintLayout root. The
 * inflate overloads create the view tree and always pass its root to bind. bind looks up every
 * child in a fixed order and builds the holder only when all are present, so every public field of
 * a returned instance is non-null. Code that already holds the inflated tree can call bind
 * directly.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class ComingReservationCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView needsItem;

  @NonNull
  public final TextView needsTime;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView unreadTag;

  private ComingReservationCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContainer, @NonNull ShapeableImageView image,
      @NonNull TextView name, @NonNull TextView needsItem, @NonNull TextView needsTime,
      @NonNull TextView orderTime, @NonNull RatingBar rating, @NonNull TextView status,
      @NonNull TextView unreadTag) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.image = image;
    this.name = name;
    this.needsItem = needsItem;
    this.needsTime = needsTime;
    this.orderTime = orderTime;
    this.rating = rating;
    this.status = status;
    this.unreadTag = unreadTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingReservationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no layout params for the root and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingReservationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card's root. Passing the parent still
    // lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.coming_reservation_card_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingReservationCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any failed lookup. id is updated before each
    // search, so on a break it holds the first missing ID in the order listed. For example, if
    // card_container through order_time exist but rating does not, id is R.id.rating, and status
    // and unread_tag are never searched.
    missingId: {
      id = R.id.card_container;
      MaterialCardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.needs_item;
      TextView needsItem = rootView.findViewById(id);
      if (needsItem == null) {
        break missingId;
      }

      id = R.id.needs_time;
      TextView needsTime = rootView.findViewById(id);
      if (needsTime == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.rating;
      // The result is cast to RatingBar on assignment. A view with this ID of another class throws
      // ClassCastException instead of reaching the missing-ID message.
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.unread_tag;
      TextView unreadTag = rootView.findViewById(id);
      if (unreadTag == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; only its descendants were checked.
      return new ComingReservationCardItemBinding((ConstraintLayout) rootView, cardContainer, image,
          name, needsItem, needsTime, orderTime, rating, status, unreadTag);
    }
    // getResourceName turns the int ID into a readable name, so the exception text identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
