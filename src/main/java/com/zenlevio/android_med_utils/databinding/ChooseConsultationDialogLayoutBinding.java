/*
 * Holds typed references to the views of the choose_consultation_dialog_layout layout: two
 * LinearLayout rows and a title. Callers obtain an instance from inflate, which creates the view
 * tree, or from bind, which wraps an existing tree. Both kinds of overload that take no component
 * fill in DataBindingUtil's default and delegate to the overloads that take one, which pass the
 * layout resource to ViewDataBinding.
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

public abstract class ChooseConsultationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout askByDivisionLinear;

  @NonNull
  public final LinearLayout directAskLinear;

  @NonNull
  public final TextView title;

  /**
   * A concrete subclass passes the two rows and the title in this fixed order, which is
   * alphabetical by field name.
   */
  protected ChooseConsultationDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout askByDivisionLinear, LinearLayout directAskLinear,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askByDivisionLinear = askByDivisionLinear;
    this.directAskLinear = directAskLinear;
    this.title = title;
  }

  @NonNull
  public static ChooseConsultationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseConsultationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog content is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ChooseConsultationDialogLayoutBinding>inflateInternal(inflater, R.layout.choose_consultation_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseConsultationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseConsultationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce detached content, which the caller must add to a container.
    return ViewDataBinding.<ChooseConsultationDialogLayoutBinding>inflateInternal(inflater, R.layout.choose_consultation_dialog_layout, null, false, component);
  }

  public static ChooseConsultationDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseConsultationDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from choose_consultation_dialog_layout.
    return (ChooseConsultationDialogLayoutBinding)bind(component, view, R.layout.choose_consultation_dialog_layout);
  }
}
