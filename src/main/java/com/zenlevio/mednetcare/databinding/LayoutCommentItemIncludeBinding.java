/*
 * Binds the constraint layout inflated from layout_comment_item_include to its comment title, its
 * no-comment text and a rating bar. Both inflate overloads go through bind, which looks each view
 * up by id once and either returns a full binding or throws naming the first missing id; the final
 * fields never change after that.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutCommentItemIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView notComment;

  @NonNull
  public final RatingBar ratingbar;

  private LayoutCommentItemIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTitle, @NonNull TextView notComment, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.commentTitle = commentTitle;
    this.notComment = notComment;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_item_include, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemIncludeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run comment_title, not_comment, ratingbar; a layout missing both not_comment and
    // ratingbar reports only not_comment.
    missingId: {
      id = R.id.comment_title;
      TextView commentTitle = rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.not_comment;
      TextView notComment = rootView.findViewById(id);
      if (notComment == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutCommentItemIncludeBinding((ConstraintLayout) rootView, commentTitle,
          notComment, ratingbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
