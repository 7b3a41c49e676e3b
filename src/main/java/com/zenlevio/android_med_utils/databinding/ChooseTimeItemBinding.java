/*
 * Holds typed references to the views of the choose_time_item layout: three text views and a
 * cancelLine declared only as View, so only View methods apply to it without a cast. Callers
 * obtain an instance from inflate, which creates the item, or from bind, which wraps an existing
 * item view. The overloads that take no component fill in DataBindingUtil's default and delegate
 * to the overloads that take one.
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

public abstract class ChooseTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final View cancelLine;

  @NonNull
  public final TextView gotChosenDuringView;

  @NonNull
  public final TextView gotChosenView;

  @NonNull
  public final TextView timeText;

  /**
   * Views arrive in alphabetical order of field name, and a subclass must pass each one in exactly
   * that position.
   */
  protected ChooseTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelLine, TextView gotChosenDuringView, TextView gotChosenView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLine = cancelLine;
    this.gotChosenDuringView = gotChosenDuringView;
    this.gotChosenView = gotChosenView;
    this.timeText = timeText;
  }

  @NonNull
  public static ChooseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item is added to root; passing false with a parent gives
    // the item the parent's layout parameters without attaching it.
    return ViewDataBinding.<ChooseTimeItemBinding>inflateInternal(inflater, R.layout.choose_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the item detached, without parent layout parameters.
    return ViewDataBinding.<ChooseTimeItemBinding>inflateInternal(inflater, R.layout.choose_time_item, null, false, component);
  }

  public static ChooseTimeItemBinding bind(@NonNull View view) {
    // Wraps an item view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from choose_time_item.
    return (ChooseTimeItemBinding)bind(component, view, R.layout.choose_time_item);
  }
}
