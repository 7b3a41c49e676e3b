/*
 * Binds the layout_skin_situaion_text layout, a LinearLayout root holding one TextView. Both
 * inflate paths lead to bind, which requires that TextView and throws with its resource name if it
 * is absent.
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

public final class LayoutSkinSituaionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView situation;

  private LayoutSkinSituaionTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView situation) {
    this.rootView = rootView;
    this.situation = situation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkinSituaionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkinSituaionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the addView below attaches it, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_skin_situaion_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkinSituaionTextBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is made, so a break here always means the situation view is missing.
    missingId: {
      id = R.id.situation;
      TextView situation = rootView.findViewById(id);
      if (situation == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutSkinSituaionTextBinding((LinearLayout) rootView, situation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
