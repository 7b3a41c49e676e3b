/*
 * Holds the four views of the edit bottom-sheet layout as final public fields: a cancel text, a
 * container, and texts for delete and edit. The static inflate methods create the views and the
 * binding together, and each one ends in inflateInternal with this layout's id. The bind methods
 * attach a binding to a view that was inflated earlier. Overloads without a component argument
 * fill in DataBindingUtil's default component before delegating.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class FragmentEditBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final TextView toDelete;

  @NonNull
  public final TextView toEdit;

  /**
   * The view references are resolved before this call, and the constructor only stores them.
   * _localFieldCount tells the superclass how many observable fields it must watch.
   */
  protected FragmentEditBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout editContainer, TextView toDelete,
      TextView toEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editContainer = editContainer;
    this.toDelete = toDelete;
    this.toEdit = toEdit;
  }

  @NonNull
  public static FragmentEditBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added under root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentEditBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment returns a root that belongs to no hierarchy
    // until the caller adds it.
    return ViewDataBinding.<FragmentEditBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentEditBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the edit bottom-sheet layout id, so the view should be the root of
    // that layout.
    return (FragmentEditBottomSheetDialogBinding)bind(component, view, R.layout.fragment_edit_bottom_sheet_dialog);
  }
}
