/*
 * Binds the exchange-detail layout: a top bar with a close button, a ScrollView holding the
 * content LinearLayout and its text, and an exchange button. The inflate overloads load the layout
 * and pass the root to bind. bind resolves the six views in a fixed order and throws a
 * NullPointerException naming the first one absent. The instance keeps those views plus the root
 * for getRoot.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * Every public field is final and non-null, so callers can set listeners without null checks once
 * a binding exists.
 */
public final class FragmentExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatButton exchangeBtn;

  @NonNull
  public final ScrollView scroll;

  /**
   * A ConstraintLayout nested inside the root, found by its own ID and separate from rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private FragmentExchangeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull AppCompatButton exchangeBtn,
      @NonNull ScrollView scroll, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.exchangeBtn = exchangeBtn;
    this.scroll = scroll;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, but attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break leaves it pointing at the missing
    // view; e.g. a layout without scroll passes close_btn through exchange_btn and reports scroll.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      AppCompatButton exchangeBtn = (AppCompatButton) rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      // This is the platform ScrollView, so another scrolling class under this ID would fail the
      // cast.
      ScrollView scroll = (ScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root is cast to ConstraintLayout.
      return new FragmentExchangeDetailBinding((ConstraintLayout) rootView, closeBtn, contentLayout,
          contentText, exchangeBtn, scroll, topLayout);
    }
    // The resource name gives a readable ID in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
