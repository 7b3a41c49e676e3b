/*
 * Binds R.layout.fragment_select_hospital to three AutoCompleteTextView fields, three
 * TextInputLayout fields, a check button and a divider view under a ConstraintLayout root. inflate
 * hands the inflated root to bind, which finds each child by ID in a fixed order. It stops at the
 * first absent one and reports it in a NullPointerException. A returned binding has all eight
 * child fields non-null.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentSelectHospitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID alone; bind does not check which TextInputLayout, if any, contains it.
   */
  @NonNull
  public final AutoCompleteTextView area;

  @NonNull
  public final AppCompatButton checkButton;

  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final AutoCompleteTextView hospitalName;

  @NonNull
  public final TextInputLayout hospitalNameInputLayout;

  /**
   * Typed as a plain View, so bind accepts whatever view carries separate_line, of any widget
   * class.
   */
  @NonNull
  public final View separateLine;

  @NonNull
  public final TextInputLayout townInputLayout;

  private FragmentSelectHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView area, @NonNull AppCompatButton checkButton,
      @NonNull AutoCompleteTextView city, @NonNull TextInputLayout cityInputLayout,
      @NonNull AutoCompleteTextView hospitalName,
      @NonNull TextInputLayout hospitalNameInputLayout, @NonNull View separateLine,
      @NonNull TextInputLayout townInputLayout) {
    this.rootView = rootView;
    this.area = area;
    this.checkButton = checkButton;
    this.city = city;
    this.cityInputLayout = cityInputLayout;
    this.hospitalName = hospitalName;
    this.hospitalNameInputLayout = hospitalNameInputLayout;
    this.separateLine = separateLine;
    this.townInputLayout = townInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root rather than parent, which bind
   * needs. A true attachToParent requires a non-null parent for the later addView.
   */
  @NonNull
  public static FragmentSelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order area, check_button, city, city_inputLayout and so on decides which ID is
   * reported. For example, if city and hospital_name are both missing, city is named because its
   * lookup comes first.
   */
  @NonNull
  public static FragmentSelectHospitalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.area;
      AutoCompleteTextView area = (AutoCompleteTextView) rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.check_button;
      AppCompatButton checkButton = (AppCompatButton) rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.city;
      AutoCompleteTextView city = (AutoCompleteTextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_inputLayout;
      TextInputLayout cityInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      AutoCompleteTextView hospitalName = (AutoCompleteTextView) rootView.findViewById(id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.hospital_name_inputLayout;
      TextInputLayout hospitalNameInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (hospitalNameInputLayout == null) {
        break missingId;
      }

      // The only lookup here without a cast, so this step can fail only by returning null, never
      // with ClassCastException.
      id = R.id.separate_line;
      View separateLine = rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.town_inputLayout;
      TextInputLayout townInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (townInputLayout == null) {
        break missingId;
      }

      return new FragmentSelectHospitalBinding((ConstraintLayout) rootView, area, checkButton, city,
          cityInputLayout, hospitalName, hospitalNameInputLayout, separateLine, townInputLayout);
    }
    // The resource name lets the message show which ID was missing instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
