/*
 * Inflates item_new_nurse_service and binds its ConstraintLayout root, a CheckedTextView with id
 * checkbox and a subtitle TextView. inflate feeds bind, which checks checkbox then subtitle and
 * throws a NullPointerException naming the first one missing.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class ItemNewNurseServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkbox;

  @NonNull
  public final TextView subtitle;

  private ItemNewNurseServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkbox, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewNurseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewNurseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_nurse_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewNurseServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The id checkbox is typed as CheckedTextView here; a view of another type under that id
      // fails this assignment with ClassCastException.
      CheckedTextView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed, so both fields are non-null.
      return new ItemNewNurseServiceBinding((ConstraintLayout) rootView, checkbox, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
