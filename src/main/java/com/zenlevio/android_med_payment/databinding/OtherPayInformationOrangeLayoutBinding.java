/*
 * Gives typed access to other_pay_information_orange_layout. That layout has no id'd views, so the
 * class adds no fields to ViewDataBinding. The inflate methods create a new view tree, and bind
 * wraps a tree that is already inflated. All of them go through ViewDataBinding with
 * R.layout.other_pay_information_orange_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlevio.android_med_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_payment.R;

public abstract class OtherPayInformationOrangeLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, since there are no view fields to store.
   */
  protected OtherPayInformationOrangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root is used only for layout params and the caller adds the view.
   */
  @NonNull
  public static OtherPayInformationOrangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherPayInformationOrangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherPayInformationOrangeLayoutBinding>inflateInternal(inflater, R.layout.other_pay_information_orange_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach getRoot() to a parent itself.
   */
  @NonNull
  public static OtherPayInformationOrangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherPayInformationOrangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherPayInformationOrangeLayoutBinding>inflateInternal(inflater, R.layout.other_pay_information_orange_layout, null, false, component);
  }

  /**
   * Expects the root view of other_pay_information_orange_layout, because the result is cast to
   * this type.
   */
  public static OtherPayInformationOrangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherPayInformationOrangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtherPayInformationOrangeLayoutBinding)bind(component, view, R.layout.other_pay_information_orange_layout);
  }
}
