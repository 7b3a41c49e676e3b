/*
 * Binds a row whose LinearLayout root holds two required TextViews. The inflate methods build the
 * row and pass it to bind, which checks both children by id before returning the binding. A
 * missing child ends in an exception naming its id.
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

public final class ServiceItemsCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires a LinearLayout root for its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * content and title share a type, so only their ids keep them apart; bind performs no other
   * check.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind, which has already null-checked both text views, is the only caller.
   */
  private ServiceItemsCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is the row root
    // that bind expects to cast.
    View root = inflater.inflate(R.layout.service_items_card_item, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemsCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // content is looked up first. If content and title are both missing, only R.id.content is
    // reported.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ServiceItemsCardItemBinding((LinearLayout) rootView, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
