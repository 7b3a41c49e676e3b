/*
 * Exposes three views of the date_bottom_sheet_fragment_layout layout as final fields: a
 * DatePicker, a title row and a confirming text view. Instances are created by inflating the
 * layout through the inflate overloads, or by wrapping an already inflated root through bind. Both
 * ways call a ViewDataBinding helper with R.layout.date_bottom_sheet_fragment_layout, and the
 * concrete subclass it builds supplies the views.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class DateBottomSheetFragmentLayoutBinding extends ViewDataBinding {
  /**
   * checkTextBtn is a TextView, not a Button, so any click handling is attached to it as a plain
   * view.
   */
  @NonNull
  public final TextView checkTextBtn;

  /**
   * The chosen date is read from this DatePicker through the standard widget API.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * All three view references are assigned once, in the order the concrete subclass passes them.
   */
  protected DateBottomSheetFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkTextBtn, DatePicker datePicker,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTextBtn = checkTextBtn;
    this.datePicker = datePicker;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static DateBottomSheetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which returns null unless a default was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateBottomSheetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given, and the inflated view joins it only if attachToRoot
    // is true.
    return ViewDataBinding.<DateBottomSheetFragmentLayoutBinding>inflateInternal(inflater, R.layout.date_bottom_sheet_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateBottomSheetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateBottomSheetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is unattached and has no layout params from a
    // container.
    return ViewDataBinding.<DateBottomSheetFragmentLayoutBinding>inflateInternal(inflater, R.layout.date_bottom_sheet_fragment_layout, null, false, component);
  }

  public static DateBottomSheetFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateBottomSheetFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited bind(Object, View, int) with this layout's id and narrows the
    // result.
    return (DateBottomSheetFragmentLayoutBinding)bind(component, view, R.layout.date_bottom_sheet_fragment_layout);
  }
}
