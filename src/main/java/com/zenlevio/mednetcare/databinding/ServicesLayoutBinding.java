/*
 * Binds a section layout whose LinearLayout root holds a title TextView and three required
 * RecyclerViews. The inflate methods create the section and pass its root to bind. bind resolves
 * all four children by id in order, then returns the binding or throws, naming the first child
 * that is absent.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class ServicesLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RecyclerView fields share one type, so bind matches each one to its field purely by
   * id.
   */
  @NonNull
  public final RecyclerView accompanyRecyclerView;

  @NonNull
  public final RecyclerView careRecyclerView;

  @NonNull
  public final RecyclerView homeCareRecyclerView;

  @NonNull
  public final TextView serviceTitle;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ServicesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accompanyRecyclerView, @NonNull RecyclerView careRecyclerView,
      @NonNull RecyclerView homeCareRecyclerView, @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.accompanyRecyclerView = accompanyRecyclerView;
    this.careRecyclerView = careRecyclerView;
    this.homeCareRecyclerView = homeCareRecyclerView;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the section root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.services_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is accompany, care, home care, then title. If home_care_recyclerView is
    // missing, the two lists before it are found and id stays on R.id.home_care_recyclerView.
    missingId: {
      id = R.id.accompany_recyclerView;
      RecyclerView accompanyRecyclerView = rootView.findViewById(id);
      if (accompanyRecyclerView == null) {
        break missingId;
      }

      id = R.id.care_recyclerView;
      RecyclerView careRecyclerView = rootView.findViewById(id);
      if (careRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_care_recyclerView;
      RecyclerView homeCareRecyclerView = rootView.findViewById(id);
      if (homeCareRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      // Reached only when all three lists and the title have been found.
      return new ServicesLayoutBinding((LinearLayout) rootView, accompanyRecyclerView,
          careRecyclerView, homeCareRecyclerView, serviceTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
