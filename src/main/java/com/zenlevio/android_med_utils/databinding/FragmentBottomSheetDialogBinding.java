/*
 * Provides a typed binding for the bottom sheet dialog layout. It exposes three TextViews, cancel,
 * toAlbum and toCamera, as final fields that a subclass fills once through the protected
 * constructor. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_bottom_sheet_dialog, and bind wraps a view already inflated from that layout.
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

/**
 * Base binding for fragment_bottom_sheet_dialog, holding its views with ids.
 */
public abstract class FragmentBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView toAlbum;

  @NonNull
  public final TextView toCamera;

  /**
   * The parameter order is cancel, toAlbum, toCamera, and subclasses must pass the views in that
   * order rather than in slot order.
   */
  protected FragmentBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView toAlbum,
      TextView toCamera) {
    // The fields are assigned after super returns, so they are still unset while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.toAlbum = toAlbum;
    this.toCamera = toCamera;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, then delegates to the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view with no parent layout params.
    return ViewDataBinding.<FragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_bottom_sheet_dialog and casts it to this type.
    return (FragmentBottomSheetDialogBinding)bind(component, view, R.layout.fragment_bottom_sheet_dialog);
  }
}
