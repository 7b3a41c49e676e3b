/*
 * Binds one row of the event_exchange_item layout, giving typed access to its outer layout, icon,
 * and three text views for title, id and date. A row is built either by inflating the layout,
 * usually with a list parent, or by binding a root that has already been inflated. Every path
 * passes R.layout.event_exchange_item to a ViewDataBinding helper, whose concrete subclass fills
 * the five final fields.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.R;

public abstract class EventExchangeItemBinding extends ViewDataBinding {
  /**
   * cardMainLayout is a LinearLayout inside the row, kept separate from the root that the base
   * class holds.
   */
  @NonNull
  public final LinearLayout cardMainLayout;

  @NonNull
  public final TextView exchangeDate;

  @NonNull
  public final ImageView exchangeIcon;

  @NonNull
  public final TextView exchangeId;

  @NonNull
  public final TextView exchangeTitle;

  /**
   * Takes the five views in the order cardMainLayout, exchangeDate, exchangeIcon, exchangeId,
   * exchangeTitle; each is set once and then stays fixed.
   */
  protected EventExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardMainLayout, TextView exchangeDate, ImageView exchangeIcon,
      TextView exchangeId, TextView exchangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMainLayout = cardMainLayout;
    this.exchangeDate = exchangeDate;
    this.exchangeIcon = exchangeIcon;
    this.exchangeId = exchangeId;
    this.exchangeTitle = exchangeTitle;
  }

  @NonNull
  public static EventExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list parent with attachToRoot false lets the row take its layout params from
    // that parent without being added to it.
    return ViewDataBinding.<EventExchangeItemBinding>inflateInternal(inflater, R.layout.event_exchange_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the row's declared layout params are not resolved until
    // something adds it to a container.
    return ViewDataBinding.<EventExchangeItemBinding>inflateInternal(inflater, R.layout.event_exchange_item, null, false, component);
  }

  public static EventExchangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventExchangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) performs the lookup for this layout id, and the result
    // is cast to this type.
    return (EventExchangeItemBinding)bind(component, view, R.layout.event_exchange_item);
  }
}
