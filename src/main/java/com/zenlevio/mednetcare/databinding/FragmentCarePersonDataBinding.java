/*
 * Holds typed references to the views of the fragment_care_person_data layout, whose root is a
 * ConstraintLayout, including a RecyclerView and a ShapeableImageView avatar. The two inflate
 * overloads inflate that layout and pass its root to bind, the only caller of the private
 * constructor. bind looks up each required id under the root and throws a NullPointerException
 * naming the first one it cannot find, and getRoot returns that root.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class FragmentCarePersonDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView myDataTitle;

  @NonNull
  public final LinearLayout myImageContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Stores the views without checking them; bind has already null-checked each one.
   */
  private FragmentCarePersonDataBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView myDataTitle, @NonNull LinearLayout myImageContainer,
      @NonNull RecyclerView recyclerView, @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.divider = divider;
    this.myDataTitle = myDataTitle;
    this.myImageContainer = myImageContainer;
    this.recyclerView = recyclerView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarePersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarePersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attachment is done by hand so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_care_person_data, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarePersonDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if divider is found but my_data_title is not, id holds R.id.my_data_title at
    // the break, and the thrown message names that entry.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.my_data_title;
      TextView myDataTitle = rootView.findViewById(id);
      if (myDataTitle == null) {
        break missingId;
      }

      id = R.id.my_image_container;
      LinearLayout myImageContainer = rootView.findViewById(id);
      if (myImageContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // A view at user_avatar that is not a ShapeableImageView throws ClassCastException at this
      // assignment instead of giving the missing-id message.
      ShapeableImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentCarePersonDataBinding((ConstraintLayout) rootView, divider, myDataTitle,
          myImageContainer, recyclerView, userAvatar);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
