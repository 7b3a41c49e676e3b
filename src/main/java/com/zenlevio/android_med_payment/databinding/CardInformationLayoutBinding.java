/*
 * Typed view fields and the inflate and bind entry points for the card entry layout. Every inflate
 * overload ends in inflateInternal with card_information_layout, and bind looks up the binding for
 * a view by that same layout id. The overloads without a component pass the default
 * DataBindingComponent. CardInformationLayoutBindingImpl supplies the actual views through the
 * protected constructor.
 */
package com.zenlevio.android_med_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zenlevio.android_med_payment.R;

public abstract class CardInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText ccvNumber;

  @NonNull
  public final TextInputLayout ccvNumberLayout;

  @NonNull
  public final TextInputEditText creditCardNumber;

  @NonNull
  public final TextInputEditText dateNumber;

  @NonNull
  public final TextInputLayout dateNumberLayout;

  @NonNull
  public final CheckBox rememberCheckBox;

  /**
   * Views arrive in alphabetical field order, not slot order, so the Impl passes slots 1, 6, 5, 2,
   * 4, 3, 7; the fields are final and fixed for the binding's life.
   */
  protected CardInformationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout cardNumberLayout, TextInputEditText ccvNumber, TextInputLayout ccvNumberLayout, TextInputEditText creditCardNumber, TextInputEditText dateNumber, TextInputLayout dateNumberLayout, CheckBox rememberCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberLayout = cardNumberLayout;
    this.ccvNumber = ccvNumber;
    this.ccvNumberLayout = ccvNumberLayout;
    this.creditCardNumber = creditCardNumber;
    this.dateNumber = dateNumber;
    this.dateNumberLayout = dateNumberLayout;
    this.rememberCheckBox = rememberCheckBox;
  }

  @NonNull
  public static CardInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only names the result; which binding class is built depends on the layout
    // id.
    return ViewDataBinding.<CardInformationLayoutBinding>inflateInternal(inflater, R.layout.card_information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardInformationLayoutBinding>inflateInternal(inflater, R.layout.card_information_layout, null, false, component);
  }

  /**
   * The view must come from card_information_layout, since bind finds the binding class by that
   * layout id.
   */
  public static CardInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInformationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardInformationLayoutBinding)bind(component, view, R.layout.card_information_layout);
  }
}
