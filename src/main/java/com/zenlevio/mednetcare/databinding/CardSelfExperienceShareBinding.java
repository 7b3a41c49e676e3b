/*
 * Binds the card_self_experience_share layout: the inflate overloads create its view tree, and
 * bind collects an image, three text views and an inner LinearLayout beneath the LinearLayout
 * root. Every path to an instance passes through bind. A holder is returned only when all five
 * children were found; otherwise a NullPointerException names the first missing ID.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class CardSelfExperienceShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caregiverImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView name;

  private CardSelfExperienceShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView caregiverImage, @NonNull TextView content, @NonNull TextView date,
      @NonNull LinearLayout infoContainer, @NonNull TextView name) {
    this.rootView = rootView;
    this.caregiverImage = caregiverImage;
    this.content = content;
    this.date = date;
    this.infoContainer = infoContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelfExperienceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no params and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelfExperienceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attachToRoot being false here. Optional
    // attachment follows separately.
    View root = inflater.inflate(R.layout.card_self_experience_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelfExperienceShareBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order, and each one stores its ID in id first. If caregiver_image,
    // content and date exist but info_container does not, the break leaves id as
    // R.id.info_container.
    missingId: {
      id = R.id.caregiver_image;
      ImageView caregiverImage = rootView.findViewById(id);
      if (caregiverImage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; only its descendants were checked above.
      return new CardSelfExperienceShareBinding((LinearLayout) rootView, caregiverImage, content,
          date, infoContainer, name);
    }
    // getResourceName converts the failed int ID into a readable resource name, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
