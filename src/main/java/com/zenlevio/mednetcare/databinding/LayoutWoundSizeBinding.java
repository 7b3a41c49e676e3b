/*
 * Wraps the layout_wound_size layout, a LinearLayout holding two TextInputEditText fields, width
 * and height, and three TextViews: title, cm and width_cm. inflate creates the tree and passes it
 * to bind. bind resolves the five IDs in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names it. Callers read and set the inputs through the
 * public fields; the binding keeps no other state.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zenlevio.mednetcare.R;

public final class LayoutWoundSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cm;

  /**
   * Reached directly by callers; its text is whatever the user or code last put there, since the
   * binding neither reads nor checks it.
   */
  @NonNull
  public final TextInputEditText height;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText width;

  @NonNull
  public final TextView widthCm;

  private LayoutWoundSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView cm,
      @NonNull TextInputEditText height, @NonNull TextView title, @NonNull TextInputEditText width,
      @NonNull TextView widthCm) {
    this.rootView = rootView;
    this.cm = cm;
    this.height = height;
    this.title = title;
    this.width = width;
    this.widthCm = widthCm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWoundSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWoundSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.layout_wound_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWoundSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cm, height, title, width, width_cm. If several are missing, only the first in
    // that order is reported.
    missingId: {
      id = R.id.cm;
      TextView cm = rootView.findViewById(id);
      if (cm == null) {
        break missingId;
      }

      id = R.id.height;
      TextInputEditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      // If the tree holds more than one view with ID title, findViewById returns the first match
      // it reaches.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.width;
      TextInputEditText width = rootView.findViewById(id);
      if (width == null) {
        break missingId;
      }

      id = R.id.width_cm;
      TextView widthCm = rootView.findViewById(id);
      if (widthCm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all five lookups succeed.
      return new LayoutWoundSizeBinding((LinearLayout) rootView, cm, height, title, width, widthCm);
    }
    // getResourceName gives, for example, com.zenlevio.mednetcare:id/width_cm for the last lookup,
    // which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
