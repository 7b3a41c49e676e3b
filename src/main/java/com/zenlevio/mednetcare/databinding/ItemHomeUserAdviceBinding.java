/*
 * Inflates item_home_user_advice and wraps only its LinearLayout root, since no child views are
 * bound. inflate hands the inflated view to bind, which checks it is non-null and casts it.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

import java.util.Objects;

public final class ItemHomeUserAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeUserAdviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUserAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUserAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_user_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUserAdviceBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type fails the cast with ClassCastException.
    return new ItemHomeUserAdviceBinding((LinearLayout) rootView);
  }
}
