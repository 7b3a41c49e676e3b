/*
 * Binds the layout_set_off_location_include layout: a LinearLayout root with two CheckedTextViews,
 * a TextView, an EditText, a LinearLayout and one included sub-layout. inflate creates the view
 * tree and hands it to bind. bind finds each child by ID in a fixed order, wraps the included
 * item_layout in its own binding class, and only then builds this object. The first ID that cannot
 * be found stops the process and is named in the thrown exception.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutSetOffLocationIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkbox;

  @NonNull
  public final TextView existLocation;

  /**
   * A nested binding object rather than a View; it is built from the item_layout subtree inside
   * bind.
   */
  @NonNull
  public final LayoutCheckBoxWithOtherOptionBinding itemLayout;

  @NonNull
  public final CheckedTextView other;

  @NonNull
  public final EditText otherLocation;

  @NonNull
  public final LinearLayout trafficWay;

  private LayoutSetOffLocationIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkbox, @NonNull TextView existLocation,
      @NonNull LayoutCheckBoxWithOtherOptionBinding itemLayout, @NonNull CheckedTextView other,
      @NonNull EditText otherLocation, @NonNull LinearLayout trafficWay) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.existLocation = existLocation;
    this.itemLayout = itemLayout;
    this.other = other;
    this.otherLocation = otherLocation;
    this.trafficWay = trafficWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetOffLocationIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetOffLocationIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes layout params; addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.layout_set_off_location_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetOffLocationIncludeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so a failed lookup can report which view was absent.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findViewById searches the whole subtree, so these lookups can match views inside the
      // included item_layout as well as direct children.
      CheckedTextView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.exist_location;
      TextView existLocation = rootView.findViewById(id);
      if (existLocation == null) {
        break missingId;
      }

      id = R.id.item_layout;
      View itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }
      // Only runs after item_layout was found; if this nested bind throws, that exception
      // propagates straight out and skips the message built at the end of this method.
      LayoutCheckBoxWithOtherOptionBinding binditemLayout = LayoutCheckBoxWithOtherOptionBinding.bind(itemLayout);

      id = R.id.other;
      CheckedTextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_location;
      EditText otherLocation = rootView.findViewById(id);
      if (otherLocation == null) {
        break missingId;
      }

      id = R.id.traffic_way;
      LinearLayout trafficWay = rootView.findViewById(id);
      if (trafficWay == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the nested binding is stored in place of the raw
      // item_layout view.
      return new LayoutSetOffLocationIncludeBinding((LinearLayout) rootView, checkbox, existLocation,
          binditemLayout, other, otherLocation, trafficWay);
    }
    // Converts the last ID assigned before the break into its package:type/entry name, e.g.
    // other_location if that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
