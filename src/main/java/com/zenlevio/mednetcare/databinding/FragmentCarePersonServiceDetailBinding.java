/*
 * Wraps an inflated care-person service detail layout whose root is a ConstraintLayout. It holds
 * one final reference per required child view, plus two nested binding objects for sub-layouts.
 * Both inflate overloads build the view tree and hand it to bind. bind looks each view up by
 * resource ID in a fixed order, stops at the first one that is absent, and throws a
 * NullPointerException naming it. The private constructor runs only after every lookup has
 * returned a view, so callers can use getRoot and the public fields without null checks.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenlevio.mednetcare.R;

public final class FragmentCarePersonServiceDetailBinding implements ViewBinding {
  /**
   * Top of the layout; private and reached through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTimeFee;

  @NonNull
  public final RecyclerView areaRecyclerView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Not a widget but a binding built by bind from the view found under care_giver_info, so the
   * children of that sub-layout are reached through this object's own fields.
   */
  @NonNull
  public final LayoutCarePersonInfoBinding careGiverInfo;

  /**
   * Built the same way as careGiverInfo, from the view found under caregiver_time_layout; its
   * fields come from the nested binding, not from lookups in this class.
   */
  @NonNull
  public final LayoutNewCaregiverServiceTimeBinding caregiverTimeLayout;

  @NonNull
  public final AppCompatButton checkToOrder;

  @NonNull
  public final TextView diseaseFee;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView divisionRecyclerView;

  @NonNull
  public final RecyclerView feeRv;

  @NonNull
  public final TextView instructionDisease;

  @NonNull
  public final TextView languageShowTextview;

  @NonNull
  public final TextView noneAreaText;

  @NonNull
  public final TextView noneServiceItemText;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selfIntro;

  @NonNull
  public final RecyclerView serviceItemsRv;

  @NonNull
  public final LinearLayout serviceLocateLayout;

  @NonNull
  public final TextView serviceLocateText;

  /**
   * tabIndicator and tabLayout are two separate TabLayouts under different IDs. Nothing here links
   * either of them to viewPager2, so any pairing has to be set up by the code that uses this
   * binding.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView watchAll;

  /**
   * Private, so instances come only from bind after all lookups succeed; arguments are stored
   * one-to-one into the matching final fields, and nothing else is computed.
   */
  private FragmentCarePersonServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTimeFee, @NonNull RecyclerView areaRecyclerView,
      @NonNull AppBarLayout barLayout, @NonNull ConstraintLayout buttonContainer,
      @NonNull LayoutCarePersonInfoBinding careGiverInfo,
      @NonNull LayoutNewCaregiverServiceTimeBinding caregiverTimeLayout,
      @NonNull AppCompatButton checkToOrder, @NonNull TextView diseaseFee, @NonNull View divider,
      @NonNull RecyclerView divisionRecyclerView, @NonNull RecyclerView feeRv,
      @NonNull TextView instructionDisease, @NonNull TextView languageShowTextview,
      @NonNull TextView noneAreaText, @NonNull TextView noneServiceItemText,
      @NonNull LinearLayout noteContainer, @NonNull TextView priceTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView selfIntro,
      @NonNull RecyclerView serviceItemsRv, @NonNull LinearLayout serviceLocateLayout,
      @NonNull TextView serviceLocateText, @NonNull TabLayout tabIndicator,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2, @NonNull TextView watchAll) {
    this.rootView = rootView;
    this.addTimeFee = addTimeFee;
    this.areaRecyclerView = areaRecyclerView;
    this.barLayout = barLayout;
    this.buttonContainer = buttonContainer;
    this.careGiverInfo = careGiverInfo;
    this.caregiverTimeLayout = caregiverTimeLayout;
    this.checkToOrder = checkToOrder;
    this.diseaseFee = diseaseFee;
    this.divider = divider;
    this.divisionRecyclerView = divisionRecyclerView;
    this.feeRv = feeRv;
    this.instructionDisease = instructionDisease;
    this.languageShowTextview = languageShowTextview;
    this.noneAreaText = noneAreaText;
    this.noneServiceItemText = noneServiceItemText;
    this.noteContainer = noteContainer;
    this.priceTitle = priceTitle;
    this.scrollView = scrollView;
    this.selfIntro = selfIntro;
    this.serviceItemsRv = serviceItemsRv;
    this.serviceLocateLayout = serviceLocateLayout;
    this.serviceLocateText = serviceLocateText;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.watchAll = watchAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarePersonServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarePersonServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of the parent,
    // which is what bind needs; parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_care_person_service_detail, parent, false);
    // A true attachToParent requires a non-null parent, otherwise this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCarePersonServiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below with id still set, so
    // only the first missing view is reported and later ones are never checked. Example: if
    // divider is absent, the eight lookups before it succeed, both nested bindings are built, id
    // holds R.id.divider at the break, and the exception names that resource.
    missingId: {
      id = R.id.add_time_fee;
      TextView addTimeFee = rootView.findViewById(id);
      if (addTimeFee == null) {
        break missingId;
      }

      id = R.id.area_recyclerView;
      RecyclerView areaRecyclerView = rootView.findViewById(id);
      if (areaRecyclerView == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      AppBarLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.care_giver_info;
      // Fetched as a plain View because it only serves as the root handed to the nested binding
      // below; only its presence is checked here.
      View careGiverInfo = rootView.findViewById(id);
      if (careGiverInfo == null) {
        break missingId;
      }
      // Runs before any later lookup, so any exception thrown by the nested bind surfaces ahead of
      // a view missing further down this list.
      LayoutCarePersonInfoBinding binding_careGiverInfo = LayoutCarePersonInfoBinding.bind(careGiverInfo);

      id = R.id.caregiver_time_layout;
      View caregiverTimeLayout = rootView.findViewById(id);
      if (caregiverTimeLayout == null) {
        break missingId;
      }
      LayoutNewCaregiverServiceTimeBinding binding_caregiverTimeLayout = LayoutNewCaregiverServiceTimeBinding.bind(caregiverTimeLayout);

      id = R.id.check_to_order;
      AppCompatButton checkToOrder = rootView.findViewById(id);
      if (checkToOrder == null) {
        break missingId;
      }

      id = R.id.disease_fee;
      TextView diseaseFee = rootView.findViewById(id);
      if (diseaseFee == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only presence is checked, so any view type found under this ID is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.division_recycler_view;
      RecyclerView divisionRecyclerView = rootView.findViewById(id);
      if (divisionRecyclerView == null) {
        break missingId;
      }

      id = R.id.fee_rv;
      RecyclerView feeRv = rootView.findViewById(id);
      if (feeRv == null) {
        break missingId;
      }

      id = R.id.instruction_disease;
      TextView instructionDisease = rootView.findViewById(id);
      if (instructionDisease == null) {
        break missingId;
      }

      id = R.id.language_show_textview;
      TextView languageShowTextview = rootView.findViewById(id);
      if (languageShowTextview == null) {
        break missingId;
      }

      id = R.id.none_area_text;
      TextView noneAreaText = rootView.findViewById(id);
      if (noneAreaText == null) {
        break missingId;
      }

      id = R.id.none_service_item_text;
      TextView noneServiceItemText = rootView.findViewById(id);
      if (noneServiceItemText == null) {
        break missingId;
      }

      id = R.id.note_container;
      LinearLayout noteContainer = rootView.findViewById(id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.self_intro;
      TextView selfIntro = rootView.findViewById(id);
      if (selfIntro == null) {
        break missingId;
      }

      id = R.id.serviceItems_rv;
      RecyclerView serviceItemsRv = rootView.findViewById(id);
      if (serviceItemsRv == null) {
        break missingId;
      }

      id = R.id.service_locate_layout;
      LinearLayout serviceLocateLayout = rootView.findViewById(id);
      if (serviceLocateLayout == null) {
        break missingId;
      }

      id = R.id.service_locate_text;
      TextView serviceLocateText = rootView.findViewById(id);
      if (serviceLocateText == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.watch_all;
      TextView watchAll = rootView.findViewById(id);
      if (watchAll == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentCarePersonServiceDetailBinding((ConstraintLayout) rootView, addTimeFee,
          areaRecyclerView, barLayout, buttonContainer, binding_careGiverInfo,
          binding_caregiverTimeLayout, checkToOrder, diseaseFee, divider, divisionRecyclerView,
          feeRv, instructionDisease, languageShowTextview, noneAreaText, noneServiceItemText,
          noteContainer, priceTitle, scrollView, selfIntro, serviceItemsRv, serviceLocateLayout,
          serviceLocateText, tabIndicator, tabLayout, viewPager2, watchAll);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
