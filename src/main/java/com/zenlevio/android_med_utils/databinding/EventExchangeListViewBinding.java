/*
 * Provides typed entry points for the event exchange list layout. Every inflate overload ends in
 * inflateInternal with R.layout.event_exchange_list_view, and bind sends an existing view through
 * ViewDataBinding.bind with the same layout id and casts the result. The class declares no view
 * fields, so callers reach the layout only through the root view.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

/**
 * Base binding for event_exchange_list_view, holding its views with ids.
 */
public abstract class EventExchangeListViewBinding extends ViewDataBinding {
  protected EventExchangeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed fields; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EventExchangeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil, then delegates to the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventExchangeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<EventExchangeListViewBinding>inflateInternal(inflater, R.layout.event_exchange_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static EventExchangeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventExchangeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no parent layout
    // params.
    return ViewDataBinding.<EventExchangeListViewBinding>inflateInternal(inflater, R.layout.event_exchange_list_view, null, false, component);
  }

  public static EventExchangeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventExchangeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an EventExchangeListViewBinding.
    return (EventExchangeListViewBinding)bind(component, view, R.layout.event_exchange_list_view);
  }
}
