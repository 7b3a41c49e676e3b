/*
 * Gives typed, non-null access to every required view of the home-care form built from
 * R.layout.fragment_fill_in_home_care. Either inflate overload inflates that layout and passes the
 * root to bind, and bind may also be used on a tree obtained elsewhere. bind resolves the ids one
 * after another and turns each of the five included sub-layouts into its own nested binding. Only
 * if all lookups succeed does it hand everything to the private constructor, which stores the
 * references; otherwise it stops at the first missing id and throws a NullPointerException
 * carrying that id's resource name.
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

/**
 * Every field is final and set once in the constructor, so an instance always points at the views
 * of the single tree passed to bind.
 */
public final class FragmentFillInHomeCareBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicTime;

  @NonNull
  public final TextView careInfo;

  @NonNull
  public final ConstraintLayout careNeedContainer;

  @NonNull
  public final LayoutCareNeedsIncludeBinding careNeedsInclude;

  @NonNull
  public final TextView carePerson;

  @NonNull
  public final LayoutChooseCareTimeIncludeBinding chooseTimeLayout;

  @NonNull
  public final ImageView downButton2;

  @NonNull
  public final ImageView downButton3;

  @NonNull
  public final ImageView downButton4;

  @NonNull
  public final ImageView downButtonHomeLocate;

  @NonNull
  public final ImageView downButtonX;

  @NonNull
  public final AppCompatButton nextStep;

  @NonNull
  public final ConstraintLayout otherItemContainer;

  @NonNull
  public final LayoutOtherNoticeIncludeBinding otherNoticeInclude;

  @NonNull
  public final LinearLayout purchaseContainer;

  @NonNull
  public final ConstraintLayout purchaseFatherContainer;

  @NonNull
  public final TextView purchaserInfo;

  @NonNull
  public final LayoutPurchaserIncludeBinding purchaserInfoInclude;

  @NonNull
  public final LinearLayout question2Container;

  @NonNull
  public final LinearLayout question3Container;

  @NonNull
  public final LinearLayout question4Container;

  @NonNull
  public final ConstraintLayout setOffContainer;

  /**
   * Holds a nested binding rather than a view: bind wraps the included set-off layout's root so
   * its own child views are reached through this object.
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
   * Only bind calls this, after checking each view for null, so the parameters are stored without
   * further checks.
   */
  private FragmentFillInHomeCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicTime, @NonNull TextView careInfo,
      @NonNull ConstraintLayout careNeedContainer,
      @NonNull LayoutCareNeedsIncludeBinding careNeedsInclude, @NonNull TextView carePerson,
      @NonNull LayoutChooseCareTimeIncludeBinding chooseTimeLayout, @NonNull ImageView downButton2,
      @NonNull ImageView downButton3, @NonNull ImageView downButton4,
      @NonNull ImageView downButtonHomeLocate, @NonNull ImageView downButtonX,
      @NonNull AppCompatButton nextStep, @NonNull ConstraintLayout otherItemContainer,
      @NonNull LayoutOtherNoticeIncludeBinding otherNoticeInclude,
      @NonNull LinearLayout purchaseContainer,
      @NonNull ConstraintLayout purchaseFatherContainer, @NonNull TextView purchaserInfo,
      @NonNull LayoutPurchaserIncludeBinding purchaserInfoInclude,
      @NonNull LinearLayout question2Container, @NonNull LinearLayout question3Container,
      @NonNull LinearLayout question4Container, @NonNull ConstraintLayout setOffContainer,
      @NonNull LayoutSetOffLocationIncludeBinding setOffInfoInclude,
      @NonNull LinearLayout setOffLinear, @NonNull TextView setOffLocation,
      @NonNull ConstraintLayout timeContainer) {
    this.rootView = rootView;
    this.basicTime = basicTime;
    this.careInfo = careInfo;
    this.careNeedContainer = careNeedContainer;
    this.careNeedsInclude = careNeedsInclude;
    this.carePerson = carePerson;
    this.chooseTimeLayout = chooseTimeLayout;
    this.downButton2 = downButton2;
    this.downButton3 = downButton3;
    this.downButton4 = downButton4;
    this.downButtonHomeLocate = downButtonHomeLocate;
    this.downButtonX = downButtonX;
    this.nextStep = nextStep;
    this.otherItemContainer = otherItemContainer;
    this.otherNoticeInclude = otherNoticeInclude;
    this.purchaseContainer = purchaseContainer;
    this.purchaseFatherContainer = purchaseFatherContainer;
    this.purchaserInfo = purchaserInfo;
    this.purchaserInfoInclude = purchaserInfoInclude;
    this.question2Container = question2Container;
    this.question3Container = question3Container;
    this.question4Container = question4Container;
    this.setOffContainer = setOffContainer;
    this.setOffInfoInclude = setOffInfoInclude;
    this.setOffLinear = setOffLinear;
    this.setOffLocation = setOffLocation;
    this.timeContainer = timeContainer;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static FragmentFillInHomeCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so a parent is required
   * whenever attaching is requested.
   */
  @NonNull
  public static FragmentFillInHomeCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off at inflation so the parent only supplies layout parameters; whether
    // the root is added is decided by the check just below.
    View root = inflater.inflate(R.layout.fragment_fill_in_home_care, parent, false);
    // The root is added to parent before bind checks the views, so a missing-view exception can
    // leave the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures are reported here by bind, separately from any inflation error raised above.
    return bind(root);
  }

  /**
   * Works on any tree that contains every required id and has a ConstraintLayout root; a different
   * root type fails with ClassCastException when the result is built.
   */
  @NonNull
  public static FragmentFillInHomeCareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed null check breaks to the code after this block, skipping the return, with id
    // still naming the failed lookup. For instance, a tree lacking R.id.set_off_linear passes
    // every earlier check and then exits with id equal to R.id.set_off_linear.
    missingId: {
      id = R.id.basic_time;
      // findViewById looks at rootView and every descendant, so nesting depth does not matter; the
      // order of these checks fixes which id is reported when several are absent.
      TextView basicTime = rootView.findViewById(id);
      if (basicTime == null) {
        break missingId;
      }

      id = R.id.careInfo;
      TextView careInfo = rootView.findViewById(id);
      if (careInfo == null) {
        break missingId;
      }

      id = R.id.care_need_container;
      ConstraintLayout careNeedContainer = rootView.findViewById(id);
      if (careNeedContainer == null) {
        break missingId;
      }

      id = R.id.care_needs_include;
      View careNeedsInclude = rootView.findViewById(id);
      if (careNeedsInclude == null) {
        break missingId;
      }
      // Built only once the included root is known to be non-null, and it is bound to that subtree
      // rather than to the whole form.
      LayoutCareNeedsIncludeBinding binding_careNeedsInclude = LayoutCareNeedsIncludeBinding.bind(careNeedsInclude);

      id = R.id.care_person;
      TextView carePerson = rootView.findViewById(id);
      if (carePerson == null) {
        break missingId;
      }

      id = R.id.choose_time_layout;
      View chooseTimeLayout = rootView.findViewById(id);
      if (chooseTimeLayout == null) {
        break missingId;
      }
      LayoutChooseCareTimeIncludeBinding binding_chooseTimeLayout = LayoutChooseCareTimeIncludeBinding.bind(chooseTimeLayout);

      id = R.id.down_button2;
      ImageView downButton2 = rootView.findViewById(id);
      if (downButton2 == null) {
        break missingId;
      }

      id = R.id.down_button3;
      ImageView downButton3 = rootView.findViewById(id);
      if (downButton3 == null) {
        break missingId;
      }

      id = R.id.down_button4;
      ImageView downButton4 = rootView.findViewById(id);
      if (downButton4 == null) {
        break missingId;
      }

      id = R.id.down_button_home_locate;
      ImageView downButtonHomeLocate = rootView.findViewById(id);
      if (downButtonHomeLocate == null) {
        break missingId;
      }

      id = R.id.down_button_x;
      ImageView downButtonX = rootView.findViewById(id);
      if (downButtonX == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatButton nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.other_item_container;
      ConstraintLayout otherItemContainer = rootView.findViewById(id);
      if (otherItemContainer == null) {
        break missingId;
      }

      id = R.id.other_notice_include;
      View otherNoticeInclude = rootView.findViewById(id);
      if (otherNoticeInclude == null) {
        break missingId;
      }
      LayoutOtherNoticeIncludeBinding binding_otherNoticeInclude = LayoutOtherNoticeIncludeBinding.bind(otherNoticeInclude);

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
      LayoutPurchaserIncludeBinding binding_purchaserInfoInclude = LayoutPurchaserIncludeBinding.bind(purchaserInfoInclude);

      id = R.id.question2_container;
      LinearLayout question2Container = rootView.findViewById(id);
      if (question2Container == null) {
        break missingId;
      }

      id = R.id.question3_container;
      LinearLayout question3Container = rootView.findViewById(id);
      if (question3Container == null) {
        break missingId;
      }

      id = R.id.question4_container;
      LinearLayout question4Container = rootView.findViewById(id);
      if (question4Container == null) {
        break missingId;
      }

      id = R.id.set_off_container;
      ConstraintLayout setOffContainer = rootView.findViewById(id);
      if (setOffContainer == null) {
        break missingId;
      }

      id = R.id.set_off_info_include;
      View setOffInfoInclude = rootView.findViewById(id);
      if (setOffInfoInclude == null) {
        break missingId;
      }
      // Same pattern as the other includes: the located view becomes the root of a nested binding
      // for the set-off layout.
      LayoutSetOffLocationIncludeBinding binding_setOffInfoInclude = LayoutSetOffLocationIncludeBinding.bind(setOffInfoInclude);

      id = R.id.set_off_linear;
      LinearLayout setOffLinear = rootView.findViewById(id);
      if (setOffLinear == null) {
        break missingId;
      }

      id = R.id.set_off_location;
      TextView setOffLocation = rootView.findViewById(id);
      if (setOffLocation == null) {
        break missingId;
      }

      id = R.id.time_container;
      ConstraintLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // Reached only after every check above has passed; the include parameters get the nested
      // bindings, while the other parameters get the views found directly.
      return new FragmentFillInHomeCareBinding((ConstraintLayout) rootView, basicTime, careInfo,
          careNeedContainer, binding_careNeedsInclude, carePerson, binding_chooseTimeLayout,
          downButton2, downButton3, downButton4, downButtonHomeLocate, downButtonX, nextStep,
          otherItemContainer, binding_otherNoticeInclude, purchaseContainer, purchaseFatherContainer,
          purchaserInfo, binding_purchaserInfoInclude, question2Container, question3Container,
          question4Container, setOffContainer, binding_setOffInfoInclude, setOffLinear,
          setOffLocation, timeContainer);
    }
    // getResourceName turns the integer id into its qualified resource name, making the error
    // message identify the layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view never yields a partly filled binding; the caller receives either a complete
    // object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
