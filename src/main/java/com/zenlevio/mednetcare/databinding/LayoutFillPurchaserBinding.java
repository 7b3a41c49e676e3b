/*
 * Maps the layout_fill_purchaser layout onto typed fields. Both inflate overloads inflate the
 * layout, attach it to the parent by hand if asked, and call bind. bind searches for the four
 * plain views first and the purchaser_info_include view last. It then wraps that include in a
 * LayoutPurchaserIncludeBinding and calls the private constructor. A missing view ends bind with a
 * NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutFillPurchaserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downButtonX;

  @NonNull
  public final LinearLayout purchaseContainer;

  @NonNull
  public final ConstraintLayout purchaseFatherContainer;

  @NonNull
  public final TextView purchaserInfo;

  /**
   * Built by bind from the purchaser_info_include view, so its fields are found inside that
   * include only.
   */
  @NonNull
  public final LayoutPurchaserIncludeBinding purchaserInfoInclude;

  private LayoutFillPurchaserBinding(@NonNull LinearLayout rootView, @NonNull ImageView downButtonX,
      @NonNull LinearLayout purchaseContainer,
      @NonNull ConstraintLayout purchaseFatherContainer, @NonNull TextView purchaserInfo,
      @NonNull LayoutPurchaserIncludeBinding purchaserInfoInclude) {
    this.rootView = rootView;
    this.downButtonX = downButtonX;
    this.purchaseContainer = purchaseContainer;
    this.purchaseFatherContainer = purchaseFatherContainer;
    this.purchaserInfo = purchaserInfo;
    this.purchaserInfoInclude = purchaserInfoInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillPurchaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillPurchaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated view itself and not
    // the parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.layout_fill_purchaser, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillPurchaserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: down_button_x, purchase_container, purchase_father_container,
    // purchaser_info, purchaser_info_include. Because id is set before each search, the error
    // names the first of these that is absent.
    missingId: {
      id = R.id.down_button_x;
      ImageView downButtonX = rootView.findViewById(id);
      if (downButtonX == null) {
        break missingId;
      }

      id = R.id.purchase_container;
      LinearLayout purchaseContainer = rootView.findViewById(id);
      if (purchaseContainer == null) {
        break missingId;
      }

      id = R.id.purchase_father_container;
      ConstraintLayout purchaseFatherContainer = rootView.findViewById(id);
      if (purchaseFatherContainer == null) {
        break missingId;
      }

      id = R.id.purchaser_info;
      TextView purchaserInfo = rootView.findViewById(id);
      if (purchaserInfo == null) {
        break missingId;
      }

      id = R.id.purchaser_info_include;
      View purchaserInfoInclude = rootView.findViewById(id);
      if (purchaserInfoInclude == null) {
        break missingId;
      }
      // The include is bound last, after all plain views are known to exist, and its bind can
      // throw on its own missing children.
      LayoutPurchaserIncludeBinding binding_purchaserInfoInclude = LayoutPurchaserIncludeBinding.bind(purchaserInfoInclude);

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutFillPurchaserBinding((LinearLayout) rootView, downButtonX, purchaseContainer,
          purchaseFatherContainer, purchaserInfo, binding_purchaserInfoInclude);
    }
    // getResourceName converts the int id kept from the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
