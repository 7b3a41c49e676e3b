/*
 * Gives typed access to the fragment_fiil_in_needs layout, a NestedScrollView root with one
 * AppCompatButton under next_step. The inflate overloads create the tree and hand its root to
 * bind. bind either finds the button and wraps both views, or throws a NullPointerException naming
 * the absent id.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentFiilInNeedsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton nextStep;

  private FragmentFiilInNeedsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton nextStep) {
    this.rootView = rootView;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiilInNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiilInNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fiil_in_needs, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the parent still holds the new
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiilInNeedsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If next_step exists but is not an AppCompatButton, this cast throws ClassCastException
      // before the null check is reached.
      AppCompatButton nextStep = (AppCompatButton) rootView.findViewById(R.id.next_step);
      if (nextStep == null) {
        id = R.id.next_step;
        break missingId;
      }

      return new FragmentFiilInNeedsBinding((NestedScrollView) rootView, nextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
