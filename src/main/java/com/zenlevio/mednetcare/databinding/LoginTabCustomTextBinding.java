/*
 * Binds the login_tab_custom_text layout through the data binding library, exposing one TextView,
 * content. The class is abstract and extends ViewDataBinding, unlike the other classes here. Every
 * inflate overload leads to ViewDataBinding.inflateInternal with the layout ID, and every bind
 * overload leads to ViewDataBinding.bind, cast to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.mednetcare.R;

public abstract class LoginTabCustomTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Protected so only subclasses call it. The first three arguments go straight to
   * ViewDataBinding.
   */
  protected LoginTabCustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static LoginTabCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, detached and with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginTabCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTabCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate. root and attachToRoot are
    // passed through unchanged.
    return ViewDataBinding.<LoginTabCustomTextBinding>inflateInternal(inflater, R.layout.login_tab_custom_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginTabCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginTabCustomTextBinding>inflateInternal(inflater, R.layout.login_tab_custom_text, null, false, component);
  }

  public static LoginTabCustomTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTabCustomTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from login_tab_custom_text, which the layout
    // ID argument names.
    return (LoginTabCustomTextBinding)bind(component, view, R.layout.login_tab_custom_text);
  }
}
