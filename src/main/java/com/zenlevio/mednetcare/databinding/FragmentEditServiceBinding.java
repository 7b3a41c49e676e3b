/*
 * Binds the service-editing layout, whose scrollable root holds one included sub-layout. bind
 * finds that sub-layout and binds it through ServicesLayoutBinding, so the child views are reached
 * as binding.servicesLayout and its own fields. The inflate overloads load the layout and then go
 * through bind.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentEditServiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ServicesLayoutBinding servicesLayout;

  private FragmentEditServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ServicesLayoutBinding servicesLayout) {
    this.rootView = rootView;
    this.servicesLayout = servicesLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditServiceBinding bind(@NonNull View rootView) {
    // The included layout is found by the include's ID; if it is missing, the exception is thrown
    // here before any child binding is attempted.
    View servicesLayout = rootView.findViewById(R.id.services_layout);
    if (servicesLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.services_layout)));
    }
    // Delegating to the nested bind means any view missing inside the included layout fails there
    // with that layout's own error.
    ServicesLayoutBinding binding_servicesLayout = ServicesLayoutBinding.bind(servicesLayout);

    // The root must be a NestedScrollView, or the cast throws ClassCastException.
    return new FragmentEditServiceBinding((NestedScrollView) rootView, binding_servicesLayout);
  }
}
