/*
 * Binds one timeline row whose root is a LinearLayout and which holds four required children: a
 * divider, two text views and an icon. The inflate methods create the row and pass it to bind.
 * bind resolves the children by id in a fixed order and throws, naming the first child that is
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class OrderStatusTimeLineItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class under this id without a cast failing.
   */
  @NonNull
  public final View separateLine;

  @NonNull
  public final TextView statusContent;

  @NonNull
  public final TextView statusTimeContent;

  @NonNull
  public final ImageView timeLineIcon;

  /**
   * Reached only from bind, once all four children are known to be non-null.
   */
  private OrderStatusTimeLineItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View separateLine, @NonNull TextView statusContent,
      @NonNull TextView statusTimeContent, @NonNull ImageView timeLineIcon) {
    this.rootView = rootView;
    this.separateLine = separateLine;
    this.statusContent = statusContent;
    this.statusTimeContent = statusTimeContent;
    this.timeLineIcon = timeLineIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusTimeLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusTimeLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned root is the row itself; the attachToParent flag is
    // handled on the next lines.
    View root = inflater.inflate(R.layout.order_status_time_line_item_layout, parent, false);
    // addView on a null parent throws NullPointerException, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusTimeLineItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is separate_line, status_content, status_time_content, time_line_icon. If
    // status_time_content is missing, the first two lookups succeed and id is left holding
    // R.id.status_time_content.
    missingId: {
      id = R.id.separate_line;
      View separateLine = rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.status_content;
      TextView statusContent = rootView.findViewById(id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.status_time_content;
      TextView statusTimeContent = rootView.findViewById(id);
      if (statusTimeContent == null) {
        break missingId;
      }

      id = R.id.time_line_icon;
      ImageView timeLineIcon = rootView.findViewById(id);
      if (timeLineIcon == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new OrderStatusTimeLineItemLayoutBinding((LinearLayout) rootView, separateLine,
          statusContent, statusTimeContent, timeLineIcon);
    }
    // Resolves the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
