/*
 * Exposes the RelativeLayout flVideo from the rtc_video_layout layout as a data-binding type.
 * Overloads that take no component supply DataBindingUtil's default component and forward to
 * deprecated overloads. Those pass the component and the layout id to ViewDataBinding for
 * inflating or binding.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class RtcVideoLayoutBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is the layout's root view.
   */
  @NonNull
  public final RelativeLayout flVideo;

  protected RtcVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the final field cannot be changed later.
    this.flVideo = flVideo;
  }

  @NonNull
  public static RtcVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout with this id and returns its binding.
    return ViewDataBinding.<RtcVideoLayoutBinding>inflateInternal(inflater, R.layout.rtc_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RtcVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach flag, the view is returned detached.
    return ViewDataBinding.<RtcVideoLayoutBinding>inflateInternal(inflater, R.layout.rtc_video_layout, null, false, component);
  }

  public static RtcVideoLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result for this layout id is cast to this type.
    return (RtcVideoLayoutBinding)bind(component, view, R.layout.rtc_video_layout);
  }
}
