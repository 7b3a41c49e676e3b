/*
 * Inflates item_division and holds its LinearLayout root with the child_division and
 * parent_division TextViews. Both inflate overloads reach bind, where the two children are found
 * by id in that order; the instance is built only once both are present, so its fields are
 * non-null.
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

public final class ItemDivisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childDivision;

  @NonNull
  public final TextView parentDivision;

  private ItemDivisionBinding(@NonNull LinearLayout rootView, @NonNull TextView childDivision,
      @NonNull TextView parentDivision) {
    this.rootView = rootView;
    this.childDivision = childDivision;
    this.parentDivision = parentDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to parent just below, which
    // needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivisionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order decides the report: a layout lacking both ids fails on child_division and never
    // searches for parent_division.
    missingId: {
      id = R.id.child_division;
      TextView childDivision = rootView.findViewById(id);
      if (childDivision == null) {
        break missingId;
      }

      id = R.id.parent_division;
      TextView parentDivision = rootView.findViewById(id);
      if (parentDivision == null) {
        break missingId;
      }

      return new ItemDivisionBinding((LinearLayout) rootView, childDivision, parentDivision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
