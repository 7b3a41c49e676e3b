/*
 * Gives typed access to the fragment_confirm_needs layout: a LinearLayout root holding
 * look_for_care and provide_care text views. The inflate overloads produce the view tree and pass
 * it to bind. bind resolves the two ids and fails fast if either is missing, so a holder never
 * holds a null view.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentConfirmNeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lookForCare;

  @NonNull
  public final TextView provideCare;

  private FragmentConfirmNeedsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lookForCare, @NonNull TextView provideCare) {
    this.rootView = rootView;
    this.lookForCare = lookForCare;
    this.provideCare = provideCare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // to parent afterward, and bind still searches from the inflated root rather than from parent.
    View root = inflater.inflate(R.layout.fragment_confirm_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmNeedsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the error
    // path. id is still set to the lookup that failed, for example look_for_care if neither view
    // exists.
    missingId: {
      id = R.id.look_for_care;
      TextView lookForCare = rootView.findViewById(id);
      if (lookForCare == null) {
        break missingId;
      }

      id = R.id.provide_care;
      TextView provideCare = rootView.findViewById(id);
      if (provideCare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout's root element has another type, this
      // throws ClassCastException even though both child lookups succeeded.
      return new FragmentConfirmNeedsBinding((LinearLayout) rootView, lookForCare, provideCare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
