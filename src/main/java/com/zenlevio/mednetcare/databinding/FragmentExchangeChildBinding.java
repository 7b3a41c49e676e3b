/*
 * Binds a small list layout whose FrameLayout root holds a single RecyclerView. The inflate
 * overloads load the layout, attach it if asked, and call bind. bind finds the RecyclerView and
 * builds the instance, or throws naming the missing ID.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentExchangeChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView exchangeListRv;

  private FragmentExchangeChildBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView exchangeListRv) {
    this.rootView = rootView;
    this.exchangeListRv = exchangeListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand, so the parent only supplies layout params during
    // inflation and must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_exchange_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeChildBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block still serves its purpose: a null result jumps to the
    // shared error path below.
    missingId: {
      id = R.id.exchange_list_rv;
      RecyclerView exchangeListRv = (RecyclerView) rootView.findViewById(id);
      if (exchangeListRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentExchangeChildBinding((FrameLayout) rootView, exchangeListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
