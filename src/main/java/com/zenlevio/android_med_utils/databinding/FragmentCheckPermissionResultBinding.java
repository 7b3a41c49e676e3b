/*
 * Gives typed access to the fragment_check_permission_result layout, either by inflating it or by
 * binding a view that already holds it, and exposes the close button and the settings text as
 * final fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_check_permission_result; the shorter overloads only add DataBindingUtil's
 * default component. Subclasses supply the located views through the protected constructor.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

/**
 * Base binding for fragment_check_permission_result, holding its views with ids.
 */
public abstract class FragmentCheckPermissionResultBinding extends ViewDataBinding {
  @NonNull
  public final View closeBtn;

  @NonNull
  public final TextView settingsBtnText;

  /**
   * A subclass passes views it has already found in the tree; the local field count goes straight
   * to ViewDataBinding and both views are stored as given.
   */
  protected FragmentCheckPermissionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeBtn,
      TextView settingsBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.settingsBtnText = settingsBtnText;
  }

  @NonNull
  public static FragmentCheckPermissionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckPermissionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPermissionResultBinding>inflateInternal(inflater, R.layout.fragment_check_permission_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPermissionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckPermissionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is built without layout params from any container and is
    // never attached.
    return ViewDataBinding.<FragmentCheckPermissionResultBinding>inflateInternal(inflater, R.layout.fragment_check_permission_result, null, false, component);
  }

  public static FragmentCheckPermissionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPermissionResultBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is narrowed here; the view must be the
    // root of this layout.
    return (FragmentCheckPermissionResultBinding)bind(component, view, R.layout.fragment_check_permission_result);
  }
}
