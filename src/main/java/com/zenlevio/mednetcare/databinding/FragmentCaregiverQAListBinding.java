/*
 * Binds a layout whose LinearLayout root holds a single required RecyclerView found under
 * parent_rv. inflate builds the tree and hands it to bind. bind throws a NullPointerException
 * naming that ID if the view is absent, and otherwise builds the binding.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentCaregiverQAListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView parentRv;

  private FragmentCaregiverQAListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView parentRv) {
    this.rootView = rootView;
    this.parentRv = parentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaregiverQAListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaregiverQAListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_caregiver_q_a_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaregiverQAListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // With one lookup, any failure reports R.id.parent_rv, and the cast below is never reached.
    missingId: {
      id = R.id.parent_rv;
      RecyclerView parentRv = rootView.findViewById(id);
      if (parentRv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentCaregiverQAListBinding((LinearLayout) rootView, parentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
