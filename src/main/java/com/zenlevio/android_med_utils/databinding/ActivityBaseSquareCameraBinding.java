/*
 * Gives typed access to activity_base_square_camera. The inflate methods build a new view tree
 * from that layout, and bind wraps a tree already inflated. All of them go through ViewDataBinding
 * with R.layout.activity_base_square_camera. The class has no view fields, so views are reached
 * through getRoot(). The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for activity_base_square_camera, holding its views with ids.
 */
public abstract class ActivityBaseSquareCameraBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, since nothing else is stored.
   */
  protected ActivityBaseSquareCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root lends layout params and the caller adds the view.
   */
  @NonNull
  public static ActivityBaseSquareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSquareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSquareCameraBinding>inflateInternal(inflater, R.layout.activity_base_square_camera, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root params are dropped and the caller must attach the
   * view.
   */
  @NonNull
  public static ActivityBaseSquareCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSquareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSquareCameraBinding>inflateInternal(inflater, R.layout.activity_base_square_camera, null, false, component);
  }

  /**
   * Expects the root view of activity_base_square_camera, because the result is cast to this type.
   */
  public static ActivityBaseSquareCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSquareCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseSquareCameraBinding)bind(component, view, R.layout.activity_base_square_camera);
  }
}
