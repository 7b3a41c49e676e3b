/*
 * Wraps the care_person_experience_item layout in a holder with typed references to its date,
 * count and article text views and its image, under a ConstraintLayout root. Either inflate
 * overload creates the tree and passes it to bind, which can also be called on an existing tree.
 * bind fills every field or throws, so callers never see a partly bound holder.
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

public final class CarePersonExperienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView mainArticle;

  private CarePersonExperienceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView goodCount, @NonNull ImageView goodImage, @NonNull TextView mainArticle) {
    this.rootView = rootView;
    this.date = date;
    this.goodCount = goodCount;
    this.goodImage = goodImage;
    this.mainArticle = mainArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarePersonExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent: the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarePersonExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives; adding
    // to the parent is done below only on request.
    View root = inflater.inflate(R.layout.care_person_experience_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarePersonExperienceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order: date, good_count, good_image, main_article. The first one that
    // returns null breaks out with id still set to its ID.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.good_count;
      TextView goodCount = rootView.findViewById(id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_image;
      ImageView goodImage = rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.main_article;
      TextView mainArticle = rootView.findViewById(id);
      if (mainArticle == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the ConstraintLayout root; a different root
      // class throws ClassCastException here.
      return new CarePersonExperienceItemBinding((ConstraintLayout) rootView, date, goodCount,
          goodImage, mainArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
