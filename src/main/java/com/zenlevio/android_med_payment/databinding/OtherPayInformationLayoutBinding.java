/*
 * Gives typed access to the views of other_pay_information_layout: three RelativeLayout rows, each
 * paired with its RadioButton, held in final fields. The static inflate methods build a new view
 * tree from the layout. bind wraps a tree that is already inflated. Both paths end in
 * ViewDataBinding with R.layout.other_pay_information_layout, which maps the layout id to the
 * concrete binding class. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.zenlevio.android_med_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_payment.R;

public abstract class OtherPayInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout googlePayLayout;

  @NonNull
  public final RadioButton googlePayRadio;

  @NonNull
  public final RelativeLayout linePayLayout;

  @NonNull
  public final RadioButton linePayRadio;

  @NonNull
  public final RelativeLayout samsungPayLayout;

  @NonNull
  public final RadioButton samsungPayRadio;

  /**
   * Receives views that the subclass has already found in the tree. The six fields are never
   * reassigned, so they stay tied to this one view tree for the binding's lifetime.
   */
  protected OtherPayInformationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout googlePayLayout, RadioButton googlePayRadio, RelativeLayout linePayLayout, RadioButton linePayRadio, RelativeLayout samsungPayLayout, RadioButton samsungPayRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googlePayLayout = googlePayLayout;
    this.googlePayRadio = googlePayRadio;
    this.linePayLayout = linePayLayout;
    this.linePayRadio = linePayRadio;
    this.samsungPayLayout = samsungPayLayout;
    this.samsungPayRadio = samsungPayRadio;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * params and the caller adds the view.
   */
  @NonNull
  public static OtherPayInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherPayInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherPayInformationLayoutBinding>inflateInternal(inflater, R.layout.other_pay_information_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout's root params are not applied
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static OtherPayInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherPayInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherPayInformationLayoutBinding>inflateInternal(inflater, R.layout.other_pay_information_layout, null, false, component);
  }

  /**
   * The view must be the root of other_pay_information_layout, because the result is cast to this
   * type.
   */
  public static OtherPayInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherPayInformationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtherPayInformationLayoutBinding)bind(component, view, R.layout.other_pay_information_layout);
  }
}
