/*
 * Binds the caregiver_q_a_body layout, whose LinearLayout root holds a RecyclerView and a title
 * text view. Inflation and binding both end in bind, which returns a holder only when both
 * children are found and otherwise throws with the missing ID.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class CaregiverQABodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView parentRv;

  @NonNull
  public final TextView title;

  private CaregiverQABodyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView parentRv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.parentRv = parentRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaregiverQABodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent: no layout params on the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaregiverQABodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.caregiver_q_a_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaregiverQABodyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run parent_rv then title. If parent_rv is absent, id stays R.id.parent_rv, and title
    // is never searched.
    missingId: {
      id = R.id.parent_rv;
      RecyclerView parentRv = rootView.findViewById(id);
      if (parentRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only the children were checked; the passed view must be a LinearLayout, or the cast
      // throws.
      return new CaregiverQABodyBinding((LinearLayout) rootView, parentRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
