/*
 * Binds the layout_main_page_calendar layout: a MaterialCalendarView plus a week header bound
 * through CalendarWeeksLayoutBinding from the android_med_utils package. inflate inflates the
 * layout and passes the root to bind. bind takes the root itself as calendarContainer, then looks
 * up calendar_view and week_title in that order. A missing one ends bind with a
 * NullPointerException naming it.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.android_med_utils.databinding.CalendarWeeksLayoutBinding;
import com.zenlevio.mednetcare.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class LayoutMainPageCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CalendarWeeksLayoutBinding weekTitle;

  private LayoutMainPageCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarContainer, @NonNull MaterialCalendarView calendarView,
      @NonNull CalendarWeeksLayoutBinding weekTitle) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPageCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainPageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own LinearLayout, which bind
    // needs.
    View root = inflater.inflate(R.layout.layout_main_page_calendar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainPageCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no lookup is made and this step cannot fail as a
      // missing view. It can only throw ClassCastException if the root is not a LinearLayout.
      LinearLayout calendarContainer = (LinearLayout) rootView;

      id = R.id.calendar_view;
      MaterialCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // Reached only once calendar_view is found, so with both views missing the message names
      // calendar_view.
      id = R.id.week_title;
      View weekTitle = rootView.findViewById(id);
      if (weekTitle == null) {
        break missingId;
      }
      // The week_title view becomes the root of a CalendarWeeksLayoutBinding, whose bind may throw
      // if the header's own children are missing.
      CalendarWeeksLayoutBinding binding_weekTitle = CalendarWeeksLayoutBinding.bind(weekTitle);

      return new LayoutMainPageCalendarBinding((LinearLayout) rootView, calendarContainer,
          calendarView, binding_weekTitle);
    }
    // id is set only just before each lookup, so after a break it always names calendar_view or
    // week_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
