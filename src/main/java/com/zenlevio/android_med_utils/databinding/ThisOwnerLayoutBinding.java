/*
 * Exposes the three TextViews of the this_owner_layout layout (cancel, reply and report) as a
 * data-binding type. Overloads without a component fill in DataBindingUtil's default component and
 * forward to deprecated overloads. Those pass the component and this layout's id to
 * ViewDataBinding, which inflates or binds the view and returns the instance.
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

public abstract class ThisOwnerLayoutBinding extends ViewDataBinding {
  /**
   * TextView in the layout named cancel.
   */
  @NonNull
  public final TextView cancel;

  /**
   * TextView in the layout named reply.
   */
  @NonNull
  public final TextView reply;

  /**
   * TextView in the layout named report.
   */
  @NonNull
  public final TextView report;

  protected ThisOwnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView reply, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.reply = reply;
    // All three views are set once here and stay fixed, since the fields are final.
    this.report = report;
  }

  @NonNull
  public static ThisOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThisOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout with this id and builds its binding.
    return ViewDataBinding.<ThisOwnerLayoutBinding>inflateInternal(inflater, R.layout.this_owner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThisOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThisOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag: the returned view has no parent.
    return ViewDataBinding.<ThisOwnerLayoutBinding>inflateInternal(inflater, R.layout.this_owner_layout, null, false, component);
  }

  public static ThisOwnerLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThisOwnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result for this layout id is cast to this type.
    return (ThisOwnerLayoutBinding)bind(component, view, R.layout.this_owner_layout);
  }
}
