/*
 * Gives typed access to the fragment_check_response_result layout, whose close control, result
 * image, OK button, result text and result title are exposed as final fields. The layout can be
 * inflated fresh or wrapped around a view that already holds it. Each inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_check_response_result, the short forms only filling in DataBindingUtil's
 * default component. A subclass locates the five views and passes them to the protected
 * constructor.
 */
package com.zenlevio.android_med_utils.databinding;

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

import com.zenlevio.android_med_utils.R;

/**
 * Base binding for fragment_check_response_result, holding its views with ids.
 */
public abstract class FragmentCheckResponseResultBinding extends ViewDataBinding {
  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView imgWithResult;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView resultContent;

  @NonNull
  public final TextView resultTitle;

  /**
   * Views arrive already found and in this fixed order; swapping two of the same type, such as the
   * two TextViews, would silently mix up resultContent and resultTitle.
   */
  protected FragmentCheckResponseResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeBtn,
      ImageView imgWithResult,
      Button okBtn,
      TextView resultContent,
      TextView resultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.imgWithResult = imgWithResult;
    this.okBtn = okBtn;
    this.resultContent = resultContent;
    this.resultTitle = resultTitle;
  }

  @NonNull
  public static FragmentCheckResponseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckResponseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckResponseResultBinding>inflateInternal(inflater, R.layout.fragment_check_response_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckResponseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckResponseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is unattached.
    return ViewDataBinding.<FragmentCheckResponseResultBinding>inflateInternal(inflater, R.layout.fragment_check_response_result, null, false, component);
  }

  public static FragmentCheckResponseResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckResponseResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the ViewDataBinding that bind
    // returns.
    return (FragmentCheckResponseResultBinding)bind(component, view, R.layout.fragment_check_response_result);
  }
}
