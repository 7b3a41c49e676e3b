/*
 * Exposes the TouchImageView of the preview_image_item_card layout as a data-binding type. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads that accept one. Those hand the layout id to ViewDataBinding, which builds
 * the instance.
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
import com.zenlevio.android_med_utils.customview.TouchImageView;

public abstract class PreviewImageItemCardBinding extends ViewDataBinding {
  /**
   * The image view in the card, reached here without a findViewById call.
   */
  @NonNull
  public final TouchImageView image;

  protected PreviewImageItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static PreviewImageItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewImageItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and bind. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<PreviewImageItemCardBinding>inflateInternal(inflater, R.layout.preview_image_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewImageItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewImageItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attach false, so the returned binding's view is detached from any
    // parent.
    return ViewDataBinding.<PreviewImageItemCardBinding>inflateInternal(inflater, R.layout.preview_image_item_card, null, false, component);
  }

  public static PreviewImageItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewImageItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the library result is cast to this type.
    return (PreviewImageItemCardBinding)bind(component, view, R.layout.preview_image_item_card);
  }
}
