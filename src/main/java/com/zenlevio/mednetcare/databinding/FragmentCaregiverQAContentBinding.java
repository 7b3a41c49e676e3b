/*
 * Binds a layout whose RelativeLayout root holds a required TextView and a required RecyclerView.
 * inflate builds the tree and bind checks both IDs in order. If either is absent, bind throws a
 * NullPointerException naming the first one missing; otherwise it calls the private constructor.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentCaregiverQAContentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the layout's top element that bind casts
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView images;

  private FragmentCaregiverQAContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull RecyclerView images) {
    this.rootView = rootView;
    this.content = content;
    this.images = images;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaregiverQAContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaregiverQAContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_caregiver_q_a_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaregiverQAContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // content is checked before images, so if both are missing only R.id.content appears in the
    // message.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      // Reached only when both views were found; a top element that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new FragmentCaregiverQAContentBinding((RelativeLayout) rootView, content, images);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
