/*
 * Holds typed references to the views of the calendar_custom_view_layout layout, so callers reach
 * them as fields instead of looking them up by id. Each static inflate and bind overload ends in a
 * ViewDataBinding call that uses the R.layout.calendar_custom_view_layout resource, and a concrete
 * subclass fills the fields through the protected constructor. The weekTitle field is itself a
 * binding for the nested week-header layout, so the day labels are reached through it rather than
 * directly.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlevio.android_med_utils.R;

public abstract class CalendarCustomViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarClick;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final LinearLayout calendarTextContainer;

  @NonNull
  public final TextView centerDateText;

  @NonNull
  public final LinearLayout dateCalendar;

  @NonNull
  public final ViewPager2 dateViewPager;

  @NonNull
  public final ImageView leftClickArrow;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView rightClickArrow;

  @NonNull
  public final CalendarWeeksLayoutBinding weekTitle;

  @NonNull
  public final TextView yearText;

  /**
   * Parameters arrive in alphabetical order of field name, and a subclass must pass each view in
   * exactly that position; _localFieldCount tells the base class how many observed fields it must
   * track.
   */
  protected CalendarCustomViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calendarClick, LinearLayout calendarContainer,
      LinearLayout calendarTextContainer, TextView centerDateText, LinearLayout dateCalendar,
      ViewPager2 dateViewPager, ImageView leftClickArrow, ConstraintLayout linearLayout,
      TextView monthText, ImageView rightClickArrow, CalendarWeeksLayoutBinding weekTitle,
      TextView yearText) {
    // Java requires the superclass call first; the base class keeps the component and root before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarClick = calendarClick;
    this.calendarContainer = calendarContainer;
    this.calendarTextContainer = calendarTextContainer;
    this.centerDateText = centerDateText;
    this.dateCalendar = dateCalendar;
    this.dateViewPager = dateViewPager;
    this.leftClickArrow = leftClickArrow;
    this.linearLayout = linearLayout;
    this.monthText = monthText;
    this.rightClickArrow = rightClickArrow;
    this.weekTitle = weekTitle;
    this.yearText = yearText;
  }

  @NonNull
  public static CalendarCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this gives the same result as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (which may be
    // null) only serves as the parent for layout parameters.
    return ViewDataBinding.<CalendarCustomViewLayoutBinding>inflateInternal(inflater, R.layout.calendar_custom_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload, but takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the tree detached, so no parent layout parameters
    // apply to its root.
    return ViewDataBinding.<CalendarCustomViewLayoutBinding>inflateInternal(inflater, R.layout.calendar_custom_view_layout, null, false, component);
  }

  public static CalendarCustomViewLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarCustomViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from calendar_custom_view_layout, since that layout
    // id is what is handed to the base bind.
    return (CalendarCustomViewLayoutBinding)bind(component, view, R.layout.calendar_custom_view_layout);
  }
}
