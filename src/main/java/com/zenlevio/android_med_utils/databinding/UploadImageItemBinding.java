/*
 * Gives typed access to the two ImageViews of the upload_image_item resource: a cancel button and
 * the uploaded image. The inflate overloads funnel into ViewDataBinding.inflateInternal, and the
 * bind overloads funnel into the base bind, each with the upload_image_item layout id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Because the
 * RecyclerView in the custom upload layout holds images, this binding suits inflating one row per
 * image.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

/**
 * The class is abstract, so the static methods are the only way to obtain an instance, and the two
 * view fields never change after construction.
 */
public abstract class UploadImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView uploadImage;

  /**
   * Holds the views that the base class found in the inflated hierarchy; _localFieldCount is
   * passed straight to the superclass.
   */
  protected UploadImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, ImageView uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.uploadImage = uploadImage;
  }

  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadImageItemBinding>inflateInternal(inflater, R.layout.upload_image_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so getRoot() stays detached until a caller or
   * adapter adds it.
   */
  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate() with DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadImageItemBinding>inflateInternal(inflater, R.layout.upload_image_item, null, false, component);
  }

  /**
   * Expects a view inflated from upload_image_item, since the deprecated overload casts the base
   * bind result to this type.
   */
  @NonNull
  public static UploadImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind() with DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static UploadImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadImageItemBinding)bind(component, view, R.layout.upload_image_item);
  }
}
