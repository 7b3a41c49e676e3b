/*
 * Holds the root of the fragment_confirm_accompany_reservation layout and nothing else, because no
 * child view is exposed as a field. inflate creates the tree and passes it to bind. bind checks
 * only that the root is non-null and casts it to NestedScrollView.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

import java.util.Objects;

public final class FragmentConfirmAccompanyReservationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentConfirmAccompanyReservationBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAccompanyReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAccompanyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_accompany_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAccompanyReservationBinding bind(@NonNull View rootView) {
      // A null root fails here with a NullPointerException whose message is rootView, before the
      // cast runs. No child ids are checked, so any content inside the layout is accepted.
      Objects.requireNonNull(rootView, "rootView");
      return new FragmentConfirmAccompanyReservationBinding((NestedScrollView) rootView);
  }
}
