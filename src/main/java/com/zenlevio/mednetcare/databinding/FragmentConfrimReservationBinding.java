/*
 * Binds the fragment_confrim_reservation screen, rooted in a CoordinatorLayout, to 32 public
 * fields: 31 typed views and one nested binding for an included layout. inflate builds the tree,
 * and bind walks the ids one at a time, keeping each hit in a local variable. bind stops at the
 * first miss, and only when every lookup succeeds are all the values handed to the private
 * constructor. Every field is final and set once, so a holder always describes the one view tree
 * it was bound to. To add or drop a view, the field, the constructor parameter, the lookup and the
 * final constructor call must all change together.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.android_med_utils.databinding.EventExchangeListViewBinding;
import com.zenlevio.mednetcare.R;

public final class FragmentConfrimReservationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout accompanyContainer;

  @NonNull
  public final FrameLayout bottomSheetV;

  @NonNull
  public final TextView careGiverName;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxHint;

  @NonNull
  public final AppCompatButton confirmBonusBtn;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountValueText;

  @NonNull
  public final TextView exchangeCodeContent;

  @NonNull
  public final TextView exchangeCodeTitle;

  /**
   * Unlike the other fields, this is not a view. It is a binding object built from the view found
   * under exchange_list_v, so the views inside that included layout are reached through this
   * object's own members, not through fields of this class.
   */
  @NonNull
  public final EventExchangeListViewBinding exchangeListV;

  @NonNull
  public final LinearLayout hospitalCareContainer;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final FrameLayout infectionDiseaseLayout;

  @NonNull
  public final TextView infectionDiseasePriceText;

  @NonNull
  public final TextView infectionDiseaseTitle;

  @NonNull
  public final TextInputEditText inputBonusCodeEdittext;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView originValueText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView responseMessage;

  @NonNull
  public final TextView serviceItem;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePerson;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextInputLayout textInputLayoutEdit;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView trafficWay;

  @NonNull
  public final FrameLayout useCouponLayout;

  /**
   * Arguments are matched to fields by position only. Many parameters share the TextView type, so
   * swapping two of them still compiles but wires each field to the wrong view.
   */
  private FragmentConfrimReservationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout accompanyContainer, @NonNull FrameLayout bottomSheetV,
      @NonNull TextView careGiverName, @NonNull CheckBox checkbox, @NonNull TextView checkboxHint,
      @NonNull AppCompatButton confirmBonusBtn, @NonNull AppCompatButton confirmButton,
      @NonNull LinearLayout discountLayout, @NonNull TextView discountValueText,
      @NonNull TextView exchangeCodeContent, @NonNull TextView exchangeCodeTitle,
      @NonNull EventExchangeListViewBinding exchangeListV,
      @NonNull LinearLayout hospitalCareContainer, @NonNull TextView hospitalName,
      @NonNull ShapeableImageView image, @NonNull FrameLayout infectionDiseaseLayout,
      @NonNull TextView infectionDiseasePriceText, @NonNull TextView infectionDiseaseTitle,
      @NonNull TextInputEditText inputBonusCodeEdittext, @NonNull TextView location,
      @NonNull TextView originValueText, @NonNull RecyclerView recyclerView,
      @NonNull TextView responseMessage, @NonNull TextView serviceItem, @NonNull TextView serviceName,
      @NonNull TextView servicePerson, @NonNull TextView startLocation,
      @NonNull TextInputLayout textInputLayoutEdit, @NonNull TextView totalCount,
      @NonNull TextView totalPrice, @NonNull TextView trafficWay,
      @NonNull FrameLayout useCouponLayout) {
    this.rootView = rootView;
    this.accompanyContainer = accompanyContainer;
    this.bottomSheetV = bottomSheetV;
    this.careGiverName = careGiverName;
    this.checkbox = checkbox;
    this.checkboxHint = checkboxHint;
    this.confirmBonusBtn = confirmBonusBtn;
    this.confirmButton = confirmButton;
    this.discountLayout = discountLayout;
    this.discountValueText = discountValueText;
    this.exchangeCodeContent = exchangeCodeContent;
    this.exchangeCodeTitle = exchangeCodeTitle;
    this.exchangeListV = exchangeListV;
    this.hospitalCareContainer = hospitalCareContainer;
    this.hospitalName = hospitalName;
    this.image = image;
    this.infectionDiseaseLayout = infectionDiseaseLayout;
    this.infectionDiseasePriceText = infectionDiseasePriceText;
    this.infectionDiseaseTitle = infectionDiseaseTitle;
    this.inputBonusCodeEdittext = inputBonusCodeEdittext;
    this.location = location;
    this.originValueText = originValueText;
    this.recyclerView = recyclerView;
    this.responseMessage = responseMessage;
    this.serviceItem = serviceItem;
    this.serviceName = serviceName;
    this.servicePerson = servicePerson;
    this.startLocation = startLocation;
    this.textInputLayoutEdit = textInputLayoutEdit;
    this.totalCount = totalCount;
    this.totalPrice = totalPrice;
    this.trafficWay = trafficWay;
    this.useCouponLayout = useCouponLayout;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, so callers can use coordinator methods
   * without a cast. It returns the same object bind received, not a copy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfrimReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfrimReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root. The manual addView
    // below attaches it only on request, and bind always searches that root.
    View root = inflater.inflate(R.layout.fragment_confrim_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfrimReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order written below. If both checkbox and total_price were absent,
    // the walk would stop at checkbox: only checkbox would appear in the error, and total_price
    // would never be searched. With 32 lookups, fixing one missing id can reveal the next one on a
    // later run.
    missingId: {
      id = R.id.accompany_container;
      LinearLayout accompanyContainer = rootView.findViewById(id);
      if (accompanyContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_v;
      FrameLayout bottomSheetV = rootView.findViewById(id);
      if (bottomSheetV == null) {
        break missingId;
      }

      id = R.id.care_giver_name;
      TextView careGiverName = rootView.findViewById(id);
      if (careGiverName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_hint;
      TextView checkboxHint = rootView.findViewById(id);
      if (checkboxHint == null) {
        break missingId;
      }

      id = R.id.confirm_bonus_btn;
      AppCompatButton confirmBonusBtn = rootView.findViewById(id);
      if (confirmBonusBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_value_text;
      TextView discountValueText = rootView.findViewById(id);
      if (discountValueText == null) {
        break missingId;
      }

      id = R.id.exchange_code_content;
      TextView exchangeCodeContent = rootView.findViewById(id);
      if (exchangeCodeContent == null) {
        break missingId;
      }

      id = R.id.exchange_code_title;
      TextView exchangeCodeTitle = rootView.findViewById(id);
      if (exchangeCodeTitle == null) {
        break missingId;
      }

      id = R.id.exchange_list_v;
      // This view is fetched as a plain View because only its presence matters here. Typed access
      // to its contents comes from the nested binding created next.
      View exchangeListV = rootView.findViewById(id);
      if (exchangeListV == null) {
        break missingId;
      }
      // This nested bind call sits outside the null checks of this block, so any exception it
      // throws propagates unchanged instead of through the missingId message. It also runs before
      // the remaining ids are checked, so a failure here hides later missing views.
      EventExchangeListViewBinding binding_exchangeListV = EventExchangeListViewBinding.bind(exchangeListV);

      id = R.id.hospital_care_container;
      LinearLayout hospitalCareContainer = rootView.findViewById(id);
      if (hospitalCareContainer == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = rootView.findViewById(id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infection_disease_layout;
      FrameLayout infectionDiseaseLayout = rootView.findViewById(id);
      if (infectionDiseaseLayout == null) {
        break missingId;
      }

      id = R.id.infection_disease_price_text;
      TextView infectionDiseasePriceText = rootView.findViewById(id);
      if (infectionDiseasePriceText == null) {
        break missingId;
      }

      id = R.id.infection_disease_title;
      TextView infectionDiseaseTitle = rootView.findViewById(id);
      if (infectionDiseaseTitle == null) {
        break missingId;
      }

      // The edit text and its input layout are looked up under separate ids. Each must exist under
      // its own id, and neither reference is derived from the other.
      id = R.id.input_bonus_code_edittext;
      TextInputEditText inputBonusCodeEdittext = rootView.findViewById(id);
      if (inputBonusCodeEdittext == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.origin_value_text;
      TextView originValueText = rootView.findViewById(id);
      if (originValueText == null) {
        break missingId;
      }

      // The same R.id.recyclerView name is used by other layouts in this package. findViewById
      // searches only this root and its descendants, so a match in another fragment's tree does
      // not satisfy this lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.response_message;
      TextView responseMessage = rootView.findViewById(id);
      if (responseMessage == null) {
        break missingId;
      }

      id = R.id.service_item;
      TextView serviceItem = rootView.findViewById(id);
      if (serviceItem == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_person;
      TextView servicePerson = rootView.findViewById(id);
      if (servicePerson == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = rootView.findViewById(id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.text_input_layout_edit;
      TextInputLayout textInputLayoutEdit = rootView.findViewById(id);
      if (textInputLayoutEdit == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.traffic_way;
      TextView trafficWay = rootView.findViewById(id);
      if (trafficWay == null) {
        break missingId;
      }

      id = R.id.use_coupon_layout;
      FrameLayout useCouponLayout = rootView.findViewById(id);
      if (useCouponLayout == null) {
        break missingId;
      }

      // This is reached only after all 32 lookups returned non-null. The root cast assumes a
      // CoordinatorLayout, and the nested binding, not the raw view, fills the exchangeListV slot.
      return new FragmentConfrimReservationBinding((CoordinatorLayout) rootView,
          accompanyContainer, bottomSheetV, careGiverName, checkbox, checkboxHint, confirmBonusBtn,
          confirmButton, discountLayout, discountValueText, exchangeCodeContent, exchangeCodeTitle,
          binding_exchangeListV, hospitalCareContainer, hospitalName, image, infectionDiseaseLayout,
          infectionDiseasePriceText, infectionDiseaseTitle, inputBonusCodeEdittext, location,
          originValueText, recyclerView, responseMessage, serviceItem, serviceName, servicePerson,
          startLocation, textInputLayoutEdit, totalCount, totalPrice, trafficWay, useCouponLayout);
    }
    // id holds whichever lookup failed last. The message therefore names exactly one missing view,
    // in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
