/*
 * Binds the time-spinner layout, a single NumberPicker inside a ConstraintLayout, to a final
 * field. inflate creates the view and passes it to bind. bind looks up the picker by id and
 * returns the binding, or throws with that id's name if the picker is absent.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

@SuppressWarnings("unchecked")
public final class FragmentFilterTimeSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private FragmentFilterTimeSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, since there is no parent to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_time_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterTimeSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.number_picker;
      // The only required view, so a missing picker is the only way bind can fail here.
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentFilterTimeSpinnerBinding((ConstraintLayout) rootView, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
