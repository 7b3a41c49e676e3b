/*
 * Exposes the RelativeLayout root of the progress_loading_view_medcare_layout layout as a
 * data-binding type. Overloads without a component supply DataBindingUtil's default component and
 * forward to deprecated overloads. Those pass the component and this layout's id to
 * ViewDataBinding for inflating or binding. The concrete instance also manages a nested layout
 * included inside this one.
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

public abstract class ProgressLoadingViewMedcareLayoutBinding extends ViewDataBinding {
  /**
   * The RelativeLayout holding the progress display; in the concrete binding it is the layout's
   * root view.
   */
  @NonNull
  public final RelativeLayout progressBarHolder;

  protected ProgressLoadingViewMedcareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout progressBarHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final field set once here, so it never changes for the life of the binding.
    this.progressBarHolder = progressBarHolder;
  }

  @NonNull
  public static ProgressLoadingViewMedcareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLoadingViewMedcareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout with this id and returns the binding built for it.
    return ViewDataBinding.<ProgressLoadingViewMedcareLayoutBinding>inflateInternal(inflater, R.layout.progress_loading_view_medcare_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLoadingViewMedcareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLoadingViewMedcareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag leave the returned view without a parent.
    return ViewDataBinding.<ProgressLoadingViewMedcareLayoutBinding>inflateInternal(inflater, R.layout.progress_loading_view_medcare_layout, null, false, component);
  }

  public static ProgressLoadingViewMedcareLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoadingViewMedcareLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects what the library binds; its result is cast to this type.
    return (ProgressLoadingViewMedcareLayoutBinding)bind(component, view, R.layout.progress_loading_view_medcare_layout);
  }
}
