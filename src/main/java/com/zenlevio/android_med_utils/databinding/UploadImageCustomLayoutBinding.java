/*
 * Gives typed access to the views of the upload_image_custom_layout resource: a count TextView, an
 * image RecyclerView and a title TextView. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * twins. Callers keep the returned binding and read its final fields instead of looking views up
 * by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.android_med_utils.R;

/**
 * The class is abstract, so instances come only from the static inflate and bind methods, which
 * return a concrete subclass typed as this class.
 */
public abstract class UploadImageCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * The base class has already located the views passed in here; _localFieldCount goes unchanged
   * to the superclass.
   */
  protected UploadImageCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, RecyclerView imageRecyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.imageRecyclerView = imageRecyclerView;
    this.title = title;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static UploadImageCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate() with DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static UploadImageCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadImageCustomLayoutBinding>inflateInternal(inflater, R.layout.upload_image_custom_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static UploadImageCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate() with DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static UploadImageCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadImageCustomLayoutBinding>inflateInternal(inflater, R.layout.upload_image_custom_layout, null, false, component);
  }

  /**
   * The view must already hold this layout, because the deprecated overload casts the result of
   * the base bind to this type.
   */
  @NonNull
  public static UploadImageCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind() with DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static UploadImageCustomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UploadImageCustomLayoutBinding)bind(component, view, R.layout.upload_image_custom_layout);
  }
}
