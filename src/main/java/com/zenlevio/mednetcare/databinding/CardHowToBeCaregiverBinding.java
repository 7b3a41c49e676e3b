/*
 * Binds card_how_to_be_caregiver and exposes only its root CardView. bind looks up no children, so
 * it cannot fail on a missing view, only on a null or wrongly typed root.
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

public final class CardHowToBeCaregiverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CardHowToBeCaregiverBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHowToBeCaregiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHowToBeCaregiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_how_to_be_caregiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHowToBeCaregiverBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the holder would carry a null root; the
    // check fails at once and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a CardView.
    return new CardHowToBeCaregiverBinding((CardView) rootView);
  }
}
