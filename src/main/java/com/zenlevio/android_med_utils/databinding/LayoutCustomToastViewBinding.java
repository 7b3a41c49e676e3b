/*
 * View binding for layout_custom_toast_view. bind checks that the MaterialCardView root contains a
 * TextView with id textview, then wraps both. The inflate methods create that view tree and then
 * call bind.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.android_med_utils.R;

public final class LayoutCustomToastViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textview;

  private LayoutCustomToastViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward only when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        // Leaves the block for the exception below instead of building a binding with a null
        // field.
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new LayoutCustomToastViewBinding((MaterialCardView) rootView, textview);
    }
    // Converts the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
