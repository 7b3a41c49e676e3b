/*
 * Inflates item_needs_person_choose and exposes its ConstraintLayout root plus five children: a
 * CheckBox, the edit, patient_name and relationship TextViews, and the need_care_person_info
 * LinearLayout. The inflate overloads lead to bind, which finds the children one by one in field
 * order and constructs the binding only after all five are found, so no partly filled instance is
 * made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class ItemNeedsPersonChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout needCarePersonInfo;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView relationship;

  private ItemNeedsPersonChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView edit,
      @NonNull LinearLayout needCarePersonInfo, @NonNull TextView patientName,
      @NonNull TextView relationship) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edit = edit;
    this.needCarePersonInfo = needCarePersonInfo;
    this.patientName = patientName;
    this.relationship = relationship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedsPersonChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedsPersonChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout parameters;
    // addView then attaches it, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_needs_person_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedsPersonChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup overwrites id before testing, so the break leaves id on the failed view: with
    // checkbox and edit present but need_care_person_info absent, the message names
    // need_care_person_info, and patient_name and relationship go unchecked.
    missingId: {
      id = R.id.checkbox;
      // findViewById returns the first match in the tree, so a duplicate id inside the layout
      // binds whichever view the search meets first.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.need_care_person_info;
      LinearLayout needCarePersonInfo = rootView.findViewById(id);
      if (needCarePersonInfo == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      return new ItemNeedsPersonChooseBinding((ConstraintLayout) rootView, checkbox, edit,
          needCarePersonInfo, patientName, relationship);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
