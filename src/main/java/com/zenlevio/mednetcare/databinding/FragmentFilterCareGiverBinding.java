/*
 * Gives a caregiver-filter screen typed, final references to its views: three LinearLayout rows
 * with TextView labels and ImageView arrows, plus a confirm button, so calling code does no
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required id in a fixed order and calls the private constructor only once all of them are
 * found. Each instance is therefore tied to one complete tree. If any id is absent, bind throws
 * rather than returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

@SuppressWarnings("unchecked")
public final class FragmentFilterCareGiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContainer;

  @NonNull
  public final TextView areaInfo;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView downButtonArea;

  @NonNull
  public final ImageView downButtonTime;

  @NonNull
  public final ImageView downButtonX;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView timeInfo;

  private FragmentFilterCareGiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContainer, @NonNull TextView areaInfo,
      @NonNull AppCompatButton confirmButton, @NonNull ImageView downButtonArea,
      @NonNull ImageView downButtonTime, @NonNull ImageView downButtonX,
      @NonNull LinearLayout serviceContainer, @NonNull TextView serviceInfo,
      @NonNull LinearLayout timeContainer, @NonNull TextView timeInfo) {
    this.rootView = rootView;
    this.areaContainer = areaContainer;
    this.areaInfo = areaInfo;
    this.confirmButton = confirmButton;
    this.downButtonArea = downButtonArea;
    this.downButtonTime = downButtonTime;
    this.downButtonX = downButtonX;
    this.serviceContainer = serviceContainer;
    this.serviceInfo = serviceInfo;
    this.timeContainer = timeContainer;
    this.timeInfo = timeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterCareGiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterCareGiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_filter_care_giver, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterCareGiverBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and the first null one ends the block, so if both area_info and
      // time_info are absent the error names area_info.
      id = R.id.area_container;
      LinearLayout areaContainer = rootView.findViewById(id);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.id.area_info;
      TextView areaInfo = rootView.findViewById(id);
      if (areaInfo == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.down_button_area;
      ImageView downButtonArea = rootView.findViewById(id);
      if (downButtonArea == null) {
        break missingId;
      }

      id = R.id.down_button_time;
      ImageView downButtonTime = rootView.findViewById(id);
      if (downButtonTime == null) {
        break missingId;
      }

      id = R.id.down_button_x;
      ImageView downButtonX = rootView.findViewById(id);
      if (downButtonX == null) {
        break missingId;
      }

      id = R.id.service_container;
      LinearLayout serviceContainer = rootView.findViewById(id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.service_info;
      TextView serviceInfo = rootView.findViewById(id);
      if (serviceInfo == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_info;
      TextView timeInfo = rootView.findViewById(id);
      if (timeInfo == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a ConstraintLayout; the nine child
      // views are checked above, but the root's type is not.
      return new FragmentFilterCareGiverBinding((ConstraintLayout) rootView, areaContainer,
          areaInfo, confirmButton, downButtonArea, downButtonTime, downButtonX, serviceContainer,
          serviceInfo, timeContainer, timeInfo);
    }
    // Turns the numeric id of the first missing view back into its resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
