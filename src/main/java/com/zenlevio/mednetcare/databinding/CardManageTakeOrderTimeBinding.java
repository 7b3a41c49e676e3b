/*
 * Binds card_manage_take_order_time, holding only its root CardView, with no child fields. bind's
 * sole checks are that the root is non-null and that it casts to CardView.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class CardManageTakeOrderTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CardManageTakeOrderTimeBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardManageTakeOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardManageTakeOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated CardView rather than the parent, so
    // bind receives the card's own root.
    View root = inflater.inflate(R.layout.card_manage_take_order_time, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardManageTakeOrderTimeBinding bind(@NonNull View rootView) {
    // This explicit check is needed because a cast of null succeeds, which would let getRoot later
    // return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException unless the root is a CardView.
    return new CardManageTakeOrderTimeBinding((CardView) rootView);
  }
}
