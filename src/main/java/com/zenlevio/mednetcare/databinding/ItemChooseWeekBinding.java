/*
 * Inflates item_choose_week and binds its LinearLayout root and single week_text TextView. The
 * one-argument inflate delegates with no parent and no attaching, and every path ends in bind,
 * which fails with a NullPointerException naming week_text if that view is not found.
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

public final class ItemChooseWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekText;

  private ItemChooseWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so inflation itself never attaches; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseWeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.week_text;
      TextView weekText = rootView.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      // findViewById also checks the root itself, and the cast needs that root to be a
      // LinearLayout.
      return new ItemChooseWeekBinding((LinearLayout) rootView, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
