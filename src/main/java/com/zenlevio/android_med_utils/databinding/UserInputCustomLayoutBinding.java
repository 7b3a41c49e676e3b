/*
 * Gives typed access to the views of the user_input_custom_layout resource: a title TextView, a
 * Material TextInputLayout and its TextInputEditText, and a count TextView. All inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach the
 * base bind with it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). Code that reads or validates the typed text works through
 * the input field, while error or hint display belongs to inputLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.android_med_utils.R;

/**
 * The class is abstract, so callers get an instance only through inflate or bind, and its four
 * view fields are final.
 */
public abstract class UserInputCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView diseaseTitle;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView userInputCount;

  /**
   * The arguments are views the base class has already located; they are stored in the same order
   * as the fields are declared.
   */
  protected UserInputCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diseaseTitle, TextInputEditText input, TextInputLayout inputLayout,
      TextView userInputCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diseaseTitle = diseaseTitle;
    this.input = input;
    this.inputLayout = inputLayout;
    this.userInputCount = userInputCount;
  }

  /**
   * With attachToRoot true the inflated layout becomes a child of root, and with false root only
   * provides layout parameters.
   */
  @NonNull
  public static UserInputCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static UserInputCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInputCustomLayoutBinding>inflateInternal(inflater, R.layout.user_input_custom_layout, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller adds getRoot() to a hierarchy and layout
   * parameters from a parent are not applied.
   */
  @NonNull
  public static UserInputCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate() with DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static UserInputCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInputCustomLayoutBinding>inflateInternal(inflater, R.layout.user_input_custom_layout, null, false, component);
  }

  /**
   * Binding a view of any other layout fails in the cast inside the deprecated overload, so the
   * view must come from user_input_custom_layout.
   */
  @NonNull
  public static UserInputCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind() with DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static UserInputCustomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserInputCustomLayoutBinding)bind(component, view, R.layout.user_input_custom_layout);
  }
}
