/*
 * Binds the fragment_login layout. inflate() builds the view tree and passes its root to bind(),
 * which finds the two text fields, their two TextInputLayouts, the forget_password text and
 * login_btn, and keeps them with the LinearLayout root that getRoot() returns. Every field is set
 * once in the private constructor, so a holder exists only when all six views were found.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText email, @NonNull TextInputLayout emailInputLayout, @NonNull TextView forgetPassword, @NonNull Button loginBtn, @NonNull TextInputEditText password, @NonNull TextInputLayout passwordInputLayout) {
    this.rootView = rootView;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.forgetPassword = forgetPassword;
    this.loginBtn = loginBtn;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is added by hand afterwards so inflate's
    // result stays the layout root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view. Example:
    // with login_btn absent, the password lookups never run, and the exception names login_btn by
    // its full resource name, such as package:id/login_btn.
    missingId: {
      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, email, emailInputLayout, forgetPassword, loginBtn, password, passwordInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
