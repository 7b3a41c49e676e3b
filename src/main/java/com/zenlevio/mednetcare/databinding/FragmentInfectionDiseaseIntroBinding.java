/*
 * Binds the fragment_infection_disease_intro layout. inflate() builds the view tree and passes its
 * root to bind(), which finds back_text and keeps it with the LinearLayout root that getRoot()
 * returns.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentInfectionDiseaseIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  private FragmentInfectionDiseaseIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView backText) {
    this.rootView = rootView;
    this.backText = backText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfectionDiseaseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfectionDiseaseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is attached by hand afterwards so the
    // returned view stays the layout's own root; inflating with attach set to true would return
    // the parent instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_infection_disease_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfectionDiseaseIntroBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the id looked up last, so the
    // exception below names that view. The root must be a LinearLayout or the cast fails.
    missingId: {
      id = R.id.back_text;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      return new FragmentInfectionDiseaseIntroBinding((LinearLayout) rootView, backText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
