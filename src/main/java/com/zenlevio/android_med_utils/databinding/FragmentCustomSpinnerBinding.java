/*
 * Holds the four views of the custom spinner layout as final public fields: a confirm text, a
 * picker container, a title and the title's row. It also offers the ways to obtain a binding. Each
 * inflate overload ends in inflateInternal with the spinner layout id, and each bind overload
 * resolves the binding for an existing view through that same id. The shorter overloads fill in
 * the default DataBindingComponent.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class FragmentCustomSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkTextBtn;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * The views arrive already looked up by the subclass, and this constructor only stores them.
   * _localFieldCount tells the superclass how many observed fields it must track.
   */
  protected FragmentCustomSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkTextBtn, LinearLayout pickerContainer, TextView title, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTextBtn = checkTextBtn;
    this.pickerContainer = pickerContainer;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters, if it is non-null.
    return ViewDataBinding.<FragmentCustomSpinnerBinding>inflateInternal(inflater, R.layout.fragment_custom_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must place it in a hierarchy.
    return ViewDataBinding.<FragmentCustomSpinnerBinding>inflateInternal(inflater, R.layout.fragment_custom_spinner, null, false, component);
  }

  public static FragmentCustomSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the spinner layout id, so the view should be the root of an
    // inflation of that layout.
    return (FragmentCustomSpinnerBinding)bind(component, view, R.layout.fragment_custom_spinner);
  }
}
