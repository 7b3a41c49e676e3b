/*
 * Binds the fragment_instruction_tab layout. inflate() builds the view tree and hands its root to
 * bind(), which finds the TabLayout tabs and then the ViewPager2 view_pager2 and keeps them with
 * the LinearLayout root that getRoot() returns.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentInstructionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentInstructionTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. Attaching by hand afterwards keeps the returned
    // view as the layout root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instruction_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first view not found and leave id on it, so the exception names tabs if
    // both are absent. The root must be a LinearLayout for the constructor cast to succeed.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentInstructionTabBinding((LinearLayout) rootView, tabs, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
