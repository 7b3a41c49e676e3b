/*
 * Binds the layout_how_to_be_a_caregiver layout, a CardView root with one required title TextView.
 * inflate inflates the layout, attaches it by hand if asked, and calls bind. bind finds
 * text_how_to_be_caregiver_title, or throws a NullPointerException naming that id when it is
 * absent.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutHowToBeACaregiverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textHowToBeCaregiverTitle;

  private LayoutHowToBeACaregiverBinding(@NonNull CardView rootView,
      @NonNull TextView textHowToBeCaregiverTitle) {
    this.rootView = rootView;
    this.textHowToBeCaregiverTitle = textHowToBeCaregiverTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToBeACaregiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToBeACaregiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the parent, if any, supplies only layout params.
    View root = inflater.inflate(R.layout.layout_how_to_be_a_caregiver, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToBeACaregiverBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the error message can only name
    // text_how_to_be_caregiver_title.
    missingId: {
      id = R.id.text_how_to_be_caregiver_title;
      TextView textHowToBeCaregiverTitle = rootView.findViewById(id);
      if (textHowToBeCaregiverTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, or the cast throws ClassCastException.
      return new LayoutHowToBeACaregiverBinding((CardView) rootView, textHowToBeCaregiverTitle);
    }
    // Runs only when the title view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
