/*
 * Wraps the fragment_price_illustration layout, whose root must be a MaterialCardView, and exposes
 * no child views, so bind only checks the root and casts it.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.mednetcare.R;

import java.util.Objects;

public final class FragmentPriceIllustrationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private FragmentPriceIllustrationBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the card, not parent.
    View root = inflater.inflate(R.layout.fragment_price_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceIllustrationBinding bind(@NonNull View rootView) {
    // With no IDs to look up, the only check is on rootView itself; a null throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type fails here with ClassCastException.
    return new FragmentPriceIllustrationBinding((MaterialCardView) rootView);
  }
}
