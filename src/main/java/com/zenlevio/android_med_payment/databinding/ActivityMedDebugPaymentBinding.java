/*
 * Holds typed final references to the views of the activity_med_debug_payment layout, among them a
 * Spinner, a TPDForm, four LinearLayout containers and their buttons, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * sibling, so every path ends in ViewDataBinding with this one layout resource. A subclass finds
 * the views and passes them to the protected constructor, which only stores them.
 */
package com.zenlevio.android_med_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_payment.R;

import tech.velreto.tpdirect.api.TPDForm;

public abstract class ActivityMedDebugPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button cardConfirmButton;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final Spinner currencySelected;

  @NonNull
  public final Button googleConfirmButton;

  @NonNull
  public final LinearLayout googleContainer;

  @NonNull
  public final LinearLayout lineContainer;

  @NonNull
  public final Button lineStartButton;

  @NonNull
  public final TextView primeText;

  @NonNull
  public final LinearLayout samsungContainer;

  @NonNull
  public final Button samsungStartButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TPDForm tpdForm;

  /**
   * Passes the component, root and _localFieldCount up first, as ViewDataBinding sizes its
   * observed-field tracking from that count; the views are then stored as given, so a caller must
   * supply them in exactly this parameter order.
   */
  protected ActivityMedDebugPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cardConfirmButton, LinearLayout cardContainer, TextView confirmText,
      Spinner currencySelected, Button googleConfirmButton, LinearLayout googleContainer,
      LinearLayout lineContainer, Button lineStartButton, TextView primeText,
      LinearLayout samsungContainer, Button samsungStartButton, Toolbar toolbar, TPDForm tpdForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConfirmButton = cardConfirmButton;
    this.cardContainer = cardContainer;
    this.confirmText = confirmText;
    this.currencySelected = currencySelected;
    this.googleConfirmButton = googleConfirmButton;
    this.googleContainer = googleContainer;
    this.lineContainer = lineContainer;
    this.lineStartButton = lineStartButton;
    this.primeText = primeText;
    this.samsungContainer = samsungContainer;
    this.samsungStartButton = samsungStartButton;
    this.toolbar = toolbar;
    this.tpdForm = tpdForm;
  }

  @NonNull
  public static ActivityMedDebugPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root, which may be null,
    // only supplies layout parameters and the caller adds the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedDebugPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedDebugPaymentBinding>inflateInternal(inflater, R.layout.activity_med_debug_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedDebugPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached, ready to hand
    // getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedDebugPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedDebugPaymentBinding>inflateInternal(inflater, R.layout.activity_med_debug_payment, null, false, component);
  }

  public static ActivityMedDebugPaymentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_med_debug_payment instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedDebugPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding, and it holds only for a
    // view inflated from this layout.
    return (ActivityMedDebugPaymentBinding)bind(component, view, R.layout.activity_med_debug_payment);
  }
}
