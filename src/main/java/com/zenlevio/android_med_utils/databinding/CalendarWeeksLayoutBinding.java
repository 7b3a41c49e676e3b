/*
 * Holds typed references to the seven day-name text views of the calendar_weeks_layout layout. The
 * type is also the type of the weekTitle field in CalendarCustomViewLayoutBinding, where it serves
 * as the nested week header. The overloads that take no component fill in DataBindingUtil's
 * default and delegate; inflateInternal and bind both use R.layout.calendar_weeks_layout.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class CalendarWeeksLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  /**
   * Days arrive in alphabetical order (friday through wednesday), not in week order, so a subclass
   * must pass each view in exactly that position.
   */
  protected CalendarWeeksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friday, TextView monday, TextView saturday, TextView sunday, TextView thursday,
      TextView tuesday, TextView wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @NonNull
  public static CalendarWeeksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeeksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<CalendarWeeksLayoutBinding>inflateInternal(inflater, R.layout.calendar_weeks_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarWeeksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeeksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached header with no parent layout parameters.
    return ViewDataBinding.<CalendarWeeksLayoutBinding>inflateInternal(inflater, R.layout.calendar_weeks_layout, null, false, component);
  }

  public static CalendarWeeksLayoutBinding bind(@NonNull View view) {
    // Binds a header view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarWeeksLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from calendar_weeks_layout.
    return (CalendarWeeksLayoutBinding)bind(component, view, R.layout.calendar_weeks_layout);
  }
}
