/*
 * Declares typed references to every identified view of the activity_med_payment layout: a
 * toolbar, two CardViews for choosing a payment method, receipt and type selectors, a driver
 * number field and a check-pay button. Two fields are not views but nested bindings for included
 * layouts, cardPayView and otherPayView, whose own fields expose the included views. Static
 * factories inflate the layout or wrap an existing view, each defaulting the component from
 * DataBindingUtil and ending in ViewDataBinding with activity_med_payment; a subclass finds the
 * views and passes them to the protected constructor.
 */
package com.zenlevio.android_med_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenlevio.android_med_payment.R;

public abstract class ActivityMedPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContent;

  /**
   * A binding object, not a View; its getRoot() returns the included card information view and its
   * fields hold that layout's views.
   */
  @NonNull
  public final CardInformationLayoutBinding cardPayView;

  @NonNull
  public final MaterialButton checkPayButton;

  @NonNull
  public final CardView creditCardCard;

  @NonNull
  public final LinearLayout driverNumContainer;

  @NonNull
  public final TextInputEditText driverNumberEdit;

  @NonNull
  public final TextView driverNumberText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final CardView otherPayCard;

  /**
   * Likewise a nested binding, for the other-pay information layout, rather than a view.
   */
  @NonNull
  public final OtherPayInformationLayoutBinding otherPayView;

  @NonNull
  public final TextView payWayInstruction;

  @NonNull
  public final TextView payWayTitle;

  @NonNull
  public final LinearLayout receiptContainer;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final AutoCompleteTextView receiptTypeSelector;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final LinearLayout selectPayWayCardLayout;

  @NonNull
  public final LinearLayout selectPayWayOtherLayout;

  @NonNull
  public final View separate1;

  @NonNull
  public final View separate2;

  @NonNull
  public final View separate3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView typeSelector;

  @NonNull
  public final TextView typeTitle;

  /**
   * Receives the nested bindings already built, so whoever calls it must create them first;
   * _localFieldCount goes unchanged to the superclass for its observed-field tracking.
   */
  protected ActivityMedPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContent, CardInformationLayoutBinding cardPayView,
      MaterialButton checkPayButton, CardView creditCardCard, LinearLayout driverNumContainer,
      TextInputEditText driverNumberEdit, TextView driverNumberText, LinearLayout infoContainer,
      CardView otherPayCard, OtherPayInformationLayoutBinding otherPayView, TextView payWayInstruction,
      TextView payWayTitle, LinearLayout receiptContainer, TextView receiptTitle,
      AutoCompleteTextView receiptTypeSelector, LinearLayout selectContainer,
      LinearLayout selectPayWayCardLayout, LinearLayout selectPayWayOtherLayout, View separate1,
      View separate2, View separate3, Toolbar toolbar, AutoCompleteTextView typeSelector,
      TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.cardPayView = cardPayView;
    this.checkPayButton = checkPayButton;
    this.creditCardCard = creditCardCard;
    this.driverNumContainer = driverNumContainer;
    this.driverNumberEdit = driverNumberEdit;
    this.driverNumberText = driverNumberText;
    this.infoContainer = infoContainer;
    this.otherPayCard = otherPayCard;
    this.otherPayView = otherPayView;
    this.payWayInstruction = payWayInstruction;
    this.payWayTitle = payWayTitle;
    this.receiptContainer = receiptContainer;
    this.receiptTitle = receiptTitle;
    this.receiptTypeSelector = receiptTypeSelector;
    this.selectContainer = selectContainer;
    this.selectPayWayCardLayout = selectPayWayCardLayout;
    this.selectPayWayOtherLayout = selectPayWayOtherLayout;
    this.separate1 = separate1;
    this.separate2 = separate2;
    this.separate3 = separate3;
    this.toolbar = toolbar;
    this.typeSelector = typeSelector;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public static ActivityMedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view;
    // true adds it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedPaymentBinding>inflateInternal(inflater, R.layout.activity_med_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; place getRoot() of the result yourself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedPaymentBinding>inflateInternal(inflater, R.layout.activity_med_payment, null, false, component);
  }

  public static ActivityMedPaymentBinding bind(@NonNull View view) {
    // For a view already inflated from activity_med_payment, attaches a binding instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_med_payment, since the base bind
    // returns ViewDataBinding.
    return (ActivityMedPaymentBinding)bind(component, view, R.layout.activity_med_payment);
  }
}
