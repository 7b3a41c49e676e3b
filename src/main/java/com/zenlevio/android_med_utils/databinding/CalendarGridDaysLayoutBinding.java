/*
 * Wraps the calendar_grid_days_layout layout, whose one exposed view is the days grid. The
 * overloads that take no component fill in DataBindingUtil's default and delegate to the overloads
 * that take one, which call inflateInternal or bind with the layout resource.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class CalendarGridDaysLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GridView daysGrid;

  /**
   * A concrete subclass passes in the grid it found in the inflated tree.
   */
  protected CalendarGridDaysLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView daysGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysGrid = daysGrid;
  }

  @NonNull
  public static CalendarGridDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGridDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null only when it is
    // not being attached.
    return ViewDataBinding.<CalendarGridDaysLayoutBinding>inflateInternal(inflater, R.layout.calendar_grid_days_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGridDaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGridDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false inflate the grid detached, without parent layout parameters.
    return ViewDataBinding.<CalendarGridDaysLayoutBinding>inflateInternal(inflater, R.layout.calendar_grid_days_layout, null, false, component);
  }

  public static CalendarGridDaysLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarGridDaysLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from calendar_grid_days_layout.
    return (CalendarGridDaysLayoutBinding)bind(component, view, R.layout.calendar_grid_days_layout);
  }
}
