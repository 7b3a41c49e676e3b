/*
 * Binds a care record detail layout whose root is a NestedScrollView to eleven required child
 * views. These are two image/name/container groups, two RecyclerViews and three reservation text
 * fields. inflate builds the tree and hands it to bind, which checks the IDs in a fixed order and
 * throws a NullPointerException naming the first one missing. The private constructor runs only
 * after every check passes, so all public fields are non-null once an instance exists.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentCareRecordDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as NestedScrollView, so callers can scroll it without
   * casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView careGiverImage;

  /**
   * Here careGiverInfo is a plain LinearLayout looked up directly, not a nested binding; the same
   * ID name can mean a different view type in a different layout.
   */
  @NonNull
  public final LinearLayout careGiverInfo;

  @NonNull
  public final TextView careGiverName;

  @NonNull
  public final RecyclerView fillInRv;

  @NonNull
  public final RecyclerView pictureUploadRv;

  @NonNull
  public final TextView reservationItem;

  @NonNull
  public final TextView reservationPlace;

  @NonNull
  public final TextView reservationTime;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, and only with views it has already checked are non-null.
   */
  private FragmentCareRecordDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView careGiverImage, @NonNull LinearLayout careGiverInfo,
      @NonNull TextView careGiverName, @NonNull RecyclerView fillInRv,
      @NonNull RecyclerView pictureUploadRv, @NonNull TextView reservationItem,
      @NonNull TextView reservationPlace, @NonNull TextView reservationTime,
      @NonNull ImageView userImage, @NonNull LinearLayout userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.careGiverImage = careGiverImage;
    this.careGiverInfo = careGiverInfo;
    this.careGiverName = careGiverName;
    this.fillInRv = fillInRv;
    this.pictureUploadRv = pictureUploadRv;
    this.reservationItem = reservationItem;
    this.reservationPlace = reservationPlace;
    this.reservationTime = reservationTime;
    this.userImage = userImage;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_care_record_detail, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException;
    // attachment happens before bind, so the root stays in the parent even when bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // The first failed lookup breaks out with id still set to that view's ID. Example: if
    // reservation_time is absent, the seven lookups before it succeed, id holds
    // R.id.reservation_time, and user_image, user_info and user_name are never checked.
    missingId: {
      id = R.id.care_giver_image;
      ImageView careGiverImage = rootView.findViewById(id);
      if (careGiverImage == null) {
        break missingId;
      }

      id = R.id.care_giver_info;
      LinearLayout careGiverInfo = rootView.findViewById(id);
      if (careGiverInfo == null) {
        break missingId;
      }

      id = R.id.care_giver_name;
      TextView careGiverName = rootView.findViewById(id);
      if (careGiverName == null) {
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

      id = R.id.reservation_item;
      TextView reservationItem = rootView.findViewById(id);
      if (reservationItem == null) {
        break missingId;
      }

      id = R.id.reservation_place;
      TextView reservationPlace = rootView.findViewById(id);
      if (reservationPlace == null) {
        break missingId;
      }

      id = R.id.reservation_time;
      TextView reservationTime = rootView.findViewById(id);
      if (reservationTime == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the top element is not a NestedScrollView.
      return new FragmentCareRecordDetailBinding((NestedScrollView) rootView, careGiverImage,
          careGiverInfo, careGiverName, fillInRv, pictureUploadRv, reservationItem,
          reservationPlace, reservationTime, userImage, userInfo, userName);
    }
    // The numeric ID is resolved to its full resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
