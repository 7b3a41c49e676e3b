/*
 * Wraps the new_services_layout layout, a LinearLayout containing a service_title TextView and a
 * RecyclerView. inflate creates the tree, adds it to a parent only when asked, and passes the root
 * to bind. bind checks recyclerView first, then service_title, and throws a NullPointerException
 * naming whichever it fails to find. On success the fields give direct access for setting the
 * title and the list adapter.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class NewServicesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceTitle;

  private NewServicesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The root then gets no LayoutParams from XML until a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned rather than parent. addView below
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_services_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewServicesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The recyclerView ID is checked before service_title, so if both are missing only
      // recyclerView is named.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new NewServicesLayoutBinding((LinearLayout) rootView, recyclerView, serviceTitle);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
