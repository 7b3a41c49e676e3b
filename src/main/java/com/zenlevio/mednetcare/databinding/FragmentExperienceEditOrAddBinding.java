/*
 * Binds the layout for editing or adding an experience entry: a text field, an image area with
 * add, cancel and upload controls, a like row with an icon and count, and a constraint Group over
 * the image views. Both inflate overloads pass the inflated root to bind. bind resolves the ten
 * views in order inside a labeled block and throws a NullPointerException naming the first missing
 * ID. Callers use the fields to fill content and toggle the image area.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * Instances exist only through bind, so each public field refers to a view that was found in the
 * bound tree.
 */
public final class FragmentExperienceEditOrAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final TextView cancelImage;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so one call here can show or hide the whole image display at once.
   */
  @NonNull
  public final Group imageDisplay;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final ImageView uploadImage;

  private FragmentExperienceEditOrAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImage, @NonNull LinearLayout addImageContainer,
      @NonNull TextView cancelImage, @NonNull EditText content, @NonNull TextView goodCount,
      @NonNull ImageView goodImage, @NonNull ConstraintLayout imageContainer,
      @NonNull Group imageDisplay, @NonNull LinearLayout likeContainer,
      @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addImageContainer = addImageContainer;
    this.cancelImage = cancelImage;
    this.content = content;
    this.goodCount = goodCount;
    this.goodImage = goodImage;
    this.imageContainer = imageContainer;
    this.imageDisplay = imageDisplay;
    this.likeContainer = likeContainer;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperienceEditOrAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperienceEditOrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_experience_edit_or_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperienceEditOrAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching; on a null result the break leaves id
    // naming that view. For example, if only like_container is absent, the first eight lookups
    // pass and the message names like_container.
    missingId: {
      id = R.id.add_image;
      TextView addImage = (TextView) rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_image_container;
      LinearLayout addImageContainer = (LinearLayout) rootView.findViewById(id);
      if (addImageContainer == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      TextView cancelImage = (TextView) rootView.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = (EditText) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.good_count;
      TextView goodCount = (TextView) rootView.findViewById(id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_image;
      ImageView goodImage = (ImageView) rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = (ConstraintLayout) rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_display;
      // The Group is found by ID like any view, so it has to be declared in the layout for bind to
      // succeed.
      Group imageDisplay = (Group) rootView.findViewById(id);
      if (imageDisplay == null) {
        break missingId;
      }

      id = R.id.like_container;
      LinearLayout likeContainer = (LinearLayout) rootView.findViewById(id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.upload_image;
      ImageView uploadImage = (ImageView) rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      // Built only when all ten views were found; the root is cast to ConstraintLayout, and any
      // other root type throws ClassCastException.
      return new FragmentExperienceEditOrAddBinding((ConstraintLayout) rootView, addImage,
          addImageContainer, cancelImage, content, goodCount, goodImage, imageContainer,
          imageDisplay, likeContainer, uploadImage);
    }
    // The numeric ID of the failed lookup becomes its resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
