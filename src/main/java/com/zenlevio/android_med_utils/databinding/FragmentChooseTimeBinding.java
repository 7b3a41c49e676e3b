/*
 * Gives typed access to the fragment_choose_time layout, exposing a MedCareChooseDateLayoutBinding
 * for calendarView and the chooseTimeRecyclerView list as final fields. The layout is either
 * inflated through one of the inflate overloads or attached to an existing view through bind. All
 * overloads pass R.layout.fragment_choose_time to ViewDataBinding's inflateInternal or bind, and
 * the shorter ones supply DataBindingUtil's default component. Subclasses hand the located nested
 * binding and RecyclerView to the protected constructor.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.android_med_utils.R;

/**
 * Base binding for fragment_choose_time, holding its views with ids.
 */
public abstract class FragmentChooseTimeBinding extends ViewDataBinding {
  /**
   * Held as a MedCareChooseDateLayoutBinding rather than a View, so its own fields are reached
   * through this object.
   */
  @NonNull
  public final MedCareChooseDateLayoutBinding calendarView;

  @NonNull
  public final RecyclerView chooseTimeRecyclerView;

  /**
   * Both references arrive from a subclass that has already resolved them from the inflated tree;
   * nothing is checked here.
   */
  protected FragmentChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MedCareChooseDateLayoutBinding calendarView,
      RecyclerView chooseTimeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.chooseTimeRecyclerView = chooseTimeRecyclerView;
  }

  @NonNull
  public static FragmentChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added; attachToRoot false means root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseTimeBinding>inflateInternal(inflater, R.layout.fragment_choose_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: root is null and attachToRoot false, so the tree is detached.
    return ViewDataBinding.<FragmentChooseTimeBinding>inflateInternal(inflater, R.layout.fragment_choose_time, null, false, component);
  }

  public static FragmentChooseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by bind; the view must be this layout's root.
    return (FragmentChooseTimeBinding)bind(component, view, R.layout.fragment_choose_time);
  }
}
