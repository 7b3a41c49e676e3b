/*
 * Holds the four views of the date dialog layout as final public fields: cancel and confirm texts
 * plus month and year NumberPickers. The static methods are how callers obtain a binding. Every
 * inflate overload ends in inflateInternal with the date dialog layout id, and every bind overload
 * resolves the binding for an existing view through that id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class FragmentDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView checkButton;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * The views are looked up before this constructor runs, and it only assigns them.
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected FragmentDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView checkButton, NumberPicker monthPicker,
      NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkButton = checkButton;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static FragmentDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view becomes a child of root. If it is false, root,
    // when non-null, only shapes the layout parameters.
    return ViewDataBinding.<FragmentDateDialogBinding>inflateInternal(inflater, R.layout.fragment_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentDateDialogBinding>inflateInternal(inflater, R.layout.fragment_date_dialog, null, false, component);
  }

  public static FragmentDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, so the view is expected to be the root of a
    // fragment_date_dialog inflation.
    return (FragmentDateDialogBinding)bind(component, view, R.layout.fragment_date_dialog);
  }
}
