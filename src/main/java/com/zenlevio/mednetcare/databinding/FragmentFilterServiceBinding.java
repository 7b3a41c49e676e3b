/*
 * Binds the service-filter layout: a confirm button and an included services section. The included
 * section is exposed as its own NewServicesLayoutBinding instead of as a plain View. inflate
 * passes the new tree to bind. bind finds the button, then finds the included root and binds it
 * through NewServicesLayoutBinding.bind, and only then builds this object. A missing id among
 * these lookups ends in an exception that names it.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

@SuppressWarnings("unchecked")
public final class FragmentFilterServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final NewServicesLayoutBinding servicesLayout;

  private FragmentFilterServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull NewServicesLayoutBinding servicesLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.servicesLayout = servicesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterServiceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.services_layout;
      // Looked up as a plain View because the include's root is handed on whole to the nested
      // binding rather than used directly.
      View servicesLayout = rootView.findViewById(id);
      if (servicesLayout == null) {
        break missingId;
      }
      // The nested binding is resolved against the included subtree only. Any exception it raises
      // for views missing inside that subtree passes through here uncaught, not through this
      // method's message.
      NewServicesLayoutBinding binding_servicesLayout = NewServicesLayoutBinding.bind(servicesLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentFilterServiceBinding((ConstraintLayout) rootView, confirmButton,
          binding_servicesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
