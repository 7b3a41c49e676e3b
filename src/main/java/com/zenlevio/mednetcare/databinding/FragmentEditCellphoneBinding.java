/*
 * Binds the fragment_edit_cellphone layout, a LinearLayout root with a single send_message button,
 * to a holder that exposes that button as a final field. Both inflate overloads build the tree and
 * pass its root to bind. bind returns a holder only when the button is found and otherwise throws
 * NullPointerException naming the missing id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentEditCellphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton sendMessage;

  private FragmentEditCellphoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton sendMessage) {
    this.rootView = rootView;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView below
    // attaches it, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_cellphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCellphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, leaving this block always means send_message was not found, so the
    // error can only name that id.
    missingId: {
      id = R.id.send_message;
      AppCompatButton sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root element has another type fails here
      // with ClassCastException after the button lookup succeeds.
      return new FragmentEditCellphoneBinding((LinearLayout) rootView, sendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
