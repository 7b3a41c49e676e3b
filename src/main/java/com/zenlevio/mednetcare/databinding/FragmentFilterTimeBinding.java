/*
 * Declares the data-binding class for the time-filter screen, which has an included calendar
 * layout, a time list and a confirm button. Unlike the plain view bindings, it extends
 * ViewDataBinding and leaves construction to a subclass such as FragmentFilterTimeBindingImpl.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_filter_time. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding;
import com.zenlevio.mednetcare.R;

public abstract class FragmentFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final MedCareChooseDateLayoutBinding calendarView;

  @NonNull
  public final RecyclerView chooseTimeRecyclerView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the Impl passes 1,
   * used for calendarView.
   */
  protected FragmentFilterTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MedCareChooseDateLayoutBinding calendarView, RecyclerView chooseTimeRecyclerView,
      AppCompatButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.chooseTimeRecyclerView = chooseTimeRecyclerView;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings, attaching is left to inflateInternal, which receives attachToRoot
    // directly.
    return ViewDataBinding.<FragmentFilterTimeBinding>inflateInternal(inflater, R.layout.fragment_filter_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the view detached.
    return ViewDataBinding.<FragmentFilterTimeBinding>inflateInternal(inflater, R.layout.fragment_filter_time, null, false, component);
  }

  @NonNull
  public static FragmentFilterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is cast to this type; the layout id selects which binding class is used
    // for the view.
    return (FragmentFilterTimeBinding)bind(component, view, R.layout.fragment_filter_time);
  }
}
