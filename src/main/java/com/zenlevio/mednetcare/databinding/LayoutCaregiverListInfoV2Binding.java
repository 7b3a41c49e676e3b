/*
 * Holds direct references to the card inflated from layout_caregiver_list_info_v2 and to its list
 * and two text views. Both inflate overloads load the layout and pass the root to bind, which
 * finds each view by id once. Because bind is public, a view inflated elsewhere can also be bound
 * directly. Fields are final and set only by the private constructor, so a binding holds all three
 * views or is never built.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutCaregiverListInfoV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView caregiverListRv;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final TextView textCaregiverListTitle;

  private LayoutCaregiverListInfoV2Binding(@NonNull CardView rootView,
      @NonNull RecyclerView caregiverListRv, @NonNull TextView moreTitle,
      @NonNull TextView textCaregiverListTitle) {
    this.rootView = rootView;
    this.caregiverListRv = caregiverListRv;
    this.moreTitle = moreTitle;
    this.textCaregiverListTitle = textCaregiverListTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverListInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverListInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when not attaching so the inflater can give the root layout
    // params from it; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_caregiver_list_info_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverListInfoV2Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The first absent view ends the search, so if both more_title and the title text are missing,
    // only more_title is named.
    missingId: {
      id = R.id.caregiver_list_rv;
      RecyclerView caregiverListRv = rootView.findViewById(id);
      if (caregiverListRv == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = rootView.findViewById(id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.text_caregiver_list_title;
      TextView textCaregiverListTitle = rootView.findViewById(id);
      if (textCaregiverListTitle == null) {
        break missingId;
      }

      return new LayoutCaregiverListInfoV2Binding((CardView) rootView, caregiverListRv, moreTitle,
          textCaregiverListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
