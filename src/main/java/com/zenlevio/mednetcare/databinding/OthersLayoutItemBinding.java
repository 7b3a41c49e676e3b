/*
 * Binds a small layout whose LinearLayout root holds one required CheckedTextView. The inflate
 * methods pass the new root to bind, and bind either returns the binding or throws when that one
 * child is absent.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class OthersLayoutItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the given root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView otherCheckbox;

  /**
   * Reached only through bind, after the checkbox lookup has returned a view.
   */
  private OthersLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView otherCheckbox) {
    this.rootView = rootView;
    this.otherCheckbox = otherCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag always false, so the returned view is this layout's root;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.others_layout_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There is only one lookup, so when the block is left, id can only be R.id.other_checkbox.
    missingId: {
      id = R.id.other_checkbox;
      CheckedTextView otherCheckbox = rootView.findViewById(id);
      if (otherCheckbox == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root passed in has another class.
      return new OthersLayoutItemBinding((LinearLayout) rootView, otherCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
