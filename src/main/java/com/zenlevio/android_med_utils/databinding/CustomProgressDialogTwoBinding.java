/*
 * Wraps the custom_progress_dialog_two layout, exposing its message TextView and its animation
 * view. A caller either inflates the layout through inflate or wraps an existing hierarchy through
 * bind. Each route passes R.layout.custom_progress_dialog_two to a ViewDataBinding helper, which
 * builds the concrete subclass that supplies both views to the protected constructor.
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

public abstract class CustomProgressDialogTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * progressBar holds a LottieAnimationView, not an android.widget.ProgressBar, so callers drive
   * it with Lottie's API.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * The two view references are set once here and stay final, while _localFieldCount is forwarded
   * to the base class unchanged.
   */
  protected CustomProgressDialogTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, LottieAnimationView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CustomProgressDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which is null when none has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout params; when it is true, the
    // inflated view also becomes a child of root.
    return ViewDataBinding.<CustomProgressDialogTwoBinding>inflateInternal(inflater, R.layout.custom_progress_dialog_two, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProgressDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so no container layout params reach the inflated
    // root.
    return ViewDataBinding.<CustomProgressDialogTwoBinding>inflateInternal(inflater, R.layout.custom_progress_dialog_two, null, false, component);
  }

  public static CustomProgressDialogTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressDialogTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the inherited bind(Object, View, int) with this layout's id,
    // then casts it.
    return (CustomProgressDialogTwoBinding)bind(component, view, R.layout.custom_progress_dialog_two);
  }
}
