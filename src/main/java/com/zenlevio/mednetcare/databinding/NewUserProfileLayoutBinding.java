/*
 * Wraps the new_user_profile_layout layout, a LinearLayout holding four EditText fields: birthday,
 * first name, gender and last name. inflate builds the tree, adds it to a parent only when asked,
 * and hands the root to bind. bind finds each field by ID in a fixed order and stores them in
 * final fields. If any is missing, it throws a NullPointerException naming the first absent ID.
 * The binding only holds references; reading and checking the entered text is left to callers.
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

public final class NewUserProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four inputs are plain EditText. The binding applies no input type or format of its own.
   */
  @NonNull
  public final EditText birthdayEdittext;

  @NonNull
  public final EditText firstnameEdittext;

  @NonNull
  public final EditText genderEdittext;

  @NonNull
  public final EditText lastnameEdittext;

  private NewUserProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText birthdayEdittext, @NonNull EditText firstnameEdittext,
      @NonNull EditText genderEdittext, @NonNull EditText lastnameEdittext) {
    this.rootView = rootView;
    this.birthdayEdittext = birthdayEdittext;
    this.firstnameEdittext = firstnameEdittext;
    this.genderEdittext = genderEdittext;
    this.lastnameEdittext = lastnameEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent. That is
    // the view bind must search.
    View root = inflater.inflate(R.layout.new_user_profile_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserProfileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is birthday, firstname, gender, lastname. With two IDs missing, for example
    // firstname_edittext and gender_edittext, the error names firstname_edittext because the break
    // happens there.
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

      id = R.id.lastname_edittext;
      EditText lastnameEdittext = rootView.findViewById(id);
      if (lastnameEdittext == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast then requires the root to be a
      // LinearLayout.
      return new NewUserProfileLayoutBinding((LinearLayout) rootView, birthdayEdittext,
          firstnameEdittext, genderEdittext, lastnameEdittext);
    }
    // id holds the ID from the failed step, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
