/*
 * Binds the custom_progress_dialog_medcare layout, exposing a message TextView and an animation
 * view as final fields. Instances come from inflating that layout through the inflate overloads,
 * or from wrapping an existing root through bind. All of them reach ViewDataBinding helpers with
 * R.layout.custom_progress_dialog_medcare, and those helpers supply the concrete subclass that
 * calls the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenlevio.android_med_utils.R;

public abstract class CustomProgressDialogMedcareBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Despite its name, progressBar is a LottieAnimationView, so ProgressBar methods do not apply to
   * it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Stores the two views handed in by the concrete subclass, and they are not reassigned
   * afterwards.
   */
  protected CustomProgressDialogMedcareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, LottieAnimationView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CustomProgressDialogMedcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent(), which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressDialogMedcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to root only if attachToRoot
    // is true.
    return ViewDataBinding.<CustomProgressDialogMedcareBinding>inflateInternal(inflater, R.layout.custom_progress_dialog_medcare, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProgressDialogMedcareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressDialogMedcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<CustomProgressDialogMedcareBinding>inflateInternal(inflater, R.layout.custom_progress_dialog_medcare, null, false, component);
  }

  public static CustomProgressDialogMedcareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressDialogMedcareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the inherited bind(Object, View, int) result for this layout id to this binding
    // type.
    return (CustomProgressDialogMedcareBinding)bind(component, view, R.layout.custom_progress_dialog_medcare);
  }
}
