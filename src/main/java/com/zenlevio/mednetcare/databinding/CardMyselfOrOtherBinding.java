/*
 * Holds typed references into the card_myself_or_other layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds the check image and the two text views by ID and
 * stores them, with the ConstraintLayout root, in final fields. A holder therefore exists only
 * when all three children were found.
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

public final class CardMyselfOrOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView text;

  private CardMyselfOrOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView edit, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.edit = edit;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMyselfOrOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params against, so layout
    // attributes on the layout's root are not applied until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMyselfOrOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root rather than the parent.
    // Attaching happens below, so bind always receives the root itself.
    View root = inflater.inflate(R.layout.card_myself_or_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMyselfOrOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found. If
    // check_image and edit exist but text does not, id ends as R.id.text and the message names
    // that entry.
    missingId: {
      id = R.id.check_image;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new CardMyselfOrOtherBinding((ConstraintLayout) rootView, checkImage, edit, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
