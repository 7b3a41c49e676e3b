/*
 * Binds R.layout.fragment_service_towns: a ConstraintLayout root with a confirm button, a
 * RecyclerView and a child at choose_all. That child is wrapped in its own ItemServiceTimeBinding
 * instead of being stored as a view. bind checks choose_all, confirm_button and recyclerView in
 * that order. It fails with a NullPointerException naming the first absent ID.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentServiceTownsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a widget. Its views are reached through this object, which
   * ItemServiceTimeBinding.bind builds from the choose_all view.
   */
  @NonNull
  public final ItemServiceTimeBinding chooseAll;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentServiceTownsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemServiceTimeBinding chooseAll, @NonNull AppCompatButton confirmButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceTownsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceTownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_towns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceTownsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.choose_all;
      // Kept as a plain View with no cast, because it is passed straight to the nested binding's
      // bind.
      View chooseAll = rootView.findViewById(id);
      if (chooseAll == null) {
        break missingId;
      }
      // Runs before confirm_button is looked up, so the nested binding is built even when a later
      // lookup fails and the whole bind throws.
      ItemServiceTimeBinding binding_chooseAll = ItemServiceTimeBinding.bind(chooseAll);

      id = R.id.confirm_button;
      AppCompatButton confirmButton = (AppCompatButton) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentServiceTownsBinding((ConstraintLayout) rootView, binding_chooseAll,
          confirmButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
