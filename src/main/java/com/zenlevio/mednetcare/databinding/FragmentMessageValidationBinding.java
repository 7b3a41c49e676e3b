/*
 * Gives typed access to the fragment_message_validation layout under a LinearLayout root: four
 * EditTexts numbered one to four, a LinearLayout named for the validation code, a phone number
 * text, and texts for changing the number and sending again. inflate creates the view tree and
 * passes its root to bind. bind resolves the eight ids in alphabetical order and throws with the
 * resource name of the first id that is missing.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentMessageValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePhoneNumber;

  /**
   * The EditText fields are declared alphabetically (four, one, three, two), not in numeric order;
   * code that reads them as digits must put them in order itself.
   */
  @NonNull
  public final EditText numberFour;

  @NonNull
  public final EditText numberOne;

  @NonNull
  public final EditText numberThree;

  @NonNull
  public final EditText numberTwo;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final LinearLayout validationCodeLinear;

  /**
   * Parameters follow the same alphabetical order; the four EditText parameters share a type, so a
   * swapped argument compiles without error.
   */
  private FragmentMessageValidationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePhoneNumber, @NonNull EditText numberFour, @NonNull EditText numberOne,
      @NonNull EditText numberThree, @NonNull EditText numberTwo, @NonNull TextView phoneNumber,
      @NonNull TextView sendAgain, @NonNull LinearLayout validationCodeLinear) {
    this.rootView = rootView;
    this.changePhoneNumber = changePhoneNumber;
    this.numberFour = numberFour;
    this.numberOne = numberOne;
    this.numberThree = numberThree;
    this.numberTwo = numberTwo;
    this.phoneNumber = phoneNumber;
    this.sendAgain = sendAgain;
    this.validationCodeLinear = validationCodeLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root comes back and is attached only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Alphabetical lookup order decides which id the error names: if number_one and number_two
      // are both missing, the message names number_one.
      id = R.id.change_phone_number;
      TextView changePhoneNumber = rootView.findViewById(id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.number_four;
      EditText numberFour = rootView.findViewById(id);
      if (numberFour == null) {
        break missingId;
      }

      id = R.id.number_one;
      EditText numberOne = rootView.findViewById(id);
      if (numberOne == null) {
        break missingId;
      }

      id = R.id.number_three;
      EditText numberThree = rootView.findViewById(id);
      if (numberThree == null) {
        break missingId;
      }

      id = R.id.number_two;
      EditText numberTwo = rootView.findViewById(id);
      if (numberTwo == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.send_again;
      TextView sendAgain = rootView.findViewById(id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.validation_code_linear;
      LinearLayout validationCodeLinear = rootView.findViewById(id);
      if (validationCodeLinear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMessageValidationBinding((LinearLayout) rootView, changePhoneNumber,
          numberFour, numberOne, numberThree, numberTwo, phoneNumber, sendAgain,
          validationCodeLinear);
    }
    // id is the last value assigned before the break, that is, the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
