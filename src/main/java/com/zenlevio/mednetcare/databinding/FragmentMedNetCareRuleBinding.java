/*
 * Wraps the fragment_med_net_care_rule layout, whose root is itself a WebView, so getRoot and
 * webView return the same object. inflate creates the view and attaches it if asked; bind checks
 * only for null, then casts.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentMedNetCareRuleBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private FragmentMedNetCareRuleBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedNetCareRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedNetCareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the WebView itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_med_net_care_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedNetCareRuleBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods here there are no child lookups, so a null root is the only
    // failure checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast, so a root that is not a WebView fails here with
    // ClassCastException.
    WebView webView = (WebView) rootView;

    return new FragmentMedNetCareRuleBinding((WebView) rootView, webView);
  }
}
