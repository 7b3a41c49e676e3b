/*
 * Inflates the item_care_type_value_info layout, whose root is a LinearLayout, and exposes its
 * money_text and service_name TextViews as fields. Either inflate overload ends in bind, which
 * finds both children by id and throws a NullPointerException naming the first one absent.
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

public final class ItemCareTypeValueInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView serviceName;

  private ItemCareTypeValueInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moneyText, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.moneyText = moneyText;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareTypeValueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareTypeValueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; adding to it happens next, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_care_type_value_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareTypeValueInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // money_text is checked before service_name, so when both are absent the error names
    // money_text.
    missingId: {
      id = R.id.money_text;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new ItemCareTypeValueInfoBinding((LinearLayout) rootView, moneyText, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
