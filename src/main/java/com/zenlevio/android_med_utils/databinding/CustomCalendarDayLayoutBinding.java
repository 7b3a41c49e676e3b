/*
 * Holds the four views of custom_calendar_day_layout: a text container with a day label, and a
 * point container with a check point. Instances are built either by inflating that layout or by
 * binding a root that has already been inflated. Every route passes
 * R.layout.custom_calendar_day_layout to a ViewDataBinding helper, and the concrete subclass
 * returned by that helper fills the constructor from the views it found by id.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class CustomCalendarDayLayoutBinding extends ViewDataBinding {
  /**
   * checkPoint is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View checkPoint;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final RelativeLayout pointContainer;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * CustomCalendarDayLayoutBindingImpl supplies 0 observable fields and the views from slots 4, 2,
   * 3 and 1, in that argument order.
   */
  protected CustomCalendarDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View checkPoint, TextView dayText, RelativeLayout pointContainer, LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPoint = checkPoint;
    this.dayText = dayText;
    this.pointContainer = pointContainer;
    this.textContainer = textContainer;
  }

  @NonNull
  public static CustomCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated hierarchy is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<CustomCalendarDayLayoutBinding>inflateInternal(inflater, R.layout.custom_calendar_day_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container layout params are applied to the inflated root.
    return ViewDataBinding.<CustomCalendarDayLayoutBinding>inflateInternal(inflater, R.layout.custom_calendar_day_layout, null, false, component);
  }

  public static CustomCalendarDayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCalendarDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind(Object, View, int) with this layout's id and casts what it returns.
    return (CustomCalendarDayLayoutBinding)bind(component, view, R.layout.custom_calendar_day_layout);
  }
}
