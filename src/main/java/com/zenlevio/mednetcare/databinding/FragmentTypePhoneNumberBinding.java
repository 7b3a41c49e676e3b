/*
 * Wraps the phone-number layout: a LinearLayout root holding a phone EditText, its TextInputLayout
 * and a send button. inflate builds the tree and passes the root to bind. bind resolves the three
 * children by id and fails fast on the first missing one, so a returned instance always has all
 * fields set.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentTypePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneTextInputLayou;

  @NonNull
  public final AppCompatButton send;

  private FragmentTypePhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText phone,
      @NonNull TextInputLayout phoneTextInputLayou, @NonNull AppCompatButton send) {
    this.rootView = rootView;
    this.phone = phone;
    this.phoneTextInputLayou = phoneTextInputLayou;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container; use the three-argument
    // form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields the layout's own root, which bind
    // needs, while still giving it the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_type_phone_number, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypePhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding that view's id. If only send is missing, phone
    // and its layout are found and the message names send.
    missingId: {
      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_textInput_layou;
      TextInputLayout phoneTextInputLayou = rootView.findViewById(id);
      if (phoneTextInputLayou == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTypePhoneNumberBinding((LinearLayout) rootView, phone,
          phoneTextInputLayou, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
