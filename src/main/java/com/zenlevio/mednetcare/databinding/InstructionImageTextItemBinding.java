/*
 * Holds one instruction entry's views: a LinearLayout root containing an image plus step, title
 * and content text views. An inflate overload creates the tree and passes it to bind, or bind
 * wraps an existing tree. bind looks up the four children by id and returns the holder only if all
 * four exist. Otherwise it throws and names the first missing view.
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

public final class InstructionImageTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructContentText;

  @NonNull
  public final ImageView instructImg;

  @NonNull
  public final TextView instructStepText;

  @NonNull
  public final TextView instructTitleText;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups have
   * succeeded.
   */
  private InstructionImageTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructContentText, @NonNull ImageView instructImg,
      @NonNull TextView instructStepText, @NonNull TextView instructTitleText) {
    this.rootView = rootView;
    this.instructContentText = instructContentText;
    this.instructImg = instructImg;
    this.instructStepText = instructStepText;
    this.instructTitleText = instructTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root the parent's layout params but
    // leaves it detached, so bind receives this layout's own root.
    View root = inflater.inflate(R.layout.instruction_image_text_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionImageTextItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go content, image, step, title. If instruct_step_text is absent, the first two
    // succeed and the error names that id.
    missingId: {
      id = R.id.instruct_content_text;
      TextView instructContentText = rootView.findViewById(id);
      if (instructContentText == null) {
        break missingId;
      }

      id = R.id.instruct_img;
      ImageView instructImg = rootView.findViewById(id);
      if (instructImg == null) {
        break missingId;
      }

      id = R.id.instruct_step_text;
      TextView instructStepText = rootView.findViewById(id);
      if (instructStepText == null) {
        break missingId;
      }

      id = R.id.instruct_title_text;
      TextView instructTitleText = rootView.findViewById(id);
      if (instructTitleText == null) {
        break missingId;
      }

      return new InstructionImageTextItemBinding((LinearLayout) rootView, instructContentText,
          instructImg, instructStepText, instructTitleText);
    }
    // Reached only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
