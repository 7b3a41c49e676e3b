/*
 * Binds the exchange main screen, a ConstraintLayout holding a TabLayout and a ViewPager2. The two
 * inflate overloads load the layout and pass the root to bind. bind finds both views or throws,
 * naming the missing one. Callers get the pager and tabs from the fields, for example to attach an
 * adapter to the pager and link the tabs to it.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentExchangeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ViewPager2 that holds the pages under the tabs.
   */
  @NonNull
  public final ViewPager2 exchangeListBody;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentExchangeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 exchangeListBody, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.exchangeListBody = exchangeListBody;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exchange_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeMainBinding bind(@NonNull View rootView) {
    int id;
    // The pager is checked before the tabs, so if both are missing the error names
    // exchange_list_body.
    missingId: {
      id = R.id.exchange_list_body;
      ViewPager2 exchangeListBody = (ViewPager2) rootView.findViewById(id);
      if (exchangeListBody == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentExchangeMainBinding((ConstraintLayout) rootView, exchangeListBody,
          tabLayout);
    }
    // id is whichever lookup failed last, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
