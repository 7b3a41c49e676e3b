/*
 * Binds a layout whose LinearLayout root holds three required views: a TextView, an ImageView and
 * a RelativeLayout container. inflate builds the tree and hands it to bind. bind checks the three
 * IDs in order and throws a NullPointerException naming the first one absent. The private
 * constructor runs only after all three checks pass.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentChangePaymentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseAgain;

  @NonNull
  public final ImageView imageview;

  /**
   * A RelativeLayout container rather than a widget, so click handling or child changes here act
   * on the whole group.
   */
  @NonNull
  public final RelativeLayout uploadPhoto;

  private FragmentChangePaymentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseAgain, @NonNull ImageView imageview,
      @NonNull RelativeLayout uploadPhoto) {
    this.rootView = rootView;
    this.chooseAgain = chooseAgain;
    this.imageview = imageview;
    this.uploadPhoto = uploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePaymentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePaymentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout's own root as the returned view; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_change_payment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePaymentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // Lookups stop at the first failure with id still set. Example: if imageview is absent,
    // choose_again is found, id holds R.id.imageview at the break, and upload_photo is never
    // checked.
    missingId: {
      id = R.id.choose_again;
      TextView chooseAgain = rootView.findViewById(id);
      if (chooseAgain == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      RelativeLayout uploadPhoto = rootView.findViewById(id);
      if (uploadPhoto == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new FragmentChangePaymentAccountBinding((LinearLayout) rootView, chooseAgain,
          imageview, uploadPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
