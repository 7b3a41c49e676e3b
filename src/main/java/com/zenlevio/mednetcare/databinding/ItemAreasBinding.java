/*
 * Inflates the item_areas layout and holds typed references to its ConstraintLayout root and four
 * child views, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads funnel into bind, which looks each child up by id and builds the instance only when
 * every lookup succeeds; otherwise it throws, naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class ItemAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areasName;

  @NonNull
  public final TextView chooseArea;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView downButtonX;

  @NonNull
  public final LinearLayout purchaseContainer;

  private ItemAreasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areasName,
      @NonNull TextView chooseArea, @NonNull ConstraintLayout container,
      @NonNull ImageView downButtonX, @NonNull LinearLayout purchaseContainer) {
    this.rootView = rootView;
    this.areasName = areasName;
    this.chooseArea = chooseArea;
    this.container = container;
    this.downButtonX = downButtonX;
    this.purchaseContainer = purchaseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be derived from it; attaching is done
    // separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the last id looked up, so after a break it names the missing view: if areas_name is
    // found but choose_area is not, the block exits with id set to choose_area and later views are
    // never searched.
    missingId: {
      id = R.id.areas_name;
      TextView areasName = rootView.findViewById(id);
      if (areasName == null) {
        break missingId;
      }

      id = R.id.choose_area;
      TextView chooseArea = rootView.findViewById(id);
      if (chooseArea == null) {
        break missingId;
      }

      // container is the root itself, cast rather than looked up, so it needs no null check; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.down_button_x;
      ImageView downButtonX = rootView.findViewById(id);
      if (downButtonX == null) {
        break missingId;
      }

      id = R.id.purchase_container;
      LinearLayout purchaseContainer = rootView.findViewById(id);
      if (purchaseContainer == null) {
        break missingId;
      }

      return new ItemAreasBinding((ConstraintLayout) rootView, areasName, chooseArea, container,
          downButtonX, purchaseContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
