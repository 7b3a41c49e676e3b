/*
 * Gives typed access to med_care_choose_date_layout: a LinearLayout container, a
 * MaterialCalendarView, three TextViews and the binding of an included calendar_weeks_layout. The
 * class is abstract, and MedCareChooseDateLayoutBindingImpl fills its fields. Callers create it
 * through the static inflate and bind methods. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which hand this layout's id to
 * ViewDataBinding.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class MedCareChooseDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final TextView nextWeek;

  @NonNull
  public final TextView nowDate;

  /**
   * Holds the binding of an included layout, not a view. Its own views and root are reached
   * through it.
   */
  @NonNull
  public final CalendarWeeksLayoutBinding weekTitle;

  /**
   * The concrete subclass passes _localFieldCount 1, because it observes the included weekTitle
   * binding as a field.
   */
  protected MedCareChooseDateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendarContainer, MaterialCalendarView calendarView,
      TextView lastWeek, TextView nextWeek, TextView nowDate, CalendarWeeksLayoutBinding weekTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.lastWeek = lastWeek;
    this.nextWeek = nextWeek;
    this.nowDate = nowDate;
    this.weekTitle = weekTitle;
  }

  @NonNull
  public static MedCareChooseDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form with the default component. When attachToRoot is true
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MedCareChooseDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedCareChooseDateLayoutBinding>inflateInternal(inflater, R.layout.med_care_choose_date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MedCareChooseDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MedCareChooseDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout parameters.
    return ViewDataBinding.<MedCareChooseDateLayoutBinding>inflateInternal(inflater, R.layout.med_care_choose_date_layout, null, false, component);
  }

  @NonNull
  public static MedCareChooseDateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static MedCareChooseDateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, whose binding ViewDataBinding.bind looks
    // up by layout id.
    return (MedCareChooseDateLayoutBinding)bind(component, view, R.layout.med_care_choose_date_layout);
  }
}
