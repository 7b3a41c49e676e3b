/*
 * Binds the fragment_lead_page_child_page layout, which has an image with a title and a
 * description text. inflate() builds the tree and passes the root to bind(), which finds all three
 * views and keeps them with the LinearLayout root that getRoot() returns. The private constructor
 * is reached only once every view is found.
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

public final class FragmentLeadPageChildPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leadPageImage;

  @NonNull
  public final TextView serviceDescribe;

  @NonNull
  public final TextView serviceTitle;

  private FragmentLeadPageChildPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView leadPageImage, @NonNull TextView serviceDescribe, @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.leadPageImage = leadPageImage;
    this.serviceDescribe = serviceDescribe;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadPageChildPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadPageChildPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The root is attached by hand afterwards so the result is
    // the layout root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lead_page_child_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadPageChildPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, describe, title and stop at the first miss, with id left on
    // it. Example: if service_describe is absent, service_title is never searched and the
    // exception names service_describe.
    missingId: {
      id = R.id.lead_page_image;
      ImageView leadPageImage = rootView.findViewById(id);
      if (leadPageImage == null) {
        break missingId;
      }

      id = R.id.service_describe;
      TextView serviceDescribe = rootView.findViewById(id);
      if (serviceDescribe == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLeadPageChildPageBinding((LinearLayout) rootView, leadPageImage, serviceDescribe, serviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
