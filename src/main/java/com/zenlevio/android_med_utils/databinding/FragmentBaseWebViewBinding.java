/*
 * Provides a typed binding for the base web view fragment layout. It exposes the WebView, its
 * ProgressBar and the SwipeRefreshLayout around them as final fields that the subclass constructor
 * fills once. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_base_web_view, and bind wraps an already inflated view of that layout.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlevio.android_med_utils.R;

/**
 * Base binding for fragment_base_web_view, holding its views with ids.
 */
public abstract class FragmentBaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  /**
   * The swipe container, taken from slot 3 of the subclass's bindings array.
   */
  @NonNull
  public final SwipeRefreshLayout webViewSwipe;

  protected FragmentBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView,
      ProgressBar webViewProgressBar,
      SwipeRefreshLayout webViewSwipe) {
    // The views are assigned after super, so they are unset while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewSwipe = webViewSwipe;
  }

  @NonNull
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the app-wide default component from DataBindingUtil, then delegates to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only provides layout params.
    return ViewDataBinding.<FragmentBaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_base_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<FragmentBaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_base_web_view, null, false, component);
  }

  public static FragmentBaseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding produced for fragment_base_web_view to be a
    // FragmentBaseWebViewBinding.
    return (FragmentBaseWebViewBinding)bind(component, view, R.layout.fragment_base_web_view);
  }
}
