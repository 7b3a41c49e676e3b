/*
 * Binds a form layout whose LinearLayout root holds six required EditTexts. The inflate methods
 * create the form and pass its root to bind. bind looks up all six fields by id in a fixed order
 * and throws, naming the first one that is missing, so a returned binding always has every field
 * set.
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

public final class UserProfileLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root it is given to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six fields are EditText, so bind matches each one to its field only by id and does not
   * check their input settings.
   */
  @NonNull
  public final EditText birthdayEdittext;

  @NonNull
  public final EditText firstnameEdittext;

  @NonNull
  public final EditText genderEdittext;

  @NonNull
  public final EditText heightEdittext;

  @NonNull
  public final EditText lastnameEdittext;

  @NonNull
  public final EditText weightEdittext;

  /**
   * Private, so every instance comes from bind, after all six lookups have succeeded.
   */
  private UserProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText birthdayEdittext, @NonNull EditText firstnameEdittext,
      @NonNull EditText genderEdittext, @NonNull EditText heightEdittext,
      @NonNull EditText lastnameEdittext, @NonNull EditText weightEdittext) {
    this.rootView = rootView;
    this.birthdayEdittext = birthdayEdittext;
    this.firstnameEdittext = firstnameEdittext;
    this.genderEdittext = genderEdittext;
    this.heightEdittext = heightEdittext;
    this.lastnameEdittext = lastnameEdittext;
    this.weightEdittext = weightEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the form root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is the form
    // root; a requested attach happens below.
    View root = inflater.inflate(R.layout.user_profile_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run birthday, firstname, gender, height, lastname, weight. If both lastname_edittext
    // and weight_edittext are missing, the first four succeed and only R.id.lastname_edittext is
    // reported.
    missingId: {
      id = R.id.birthday_edittext;
      EditText birthdayEdittext = rootView.findViewById(id);
      if (birthdayEdittext == null) {
        break missingId;
      }

      id = R.id.firstname_edittext;
      EditText firstnameEdittext = rootView.findViewById(id);
      if (firstnameEdittext == null) {
        break missingId;
      }

      id = R.id.gender_edittext;
      EditText genderEdittext = rootView.findViewById(id);
      if (genderEdittext == null) {
        break missingId;
      }

      id = R.id.height_edittext;
      EditText heightEdittext = rootView.findViewById(id);
      if (heightEdittext == null) {
        break missingId;
      }

      id = R.id.lastname_edittext;
      EditText lastnameEdittext = rootView.findViewById(id);
      if (lastnameEdittext == null) {
        break missingId;
      }

      id = R.id.weight_edittext;
      EditText weightEdittext = rootView.findViewById(id);
      if (weightEdittext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserProfileLayoutBinding((LinearLayout) rootView, birthdayEdittext,
          firstnameEdittext, genderEdittext, heightEdittext, lastnameEdittext, weightEdittext);
    }
    // Resolves the recorded id to its resource name so the exception names the missing field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
