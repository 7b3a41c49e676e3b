/*
 * Looks up the preview cancel button and the image ViewPager2 in the preview-and-download layout
 * with findViewById and holds them as fields. It is a plain view binding with no data binding
 * state. inflate creates the layout and hands its root to bind, and bind fails fast with a
 * NullPointerException naming the first required id it cannot find.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlevio.android_med_utils.R;

public final class FragmentPreviewImageAndDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewCancelButton;

  /**
   * 进行图片预览的viewpager
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPreviewImageAndDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewCancelButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.previewCancelButton = previewCancelButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewImageAndDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewImageAndDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then adds the view by hand when attachToParent is true. In
    // that case parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_preview_image_and_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewImageAndDownloadBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. If the cancel button is found but view_pager is not, id
    // is R.id.view_pager when control breaks out, and the message names view_pager.
    int id;
    missingId: {
      id = R.id.preview_cancel_button;
      ImageView previewCancelButton = rootView.findViewById(id);
      if (previewCancelButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a view whose root is a
      // ConstraintLayout.
      return new FragmentPreviewImageAndDownloadBinding((ConstraintLayout) rootView,
          previewCancelButton, viewPager);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
