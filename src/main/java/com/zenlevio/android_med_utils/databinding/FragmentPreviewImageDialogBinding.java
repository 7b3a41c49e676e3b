/*
 * Holds the three views of the image-preview dialog layout as final public fields: an image-count
 * text, a cancel ImageView and a ViewPager2 for the images. The static methods produce a binding.
 * Each inflate overload ends in inflateInternal with the preview dialog layout id, and each bind
 * overload resolves a binding for an existing view through that id. Overloads that omit the
 * component argument fill in DataBindingUtil's default component.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlevio.android_med_utils.R;

public abstract class FragmentPreviewImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageCount;

  @NonNull
  public final ImageView previewCancelButton;

  @NonNull
  public final ViewPager2 previewViewPager;

  /**
   * All three views are resolved before construction, and the constructor only stores them.
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected FragmentPreviewImageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imageCount, ImageView previewCancelButton,
      ViewPager2 previewViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCount = imageCount;
    this.previewCancelButton = previewCancelButton;
    this.previewViewPager = previewViewPager;
  }

  @NonNull
  public static FragmentPreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog content is added to root. With false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentPreviewImageDialogBinding>inflateInternal(inflater, R.layout.fragment_preview_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentPreviewImageDialogBinding>inflateInternal(inflater, R.layout.fragment_preview_image_dialog, null, false, component);
  }

  public static FragmentPreviewImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewImageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the preview dialog layout id, so the view should be the root of that
    // layout.
    return (FragmentPreviewImageDialogBinding)bind(component, view, R.layout.fragment_preview_image_dialog);
  }
}
