/*
 * Binds the service-time layout: an add button, a MaterialCalendarView with arrow and month-title
 * views, a RecyclerView and a repeat button with its title. The inflate overloads load the layout,
 * attach it only when asked, and pass the root to bind. bind looks up the eight views in a fixed
 * order and builds the instance only when all are present. Callers take getRoot as the content
 * view and use the fields to wire listeners and adapters.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * single view tree it was made from.
 */
public final class FragmentEditServiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addTime;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView repeatButton;

  @NonNull
  public final TextView repeatTitle;

  @NonNull
  public final ImageView rightArrow;

  private FragmentEditServiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addTime, @NonNull MaterialCalendarView calendarView,
      @NonNull ImageView leftArrow, @NonNull TextView monthTitle,
      @NonNull RecyclerView recyclerView, @NonNull ImageView repeatButton,
      @NonNull TextView repeatTitle, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.calendarView = calendarView;
    this.leftArrow = leftArrow;
    this.monthTitle = monthTitle;
    this.recyclerView = recyclerView;
    this.repeatButton = repeatButton;
    this.repeatTitle = repeatTitle;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it is manual, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_edit_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditServiceTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found; e.g. if only month_title is missing, add_time, calendar_view and left_arrow pass and
    // the message names month_title.
    missingId: {
      id = R.id.add_time;
      AppCompatButton addTime = (AppCompatButton) rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The cast ties this field to the calendar library's view class; a different view type under
      // this ID throws ClassCastException rather than returning null.
      MaterialCalendarView calendarView = (MaterialCalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = (ImageView) rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = (TextView) rootView.findViewById(id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      ImageView repeatButton = (ImageView) rootView.findViewById(id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.repeat_title;
      TextView repeatTitle = (TextView) rootView.findViewById(id);
      if (repeatTitle == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // The constructor runs only after all eight lookups succeed, and the root must be a
      // ConstraintLayout for the cast to work.
      return new FragmentEditServiceTimeBinding((ConstraintLayout) rootView, addTime, calendarView,
          leftArrow, monthTitle, recyclerView, repeatButton, repeatTitle, rightArrow);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
