/*
 * Gives typed access to the fill_in_accompany_need layout: a ConstraintLayout root with twenty-two
 * directly bound views and five nested include bindings, each found by id. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves every id in a fixed order and wraps
 * each include root in its own binding class. It then hands all twenty-seven results to the
 * private constructor. If any id is not found, bind stops at the first gap and throws a
 * NullPointerException naming that id, and the constructor is never called.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentFillInAccompanyNeedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once from bind's lookups, so a binding stays tied to the
   * tree it was bound to; inflating the layout again needs a new binding.
   */
  @NonNull
  public final TextView carePerson;

  @NonNull
  public final TextView chooseHospitalTitle;

  /**
   * Holds a binding object rather than a view. bind builds it from the view found under
   * choose_time_layout by calling LayoutChooseCareTimeIncludeBinding.bind.
   */
  @NonNull
  public final LayoutChooseCareTimeIncludeBinding chooseTimeLayout;

  /**
   * The five ImageView fields from here on are each looked up under their own id, and each one
   * must be present or bind throws.
   */
  @NonNull
  public final ImageView downButton;

  @NonNull
  public final ImageView downButton2;

  @NonNull
  public final ImageView downButton4;

  @NonNull
  public final ImageView downButton5;

  @NonNull
  public final ImageView downButtonX;

  @NonNull
  public final ConstraintLayout hospitalContainer;

  @NonNull
  public final TextView hospitalInfo;

  /**
   * Built like chooseTimeLayout, from the view found under hospital_info_include.
   */
  @NonNull
  public final LayoutHospitalInfoIncludeBinding hospitalInfoInclude;

  /**
   * Typed as AppCompatButton; bind casts the found view, so a view under next_step of another type
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton nextStep;

  @NonNull
  public final ConstraintLayout otherItemContainer;

  /**
   * A binding built from the view found under other_notice_include.
   */
  @NonNull
  public final LayoutOtherNoticeIncludeBinding otherNoticeInclude;

  @NonNull
  public final LinearLayout purchaseContainer;

  @NonNull
  public final ConstraintLayout purchaseFatherContainer;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final TextView purchaserInfo;

  /**
   * A binding built from the view found under purchaser_info_include.
   */
  @NonNull
  public final LayoutPurchaserIncludeBinding purchaserInfoInclude;

  @NonNull
  public final LinearLayout question4Container;

  @NonNull
  public final LinearLayout question5Container;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final ConstraintLayout setOffContainer;

  /**
   * A binding built from the view found under set_off_info_include.
   */
  @NonNull
  public final LayoutSetOffLocationIncludeBinding setOffInfoInclude;

  @NonNull
  public final LinearLayout setOffLinear;

  @NonNull
  public final TextView setOffLocation;

  @NonNull
  public final ConstraintLayout timeContainer;

  /**
   * Private, so instances come only from bind after every lookup has passed; the arguments are
   * stored without further checks.
   */
  private FragmentFillInAccompanyNeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carePerson, @NonNull TextView chooseHospitalTitle,
      @NonNull LayoutChooseCareTimeIncludeBinding chooseTimeLayout, @NonNull ImageView downButton,
      @NonNull ImageView downButton2, @NonNull ImageView downButton4,
      @NonNull ImageView downButton5, @NonNull ImageView downButtonX,
      @NonNull ConstraintLayout hospitalContainer, @NonNull TextView hospitalInfo,
      @NonNull LayoutHospitalInfoIncludeBinding hospitalInfoInclude,
      @NonNull AppCompatButton nextStep, @NonNull ConstraintLayout otherItemContainer,
      @NonNull LayoutOtherNoticeIncludeBinding otherNoticeInclude,
      @NonNull LinearLayout purchaseContainer,
      @NonNull ConstraintLayout purchaseFatherContainer, @NonNull TextView purchaseTitle,
      @NonNull TextView purchaserInfo, @NonNull LayoutPurchaserIncludeBinding purchaserInfoInclude,
      @NonNull LinearLayout question4Container, @NonNull LinearLayout question5Container,
      @NonNull LinearLayout questionContainer, @NonNull ConstraintLayout setOffContainer,
      @NonNull LayoutSetOffLocationIncludeBinding setOffInfoInclude,
      @NonNull LinearLayout setOffLinear, @NonNull TextView setOffLocation,
      @NonNull ConstraintLayout timeContainer) {
    this.rootView = rootView;
    this.carePerson = carePerson;
    this.chooseHospitalTitle = chooseHospitalTitle;
    this.chooseTimeLayout = chooseTimeLayout;
    this.downButton = downButton;
    this.downButton2 = downButton2;
    this.downButton4 = downButton4;
    this.downButton5 = downButton5;
    this.downButtonX = downButtonX;
    this.hospitalContainer = hospitalContainer;
    this.hospitalInfo = hospitalInfo;
    this.hospitalInfoInclude = hospitalInfoInclude;
    this.nextStep = nextStep;
    this.otherItemContainer = otherItemContainer;
    this.otherNoticeInclude = otherNoticeInclude;
    this.purchaseContainer = purchaseContainer;
    this.purchaseFatherContainer = purchaseFatherContainer;
    this.purchaseTitle = purchaseTitle;
    this.purchaserInfo = purchaserInfo;
    this.purchaserInfoInclude = purchaserInfoInclude;
    this.question4Container = question4Container;
    this.question5Container = question5Container;
    this.questionContainer = questionContainer;
    this.setOffContainer = setOffContainer;
    this.setOffInfoInclude = setOffInfoInclude;
    this.setOffLinear = setOffLinear;
    this.setOffLocation = setOffLocation;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillInAccompanyNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from its layout_ attributes until
    // it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillInAccompanyNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own ConstraintLayout root
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_fill_in_accompany_need, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing and bind throws, the parent already
      // contains the new root; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillInAccompanyNeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block has two exits: the return once every lookup succeeds, or a break after
    // recording id. The two lines after the block therefore run only for a missing view.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the exception names the
      // earliest one. For example, if both care_person and time_container are missing, care_person
      // is reported.
      TextView carePerson = (TextView) rootView.findViewById(R.id.care_person);
      if (carePerson == null) {
        id = R.id.care_person;
        break missingId;
      }
      TextView chooseHospitalTitle = (TextView) rootView.findViewById(R.id.choose_hospital_title);
      if (chooseHospitalTitle == null) {
        id = R.id.choose_hospital_title;
        break missingId;
      }
      // Include roots are fetched as plain View and null-checked before any binding is built, so
      // an absent include is reported under its own include id.
      View chooseTimeLayout = rootView.findViewById(R.id.choose_time_layout);
      if (chooseTimeLayout == null) {
        id = R.id.choose_time_layout;
        break missingId;
      }
      // The include binding is created at once, before the next lookup continues, and its root is
      // the view found under choose_time_layout.
      LayoutChooseCareTimeIncludeBinding binding_chooseTimeLayout = LayoutChooseCareTimeIncludeBinding.bind(chooseTimeLayout);
      // findViewById searches rootView and all its descendants, including views inside the
      // includes, so each id here is resolved across the whole tree.
      ImageView downButton = (ImageView) rootView.findViewById(R.id.down_button);
      if (downButton == null) {
        id = R.id.down_button;
        break missingId;
      }
      ImageView downButton2 = (ImageView) rootView.findViewById(R.id.down_button2);
      if (downButton2 == null) {
        id = R.id.down_button2;
        break missingId;
      }
      ImageView downButton4 = (ImageView) rootView.findViewById(R.id.down_button4);
      if (downButton4 == null) {
        id = R.id.down_button4;
        break missingId;
      }
      ImageView downButton5 = (ImageView) rootView.findViewById(R.id.down_button5);
      if (downButton5 == null) {
        id = R.id.down_button5;
        break missingId;
      }
      ImageView downButtonX = (ImageView) rootView.findViewById(R.id.down_button_x);
      if (downButtonX == null) {
        id = R.id.down_button_x;
        break missingId;
      }
      ConstraintLayout hospitalContainer = (ConstraintLayout) rootView.findViewById(R.id.hospital_container);
      if (hospitalContainer == null) {
        id = R.id.hospital_container;
        break missingId;
      }
      TextView hospitalInfo = (TextView) rootView.findViewById(R.id.hospital_info);
      if (hospitalInfo == null) {
        id = R.id.hospital_info;
        break missingId;
      }
      View hospitalInfoInclude = rootView.findViewById(R.id.hospital_info_include);
      if (hospitalInfoInclude == null) {
        id = R.id.hospital_info_include;
        break missingId;
      }
      // Same pattern as the time layout: wrap the found include root, then carry on with the next
      // id.
      LayoutHospitalInfoIncludeBinding binding_hospitalInfoInclude = LayoutHospitalInfoIncludeBinding.bind(hospitalInfoInclude);
      // The cast runs before the null check, so a wrong view type under next_step fails with
      // ClassCastException instead of the missing-view message.
      AppCompatButton nextStep = (AppCompatButton) rootView.findViewById(R.id.next_step);
      if (nextStep == null) {
        id = R.id.next_step;
        break missingId;
      }
      ConstraintLayout otherItemContainer = (ConstraintLayout) rootView.findViewById(R.id.other_item_container);
      if (otherItemContainer == null) {
        id = R.id.other_item_container;
        break missingId;
      }
      View otherNoticeInclude = rootView.findViewById(R.id.other_notice_include);
      if (otherNoticeInclude == null) {
        id = R.id.other_notice_include;
        break missingId;
      }
      LayoutOtherNoticeIncludeBinding binding_otherNoticeInclude = LayoutOtherNoticeIncludeBinding.bind(otherNoticeInclude);
      LinearLayout purchaseContainer = (LinearLayout) rootView.findViewById(R.id.purchase_container);
      if (purchaseContainer == null) {
        id = R.id.purchase_container;
        break missingId;
      }
      ConstraintLayout purchaseFatherContainer = (ConstraintLayout) rootView.findViewById(R.id.purchase_father_container);
      if (purchaseFatherContainer == null) {
        id = R.id.purchase_father_container;
        break missingId;
      }
      TextView purchaseTitle = (TextView) rootView.findViewById(R.id.purchase_title);
      if (purchaseTitle == null) {
        id = R.id.purchase_title;
        break missingId;
      }
      TextView purchaserInfo = (TextView) rootView.findViewById(R.id.purchaser_info);
      if (purchaserInfo == null) {
        id = R.id.purchaser_info;
        break missingId;
      }
      View purchaserInfoInclude = rootView.findViewById(R.id.purchaser_info_include);
      if (purchaserInfoInclude == null) {
        id = R.id.purchaser_info_include;
        break missingId;
      }
      // The fourth include binding; all five bindings are built inside the block, so none is kept
      // if a later id is missing.
      LayoutPurchaserIncludeBinding binding_purchaserInfoInclude = LayoutPurchaserIncludeBinding.bind(purchaserInfoInclude);
      LinearLayout question4Container = (LinearLayout) rootView.findViewById(R.id.question4_container);
      if (question4Container == null) {
        id = R.id.question4_container;
        break missingId;
      }
      LinearLayout question5Container = (LinearLayout) rootView.findViewById(R.id.question5_container);
      if (question5Container == null) {
        id = R.id.question5_container;
        break missingId;
      }
      LinearLayout questionContainer = (LinearLayout) rootView.findViewById(R.id.question_container);
      if (questionContainer == null) {
        id = R.id.question_container;
        break missingId;
      }
      ConstraintLayout setOffContainer = (ConstraintLayout) rootView.findViewById(R.id.set_off_container);
      if (setOffContainer == null) {
        id = R.id.set_off_container;
        break missingId;
      }
      View setOffInfoInclude = rootView.findViewById(R.id.set_off_info_include);
      if (setOffInfoInclude == null) {
        id = R.id.set_off_info_include;
        break missingId;
      }
      LayoutSetOffLocationIncludeBinding binding_setOffInfoInclude = LayoutSetOffLocationIncludeBinding.bind(setOffInfoInclude);
      LinearLayout setOffLinear = (LinearLayout) rootView.findViewById(R.id.set_off_linear);
      if (setOffLinear == null) {
        id = R.id.set_off_linear;
        break missingId;
      }
      TextView setOffLocation = (TextView) rootView.findViewById(R.id.set_off_location);
      if (setOffLocation == null) {
        id = R.id.set_off_location;
        break missingId;
      }
      // The last lookup; after it, all twenty-seven values are known to be non-null.
      ConstraintLayout timeContainer = (ConstraintLayout) rootView.findViewById(R.id.time_container);
      if (timeContainer == null) {
        id = R.id.time_container;
        break missingId;
      }
      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two arguments of the same type, such as two LinearLayout containers, would still
      // compile but would bind the wrong views.
      return new FragmentFillInAccompanyNeedBinding((ConstraintLayout) rootView, carePerson,
          chooseHospitalTitle, binding_chooseTimeLayout, downButton, downButton2, downButton4,
          downButton5, downButtonX, hospitalContainer, hospitalInfo, binding_hospitalInfoInclude,
          nextStep, otherItemContainer, binding_otherNoticeInclude, purchaseContainer,
          purchaseFatherContainer, purchaseTitle, purchaserInfo, binding_purchaserInfoInclude,
          question4Container, question5Container, questionContainer, setOffContainer,
          binding_setOffInfoInclude, setOffLinear, setOffLocation, timeContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name ending in id/care_person rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves both bind and the inflate overloads, so callers get either a complete
    // binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
