/*
 * Gives typed access to activity_base_camera. The inflate methods build a new tree from that
 * layout, and bind wraps an existing one. All of them go through ViewDataBinding with
 * R.layout.activity_base_camera, which returns the concrete binding. The class declares no view
 * fields, so callers reach views through getRoot(). The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

/**
 * Base binding for activity_base_camera, holding its views with ids.
 */
public abstract class ActivityBaseCameraBinding extends ViewDataBinding {
  /**
   * Forwards its arguments, since there are no fields to set.
   */
  protected ActivityBaseCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params. With attachToRoot true, the tree is also added to root.
   */
  @NonNull
  public static ActivityBaseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseCameraBinding>inflateInternal(inflater, R.layout.activity_base_camera, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root params are not applied and the caller must attach the
   * view itself.
   */
  @NonNull
  public static ActivityBaseCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseCameraBinding>inflateInternal(inflater, R.layout.activity_base_camera, null, false, component);
  }

  /**
   * The view must be the root of activity_base_camera, because the result is cast to this type.
   */
  public static ActivityBaseCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseCameraBinding)bind(component, view, R.layout.activity_base_camera);
  }
}
