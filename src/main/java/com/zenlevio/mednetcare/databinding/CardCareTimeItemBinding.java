/*
 * Binds card_care_time_item, a ConstraintLayout row holding a delete ImageView, an edit TextView
 * and a timeText TextView. bind looks the three up in that order and returns a holder only when
 * all are present; otherwise it throws naming the first absent id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class CardCareTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView timeText;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private CardCareTimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull TextView edit, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCareTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCareTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.card_care_time_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCareTimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new CardCareTimeItemBinding((ConstraintLayout) rootView, delete, edit, timeText);
    }
    // Example: with delete present but edit absent, the block is left before time_text is checked,
    // so the message names edit even if time_text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
