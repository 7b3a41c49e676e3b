/*
 * Binds the fragment_choose_needs_person layout to typed references, so callers get its
 * add_needs_person text view and its recycler view without lookups of their own. Both inflate
 * overloads build the view tree and hand the root to bind. bind finds each required view inside
 * that root and wraps them, with the root, in a holder whose fields are set once and never change.
 * If any required id is absent, bind throws instead of returning a holder that has a null field.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentChooseNeedsPersonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addNeedsPerson;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChooseNeedsPersonBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addNeedsPerson, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addNeedsPerson = addNeedsPerson;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseNeedsPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseNeedsPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can derive layout params from it. attachToRoot is
    // always false here, so the call returns the inflated root itself, which is then added by hand
    // below and passed to bind.
    View root = inflater.inflate(R.layout.fragment_choose_needs_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseNeedsPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. Leaving this block early therefore reaches the
    // error path with id pointing at the view that was not found.
    missingId: {
      id = R.id.add_needs_person;
      TextView addNeedsPerson = rootView.findViewById(id);
      if (addNeedsPerson == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChooseNeedsPersonBinding((NestedScrollView) rootView, addNeedsPerson,
          recyclerView);
    }
    // The message names only the first missing view in search order. getResourceName turns the
    // integer id into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
