/*
 * Gives typed handles to the message text and ProgressBar of the custom_progress_loading_dialog
 * layout. The binding is obtained either by inflating that layout or by binding an existing root
 * view. Each factory funnels into a ViewDataBinding helper called with
 * R.layout.custom_progress_loading_dialog. That helper constructs the concrete subclass, which
 * passes both views to the protected constructor.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class CustomProgressLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Unlike the two Lottie-based dialogs, this one uses a standard android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete subclass hands in both views, and the fields keep them for the binding's whole
   * life.
   */
  protected CustomProgressLoadingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CustomProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, and it stays null until one is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false still sizes the view by that parent's layout params
    // without adding the view to it.
    return ViewDataBinding.<CustomProgressLoadingDialogBinding>inflateInternal(inflater, R.layout.custom_progress_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller attaches the returned root and no container
    // layout params are applied.
    return ViewDataBinding.<CustomProgressLoadingDialogBinding>inflateInternal(inflater, R.layout.custom_progress_loading_dialog, null, false, component);
  }

  public static CustomProgressLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind(Object, View, int) lookup for this layout id.
    return (CustomProgressLoadingDialogBinding)bind(component, view, R.layout.custom_progress_loading_dialog);
  }
}
