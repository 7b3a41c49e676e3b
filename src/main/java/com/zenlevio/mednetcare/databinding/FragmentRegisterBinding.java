/*
 * Binds the register screen's layout to typed view references. inflate builds the tree from
 * R.layout.fragment_register and hands its root to bind. bind looks up each required child by ID,
 * casts it to its widget type and passes them all to the private constructor. Lookups run in a
 * fixed order and stop at the first ID that finds nothing, which becomes a NullPointerException
 * naming that ID. A returned instance therefore has every field non-null, each pointing into the
 * tree that getRoot returns; it keeps no other state.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to NestedScrollView, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxHint;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final LinearLayout or;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgain;

  @NonNull
  public final TextInputLayout passwordAgainTextInputLayout;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final EditText phone;

  /**
   * Callers reach this wrapper under this exact field name, and bind fills it from
   * R.id.phone_textInput_layou.
   */
  @NonNull
  public final TextInputLayout phoneTextInputLayou;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final LinearLayout thirdPartyLogin;

  @NonNull
  public final ImageView yahooImage;

  /**
   * Only stores views that bind has already found and checked, so it is reached only after every
   * lookup has returned non-null.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox checkbox,
      @NonNull TextView checkboxHint, @NonNull EditText email,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull ImageView facebookImage,
      @NonNull ImageView googleImage, @NonNull ImageView lineImage, @NonNull LinearLayout or,
      @NonNull EditText password, @NonNull EditText passwordAgain,
      @NonNull TextInputLayout passwordAgainTextInputLayout,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull EditText phone,
      @NonNull TextInputLayout phoneTextInputLayou, @NonNull AppCompatButton registerButton,
      @NonNull LinearLayout thirdPartyLogin, @NonNull ImageView yahooImage) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxHint = checkboxHint;
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.facebookImage = facebookImage;
    this.googleImage = googleImage;
    this.lineImage = lineImage;
    this.or = or;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.passwordAgainTextInputLayout = passwordAgainTextInputLayout;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phone = phone;
    this.phoneTextInputLayou = phoneTextInputLayou;
    this.registerButton = registerButton;
    this.thirdPartyLogin = thirdPartyLogin;
    this.yahooImage = yahooImage;
  }

  /**
   * Returns the same view bind received, so it is the tree that all the public fields point into.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
   * than parent, and bind needs that root. A non-null parent still supplies layout parameters.
   * When attachToParent is true the root is added afterwards, and parent must then be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the subtree under rootView and casts the result, so a view that exists
   * with another class throws ClassCastException rather than reaching the missing-ID report. The
   * lookup order decides which ID is named: if both email and password are absent, the email
   * lookup runs first and breaks out, so only email is reported.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that just failed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_hint;
      TextView checkboxHint = (TextView) rootView.findViewById(id);
      if (checkboxHint == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // Each text field and its TextInputLayout are found by separate IDs, and nothing here checks
      // that one sits inside the other.
      id = R.id.email_textInput_layout;
      TextInputLayout emailTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.facebook_image;
      ImageView facebookImage = (ImageView) rootView.findViewById(id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.google_image;
      ImageView googleImage = (ImageView) rootView.findViewById(id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.line_image;
      ImageView lineImage = (ImageView) rootView.findViewById(id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.or;
      LinearLayout or = (LinearLayout) rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_again;
      EditText passwordAgain = (EditText) rootView.findViewById(id);
      if (passwordAgain == null) {
        break missingId;
      }

      id = R.id.password_again_textInput_layout;
      TextInputLayout passwordAgainTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (passwordAgainTextInputLayout == null) {
        break missingId;
      }

      id = R.id.password_textInput_layout;
      TextInputLayout passwordTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_textInput_layou;
      TextInputLayout phoneTextInputLayou = (TextInputLayout) rootView.findViewById(id);
      if (phoneTextInputLayou == null) {
        break missingId;
      }

      id = R.id.register_button;
      AppCompatButton registerButton = (AppCompatButton) rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.third_party_login;
      LinearLayout thirdPartyLogin = (LinearLayout) rootView.findViewById(id);
      if (thirdPartyLogin == null) {
        break missingId;
      }

      id = R.id.yahoo_image;
      ImageView yahooImage = (ImageView) rootView.findViewById(id);
      if (yahooImage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. The root cast happens here, so a
      // wrong root type shows up only once every child has been found.
      return new FragmentRegisterBinding((NestedScrollView) rootView, checkbox, checkboxHint, email,
          emailTextInputLayout, facebookImage, googleImage, lineImage, or, password, passwordAgain,
          passwordAgainTextInputLayout, passwordTextInputLayout, phone, phoneTextInputLayou,
          registerButton, thirdPartyLogin, yahooImage);
    }
    // getResourceName turns the integer ID into its resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
