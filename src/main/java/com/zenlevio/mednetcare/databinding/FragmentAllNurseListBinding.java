/*
 * Holds typed references to the views of one layout whose ConstraintLayout root contains two
 * RecyclerViews, three TextViews, an AppCompatButton and an AppCompat SearchView. Inflation builds
 * the tree from the layout resource and hands its root to bind, which checks all seven child IDs
 * in a fixed sequence before constructing the object. A binding therefore either has every field
 * set or is never created. Callers reach each view through its public final field and place the
 * layout through getRoot.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentAllNurseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allPeopleRecyclerView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView cannotFoundText;

  @NonNull
  public final AppCompatButton enterCondition;

  @NonNull
  public final RecyclerView newJoinRecyclerView;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TextView topTitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the
   * arguments is null.
   */
  private FragmentAllNurseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allPeopleRecyclerView, @NonNull TextView bottomTitle,
      @NonNull TextView cannotFoundText, @NonNull AppCompatButton enterCondition,
      @NonNull RecyclerView newJoinRecyclerView, @NonNull SearchView searchBar,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.allPeopleRecyclerView = allPeopleRecyclerView;
    this.bottomTitle = bottomTitle;
    this.cannotFoundText = cannotFoundText;
    this.enterCondition = enterCondition;
    this.newJoinRecyclerView = newJoinRecyclerView;
    this.searchBar = searchBar;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNurseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllNurseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_nurse_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNurseListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order of the fields. If two views are missing, say search_bar and
    // top_title, only search_bar is reported, because the break at its check ends the block first.
    missingId: {
      id = R.id.all_people_recyclerView;
      RecyclerView allPeopleRecyclerView = rootView.findViewById(id);
      if (allPeopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.cannot_found_text;
      TextView cannotFoundText = rootView.findViewById(id);
      if (cannotFoundText == null) {
        break missingId;
      }

      id = R.id.enter_condition;
      AppCompatButton enterCondition = rootView.findViewById(id);
      if (enterCondition == null) {
        break missingId;
      }

      id = R.id.new_join_recyclerView;
      RecyclerView newJoinRecyclerView = rootView.findViewById(id);
      if (newJoinRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The found view must be the AppCompat SearchView; a platform SearchView at this ID would
      // fail the implicit cast from the generic return of findViewById.
      SearchView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      return new FragmentAllNurseListBinding((ConstraintLayout) rootView, allPeopleRecyclerView,
          bottomTitle, cannotFoundText, enterCondition, newJoinRecyclerView, searchBar, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
