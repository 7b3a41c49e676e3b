/*
 * Binds the linear layout inflated from layout_division to two text views and a list, each found
 * once by id so callers use fields. Each inflate overload loads the layout, attaches it by hand
 * only when asked, and passes the root to bind. bind throws, naming the first missing id, rather
 * than return a binding with a null field.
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

public final class LayoutDivisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView notAdd;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutDivisionBinding(@NonNull LinearLayout rootView, @NonNull TextView edit,
      @NonNull TextView notAdd, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.edit = edit;
    this.notAdd = notAdd;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDivisionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Order matters only for the message: with edit present and both not_add and recyclerView
    // absent, the exception names not_add.
    missingId: {
      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.not_add;
      TextView notAdd = rootView.findViewById(id);
      if (notAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDivisionBinding((LinearLayout) rootView, edit, notAdd, recyclerView);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
