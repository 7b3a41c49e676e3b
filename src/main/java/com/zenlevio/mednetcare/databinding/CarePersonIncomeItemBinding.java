/*
 * Binds the care_person_income_item layout: bind finds an icon and two text views beneath the
 * ConstraintLayout root and keeps them in final fields. The inflate overloads only create the
 * tree, optionally attach it, and then defer to bind. A missing child stops construction with an
 * exception naming its ID.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class CarePersonIncomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView careIcon;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView time;

  private CarePersonIncomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView careIcon, @NonNull TextView income, @NonNull TextView time) {
    this.rootView = rootView;
    this.careIcon = careIcon;
    this.income = income;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarePersonIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are made for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarePersonIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind searches from it.
    View root = inflater.inflate(R.layout.care_person_income_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarePersonIncomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup, so a break carries the first missing one out. With
    // care_icon present and income absent, id is R.id.income, and time is never looked up.
    missingId: {
      id = R.id.care_icon;
      ImageView careIcon = rootView.findViewById(id);
      if (careIcon == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new CarePersonIncomeItemBinding((ConstraintLayout) rootView, careIcon, income, time);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
