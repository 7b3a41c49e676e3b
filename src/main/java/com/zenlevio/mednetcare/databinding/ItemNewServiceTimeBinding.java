/*
 * Inflates item_new_service_time and exposes its ConstraintLayout root with the date, repeat and
 * time TextViews and the time_container LinearLayout. Callers go through inflate, which leads to
 * bind; bind searches the four ids in that order and builds the binding only when all are found,
 * so every field is non-null.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class ItemNewServiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeContainer;

  private ItemNewServiceTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView repeat, @NonNull TextView time, @NonNull LinearLayout timeContainer) {
    this.rootView = rootView;
    this.date = date;
    this.repeat = repeat;
    this.time = time;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only and addView does any attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the current lookup: if date and repeat exist but time does not, the break leaves
    // id on time and time_container is never searched.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemNewServiceTimeBinding((ConstraintLayout) rootView, date, repeat, time,
          timeContainer);
    }
    // Resolving id to its resource name makes the failing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
