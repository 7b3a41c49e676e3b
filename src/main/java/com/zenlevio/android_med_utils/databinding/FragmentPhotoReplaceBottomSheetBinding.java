/*
 * Exposes the nine views of the photo-replace bottom sheet as final public fields: the
 * CoordinatorLayout root, a row holding the camera option, album and PDF option texts, three
 * separator views, and a cancel text. Callers reach a binding through the static methods. Inflate
 * overloads end in inflateInternal with this layout's id, and bind overloads resolve the binding
 * for a view that already exists. Overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class FragmentPhotoReplaceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cameraAlbum;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView pdfAlbum;

  /**
   * The implementing subclass fills this from slot 0 of its binding array, so it is the layout's
   * root view.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final View separate1;

  @NonNull
  public final View separate2;

  @NonNull
  public final View separate3;

  @NonNull
  public final TextView toAlbum;

  @NonNull
  public final TextView toCamera;

  /**
   * The parameter order is fixed by this signature, not by the order in which the views appear in
   * the layout. The subclass must pass each view in the matching position, because the views are
   * all typed only as View, LinearLayout or TextView, and a mix-up would still compile.
   */
  protected FragmentPhotoReplaceBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cameraAlbum, TextView cancel, TextView pdfAlbum,
      CoordinatorLayout rootContainer, View separate1, View separate2, View separate3,
      TextView toAlbum, TextView toCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraAlbum = cameraAlbum;
    this.cancel = cancel;
    this.pdfAlbum = pdfAlbum;
    this.rootContainer = rootContainer;
    this.separate1 = separate1;
    this.separate2 = separate2;
    this.separate3 = separate3;
    this.toAlbum = toAlbum;
    this.toCamera = toCamera;
  }

  @NonNull
  public static FragmentPhotoReplaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoReplaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the sheet's root is added to root. Otherwise root only influences
    // layout parameters.
    return ViewDataBinding.<FragmentPhotoReplaceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_photo_replace_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoReplaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoReplaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment yields a detached root, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentPhotoReplaceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_photo_replace_bottom_sheet, null, false, component);
  }

  public static FragmentPhotoReplaceBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoReplaceBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by the photo-replace layout id, so the view should be that layout's
    // root.
    return (FragmentPhotoReplaceBottomSheetBinding)bind(component, view, R.layout.fragment_photo_replace_bottom_sheet);
  }
}
