/*
 * Binds card_how_to_use, keeping nothing but its root CardView. inflate creates the tree, and bind
 * checks only that the root is non-null and casts it.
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

public final class CardHowToUseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CardHowToUseBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself, which bind then wraps.
    View root = inflater.inflate(R.layout.card_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHowToUseBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this explicit check stops a holder with a null root
    // from being returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CardView throws ClassCastException here.
    return new CardHowToUseBinding((CardView) rootView);
  }
}
