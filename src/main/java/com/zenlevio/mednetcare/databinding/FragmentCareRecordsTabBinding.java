/*
 * Binds a layout whose ConstraintLayout root holds a required TabLayout and a required ViewPager2.
 * inflate builds the tree and hands it to bind. bind checks both IDs in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentCareRecordsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tab and viewPager are only looked up here; nothing in this class connects them, so any pairing
   * must be done by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCareRecordsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareRecordsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareRecordsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_care_records_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareRecordsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // tab is checked first, so if both views are absent the message names R.id.tab and viewPager
    // is never looked up.
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast assumes the top element is a ConstraintLayout; otherwise ClassCastException is thrown
      // even though both lookups succeeded.
      return new FragmentCareRecordsTabBinding((ConstraintLayout) rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
