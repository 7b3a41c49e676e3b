/*
 * Binds the evaluation layout, a scrolling form with an item header (image, item name, caregiver
 * name, record date), a RatingBar, an advice input and a RecyclerView, plus a check button. Both
 * inflate overloads go through bind, which resolves the ten views one by one inside a labeled
 * block. A missing view ends the block and raises a NullPointerException naming that view's
 * resource. Callers read input from advice and ratingbar through the public fields.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenlevio.mednetcare.R;

/**
 * Holds direct references to the views so repeated access needs no further tree searches.
 */
public final class FragmentEvaluationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A TextInputEditText, so the surrounding layout can show input decorations, while the text
   * itself is still read as from an EditText.
   */
  @NonNull
  public final TextInputEditText advice;

  @NonNull
  public final TextView adviceTitle;

  @NonNull
  public final TextView careGiverName;

  @NonNull
  public final AppCompatButton checkButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEvaluationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText advice, @NonNull TextView adviceTitle,
      @NonNull TextView careGiverName, @NonNull AppCompatButton checkButton,
      @NonNull ImageView image, @NonNull TextView itemName, @NonNull TextView ratingTitle,
      @NonNull RatingBar ratingbar, @NonNull TextView recordDate,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.advice = advice;
    this.adviceTitle = adviceTitle;
    this.careGiverName = careGiverName;
    this.checkButton = checkButton;
    this.image = image;
    this.itemName = itemName;
    this.ratingTitle = ratingTitle;
    this.ratingbar = ratingbar;
    this.recordDate = recordDate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView keeps inflation and attaching as two steps,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so which ID is reported depends on that order; e.g. with both
    // image and ratingbar missing, image is named, since it comes first.
    missingId: {
      id = R.id.advice;
      TextInputEditText advice = (TextInputEditText) rootView.findViewById(id);
      if (advice == null) {
        break missingId;
      }

      id = R.id.advice_title;
      TextView adviceTitle = (TextView) rootView.findViewById(id);
      if (adviceTitle == null) {
        break missingId;
      }

      id = R.id.care_giver_name;
      TextView careGiverName = (TextView) rootView.findViewById(id);
      if (careGiverName == null) {
        break missingId;
      }

      id = R.id.check_button;
      AppCompatButton checkButton = (AppCompatButton) rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = (TextView) rootView.findViewById(id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The cast is to RatingBar, so a different widget under this ID fails with
      // ClassCastException instead of being reported as missing.
      RatingBar ratingbar = (RatingBar) rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.record_date;
      TextView recordDate = (TextView) rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a NestedScrollView for
      // the cast.
      return new FragmentEvaluationBinding((NestedScrollView) rootView, advice, adviceTitle,
          careGiverName, checkButton, image, itemName, ratingTitle, ratingbar, recordDate,
          recyclerView);
    }
    // Builds the error from the last ID tried, which is the one that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
