/*
 * Holds typed references to the views of one layout whose ConstraintLayout root contains five
 * TextViews, a plain View and a RecyclerView. The inflate overloads create the tree from the
 * layout resource and call bind, which looks up the seven child IDs in order and builds the object
 * only when all are present. The root stays private and is exposed through getRoot.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentBenefitCalculateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyCompleteTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView incomeNumber;

  /**
   * Typed only as View, so any widget class placed at this ID in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView myBenefitTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalIncome;

  private FragmentBenefitCalculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyCompleteTitle, @NonNull TextView date,
      @NonNull TextView incomeNumber, @NonNull View line, @NonNull TextView myBenefitTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalIncome) {
    this.rootView = rootView;
    this.alreadyCompleteTitle = alreadyCompleteTitle;
    this.date = date;
    this.incomeNumber = incomeNumber;
    this.line = line;
    this.myBenefitTitle = myBenefitTitle;
    this.recyclerView = recyclerView;
    this.totalIncome = totalIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; with true the inflater
    // would return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_benefit_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitCalculateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.already_complete_title;
      TextView alreadyCompleteTitle = rootView.findViewById(id);
      if (alreadyCompleteTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.income_number;
      TextView incomeNumber = rootView.findViewById(id);
      if (incomeNumber == null) {
        break missingId;
      }

      id = R.id.line;
      // A view of any class at this ID satisfies the check, so this step fails only when the ID is
      // absent from the tree.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_benefit_title;
      TextView myBenefitTitle = rootView.findViewById(id);
      if (myBenefitTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_income;
      TextView totalIncome = rootView.findViewById(id);
      if (totalIncome == null) {
        break missingId;
      }

      return new FragmentBenefitCalculateBinding((ConstraintLayout) rootView, alreadyCompleteTitle,
          date, incomeNumber, line, myBenefitTitle, recyclerView, totalIncome);
    }
    // id still holds the lookup that failed. For example, if recyclerView is absent after the
    // first five succeed, the message names R.id.recyclerView, and total_income is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
