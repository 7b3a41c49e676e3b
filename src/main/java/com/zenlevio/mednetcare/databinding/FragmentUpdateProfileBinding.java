/*
 * Binds the profile update layout: a NestedScrollView root holding four EditText fields, an
 * ImageView and a register button. Either inflate overload creates the tree and delegates to bind.
 * bind finds each child by id in a fixed order, so the first absent view stops the search and
 * causes the failure. A successful bind yields a holder whose seven references stay fixed for its
 * lifetime.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentUpdateProfileBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final ImageView personImage;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final EditText sex;

  private FragmentUpdateProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText birthday, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull ImageView personImage, @NonNull AppCompatButton registerButton,
      @NonNull EditText sex) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.firstName = firstName;
    this.lastName = lastName;
    this.personImage = personImage;
    this.registerButton = registerButton;
    this.sex = sex;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind always receives the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_update_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in declaration order. If person_image is absent, birthday, first_name and
    // last_name are found, and id is left at R.id.person_image for the error.
    missingId: {
      id = R.id.birthday;
      EditText birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.person_image;
      ImageView personImage = rootView.findViewById(id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.register_button;
      AppCompatButton registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.sex;
      EditText sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView, even after every
      // child lookup has succeeded.
      return new FragmentUpdateProfileBinding((NestedScrollView) rootView, birthday, firstName,
          lastName, personImage, registerButton, sex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
