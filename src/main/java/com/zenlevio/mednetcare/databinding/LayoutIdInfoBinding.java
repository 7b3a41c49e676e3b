/*
 * Gives typed access to the layout_id_info layout: two ImageViews and an EditText under a
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up id_back_image, id_front_image and id_num in that order. The first one missing stops
 * bind with a NullPointerException naming it, and no binding is created.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutIdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBackImage;

  @NonNull
  public final ImageView idFrontImage;

  @NonNull
  public final EditText idNum;

  private LayoutIdInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBackImage,
      @NonNull ImageView idFrontImage, @NonNull EditText idNum) {
    this.rootView = rootView;
    this.idBackImage = idBackImage;
    this.idFrontImage = idFrontImage;
    this.idNum = idNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own LinearLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_id_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdInfoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the message names the first absent view. For example,
    // if the back and front images are both missing, only id_back_image is reported.
    missingId: {
      id = R.id.id_back_image;
      ImageView idBackImage = rootView.findViewById(id);
      if (idBackImage == null) {
        break missingId;
      }

      id = R.id.id_front_image;
      ImageView idFrontImage = rootView.findViewById(id);
      if (idFrontImage == null) {
        break missingId;
      }

      id = R.id.id_num;
      EditText idNum = rootView.findViewById(id);
      if (idNum == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type raises ClassCastException.
      return new LayoutIdInfoBinding((LinearLayout) rootView, idBackImage, idFrontImage, idNum);
    }
    // getResourceName turns the id kept from the failed step into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
