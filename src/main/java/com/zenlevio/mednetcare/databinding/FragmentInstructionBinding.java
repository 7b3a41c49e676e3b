/*
 * Binds the fragment_instruction layout. inflate() builds the views and passes the root to bind(),
 * which looks up apply_button and then instruct_rv and stores both with the LinearLayout root that
 * getRoot() returns.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RecyclerView instructRv;

  private FragmentInstructionBinding(@NonNull LinearLayout rootView, @NonNull Button applyButton, @NonNull RecyclerView instructRv) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.instructRv = instructRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards by hand so the
    // returned view is the layout's own root and not the parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view's id, so the exception names the
    // first missing view. When apply_button is missing, instruct_rv is never searched, and a root
    // that is not a LinearLayout fails the cast.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.instruct_rv;
      RecyclerView instructRv = rootView.findViewById(id);
      if (instructRv == null) {
        break missingId;
      }

      return new FragmentInstructionBinding((LinearLayout) rootView, applyButton, instructRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
