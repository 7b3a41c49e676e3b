/*
 * Binds the caregiver_q_a_item layout, holding its LinearLayout root and one text view found by
 * ID. The inflate overloads create the tree and pass it to bind, which either returns the holder
 * or throws naming the missing ID.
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

public final class CaregiverQAItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  private CaregiverQAItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaregiverQAItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaregiverQAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root depends on attachToRoot being false. If parent is null while
    // attachToParent is true, addView below cannot run.
    View root = inflater.inflate(R.layout.caregiver_q_a_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaregiverQAItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_text is the only required child; its absence leaves id as R.id.item_text for the
      // message.
      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The passed view must itself be a LinearLayout.
      return new CaregiverQAItemBinding((LinearLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
