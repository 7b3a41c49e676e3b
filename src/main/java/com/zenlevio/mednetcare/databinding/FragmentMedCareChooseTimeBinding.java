/*
 * Declares the data-binding holder for fragment_med_care_choose_time: a nested binding for an
 * included date layout, a recycler list, a rule text and a confirm button. Instances come from
 * ViewDataBinding.inflateInternal or from bind, both keyed by the layout id. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBinding;
import com.zenlevio.mednetcare.R;

public abstract class FragmentMedCareChooseTimeBinding extends ViewDataBinding {
  /**
   * calendarView is the binding object of an included layout, not a View; reach its views through
   * its own fields or its getRoot().
   */
  @NonNull
  public final MedCareChooseDateLayoutBinding calendarView;

  @NonNull
  public final RecyclerView chooseTimeRecyclerView;

  @NonNull
  public final TextView chooseTimeRule;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 1, for
   * the included calendar binding.
   */
  protected FragmentMedCareChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MedCareChooseDateLayoutBinding calendarView, RecyclerView chooseTimeRecyclerView,
      TextView chooseTimeRule, AppCompatButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.chooseTimeRecyclerView = chooseTimeRecyclerView;
    this.chooseTimeRule = chooseTimeRule;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static FragmentMedCareChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to inflateInternal, which does the attaching itself, unlike the
    // view-binding classes here that call addView by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedCareChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedCareChooseTimeBinding>inflateInternal(inflater, R.layout.fragment_med_care_choose_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedCareChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedCareChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentMedCareChooseTimeBinding>inflateInternal(inflater, R.layout.fragment_med_care_choose_time, null, false, component);
  }

  public static FragmentMedCareChooseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedCareChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding registered for this layout id; the cast
    // narrows that general ViewDataBinding to this type.
    return (FragmentMedCareChooseTimeBinding)bind(component, view, R.layout.fragment_med_care_choose_time);
  }
}
