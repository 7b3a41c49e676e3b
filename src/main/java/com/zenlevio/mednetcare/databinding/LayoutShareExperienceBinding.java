/*
 * Exposes the layout_share_experience layout as typed fields: a LinearLayout root with an inner
 * LinearLayout, three TextViews and a ShapeableImageView. The inflate overloads produce the view
 * tree and pass it to bind, which checks each of the five children by ID in a fixed order. A
 * missing child ends the lookups and is reported by resource name in a NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class LayoutShareExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  private LayoutShareExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView content, @NonNull TextView date,
      @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.date = date;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params; the explicit addView attaches when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here; since id is updated before every lookup, it always names
    // the view that failed. If content is missing, for example, the message names content and the
    // later lookups never run.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new LayoutShareExperienceBinding((LinearLayout) rootView, container, content, date,
          image, name);
    }
    // getResourceName gives the full package:type/entry form, appended to the fixed prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
