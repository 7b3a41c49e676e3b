/*
 * Keeps typed references to the trade detail layout's root ConstraintLayout and six of its child
 * views, so callers use fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind can also wrap a tree inflated elsewhere. It returns a
 * holder only when every child is found, and the fields never change after that.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentTradeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole block.
   */
  @NonNull
  public final Group hasRecordGroup;

  @NonNull
  public final LinearLayout moreDetailContainer;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView showNoticeItem;

  private FragmentTradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group hasRecordGroup, @NonNull LinearLayout moreDetailContainer,
      @NonNull TextView noRecord, @NonNull RecyclerView recyclerView, @NonNull TextView showAll,
      @NonNull TextView showNoticeItem) {
    this.rootView = rootView;
    this.hasRecordGroup = hasRecordGroup;
    this.moreDetailContainer = moreDetailContainer;
    this.noRecord = noRecord;
    this.recyclerView = recyclerView;
    this.showAll = showAll;
    this.showNoticeItem = showNoticeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater returns the layout root itself and
    // parent only supplies layout params; the view is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_trade_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null leaves the block with id still set to
    // that view. For example, if no_record is absent, the first two lookups succeed and the error
    // names no_record.
    missingId: {
      id = R.id.has_record_group;
      Group hasRecordGroup = rootView.findViewById(id);
      if (hasRecordGroup == null) {
        break missingId;
      }

      id = R.id.more_detail_container;
      LinearLayout moreDetailContainer = rootView.findViewById(id);
      if (moreDetailContainer == null) {
        break missingId;
      }

      id = R.id.no_record;
      TextView noRecord = rootView.findViewById(id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = rootView.findViewById(id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.show_notice_item;
      TextView showNoticeItem = rootView.findViewById(id);
      if (showNoticeItem == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all six children exist.
      return new FragmentTradeDetailBinding((ConstraintLayout) rootView, hasRecordGroup,
          moreDetailContainer, noRecord, recyclerView, showAll, showNoticeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
