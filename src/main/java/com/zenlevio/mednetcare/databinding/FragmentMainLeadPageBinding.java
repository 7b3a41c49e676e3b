/*
 * Binds the fragment_main_lead_page layout, which has a skip button, a TabLayout and a ViewPager2.
 * inflate() builds the tree and passes the root to bind(), which looks the three views up in order
 * and keeps them with the LinearLayout root that getRoot() returns.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentMainLeadPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final TabLayout leadPageTab;

  @NonNull
  public final ViewPager2 leadPageViewPager;

  private FragmentMainLeadPageBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSkip, @NonNull TabLayout leadPageTab, @NonNull ViewPager2 leadPageViewPager) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.leadPageTab = leadPageTab;
    this.leadPageViewPager = leadPageViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached by hand afterwards so the result
    // stays the layout root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_lead_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLeadPageBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id left on the view looked up last. Example: if lead_page_tab is
    // absent, the pager is never searched and the exception names lead_page_tab.
    missingId: {
      id = R.id.button_skip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.lead_page_tab;
      TabLayout leadPageTab = rootView.findViewById(id);
      if (leadPageTab == null) {
        break missingId;
      }

      id = R.id.lead_page_view_pager;
      ViewPager2 leadPageViewPager = rootView.findViewById(id);
      if (leadPageViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMainLeadPageBinding((LinearLayout) rootView, buttonSkip, leadPageTab, leadPageViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
