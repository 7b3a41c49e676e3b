/*
 * Finds and holds the home screen's views by ID, with the calendar and reservation card wrapped in
 * their own bindings. inflate builds the layout and hands its root to bind, which looks up each ID
 * in turn and throws naming the first one not found; the constructor is private, so bind is the
 * only way in.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlevio.mednetcare.R;

/**
 * All view fields are final and set once, so they point to the views found at bind time for the
 * binding's whole life.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarUser;

  @NonNull
  public final LayoutMainPageCalendarBinding calendarViewInclude;

  @NonNull
  public final View isCareGiver;

  @NonNull
  public final View logIn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardCaregiverInfoOnHomeHeaderBinding reservationInclude;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView textGreeting;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarUser, @NonNull LayoutMainPageCalendarBinding calendarViewInclude, @NonNull View isCareGiver, @NonNull View logIn, @NonNull RecyclerView recyclerView, @NonNull CardCaregiverInfoOnHomeHeaderBinding reservationInclude, @NonNull TabLayout tabIndicator, @NonNull TextView textGreeting, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.avatarUser = avatarUser;
    this.calendarViewInclude = calendarViewInclude;
    this.isCareGiver = isCareGiver;
    this.logIn = logIn;
    this.recyclerView = recyclerView;
    this.reservationInclude = reservationInclude;
    this.tabIndicator = tabIndicator;
    this.textGreeting = textGreeting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while bind still
    // receives the layout's own root, not the parent; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.avatar_user;
      ImageView avatarUser = rootView.findViewById(id);
      if (avatarUser == null) {
        break missingId;
      }

      id = R.id.calendar_view_include;
      // Include roots are found by the include's ID and handed to their own binding's bind.
      View calendarViewInclude = rootView.findViewById(id);
      if (calendarViewInclude == null) {
        break missingId;
      }
      LayoutMainPageCalendarBinding binding_calendarViewInclude = LayoutMainPageCalendarBinding.bind(calendarViewInclude);

      id = R.id.is_care_giver;
      View isCareGiver = rootView.findViewById(id);
      if (isCareGiver == null) {
        break missingId;
      }

      id = R.id.log_in;
      View logIn = rootView.findViewById(id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reservation_include;
      View reservationInclude = rootView.findViewById(id);
      if (reservationInclude == null) {
        break missingId;
      }
      CardCaregiverInfoOnHomeHeaderBinding binding_reservationInclude = CardCaregiverInfoOnHomeHeaderBinding.bind(reservationInclude);

      id = R.id.tab_indicator;
      TabLayout tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.text_greeting;
      TextView textGreeting = rootView.findViewById(id);
      if (textGreeting == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, avatarUser, binding_calendarViewInclude, isCareGiver, logIn, recyclerView, binding_reservationInclude, tabIndicator, textGreeting, viewPager);
    }
    // getResourceName gives the full package:type/name form, so a missing view_pager is reported
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
