/*
 * Typed view fields and the inflate and bind entry points for the pop-up dialog layout. Inflate
 * overloads end in inflateInternal with fragment_pop_up_dialog, and bind looks up a view's binding
 * by that same layout id. The overloads without a component pass the default one, and
 * FragmentPopUpDialogBindingImpl supplies the views.
 */
package com.zenlevio.android_med_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_payment.R;

public abstract class FragmentPopUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTextContent;

  @NonNull
  public final Button checkBtn;

  @NonNull
  public final ImageView payResultImg;

  @NonNull
  public final TextView title;

  /**
   * Views come in alphabetical field order, so the Impl passes slots 3, 4, 1, 2.
   */
  protected FragmentPopUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerTextContent, Button checkBtn, ImageView payResultImg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTextContent = centerTextContent;
    this.checkBtn = checkBtn;
    this.payResultImg = payResultImg;
    this.title = title;
  }

  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root there is no parent, and LayoutInflater then ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which binding class is created follows from the layout id, not the type argument.
    return ViewDataBinding.<FragmentPopUpDialogBinding>inflateInternal(inflater, R.layout.fragment_pop_up_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Always detached: null parent, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopUpDialogBinding>inflateInternal(inflater, R.layout.fragment_pop_up_dialog, null, false, component);
  }

  /**
   * The view must come from fragment_pop_up_dialog, because the lookup is keyed by layout id.
   */
  public static FragmentPopUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopUpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPopUpDialogBinding)bind(component, view, R.layout.fragment_pop_up_dialog);
  }
}
