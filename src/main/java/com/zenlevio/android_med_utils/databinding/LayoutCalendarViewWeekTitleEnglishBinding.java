/*
 * Plain view binding for layout_calendar_view_week_title_english, whose LinearLayout root exposes
 * no child views. Inflate creates the view, and bind wraps it.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.android_med_utils.R;

public final class LayoutCalendarViewWeekTitleEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCalendarViewWeekTitleEnglishBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarViewWeekTitleEnglishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarViewWeekTitleEnglishBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so parent still supplies layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar_view_week_title_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarViewWeekTitleEnglishBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new LayoutCalendarViewWeekTitleEnglishBinding((LinearLayout) rootView);
  }
}
