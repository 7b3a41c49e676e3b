/*
 * Binds the forgot-password layout to final fields: an email input and an SMS-code input, each as
 * a TextInputLayout paired with a TextInputEditText, plus a send button, texts and a logo. inflate
 * creates the tree and passes it to bind. bind looks up all eight ids in a fixed order and calls
 * the private constructor only after every lookup succeeds. The first id found missing is named in
 * the thrown exception. Fields are set once, so an instance always refers to a single tree.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.mednetcare.R;

@SuppressWarnings("unchecked")
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText forgotPasswordEmailEdit;

  @NonNull
  public final TextInputLayout forgotPasswordEmailEditText;

  @NonNull
  public final AppCompatButton forgotPasswordSendBtn;

  /**
   * The outer layout of the code input, whose inner field is verifyCodeEditText.
   */
  @NonNull
  public final TextInputLayout forgotPasswordSmsEditText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputEditText verifyCodeEditText;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText forgotPasswordEmailEdit,
      @NonNull TextInputLayout forgotPasswordEmailEditText,
      @NonNull AppCompatButton forgotPasswordSendBtn,
      @NonNull TextInputLayout forgotPasswordSmsEditText, @NonNull TextView forgotPasswordText,
      @NonNull ImageView logoImage, @NonNull TextView textView4,
      @NonNull TextInputEditText verifyCodeEditText) {
    this.rootView = rootView;
    this.forgotPasswordEmailEdit = forgotPasswordEmailEdit;
    this.forgotPasswordEmailEditText = forgotPasswordEmailEditText;
    this.forgotPasswordSendBtn = forgotPasswordSendBtn;
    this.forgotPasswordSmsEditText = forgotPasswordSmsEditText;
    this.forgotPasswordText = forgotPasswordText;
    this.logoImage = logoImage;
    this.textView4 = textView4;
    this.verifyCodeEditText = verifyCodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view returned by getRoot() must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only gets the parent's layout params here; the view is added afterwards if
    // requested.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The inner edit field is checked before its TextInputLayout, so when the whole email input
      // is missing the message names forgot_password_email_edit.
      id = R.id.forgot_password_email_edit;
      TextInputEditText forgotPasswordEmailEdit = rootView.findViewById(id);
      if (forgotPasswordEmailEdit == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_editText;
      TextInputLayout forgotPasswordEmailEditText = rootView.findViewById(id);
      if (forgotPasswordEmailEditText == null) {
        break missingId;
      }

      id = R.id.forgot_password_send_btn;
      AppCompatButton forgotPasswordSendBtn = rootView.findViewById(id);
      if (forgotPasswordSendBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_sms_editText;
      TextInputLayout forgotPasswordSmsEditText = rootView.findViewById(id);
      if (forgotPasswordSmsEditText == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = rootView.findViewById(id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.verify_code_editText;
      // Checked last, so this id is reported only when all seven views before it were found.
      TextInputEditText verifyCodeEditText = rootView.findViewById(id);
      if (verifyCodeEditText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the eight child views are
      // checked above.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, forgotPasswordEmailEdit,
          forgotPasswordEmailEditText, forgotPasswordSendBtn, forgotPasswordSmsEditText,
          forgotPasswordText, logoImage, textView4, verifyCodeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
