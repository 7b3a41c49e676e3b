/*
 * Wraps the layout_traffic_way layout, whose LinearLayout root holds one nested sub-layout. bind
 * finds the view with ID item_layout and wraps it with LayoutCheckBoxWithOtherOptionBinding.bind,
 * so that sub-layout's own views are reachable through itemLayout. inflate creates a detached
 * tree, optionally adds it to a parent, then delegates to bind.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutTrafficWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCheckBoxWithOtherOptionBinding itemLayout;

  private LayoutTrafficWayBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCheckBoxWithOtherOptionBinding itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root rather than the parent only because attachToRoot is false.
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.layout_traffic_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_layout;
      // Fetched as a plain View because it is not stored itself. It becomes the root passed to the
      // nested binding's bind.
      View itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }
      LayoutCheckBoxWithOtherOptionBinding binding_itemLayout = LayoutCheckBoxWithOtherOptionBinding.bind(itemLayout);

      return new LayoutTrafficWayBinding((LinearLayout) rootView, binding_itemLayout);
    }
    // Reached only when item_layout is absent. The ID is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
