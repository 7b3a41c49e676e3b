/*
 * Holds typed references to the views of one layout whose LinearLayout root contains a button, a
 * Switch and a TextInputEditText. The steps run in a fixed order: an inflate overload builds the
 * tree from the layout resource and optionally attaches it, then bind looks up each child by ID
 * and stores it in a public final field. A layout missing any of the three IDs cannot be bound at
 * all.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenlevio.mednetcare.R;

public final class DebugSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton changeButton;

  @NonNull
  public final Switch modeChange;

  @NonNull
  public final TextInputEditText refreshTokenEdit;

  private DebugSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton changeButton, @NonNull Switch modeChange,
      @NonNull TextInputEditText refreshTokenEdit) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.modeChange = modeChange;
    this.refreshTokenEdit = refreshTokenEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_setting_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugSettingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // For example, if change_button and mode_change are found but refresh_token_edit is not, id is
    // left as R.id.refresh_token_edit when the break skips the return, and that name goes into the
    // exception message.
    missingId: {
      id = R.id.change_button;
      AppCompatButton changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.mode_change;
      Switch modeChange = rootView.findViewById(id);
      if (modeChange == null) {
        break missingId;
      }

      id = R.id.refresh_token_edit;
      TextInputEditText refreshTokenEdit = rootView.findViewById(id);
      if (refreshTokenEdit == null) {
        break missingId;
      }

      return new DebugSettingDialogBinding((LinearLayout) rootView, changeButton, modeChange,
          refreshTokenEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
