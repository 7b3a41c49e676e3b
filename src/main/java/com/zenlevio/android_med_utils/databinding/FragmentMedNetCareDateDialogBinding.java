/*
 * Holds the four views of the MedNetCare date dialog layout as final public fields: cancel and
 * confirm texts plus month and year NumberPickers. The field set matches the date dialog binding,
 * but this class is bound to its own layout resource and is a separate type. The static inflate
 * methods end in inflateInternal with that resource id, and the bind methods resolve a binding for
 * an existing view through it. Overloads without a component argument pass the default
 * DataBindingComponent.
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

public abstract class FragmentMedNetCareDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView checkButton;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Receives views that are already resolved and only assigns them. _localFieldCount sizes the
   * superclass's observed-field tracking.
   */
  protected FragmentMedNetCareDateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView checkButton, NumberPicker monthPicker,
      NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkButton = checkButton;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static FragmentMedNetCareDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedNetCareDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root
    // still supplies layout parameters if it is non-null.
    return ViewDataBinding.<FragmentMedNetCareDateDialogBinding>inflateInternal(inflater, R.layout.fragment_med_net_care_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedNetCareDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedNetCareDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the returned root stays detached until the caller places it.
    return ViewDataBinding.<FragmentMedNetCareDateDialogBinding>inflateInternal(inflater, R.layout.fragment_med_net_care_date_dialog, null, false, component);
  }

  public static FragmentMedNetCareDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedNetCareDateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes through the MedNetCare date dialog layout id, so the view must come from
    // that layout.
    return (FragmentMedNetCareDateDialogBinding)bind(component, view, R.layout.fragment_med_net_care_date_dialog);
  }
}
