/*
 * Inflates item_new_service_type and binds its LinearLayout root with the service_item and
 * service_type TextViews. Both inflate overloads pass the inflated view to bind, which looks up
 * service_item and then service_type and throws a NullPointerException naming the first absent id.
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

public final class ItemNewServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceItem;

  @NonNull
  public final TextView serviceType;

  private ItemNewServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceItem, @NonNull TextView serviceType) {
    this.rootView = rootView;
    this.serviceItem = serviceItem;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the addView below does, and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because service_item is looked up first, a layout missing both views reports service_item.
    missingId: {
      id = R.id.service_item;
      TextView serviceItem = rootView.findViewById(id);
      if (serviceItem == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = rootView.findViewById(id);
      if (serviceType == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new ItemNewServiceTypeBinding((LinearLayout) rootView, serviceItem, serviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
