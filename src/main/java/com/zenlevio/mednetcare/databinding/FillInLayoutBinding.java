/*
 * Holds typed references to the views of one layout whose LinearLayout root contains a
 * TextInputEditText and two TextViews. The inflate overloads create the view tree and delegate to
 * bind, which also serves callers that already have an inflated root. Either path yields one
 * object whose fields stay fixed for its lifetime.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zenlevio.mednetcare.R;

public final class FillInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wordCountText;

  private FillInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputEditText, @NonNull TextView title,
      @NonNull TextView wordCountText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.title = title;
    this.wordCountText = wordCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fill_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.input_edit_text;
      TextInputEditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById searches the root and all its descendants, so the title view may sit at any
      // depth under the root.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.word_count_text;
      TextView wordCountText = rootView.findViewById(id);
      if (wordCountText == null) {
        break missingId;
      }

      return new FillInLayoutBinding((LinearLayout) rootView, inputEditText, title, wordCountText);
    }
    // getResourceName gives the full package:type/entry form, so a missing word_count_text is
    // reported with its id type and package prefix rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
