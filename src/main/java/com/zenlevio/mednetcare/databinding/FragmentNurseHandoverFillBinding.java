/*
 * Gives typed access to the fragment_nurse_handover_fill layout: a LinearLayout root with three
 * RecyclerViews and a save button beneath it. bind looks up the four IDs in order and throws a
 * NullPointerException naming the first one absent. Otherwise it returns a binding whose getRoot
 * is that LinearLayout.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentNurseHandoverFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkItemsRv;

  @NonNull
  public final RecyclerView fillInRv;

  @NonNull
  public final RecyclerView pictureUploadRv;

  @NonNull
  public final AppCompatButton saveBtn;

  private FragmentNurseHandoverFillBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkItemsRv, @NonNull RecyclerView fillInRv,
      @NonNull RecyclerView pictureUploadRv, @NonNull AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.checkItemsRv = checkItemsRv;
    this.fillInRv = fillInRv;
    this.pictureUploadRv = pictureUploadRv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNurseHandoverFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNurseHandoverFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root rather than parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_nurse_handover_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNurseHandoverFillBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still set to the failing ID, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.check_items_rv;
      RecyclerView checkItemsRv = rootView.findViewById(id);
      if (checkItemsRv == null) {
        break missingId;
      }

      id = R.id.fill_in_rv;
      RecyclerView fillInRv = rootView.findViewById(id);
      if (fillInRv == null) {
        break missingId;
      }

      id = R.id.picture_upload_rv;
      RecyclerView pictureUploadRv = rootView.findViewById(id);
      if (pictureUploadRv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root cast is the last check; a root of another type throws ClassCastException.
      return new FragmentNurseHandoverFillBinding((LinearLayout) rootView, checkItemsRv, fillInRv,
          pictureUploadRv, saveBtn);
    }
    // The message carries the resource name of the missing ID, such as one ending in
    // id/fill_in_rv, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
