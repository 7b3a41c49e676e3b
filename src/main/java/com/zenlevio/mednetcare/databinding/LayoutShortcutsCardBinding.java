/*
 * Binds the layout_shortcuts_card layout, whose root is a MaterialCardView holding one
 * RecyclerView. Both inflate overloads end in bind, which checks that the RecyclerView exists
 * before building the binding and throws with its resource name if it does not.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.mednetcare.R;

public final class LayoutShortcutsCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView shortcutRv;

  private LayoutShortcutsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView shortcutRv) {
    this.rootView = rootView;
    this.shortcutRv = shortcutRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortcutsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortcutsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card the parent's layout params without
    // adding it; the addView below adds it when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_shortcuts_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortcutsCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id naming the missing view.
    missingId: {
      id = R.id.shortcut_rv;
      RecyclerView shortcutRv = rootView.findViewById(id);
      if (shortcutRv == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new LayoutShortcutsCardBinding((MaterialCardView) rootView, shortcutRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
