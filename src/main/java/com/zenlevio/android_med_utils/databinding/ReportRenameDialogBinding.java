/*
 * Exposes the two views of the report_rename_dialog layout, a TextView and an EditText, as a
 * data-binding type. Overloads without a component fill in DataBindingUtil's default component and
 * forward to deprecated overloads. Those pass the component and this layout's id to
 * ViewDataBinding, which inflates or binds and returns the instance.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class ReportRenameDialogBinding extends ViewDataBinding {
  /**
   * The TextView in the dialog named changeReportName.
   */
  @NonNull
  public final TextView changeReportName;

  /**
   * The EditText in the dialog named hraReportRenameEdit.
   */
  @NonNull
  public final EditText hraReportRenameEdit;

  protected ReportRenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeReportName, EditText hraReportRenameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeReportName = changeReportName;
    // Both views are assigned once in the constructor and are final afterwards.
    this.hraReportRenameEdit = hraReportRenameEdit;
  }

  @NonNull
  public static ReportRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout with this id and builds the binding for it.
    return ViewDataBinding.<ReportRenameDialogBinding>inflateInternal(inflater, R.layout.report_rename_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReportRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag return the dialog view without a parent.
    return ViewDataBinding.<ReportRenameDialogBinding>inflateInternal(inflater, R.layout.report_rename_dialog, null, false, component);
  }

  public static ReportRenameDialogBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportRenameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the result is cast to this type.
    return (ReportRenameDialogBinding)bind(component, view, R.layout.report_rename_dialog);
  }
}
