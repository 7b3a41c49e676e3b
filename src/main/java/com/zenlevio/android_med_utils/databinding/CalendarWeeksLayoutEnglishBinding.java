/*
 * Holds typed references to the seven day-name text views of the calendar_weeks_layout_english
 * layout. Its fields have the same names and order as those of CalendarWeeksLayoutBinding, but the
 * two classes share no type beyond ViewDataBinding, so one cannot be assigned to the other (for
 * example to the weekTitle field). Every factory ends in a ViewDataBinding call using the
 * R.layout.calendar_weeks_layout_english resource.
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

public abstract class CalendarWeeksLayoutEnglishBinding extends ViewDataBinding {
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
   * Day views arrive in alphabetical order, friday first and wednesday last, and are stored
   * unchanged.
   */
  protected CalendarWeeksLayoutEnglishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView friday, TextView monday, TextView saturday, TextView sunday,
      TextView thursday, TextView tuesday, TextView wednesday) {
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
  public static CalendarWeeksLayoutEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeeksLayoutEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the header is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<CalendarWeeksLayoutEnglishBinding>inflateInternal(inflater, R.layout.calendar_weeks_layout_english, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarWeeksLayoutEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeeksLayoutEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the header detached.
    return ViewDataBinding.<CalendarWeeksLayoutEnglishBinding>inflateInternal(inflater, R.layout.calendar_weeks_layout_english, null, false, component);
  }

  public static CalendarWeeksLayoutEnglishBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarWeeksLayoutEnglishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from calendar_weeks_layout_english, not from the
    // other week layout.
    return (CalendarWeeksLayoutEnglishBinding)bind(component, view, R.layout.calendar_weeks_layout_english);
  }
}
