/*
 * Gives typed access to the fragment_med_net_care_new_choose_time layout: three
 * MaterialCalendarView grids with their title texts, add and reset buttons in a container, a close
 * image, a scroll view, and an included week-title layout held as its own binding. inflate
 * produces the root view and passes it to bind. bind resolves the twelve child ids in a fixed
 * order, stops at the first one that is missing and throws with its resource name. The included
 * layout is bound last, by passing its root view to that layout binding's own bind.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.android_med_utils.databinding.LayoutCalendarViewWeekTitleEnglishBinding;
import com.zenlevio.mednetcare.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentMedNetCareNewChooseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addTime;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Fields are declared in alphabetical order, not in order of their one, two, three names, so
   * calendarViewThree comes before calendarViewTwo here and in the constructor.
   */
  @NonNull
  public final MaterialCalendarView calendarViewOne;

  @NonNull
  public final MaterialCalendarView calendarViewThree;

  @NonNull
  public final MaterialCalendarView calendarViewTwo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView monthOneTitle;

  @NonNull
  public final TextView monthThreeTitle;

  @NonNull
  public final TextView monthTwoTitle;

  @NonNull
  public final AppCompatButton resetTime;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a binding for the included layout, not a View; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutCalendarViewWeekTitleEnglishBinding weekTitle;

  /**
   * Parameters follow the alphabetical field order; several parameters share a type (three
   * calendars, three TextViews, two buttons), so swapping two of them compiles without error but
   * mislabels the views.
   */
  private FragmentMedNetCareNewChooseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addTime, @NonNull LinearLayout buttonContainer,
      @NonNull MaterialCalendarView calendarViewOne,
      @NonNull MaterialCalendarView calendarViewThree,
      @NonNull MaterialCalendarView calendarViewTwo, @NonNull ImageView closeButton,
      @NonNull TextView monthOneTitle, @NonNull TextView monthThreeTitle,
      @NonNull TextView monthTwoTitle, @NonNull AppCompatButton resetTime,
      @NonNull NestedScrollView scrollView,
      @NonNull LayoutCalendarViewWeekTitleEnglishBinding weekTitle) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.buttonContainer = buttonContainer;
    this.calendarViewOne = calendarViewOne;
    this.calendarViewThree = calendarViewThree;
    this.calendarViewTwo = calendarViewTwo;
    this.closeButton = closeButton;
    this.monthOneTitle = monthOneTitle;
    this.monthThreeTitle = monthThreeTitle;
    this.monthTwoTitle = monthTwoTitle;
    this.resetTime = resetTime;
    this.scrollView = scrollView;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedNetCareNewChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedNetCareNewChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_med_net_care_new_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedNetCareNewChooseTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order, so when several ids are missing the exception names the
      // earliest one, for example add_time before close_button.
      id = R.id.add_time;
      AppCompatButton addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.calendar_view_one;
      MaterialCalendarView calendarViewOne = rootView.findViewById(id);
      if (calendarViewOne == null) {
        break missingId;
      }

      id = R.id.calendar_view_three;
      MaterialCalendarView calendarViewThree = rootView.findViewById(id);
      if (calendarViewThree == null) {
        break missingId;
      }

      id = R.id.calendar_view_two;
      MaterialCalendarView calendarViewTwo = rootView.findViewById(id);
      if (calendarViewTwo == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.month_one_title;
      TextView monthOneTitle = rootView.findViewById(id);
      if (monthOneTitle == null) {
        break missingId;
      }

      id = R.id.month_three_title;
      TextView monthThreeTitle = rootView.findViewById(id);
      if (monthThreeTitle == null) {
        break missingId;
      }

      id = R.id.month_two_title;
      TextView monthTwoTitle = rootView.findViewById(id);
      if (monthTwoTitle == null) {
        break missingId;
      }

      id = R.id.reset_time;
      AppCompatButton resetTime = rootView.findViewById(id);
      if (resetTime == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.week_title;
      // Kept as a plain View because the root type of the included layout is set by that other
      // layout.
      View weekTitle = rootView.findViewById(id);
      if (weekTitle == null) {
        break missingId;
      }
      // Runs only after every id in this layout has resolved; the included binding then does its
      // own lookups inside weekTitle.
      LayoutCalendarViewWeekTitleEnglishBinding binding_weekTitle = LayoutCalendarViewWeekTitleEnglishBinding.bind(weekTitle);

      // Casting assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentMedNetCareNewChooseTimeBinding((ConstraintLayout) rootView, addTime,
          buttonContainer, calendarViewOne, calendarViewThree, calendarViewTwo, closeButton,
          monthOneTitle, monthThreeTitle, monthTwoTitle, resetTime, scrollView, binding_weekTitle);
    }
    // id still holds the first id whose lookup returned null, because each step assigns id before
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
