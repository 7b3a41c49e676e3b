/*
 * Holds typed references to the views of the fragment_care_giver_take_order layout, so callers
 * reach its buttons, text views, containers and the order status RecyclerView without repeated
 * lookups. Both inflate overloads inflate that layout and hand its root to bind, which is the only
 * code that calls the private constructor. bind looks up each required id under the root in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The included
 * price-detail section is kept as its own LayoutOrderPriceDetailBinding rather than as a raw view,
 * and getRoot hands back the ConstraintLayout root for display.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The class is final and its constructor is private, so every instance passes through bind's
 * lookups, and each view field it holds has passed a null check there.
 */
public final class FragmentCareGiverTakeOrderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptOrRefuseContainer;

  @NonNull
  public final LinearLayout accompanyContainer;

  @NonNull
  public final TextView askDoctor;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatButton cancelOrder;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final LinearLayout checkContactContainer;

  @NonNull
  public final LinearLayout checkHandoverContainer;

  @NonNull
  public final AppCompatButton clockOrder;

  @NonNull
  public final CheckBox contactCheck;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final LinearLayout evaluationContainer;

  @NonNull
  public final TextView evaluationTitle;

  @NonNull
  public final TextView evalutionOrNot;

  @NonNull
  public final TextView needCarePerson;

  @NonNull
  public final TextView needsItem;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final RecyclerView orderStatusRv;

  @NonNull
  public final TextView otherInfo;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * A nested binding rather than a view, so the included layout's own views are reached through
   * this object's members instead of by further findViewById calls on the root.
   */
  @NonNull
  public final LayoutOrderPriceDetailBinding priceDetailInclude;

  @NonNull
  public final TextView reservationPlace;

  @NonNull
  public final TextView reservationTime;

  @NonNull
  public final AppCompatButton safeChat;

  @NonNull
  public final TextView serviceItem;

  @NonNull
  public final LinearLayout serviceItemContainer;

  @NonNull
  public final TextView showTheContact;

  @NonNull
  public final TextView showTheHandover;

  @NonNull
  public final TextView showTheHandoverTitle;

  @NonNull
  public final TextView startPlace;

  @NonNull
  public final AppCompatButton takeOrder;

  @NonNull
  public final TextView tellCareGiver;

  @NonNull
  public final TextView tellDoctor;

  @NonNull
  public final TextView trafficWay;

  @NonNull
  public final LinearLayout twoItemContainer;

  /**
   * Typed as plain View, so whatever view class sits at unread_tag satisfies the lookup, but only
   * View methods are available without a cast.
   */
  @NonNull
  public final View unreadTag;

  @NonNull
  public final ConstraintLayout userChatContainer;

  /**
   * Only stores its arguments and checks nothing itself, relying on bind having null-checked each
   * view first; since many parameters share the TextView or LinearLayout type, swapping two of
   * them in bind's call would still compile and silently bind the wrong views.
   */
  private FragmentCareGiverTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptOrRefuseContainer, @NonNull LinearLayout accompanyContainer,
      @NonNull TextView askDoctor, @NonNull LinearLayout buttonContainer,
      @NonNull AppCompatButton cancelOrder, @NonNull ImageView chatImage,
      @NonNull LinearLayout checkContactContainer, @NonNull LinearLayout checkHandoverContainer,
      @NonNull AppCompatButton clockOrder, @NonNull CheckBox contactCheck,
      @NonNull LinearLayout contactContainer, @NonNull LinearLayout evaluationContainer,
      @NonNull TextView evaluationTitle, @NonNull TextView evalutionOrNot,
      @NonNull TextView needCarePerson, @NonNull TextView needsItem,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView orderDetail,
      @NonNull TextView orderId, @NonNull TextView orderPrice, @NonNull RecyclerView orderStatusRv,
      @NonNull TextView otherInfo, @NonNull LinearLayout priceContainer,
      @NonNull LayoutOrderPriceDetailBinding priceDetailInclude, @NonNull TextView reservationPlace,
      @NonNull TextView reservationTime, @NonNull AppCompatButton safeChat,
      @NonNull TextView serviceItem, @NonNull LinearLayout serviceItemContainer,
      @NonNull TextView showTheContact, @NonNull TextView showTheHandover,
      @NonNull TextView showTheHandoverTitle, @NonNull TextView startPlace,
      @NonNull AppCompatButton takeOrder, @NonNull TextView tellCareGiver,
      @NonNull TextView tellDoctor, @NonNull TextView trafficWay,
      @NonNull LinearLayout twoItemContainer, @NonNull View unreadTag,
      @NonNull ConstraintLayout userChatContainer) {
    this.rootView = rootView;
    this.acceptOrRefuseContainer = acceptOrRefuseContainer;
    this.accompanyContainer = accompanyContainer;
    this.askDoctor = askDoctor;
    this.buttonContainer = buttonContainer;
    this.cancelOrder = cancelOrder;
    this.chatImage = chatImage;
    this.checkContactContainer = checkContactContainer;
    this.checkHandoverContainer = checkHandoverContainer;
    this.clockOrder = clockOrder;
    this.contactCheck = contactCheck;
    this.contactContainer = contactContainer;
    this.evaluationContainer = evaluationContainer;
    this.evaluationTitle = evaluationTitle;
    this.evalutionOrNot = evalutionOrNot;
    this.needCarePerson = needCarePerson;
    this.needsItem = needsItem;
    this.nestedScrollView = nestedScrollView;
    this.orderDetail = orderDetail;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderStatusRv = orderStatusRv;
    this.otherInfo = otherInfo;
    this.priceContainer = priceContainer;
    this.priceDetailInclude = priceDetailInclude;
    this.reservationPlace = reservationPlace;
    this.reservationTime = reservationTime;
    this.safeChat = safeChat;
    this.serviceItem = serviceItem;
    this.serviceItemContainer = serviceItemContainer;
    this.showTheContact = showTheContact;
    this.showTheHandover = showTheHandover;
    this.showTheHandoverTitle = showTheHandoverTitle;
    this.startPlace = startPlace;
    this.takeOrder = takeOrder;
    this.tellCareGiver = tellCareGiver;
    this.tellDoctor = tellDoctor;
    this.trafficWay = trafficWay;
    this.twoItemContainer = twoItemContainer;
    this.unreadTag = unreadTag;
    this.userChatContainer = userChatContainer;
  }

  /**
   * Returns the same object that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container, so its layout_ attributes that
   * need a parent are not applied, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentCareGiverTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareGiverTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done by hand below so
    // that the value passed to bind is the layout's own root, since inflating with attachment on
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_care_giver_take_order, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown while the root is already a child of the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: lookups search it and its descendants, and a root
   * that is not a ConstraintLayout passes every lookup but fails the cast at construction with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentCareGiverTakeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before calling findViewById, so when a break happens id still holds the
    // id that failed; for example, if accept_or_refuse_container is found but accompany_container
    // is not, id equals R.id.accompany_container at the break, the exception names it, and no
    // later id is looked up.
    missingId: {
      id = R.id.accept_or_refuse_container;
      // findViewById is generic and the assignment casts its result, so a view of a different
      // class at this id throws ClassCastException here rather than producing the missing-id
      // message.
      LinearLayout acceptOrRefuseContainer = rootView.findViewById(id);
      if (acceptOrRefuseContainer == null) {
        break missingId;
      }

      id = R.id.accompany_container;
      LinearLayout accompanyContainer = rootView.findViewById(id);
      if (accompanyContainer == null) {
        break missingId;
      }

      id = R.id.ask_doctor;
      TextView askDoctor = rootView.findViewById(id);
      if (askDoctor == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      AppCompatButton cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ImageView chatImage = rootView.findViewById(id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.check_contact_container;
      LinearLayout checkContactContainer = rootView.findViewById(id);
      if (checkContactContainer == null) {
        break missingId;
      }

      id = R.id.check_handover_container;
      LinearLayout checkHandoverContainer = rootView.findViewById(id);
      if (checkHandoverContainer == null) {
        break missingId;
      }

      id = R.id.clock_order;
      AppCompatButton clockOrder = rootView.findViewById(id);
      if (clockOrder == null) {
        break missingId;
      }

      id = R.id.contact_check;
      CheckBox contactCheck = rootView.findViewById(id);
      if (contactCheck == null) {
        break missingId;
      }

      id = R.id.contact_container;
      LinearLayout contactContainer = rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.evaluation_container;
      LinearLayout evaluationContainer = rootView.findViewById(id);
      if (evaluationContainer == null) {
        break missingId;
      }

      id = R.id.evaluation_title;
      TextView evaluationTitle = rootView.findViewById(id);
      if (evaluationTitle == null) {
        break missingId;
      }

      id = R.id.evalution_or_not;
      TextView evalutionOrNot = rootView.findViewById(id);
      if (evalutionOrNot == null) {
        break missingId;
      }

      id = R.id.need_care_person;
      TextView needCarePerson = rootView.findViewById(id);
      if (needCarePerson == null) {
        break missingId;
      }

      id = R.id.needs_item;
      TextView needsItem = rootView.findViewById(id);
      if (needsItem == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_detail;
      TextView orderDetail = rootView.findViewById(id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_status_rv;
      RecyclerView orderStatusRv = rootView.findViewById(id);
      if (orderStatusRv == null) {
        break missingId;
      }

      id = R.id.other_info;
      TextView otherInfo = rootView.findViewById(id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_detail_include;
      // Looked up as plain View because the type of the included root is left to the nested
      // binding's own bind.
      View priceDetailInclude = rootView.findViewById(id);
      if (priceDetailInclude == null) {
        break missingId;
      }
      // Runs only after the include's root was found; whatever that call requires of the included
      // views is handled inside it, not by this method's id checks, and if it throws, the lookups
      // below never run.
      LayoutOrderPriceDetailBinding binding_priceDetailInclude = LayoutOrderPriceDetailBinding.bind(priceDetailInclude);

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

      id = R.id.safe_chat;
      AppCompatButton safeChat = rootView.findViewById(id);
      if (safeChat == null) {
        break missingId;
      }

      id = R.id.service_item;
      TextView serviceItem = rootView.findViewById(id);
      if (serviceItem == null) {
        break missingId;
      }

      id = R.id.service_item_container;
      LinearLayout serviceItemContainer = rootView.findViewById(id);
      if (serviceItemContainer == null) {
        break missingId;
      }

      id = R.id.show_the_contact;
      TextView showTheContact = rootView.findViewById(id);
      if (showTheContact == null) {
        break missingId;
      }

      id = R.id.show_the_handover;
      TextView showTheHandover = rootView.findViewById(id);
      if (showTheHandover == null) {
        break missingId;
      }

      id = R.id.show_the_handover_title;
      TextView showTheHandoverTitle = rootView.findViewById(id);
      if (showTheHandoverTitle == null) {
        break missingId;
      }

      id = R.id.start_place;
      TextView startPlace = rootView.findViewById(id);
      if (startPlace == null) {
        break missingId;
      }

      id = R.id.take_order;
      AppCompatButton takeOrder = rootView.findViewById(id);
      if (takeOrder == null) {
        break missingId;
      }

      id = R.id.tell_care_giver;
      TextView tellCareGiver = rootView.findViewById(id);
      if (tellCareGiver == null) {
        break missingId;
      }

      id = R.id.tell_doctor;
      TextView tellDoctor = rootView.findViewById(id);
      if (tellDoctor == null) {
        break missingId;
      }

      id = R.id.traffic_way;
      TextView trafficWay = rootView.findViewById(id);
      if (trafficWay == null) {
        break missingId;
      }

      id = R.id.two_item_container;
      LinearLayout twoItemContainer = rootView.findViewById(id);
      if (twoItemContainer == null) {
        break missingId;
      }

      id = R.id.unread_tag;
      // Any View subclass is accepted at unread_tag, matching the field's plain View type.
      View unreadTag = rootView.findViewById(id);
      if (unreadTag == null) {
        break missingId;
      }

      id = R.id.user_chat_container;
      ConstraintLayout userChatContainer = rootView.findViewById(id);
      if (userChatContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the argument order has to match
      // the constructor's parameter order exactly.
      return new FragmentCareGiverTakeOrderBinding((ConstraintLayout) rootView,
          acceptOrRefuseContainer, accompanyContainer, askDoctor, buttonContainer, cancelOrder,
          chatImage, checkContactContainer, checkHandoverContainer, clockOrder, contactCheck,
          contactContainer, evaluationContainer, evaluationTitle, evalutionOrNot, needCarePerson,
          needsItem, nestedScrollView, orderDetail, orderId, orderPrice, orderStatusRv, otherInfo,
          priceContainer, binding_priceDetailInclude, reservationPlace, reservationTime, safeChat,
          serviceItem, serviceItemContainer, showTheContact, showTheHandover, showTheHandoverTitle,
          startPlace, takeOrder, tellCareGiver, tellDoctor, trafficWay, twoItemContainer, unreadTag,
          userChatContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/accompany_container rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required id therefore fails once, when bind runs, instead of later as a null field
    // in code that uses this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
