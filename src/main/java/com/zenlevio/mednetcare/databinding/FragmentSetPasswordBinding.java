/*
 * Binds R.layout.fragment_set_password: two TextInputEditText fields, two TextInputLayout fields,
 * a button and a TextView under a ConstraintLayout root. inflate produces the root, and bind looks
 * up the six children by ID in a fixed order. It throws a NullPointerException naming the first
 * one missing. The returned binding only holds the references; reading or comparing the two
 * entries happens elsewhere.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton setPasswordBtn;

  @NonNull
  public final TextInputEditText setPasswordConfirmedEdit;

  /**
   * Although EditText is in its name, this is the TextInputLayout; the editable field is
   * setPasswordConfirmedEdit.
   */
  @NonNull
  public final TextInputLayout setPasswordConfirmedEditText;

  @NonNull
  public final TextInputEditText setPasswordEdit;

  /**
   * Likewise a TextInputLayout; text is typed into setPasswordEdit.
   */
  @NonNull
  public final TextInputLayout setPasswordEditText;

  @NonNull
  public final TextView setPasswordText;

  private FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton setPasswordBtn,
      @NonNull TextInputEditText setPasswordConfirmedEdit,
      @NonNull TextInputLayout setPasswordConfirmedEditText,
      @NonNull TextInputEditText setPasswordEdit, @NonNull TextInputLayout setPasswordEditText,
      @NonNull TextView setPasswordText) {
    this.rootView = rootView;
    this.setPasswordBtn = setPasswordBtn;
    this.setPasswordConfirmedEdit = setPasswordConfirmedEdit;
    this.setPasswordConfirmedEditText = setPasswordConfirmedEditText;
    this.setPasswordEdit = setPasswordEdit;
    this.setPasswordEditText = setPasswordEditText;
    this.setPasswordText = setPasswordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes the inflater return the layout root that bind casts. A true
   * attachToParent needs a non-null parent for the addView that follows.
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.set_password_btn;
      AppCompatButton setPasswordBtn = (AppCompatButton) rootView.findViewById(id);
      if (setPasswordBtn == null) {
        break missingId;
      }

      // Each editable field and its layout are found by separate IDs, and nothing here checks that
      // one sits inside the other.
      id = R.id.set_password_confirmed_edit;
      TextInputEditText setPasswordConfirmedEdit = (TextInputEditText) rootView.findViewById(id);
      if (setPasswordConfirmedEdit == null) {
        break missingId;
      }

      id = R.id.set_password_confirmed_editText;
      TextInputLayout setPasswordConfirmedEditText = (TextInputLayout) rootView.findViewById(id);
      if (setPasswordConfirmedEditText == null) {
        break missingId;
      }

      id = R.id.set_password_edit;
      TextInputEditText setPasswordEdit = (TextInputEditText) rootView.findViewById(id);
      if (setPasswordEdit == null) {
        break missingId;
      }

      id = R.id.set_password_editText;
      TextInputLayout setPasswordEditText = (TextInputLayout) rootView.findViewById(id);
      if (setPasswordEditText == null) {
        break missingId;
      }

      id = R.id.set_password_text;
      TextView setPasswordText = (TextView) rootView.findViewById(id);
      if (setPasswordText == null) {
        break missingId;
      }

      // All six lookups have succeeded. The root cast is the final step and fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, setPasswordBtn,
          setPasswordConfirmedEdit, setPasswordConfirmedEditText, setPasswordEdit, setPasswordEditText, setPasswordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
