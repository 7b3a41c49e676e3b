/*
 * Wraps the welcome layout, whose root is a RelativeLayout holding a logo ImageView and a title
 * TextView. inflate builds the tree and passes it to bind. bind finds both children by id, returns
 * the holder, or throws naming the first missing one.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final TextView mainTitle;

  private FragmentWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainLogo,
      @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.mainLogo = mainLogo;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If main_logo is missing, the block exits at once and main_title is never looked up.
    missingId: {
      id = R.id.main_logo;
      ImageView mainLogo = rootView.findViewById(id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((RelativeLayout) rootView, mainLogo, mainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
