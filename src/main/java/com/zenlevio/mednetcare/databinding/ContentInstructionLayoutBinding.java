/*
 * Binds the content_instruction_layout layout: bind finds three text views by ID under a CardView
 * root and stores them in final fields. The inflate overloads create the tree, optionally attach
 * it to a parent, and then call bind. A holder is built only when all three children were found;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class ContentInstructionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView title;

  private ContentInstructionLayoutBinding(@NonNull CardView rootView, @NonNull TextView content,
      @NonNull TextView secondTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.secondTitle = secondTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInstructionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInstructionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root so bind searches from it. Attachment is a
    // separate step below.
    View root = inflater.inflate(R.layout.content_instruction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInstructionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, second_title, then title. If content exists but second_title does not,
    // id ends as R.id.second_title, and title is skipped.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The view given to bind must be a CardView, or this cast throws ClassCastException.
      return new ContentInstructionLayoutBinding((CardView) rootView, content, secondTitle, title);
    }
    // The failed ID is resolved to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
