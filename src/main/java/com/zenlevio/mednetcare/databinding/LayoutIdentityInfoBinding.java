/*
 * Wraps the layout_identity_info layout, which has no required child views, so the binding holds
 * only its LinearLayout root. inflate inflates the layout and passes the root to bind. bind only
 * checks the root for null and casts it.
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

public final class LayoutIdentityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutIdentityInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent, if given, supplies only layout params.
    View root = inflater.inflate(R.layout.layout_identity_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentityInfoBinding bind(@NonNull View rootView) {
    // This check does not depend on the annotation, so a null root fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LayoutIdentityInfoBinding((LinearLayout) rootView);
  }
}
