/*
 * Binds the fragment_login_register_tab layout. inflate() builds the tree and hands the root to
 * bind(), which finds the login_and_register TabLayout, the skip view and the view_pager
 * ViewPager2 and keeps them with the LinearLayout root that getRoot() returns.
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

public final class FragmentLoginRegisterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout loginAndRegister;

  @NonNull
  public final View skip;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLoginRegisterTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout loginAndRegister, @NonNull View skip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loginAndRegister = loginAndRegister;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRegisterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRegisterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching by hand afterwards keeps the returned view as
    // the layout root instead of the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_register_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRegisterTabBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found breaks out of the block with id still on it, so the exception names
    // that view and later lookups are skipped. The root must be a LinearLayout for the cast at the
    // end.
    missingId: {
      id = R.id.login_and_register;
      TabLayout loginAndRegister = rootView.findViewById(id);
      if (loginAndRegister == null) {
        break missingId;
      }

      id = R.id.skip;
      // skip is typed only as View, so any widget with that id satisfies this lookup.
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLoginRegisterTabBinding((LinearLayout) rootView, loginAndRegister, skip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
