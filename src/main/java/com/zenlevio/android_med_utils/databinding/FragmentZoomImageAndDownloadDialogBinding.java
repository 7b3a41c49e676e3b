/*
 * Gives typed access to the views of fragment_zoom_image_and_download_dialog: a WebView, a
 * ProgressBar and two TextViews, held in final public fields. The class is abstract.
 * FragmentZoomImageAndDownloadDialogBindingImpl fills those fields, and callers reach it through
 * the static inflate and bind methods. Each method without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class FragmentZoomImageAndDownloadDialogBinding extends ViewDataBinding {
  @NonNull
  public final WebView previewUrlPdf;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView storeBtn;

  @NonNull
  public final TextView textPrescription;

  /**
   * The subclass must cast its mapped views in this argument order: previewUrlPdf, progressBar,
   * storeBtn, textPrescription. Swapping two TextView slots would compile but bind the wrong
   * views.
   */
  protected FragmentZoomImageAndDownloadDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView previewUrlPdf, ProgressBar progressBar, TextView storeBtn,
      TextView textPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewUrlPdf = previewUrlPdf;
    this.progressBar = progressBar;
    this.storeBtn = storeBtn;
    this.textPrescription = textPrescription;
  }

  @NonNull
  public static FragmentZoomImageAndDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentZoomImageAndDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates inflation to ViewDataBinding, which returns the binding registered for this layout
    // id rather than the bare root view.
    return ViewDataBinding.<FragmentZoomImageAndDownloadDialogBinding>inflateInternal(inflater, R.layout.fragment_zoom_image_and_download_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoomImageAndDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentZoomImageAndDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so getRoot() has no layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentZoomImageAndDownloadDialogBinding>inflateInternal(inflater, R.layout.fragment_zoom_image_and_download_dialog, null, false, component);
  }

  @NonNull
  public static FragmentZoomImageAndDownloadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentZoomImageAndDownloadDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The cast assumes view was inflated from this layout.
    return (FragmentZoomImageAndDownloadDialogBinding)bind(component, view, R.layout.fragment_zoom_image_and_download_dialog);
  }
}
