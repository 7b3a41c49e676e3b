/*
 * Gives typed access to three views of the confirm_image_card layout: an image, a close area and a
 * delete button. A caller gets an instance in one of two ways. It can inflate the layout through
 * an inflate overload, or attach to a root that is already inflated through bind. Both paths end
 * in ViewDataBinding helpers keyed on R.layout.confirm_image_card, and the concrete subclass
 * locates the views and hands them to the protected constructor.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class ConfirmImageCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closeBtnLayout;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final ImageView uploadImage;

  /**
   * ConfirmImageCardBindingImpl passes 0 for _localFieldCount along with the views it found by id,
   * and these final references never change afterwards.
   */
  protected ConfirmImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closeBtnLayout, ImageView delBtn, ImageView uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtnLayout = closeBtnLayout;
    this.delBtn = delBtn;
    this.uploadImage = uploadImage;
  }

  @NonNull
  public static ConfirmImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fill in DataBindingUtil's default component, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater uses root for layout params even when attachToRoot is false, and adds the new
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<ConfirmImageCardBinding>inflateInternal(inflater, R.layout.confirm_image_card, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and without
    // layout params from a container.
    return ViewDataBinding.<ConfirmImageCardBinding>inflateInternal(inflater, R.layout.confirm_image_card, null, false, component);
  }

  public static ConfirmImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmImageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind(Object, View, int) with this layout's id, then narrows the
    // result to this type.
    return (ConfirmImageCardBinding)bind(component, view, R.layout.confirm_image_card);
  }
}
