/*
 * Binds the linear layout inflated from layout_check_box_with_other_option to its checked text
 * view, edit text and list, each found once by id so callers can use the fields directly. The two
 * inflate overloads differ only in the parent: the one-argument form inflates with no parent and
 * never attaches. Both end in bind, which throws an exception naming the first view it cannot find
 * rather than return a partial binding.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutCheckBoxWithOtherOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkbox;

  @NonNull
  public final EditText otherEditText;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutCheckBoxWithOtherOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkbox, @NonNull EditText otherEditText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.otherEditText = otherEditText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckBoxWithOtherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckBoxWithOtherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check_box_with_other_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckBoxWithOtherOptionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run checkbox, other_edit_text, recyclerView; for example, a layout lacking only
    // recyclerView passes the first two checks and the exception names recyclerView.
    missingId: {
      id = R.id.checkbox;
      CheckedTextView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.other_edit_text;
      EditText otherEditText = rootView.findViewById(id);
      if (otherEditText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutCheckBoxWithOtherOptionBinding((LinearLayout) rootView, checkbox,
          otherEditText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
