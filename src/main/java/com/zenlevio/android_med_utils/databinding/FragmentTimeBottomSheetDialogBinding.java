/*
 * Exposes the views of the fragment_time_bottom_sheet_dialog layout (a TextView, a TimePicker and
 * a LinearLayout) as final public fields of an abstract ViewDataBinding. Callers get an instance
 * only through the static inflate and bind methods. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands this
 * layout's resource id to ViewDataBinding, and the data binding library builds the concrete
 * subclass that fills the fields.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class FragmentTimeBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkTextBtn;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentTimeBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkTextBtn, TimePicker timePicker,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTextBtn = checkTextBtn;
    this.timePicker = timePicker;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentTimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater rules: with attachToRoot true the new view is added to root, and
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_time_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached and without parent layout parameters, so
    // the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentTimeBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_time_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static FragmentTimeBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentTimeBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_time_bottom_sheet_dialog tree, since
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (FragmentTimeBottomSheetDialogBinding)bind(component, view, R.layout.fragment_time_bottom_sheet_dialog);
  }
}
