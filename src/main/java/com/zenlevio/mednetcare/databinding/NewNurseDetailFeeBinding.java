/*
 * Wraps the new_nurse_detail_fee layout, a LinearLayout holding a title TextView, a
 * calculate_method TextView and a RecyclerView child_fee_rv. inflate builds the tree and passes
 * its root to bind. bind looks up the three IDs in order, stores them in final fields for typed
 * access, and throws a NullPointerException naming the first ID it cannot find. Nothing here fills
 * the views; callers set text and give the RecyclerView its adapter.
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

public final class NewNurseDetailFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculateMethod;

  /**
   * Exposed as a plain RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView childFeeRv;

  @NonNull
  public final TextView title;

  private NewNurseDetailFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView calculateMethod,
      @NonNull RecyclerView childFeeRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.calculateMethod = calculateMethod;
    this.childFeeRv = childFeeRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNurseDetailFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNurseDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.new_nurse_detail_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNurseDetailFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run calculate_method, child_fee_rv, title. If two are missing, only the earlier one
    // is reported.
    missingId: {
      id = R.id.calculate_method;
      TextView calculateMethod = rootView.findViewById(id);
      if (calculateMethod == null) {
        break missingId;
      }

      id = R.id.child_fee_rv;
      RecyclerView childFeeRv = rootView.findViewById(id);
      if (childFeeRv == null) {
        break missingId;
      }

      // title is a shared, generic ID. Within this tree, findViewById returns the first view with
      // that ID it reaches.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Built only after all three lookups return views, so no field is ever null. A root that is
      // not a LinearLayout fails the cast.
      return new NewNurseDetailFeeBinding((LinearLayout) rootView, calculateMethod, childFeeRv,
          title);
    }
    // Resolves the numeric ID that caused the break to its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
