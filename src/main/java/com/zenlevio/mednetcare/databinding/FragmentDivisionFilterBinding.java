/*
 * Binds the fragment_division_filter layout, a NestedScrollView root, to four children: an add
 * button, a recycler view, a refresh text view and a title. inflate builds the tree and delegates
 * to bind. bind searches the ids in a fixed order and returns a holder only once all four are
 * found; otherwise it throws NullPointerException naming the first absent one.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentDivisionFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView title;

  private FragmentDivisionFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView refreshButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.title = title;
  }

  /**
   * The root is returned as NestedScrollView, the type bind cast it to, so callers get scrolling
   * methods without a cast of their own.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDivisionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDivisionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens by hand
    // afterward, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_division_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDivisionFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is add_button, recyclerView, refresh_button, title. If add_button and title
    // were both missing, the error would name add_button and the later lookups would never run.
    missingId: {
      id = R.id.add_button;
      AppCompatButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      // refresh_button is bound as a TextView, so the field exposes only TextView members,
      // whatever widget class the layout actually declares for it.
      TextView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the layout's root element has a
      // different type, even after every child lookup has passed.
      return new FragmentDivisionFilterBinding((NestedScrollView) rootView, addButton, recyclerView,
          refreshButton, title);
    }
    // getResourceName converts the failing integer id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
