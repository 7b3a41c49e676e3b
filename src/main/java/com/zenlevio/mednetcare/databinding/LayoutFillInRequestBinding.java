/*
 * Binds the layout_fill_in_request layout to typed fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up five children in turn, turns the
 * care_needs_include view into a LayoutCareNeedsIncludeBinding, and then builds the instance. The
 * first missing id ends the lookup with a NullPointerException, so a binding only exists when all
 * its views were found.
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

public final class LayoutFillInRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView careInfo;

  @NonNull
  public final ConstraintLayout careNeedContainer;

  /**
   * Holds a binding object for the nested include, not a plain view, so the include's own fields
   * are reached through it.
   */
  @NonNull
  public final LayoutCareNeedsIncludeBinding careNeedsInclude;

  @NonNull
  public final ImageView downButton2;

  @NonNull
  public final LinearLayout question2Container;

  private LayoutFillInRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView careInfo,
      @NonNull ConstraintLayout careNeedContainer,
      @NonNull LayoutCareNeedsIncludeBinding careNeedsInclude,
      @NonNull ImageView downButton2, @NonNull LinearLayout question2Container) {
    this.rootView = rootView;
    this.careInfo = careInfo;
    this.careNeedContainer = careNeedContainer;
    this.careNeedsInclude = careNeedsInclude;
    this.downButton2 = downButton2;
    this.question2Container = question2Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillInRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillInRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; the parent, when given, only shapes the layout
    // params, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.layout_fill_in_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillInRequestBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the view that was not
    // found. Ids later in the order are then not checked.
    missingId: {
      id = R.id.careInfo;
      TextView careInfo = rootView.findViewById(id);
      if (careInfo == null) {
        break missingId;
      }

      id = R.id.care_need_container;
      ConstraintLayout careNeedContainer = rootView.findViewById(id);
      if (careNeedContainer == null) {
        break missingId;
      }

      id = R.id.care_needs_include;
      View careNeedsInclude = rootView.findViewById(id);
      if (careNeedsInclude == null) {
        break missingId;
      }
      // Binding the include happens as soon as its root is found and before down_button2 is
      // checked, so a fault inside the include is reported before a missing down_button2.
      LayoutCareNeedsIncludeBinding binding_careNeedsInclude = LayoutCareNeedsIncludeBinding.bind(careNeedsInclude);

      id = R.id.down_button2;
      ImageView downButton2 = rootView.findViewById(id);
      if (downButton2 == null) {
        break missingId;
      }

      id = R.id.question2_container;
      LinearLayout question2Container = rootView.findViewById(id);
      if (question2Container == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the top of the layout; any other root type raises
      // ClassCastException.
      return new LayoutFillInRequestBinding((LinearLayout) rootView, careInfo, careNeedContainer,
          binding_careNeedsInclude, downButton2, question2Container);
    }
    // Only reached by a break; getResourceName turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
