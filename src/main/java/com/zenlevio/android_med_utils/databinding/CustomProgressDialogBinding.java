/*
 * Exposes the message text and the ProgressBar of the custom_progress_dialog layout as final,
 * typed fields. The inflate overloads create the hierarchy, and bind wraps one that already
 * exists. Every path calls a ViewDataBinding helper with R.layout.custom_progress_dialog, and the
 * concrete subclass built there hands the two views to the protected constructor.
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

public abstract class CustomProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both references are fixed here for the binding's life; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected CustomProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater resolve layout params
    // against that parent without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomProgressDialogBinding>inflateInternal(inflater, R.layout.custom_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<CustomProgressDialogBinding>inflateInternal(inflater, R.layout.custom_progress_dialog, null, false, component);
  }

  public static CustomProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) does the lookup for this layout id, and the result is
    // cast to this type.
    return (CustomProgressDialogBinding)bind(component, view, R.layout.custom_progress_dialog);
  }
}
