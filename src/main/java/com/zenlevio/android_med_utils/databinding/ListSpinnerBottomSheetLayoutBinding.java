/*
 * Exposes the views of list_spinner_bottom_sheet_layout (a TextView, a NumberPicker named
 * itemPicker and a LinearLayout) as final fields of an abstract ViewDataBinding. Instances come
 * only from the static inflate and bind methods. Each overload that omits the component argument
 * supplies DataBindingUtil.getDefaultComponent() and defers to a deprecated overload. That
 * overload passes R.layout.list_spinner_bottom_sheet_layout to ViewDataBinding, which returns the
 * concrete binding.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class ListSpinnerBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkTextBtn;

  @NonNull
  public final NumberPicker itemPicker;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * A subclass passes in views it has already found. _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  protected ListSpinnerBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkTextBtn, NumberPicker itemPicker,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTextBtn = checkTextBtn;
    this.itemPicker = itemPicker;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ListSpinnerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root gives layout parameters, and it also receives the new
    // view when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListSpinnerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSpinnerBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.list_spinner_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListSpinnerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListSpinnerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is responsible for placing getRoot() in the
    // hierarchy.
    return ViewDataBinding.<ListSpinnerBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.list_spinner_bottom_sheet_layout, null, false, component);
  }

  @NonNull
  public static ListSpinnerBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ListSpinnerBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated list_spinner_bottom_sheet_layout, or the lookup by
    // layout id will not yield this type.
    return (ListSpinnerBottomSheetLayoutBinding)bind(component, view, R.layout.list_spinner_bottom_sheet_layout);
  }
}
