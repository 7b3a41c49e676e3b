/*
 * Exposes the RelativeLayout root of the progress_loading_view_layout layout as a data-binding
 * type. Inflate and bind overloads without a component fill in DataBindingUtil's default component
 * and forward to deprecated overloads that pass it, together with the layout id, to
 * ViewDataBinding. The concrete instance also manages a nested layout included inside this one.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class ProgressLoadingViewLayoutBinding extends ViewDataBinding {
  /**
   * The RelativeLayout holding the progress display; in the concrete binding it is the layout's
   * root view.
   */
  @NonNull
  public final RelativeLayout progressBarHolder;

  protected ProgressLoadingViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout progressBarHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once here and never reassigned, since the field is final.
    this.progressBarHolder = progressBarHolder;
  }

  @NonNull
  public static ProgressLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only informs
    // layout params.
    return ViewDataBinding.<ProgressLoadingViewLayoutBinding>inflateInternal(inflater, R.layout.progress_loading_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach flag: the view is returned detached.
    return ViewDataBinding.<ProgressLoadingViewLayoutBinding>inflateInternal(inflater, R.layout.progress_loading_view_layout, null, false, component);
  }

  public static ProgressLoadingViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoadingViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast narrows the library result to this type.
    return (ProgressLoadingViewLayoutBinding)bind(component, view, R.layout.progress_loading_view_layout);
  }
}
