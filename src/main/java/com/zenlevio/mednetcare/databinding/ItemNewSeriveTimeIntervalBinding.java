/*
 * Inflates item_new_serive_time_interval and keeps its LinearLayout root and a single
 * CheckedTextView, time_text. Both inflate forms end in bind, so a returned binding always holds a
 * found time_text; otherwise a NullPointerException names the id.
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

public final class ItemNewSeriveTimeIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView timeText;

  private ItemNewSeriveTimeIntervalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSeriveTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSeriveTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_new_serive_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSeriveTimeIntervalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only one lookup exists, so any failure reports time_text.
    missingId: {
      id = R.id.time_text;
      CheckedTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ItemNewSeriveTimeIntervalBinding((LinearLayout) rootView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
