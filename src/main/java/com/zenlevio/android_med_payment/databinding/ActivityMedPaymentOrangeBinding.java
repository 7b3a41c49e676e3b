/*
 * Declares the view references for activity_med_payment_orange with the same field names, order
 * and nested cardPayView and otherPayView bindings as ActivityMedPaymentBinding, but the two
 * classes share no type beyond ViewDataBinding, so code that handles both must be written for
 * each. The one type difference is checkPayButton, an AppCompatButton here rather than a
 * MaterialButton, so MaterialButton methods called on it will not compile against this class. The
 * static factories default the binding component and end in ViewDataBinding with the orange layout
 * id, and a subclass passes the found views into the protected constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenlevio.android_med_payment.R;

public abstract class ActivityMedPaymentOrangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContent;

  /**
   * Nested binding of the included card information layout; reach its views through its own
   * fields, not through this class.
   */
  @NonNull
  public final CardInformationLayoutBinding cardPayView;

  /**
   * AppCompatButton, unlike the MaterialButton of the same name in ActivityMedPaymentBinding.
   */
  @NonNull
  public final AppCompatButton checkPayButton;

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
   * Nested binding of the included other-pay layout, not a view.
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
   * Stores the arguments in declaration order; the two nested bindings arrive already built, and
   * _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityMedPaymentOrangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContent, CardInformationLayoutBinding cardPayView,
      AppCompatButton checkPayButton, CardView creditCardCard, LinearLayout driverNumContainer,
      TextInputEditText driverNumberEdit, TextView driverNumberText, LinearLayout infoContainer,
      CardView otherPayCard, OtherPayInformationLayoutBinding otherPayView,
      TextView payWayInstruction, TextView payWayTitle, LinearLayout receiptContainer,
      TextView receiptTitle, AutoCompleteTextView receiptTypeSelector, LinearLayout selectContainer,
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
  public static ActivityMedPaymentOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; a null root with attachToRoot false yields a detached
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedPaymentOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedPaymentOrangeBinding>inflateInternal(inflater, R.layout.activity_med_payment_orange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedPaymentOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller places getRoot() of the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedPaymentOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedPaymentOrangeBinding>inflateInternal(inflater, R.layout.activity_med_payment_orange, null, false, component);
  }

  public static ActivityMedPaymentOrangeBinding bind(@NonNull View view) {
    // Binds a view already inflated from the orange layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedPaymentOrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; only a view from
    // activity_med_payment_orange gives this type.
    return (ActivityMedPaymentOrangeBinding)bind(component, view, R.layout.activity_med_payment_orange);
  }
}
