/*
 * Wraps the activity_main view tree in a holder that keeps its root ConstraintLayout and six child
 * views in final fields. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and either builds the holder or throws. A returned instance therefore never has a
 * null field. bind can also be called alone on a tree that was inflated elsewhere.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenlevio.mednetcare.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FragmentContainerView myNavMainFragment;

  @NonNull
  public final CardView navigationContainer;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one, and every field has been checked for null
   * before it is stored.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView image,
      @NonNull FragmentContainerView myNavMainFragment, @NonNull CardView navigationContainer,
      @NonNull TextView searchHint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.image = image;
    this.myNavMainFragment = myNavMainFragment;
    this.navigationContainer = navigationContainer;
    this.searchHint = searchHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of activity_main have no container to
    // resolve against, so the inflater ignores them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params. attachToRoot stays
    // false so that inflate returns the inflated root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.my_nav_main_fragment;
      FragmentContainerView myNavMainFragment = rootView.findViewById(id);
      if (myNavMainFragment == null) {
        break missingId;
      }

      id = R.id.navigation_container;
      CardView navigationContainer = rootView.findViewById(id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, image,
          myNavMainFragment, navigationContainer, searchHint, toolbar);
    }
    // Example: if bottom_navigation is found but image is not, id still holds R.id.image, so the
    // message ends with that id's full name in package:id/image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
