/*
 * Gives typed access to the layout_home_banner layout, a CardView root holding an image and a
 * title text. inflate inflates the layout, attaches it by hand when asked, and passes the root to
 * bind. bind looks up image and then text_how_to_use_title, and fails with a NullPointerException
 * on the first one it cannot find.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textHowToUseTitle;

  private LayoutHomeBannerBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView textHowToUseTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textHowToUseTitle = textHowToUseTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated CardView itself comes back, not the parent; that root
    // is what bind and the cast need.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // image is searched before text_how_to_use_title, so if both are missing only image is named.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_how_to_use_title;
      TextView textHowToUseTitle = rootView.findViewById(id);
      if (textHowToUseTitle == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new LayoutHomeBannerBinding((CardView) rootView, image, textHowToUseTitle);
    }
    // id still holds the value of the failed step, which getResourceName turns into the name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
