/*
 * Wraps the layout_wait_comment_item layout. The binding exposes no child fields and holds only
 * its CardView root. inflate creates the view, optionally adds it to a parent, and passes it to
 * bind, which checks for null and casts.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutWaitCommentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutWaitCommentItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView itself rather than the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_wait_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitCommentItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here, reported with the
    // parameter name. A root that is not a CardView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWaitCommentItemBinding((CardView) rootView);
  }
}
