/*
 * Turns Android layout resource ids and root view tags into binding objects for seven payment
 * layouts, and lists four other mappers as dependencies. The single-view getDataBinder maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local code, checks the root view's tag
 * against the expected "layout/<name>_0" string, then builds the matching binding class.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString resolves variable ids through InnerBrLookup. The two layout tables must name
 * the same seven layouts for ids and tags to agree.
 */
package com.zenlevio.android_med_payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_payment.databinding.ActivityMedDebugPaymentBindingImpl;
import com.zenlevio.android_med_payment.databinding.ActivityMedPaymentBindingImpl;
import com.zenlevio.android_med_payment.databinding.ActivityMedPaymentOrangeBindingImpl;
import com.zenlevio.android_med_payment.databinding.CardInformationLayoutBindingImpl;
import com.zenlevio.android_med_payment.databinding.FragmentPopUpDialogBindingImpl;
import com.zenlevio.android_med_payment.databinding.OtherPayInformationLayoutBindingImpl;
import com.zenlevio.android_med_payment.databinding.OtherPayInformationOrangeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMEDDEBUGPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYMEDPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYMEDPAYMENTORANGE = 3;

  private static final int LAYOUT_CARDINFORMATIONLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTPOPUPDIALOG = 5;

  private static final int LAYOUT_OTHERPAYINFORMATIONLAYOUT = 6;

  private static final int LAYOUT_OTHERPAYINFORMATIONORANGELAYOUT = 7;

  /**
   * Keyed by R.layout id, valued by local code; the capacity of 7 matches the seven entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_med_debug_payment, LAYOUT_ACTIVITYMEDDEBUGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_med_payment, LAYOUT_ACTIVITYMEDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_med_payment_orange, LAYOUT_ACTIVITYMEDPAYMENTORANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_information_layout, LAYOUT_CARDINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_up_dialog, LAYOUT_FRAGMENTPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_pay_information_layout, LAYOUT_OTHERPAYINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_pay_information_orange_layout, LAYOUT_OTHERPAYINFORMATIONORANGELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table, such as a layout from another module, gives 0, skips the switch and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag selects the layout variant, so a root without one cannot be bound and fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEDDEBUGPAYMENT: {
          // Only the exact tag string is accepted; a view whose tag names another layout or
          // variant throws IllegalArgumentException rather than getting a mismatched binding. The
          // same check repeats in each case below.
          if("layout/activity_med_debug_payment_0".equals(tag)) {
            return new ActivityMedDebugPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_med_debug_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDPAYMENT: {
          if("layout/activity_med_payment_0".equals(tag)) {
            return new ActivityMedPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_med_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDPAYMENTORANGE: {
          if("layout/activity_med_payment_orange_0".equals(tag)) {
            return new ActivityMedPaymentOrangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_med_payment_orange is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINFORMATIONLAYOUT: {
          if("layout/card_information_layout_0".equals(tag)) {
            return new CardInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPUPDIALOG: {
          if("layout/fragment_pop_up_dialog_0".equals(tag)) {
            return new FragmentPopUpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pop_up_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERPAYINFORMATIONLAYOUT: {
          if("layout/other_pay_information_layout_0".equals(tag)) {
            return new OtherPayInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_pay_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERPAYINFORMATIONORANGELAYOUT: {
          if("layout/other_pay_information_orange_layout_0".equals(tag)) {
            return new OtherPayInformationOrangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_pay_information_orange_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the seven registered layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers see a single not-found
    // result.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/card_information_layout_0" yields R.layout.card_information_layout,
    // while "layout/foo_0" yields null and the ternary returns 0, avoiding an unboxing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added here, each built fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlevio.android_med_utils.DataBinderMapperImpl());
    result.add(new com.zenlevio.data.DataBinderMapperImpl());
    result.add(new com.zenlevio.dto.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to names; its single entry matches BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Being a nested class, its map
   * is built only on first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_med_debug_payment_0", R.layout.activity_med_debug_payment);
      sKeys.put("layout/activity_med_payment_0", R.layout.activity_med_payment);
      sKeys.put("layout/activity_med_payment_orange_0", R.layout.activity_med_payment_orange);
      sKeys.put("layout/card_information_layout_0", R.layout.card_information_layout);
      sKeys.put("layout/fragment_pop_up_dialog_0", R.layout.fragment_pop_up_dialog);
      sKeys.put("layout/other_pay_information_layout_0", R.layout.other_pay_information_layout);
      sKeys.put("layout/other_pay_information_orange_layout_0", R.layout.other_pay_information_orange_layout);
    }
  }
}
