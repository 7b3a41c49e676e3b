/*
 * Binds the be_provider_success_dialog layout: a LinearLayout root with one required TextView,
 * goBackButton. inflate builds the tree and hands it to bind, which either returns the holder or
 * throws naming the missing id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class BeProviderSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goBackButton;

  private BeProviderSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goBackButton) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeProviderSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeProviderSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root for bind; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.be_provider_success_dialog, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeProviderSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.go_back_button;
      TextView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a LinearLayout.
      return new BeProviderSuccessDialogBinding((LinearLayout) rootView, goBackButton);
    }
    // Only one id is checked, so any failure here names go_back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
