/*
 * Wraps the layout_trade_detail_more layout so its views can be reached through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds thirteen child views by ID: one RecyclerView, four ConstraintLayout containers,
 * and eight title and price TextViews for credit card, refund, total and transfer. Use inflate
 * when a new tree is needed, or bind when the layout is already inflated. bind throws if any
 * required ID is absent, so a binding that exists has every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutTradeDetailMoreBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the LinearLayout that bind cast from
   * its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout creditCardContainer;

  @NonNull
  public final TextView creditCardPrice;

  @NonNull
  public final TextView creditCardTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout refundContainer;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView refundTitle;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final ConstraintLayout transferContainer;

  @NonNull
  public final TextView transferPrice;

  @NonNull
  public final TextView transferTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view.
   */
  private LayoutTradeDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout creditCardContainer, @NonNull TextView creditCardPrice,
      @NonNull TextView creditCardTitle, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout refundContainer, @NonNull TextView refundPrice,
      @NonNull TextView refundTitle, @NonNull ConstraintLayout totalContainer,
      @NonNull TextView totalPrice, @NonNull TextView totalTitle,
      @NonNull ConstraintLayout transferContainer, @NonNull TextView transferPrice,
      @NonNull TextView transferTitle) {
    this.rootView = rootView;
    this.creditCardContainer = creditCardContainer;
    this.creditCardPrice = creditCardPrice;
    this.creditCardTitle = creditCardTitle;
    this.recyclerView = recyclerView;
    this.refundContainer = refundContainer;
    this.refundPrice = refundPrice;
    this.refundTitle = refundTitle;
    this.totalContainer = totalContainer;
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
    this.transferContainer = transferContainer;
    this.transferPrice = transferPrice;
    this.transferTitle = transferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached. With no parent, the layout_
   * attributes on the root element are not turned into LayoutParams, and the container the caller
   * adds it to must supply them.
   */
  @NonNull
  public static LayoutTradeDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. This way inflate returns the new
    // layout root rather than the parent, and bind searches the right tree; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_trade_detail_more, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeDetailMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. Lookups run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.credit_card_container;
      ConstraintLayout creditCardContainer = rootView.findViewById(id);
      if (creditCardContainer == null) {
        break missingId;
      }

      id = R.id.credit_card_price;
      TextView creditCardPrice = rootView.findViewById(id);
      if (creditCardPrice == null) {
        break missingId;
      }

      id = R.id.credit_card_title;
      TextView creditCardTitle = rootView.findViewById(id);
      if (creditCardTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_container;
      ConstraintLayout refundContainer = rootView.findViewById(id);
      if (refundContainer == null) {
        break missingId;
      }

      id = R.id.refund_price;
      TextView refundPrice = rootView.findViewById(id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.refund_title;
      TextView refundTitle = rootView.findViewById(id);
      if (refundTitle == null) {
        break missingId;
      }

      id = R.id.total_container;
      ConstraintLayout totalContainer = rootView.findViewById(id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.transfer_container;
      ConstraintLayout transferContainer = rootView.findViewById(id);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.transfer_price;
      TextView transferPrice = rootView.findViewById(id);
      if (transferPrice == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = rootView.findViewById(id);
      if (transferTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails this cast with a ClassCastException,
      // not the missing-view error.
      return new LayoutTradeDetailMoreBinding((LinearLayout) rootView, creditCardContainer,
          creditCardPrice, creditCardTitle, recyclerView, refundContainer, refundPrice, refundTitle,
          totalContainer, totalPrice, totalTitle, transferContainer, transferPrice, transferTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/entry
    // form, for example com.zenlevio.mednetcare:id/refund_price, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
