/*
 * Maps the layout_time_fee_item layout onto a LinearLayout root with two TextViews and a plain
 * divider View. The inflate overloads produce the tree and call bind, which resolves money_title,
 * sp_line and time_title in that order. The first missing one stops the lookups and is named in
 * the thrown exception.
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

public final class LayoutTimeFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final View spLine;

  @NonNull
  public final TextView timeTitle;

  private LayoutTimeFeeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyTitle,
      @NonNull View spLine, @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.moneyTitle = moneyTitle;
    this.spLine = spLine;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent set layout params without adding the view; attaching is left
    // to the explicit addView.
    View root = inflater.inflate(R.layout.layout_time_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeFeeItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves it pointing at the first absent
    // view: with sp_line missing, the message names sp_line and time_title is never looked up.
    missingId: {
      id = R.id.money_title;
      TextView moneyTitle = rootView.findViewById(id);
      if (moneyTitle == null) {
        break missingId;
      }

      id = R.id.sp_line;
      // Typed as plain View, so any widget with this ID satisfies the check.
      View spLine = rootView.findViewById(id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutTimeFeeItemBinding((LinearLayout) rootView, moneyTitle, spLine, timeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
