/*
 * Holds direct references to the views of the on_bottom_dialog layout: four number pickers, a
 * container layout, a date picker, a time picker and a button. Callers can then use these views
 * without looking them up again. Both inflate overloads build the view tree and pass it to bind.
 * Bind looks up each view by id in a fixed order and creates the instance only when every lookup
 * succeeds. The view passed to bind must be the layout's root, because it is cast to LinearLayout
 * and returned by getRoot.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.android_med_utils.R;

public final class OnBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker picker1;

  @NonNull
  public final NumberPicker picker2;

  @NonNull
  public final NumberPicker picker3;

  @NonNull
  public final NumberPicker picker4;

  @NonNull
  public final LinearLayout pickerLinearLayout;

  @NonNull
  public final DatePicker pickerdate;

  @NonNull
  public final TimePicker pickertime;

  @NonNull
  public final Button send;

  private OnBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker picker1,
      @NonNull NumberPicker picker2, @NonNull NumberPicker picker3,
      @NonNull NumberPicker picker4, @NonNull LinearLayout pickerLinearLayout,
      @NonNull DatePicker pickerdate, @NonNull TimePicker pickertime, @NonNull Button send) {
    this.rootView = rootView;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.picker3 = picker3;
    this.picker4 = picker4;
    this.pickerLinearLayout = pickerLinearLayout;
    this.pickerdate = pickerdate;
    this.pickertime = pickertime;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view comes back detached and no
    // parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so the returned root is always the
    // inflated view itself, never the parent.
    View root = inflater.inflate(R.layout.on_bottom_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still holding that
    // view's id. A full pass through every lookup returns from inside the block instead.
    missingId: {
      id = R.id.picker1;
      NumberPicker picker1 = rootView.findViewById(id);
      if (picker1 == null) {
        break missingId;
      }

      id = R.id.picker2;
      NumberPicker picker2 = rootView.findViewById(id);
      if (picker2 == null) {
        break missingId;
      }

      id = R.id.picker3;
      NumberPicker picker3 = rootView.findViewById(id);
      if (picker3 == null) {
        break missingId;
      }

      id = R.id.picker4;
      NumberPicker picker4 = rootView.findViewById(id);
      if (picker4 == null) {
        break missingId;
      }

      id = R.id.pickerLinearLayout;
      LinearLayout pickerLinearLayout = rootView.findViewById(id);
      if (pickerLinearLayout == null) {
        break missingId;
      }

      id = R.id.pickerdate;
      DatePicker pickerdate = rootView.findViewById(id);
      if (pickerdate == null) {
        break missingId;
      }

      id = R.id.pickertime;
      TimePicker pickertime = rootView.findViewById(id);
      if (pickertime == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The cast requires the root of the passed view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new OnBottomDialogBinding((LinearLayout) rootView, picker1, picker2, picker3, picker4,
          pickerLinearLayout, pickerdate, pickertime, send);
    }
    // Only reached after a break. The failing id is turned into its resource name, for example the
    // qualified name of picker3 when that lookup failed, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
