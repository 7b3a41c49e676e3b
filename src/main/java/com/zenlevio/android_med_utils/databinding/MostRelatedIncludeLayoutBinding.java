/*
 * Exposes the views of most_related_include_layout (a TabLayout, a ViewPager2 and two TextViews)
 * as final public fields of an abstract ViewDataBinding. Instances are created only through the
 * static inflate and bind methods. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which passes
 * R.layout.most_related_include_layout to ViewDataBinding. The library then returns the concrete
 * subclass with the fields set from the inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlevio.android_med_utils.R;

public abstract class MostRelatedIncludeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView underline;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView viewPagerTitle;

  /**
   * A subclass supplies the views in the order indicator, underline, viewPager, viewPagerTitle.
   * Since underline and viewPagerTitle are both TextViews, swapping them would still compile.
   */
  protected MostRelatedIncludeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout indicator, TextView underline, ViewPager2 viewPager,
      TextView viewPagerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.underline = underline;
    this.viewPager = viewPager;
    this.viewPagerTitle = viewPagerTitle;
  }

  @NonNull
  public static MostRelatedIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater rules: root supplies layout parameters and, if attachToRoot is true,
    // receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MostRelatedIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MostRelatedIncludeLayoutBinding>inflateInternal(inflater, R.layout.most_related_include_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MostRelatedIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MostRelatedIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<MostRelatedIncludeLayoutBinding>inflateInternal(inflater, R.layout.most_related_include_layout, null, false, component);
  }

  @NonNull
  public static MostRelatedIncludeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static MostRelatedIncludeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because ViewDataBinding.bind finds the binding by this
    // layout id before the cast.
    return (MostRelatedIncludeLayoutBinding)bind(component, view, R.layout.most_related_include_layout);
  }
}
