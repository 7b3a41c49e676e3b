/*
 * Wraps the verification-code layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload loads the layout, optionally adds it to a parent, and
 * then passes the root to bind. bind resolves each required view once and throws on the first one
 * it cannot find. The result holds the root, four EditText fields and their LinearLayout
 * container.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object is returned.
 */
public final class FragmentEditCellphoneVerifyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText numberFour;

  @NonNull
  public final EditText numberOne;

  @NonNull
  public final EditText numberThree;

  @NonNull
  public final EditText numberTwo;

  @NonNull
  public final LinearLayout validationCodeLinear;

  private FragmentEditCellphoneVerifyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numberFour, @NonNull EditText numberOne, @NonNull EditText numberThree,
      @NonNull EditText numberTwo, @NonNull LinearLayout validationCodeLinear) {
    this.rootView = rootView;
    this.numberFour = numberFour;
    this.numberOne = numberOne;
    this.numberThree = numberThree;
    this.numberTwo = numberTwo;
    this.validationCodeLinear = validationCodeLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCellphoneVerifyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCellphoneVerifyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by hand below, and passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_cellphone_verify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCellphoneVerifyMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, while id
    // keeps the last ID tried; with number_one and number_two both absent the error names
    // number_one, because number_four and then number_one are checked first.
    missingId: {
      id = R.id.number_four;
      EditText numberFour = (EditText) rootView.findViewById(id);
      if (numberFour == null) {
        break missingId;
      }

      id = R.id.number_one;
      EditText numberOne = (EditText) rootView.findViewById(id);
      if (numberOne == null) {
        break missingId;
      }

      id = R.id.number_three;
      EditText numberThree = (EditText) rootView.findViewById(id);
      if (numberThree == null) {
        break missingId;
      }

      id = R.id.number_two;
      EditText numberTwo = (EditText) rootView.findViewById(id);
      if (numberTwo == null) {
        break missingId;
      }

      id = R.id.validation_code_linear;
      LinearLayout validationCodeLinear = (LinearLayout) rootView.findViewById(id);
      if (validationCodeLinear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new FragmentEditCellphoneVerifyMessageBinding((LinearLayout) rootView, numberFour,
          numberOne, numberThree, numberTwo, validationCodeLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
