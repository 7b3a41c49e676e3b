/*
 * Maps the layout_service_fee_item layout onto typed fields: a LinearLayout root holding a
 * CheckBox, two TextViews, a RecyclerView, a plain divider View and a nested LinearLayout. The
 * no-parent inflate delegates to the three-argument one, which inflates, optionally attaches, then
 * calls bind. bind resolves the six children in a fixed order and stops at the first missing one,
 * so only that view's name reaches the exception message.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutServiceFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxName;

  @NonNull
  public final TextView contentInstruction;

  @NonNull
  public final TextView serviceFeeTitle;

  @NonNull
  public final RecyclerView serviceTimeFeeRv;

  @NonNull
  public final View spLine;

  @NonNull
  public final LinearLayout valuesLayout;

  private LayoutServiceFeeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxName, @NonNull TextView contentInstruction,
      @NonNull TextView serviceFeeTitle, @NonNull RecyclerView serviceTimeFeeRv,
      @NonNull View spLine, @NonNull LinearLayout valuesLayout) {
    this.rootView = rootView;
    this.checkBoxName = checkBoxName;
    this.contentInstruction = contentInstruction;
    this.serviceFeeTitle = serviceFeeTitle;
    this.serviceTimeFeeRv = serviceTimeFeeRv;
    this.spLine = spLine;
    this.valuesLayout = valuesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params; attaching is
    // left to the explicit addView so it happens at most once.
    View root = inflater.inflate(R.layout.layout_service_fee_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceFeeItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if service_fee_title and every later ID are
    // absent, id holds R.id.service_fee_title when the break happens, so only that name appears in
    // the message.
    missingId: {
      id = R.id.check_box_name;
      CheckBox checkBoxName = rootView.findViewById(id);
      if (checkBoxName == null) {
        break missingId;
      }

      id = R.id.content_instruction;
      TextView contentInstruction = rootView.findViewById(id);
      if (contentInstruction == null) {
        break missingId;
      }

      id = R.id.service_fee_title;
      TextView serviceFeeTitle = rootView.findViewById(id);
      if (serviceFeeTitle == null) {
        break missingId;
      }

      id = R.id.service_time_fee_rv;
      RecyclerView serviceTimeFeeRv = rootView.findViewById(id);
      if (serviceTimeFeeRv == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type with this ID passes the check.
      id = R.id.sp_line;
      View spLine = rootView.findViewById(id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.values_layout;
      LinearLayout valuesLayout = rootView.findViewById(id);
      if (valuesLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutServiceFeeItemBinding((LinearLayout) rootView, checkBoxName,
          contentInstruction, serviceFeeTitle, serviceTimeFeeRv, spLine, valuesLayout);
    }
    // getResourceName yields the full package:type/entry form of the missing ID, which is appended
    // to the fixed prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
