/*
 * Keeps typed references to the scroll view inflated from layout_choose_care_time_include and to
 * eight views inside it, among them a check box, a frame layout, a list and several price and
 * total texts. Inflation passes the parent only for layout params, attaches afterwards when asked,
 * and hands the root to bind. bind finds each view by id in a fixed order and builds the binding
 * only when all eight are found; otherwise it throws, naming the first missing id. The fields are
 * final, so one binding always points at the same view tree.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutChooseCareTimeIncludeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final CheckBox diseaseCheckbox;

  @NonNull
  public final TextView diseaseText;

  @NonNull
  public final FrameLayout infectionDiseaseLayout;

  @NonNull
  public final TextView infectionDiseasePriceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView totalTitleText;

  private LayoutChooseCareTimeIncludeBinding(@NonNull ScrollView rootView,
      @NonNull TextView addTime, @NonNull CheckBox diseaseCheckbox, @NonNull TextView diseaseText,
      @NonNull FrameLayout infectionDiseaseLayout, @NonNull TextView infectionDiseasePriceText,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalPriceText,
      @NonNull TextView totalTitleText) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.diseaseCheckbox = diseaseCheckbox;
    this.diseaseText = diseaseText;
    this.infectionDiseaseLayout = infectionDiseaseLayout;
    this.infectionDiseasePriceText = infectionDiseasePriceText;
    this.recyclerView = recyclerView;
    this.totalPriceText = totalPriceText;
    this.totalTitleText = totalTitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCareTimeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCareTimeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.layout_choose_care_time_include, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCareTimeIncludeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Eight lookups run in declaration order; if, say, both total_price_text and total_title_text
    // are missing, the exception names total_price_text, the first one reached.
    missingId: {
      id = R.id.add_time;
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.disease_checkbox;
      CheckBox diseaseCheckbox = rootView.findViewById(id);
      if (diseaseCheckbox == null) {
        break missingId;
      }

      id = R.id.disease_text;
      TextView diseaseText = rootView.findViewById(id);
      if (diseaseText == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.total_title_text;
      TextView totalTitleText = rootView.findViewById(id);
      if (totalTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a ScrollView.
      return new LayoutChooseCareTimeIncludeBinding((ScrollView) rootView, addTime, diseaseCheckbox,
          diseaseText, infectionDiseaseLayout, infectionDiseasePriceText, recyclerView,
          totalPriceText, totalTitleText);
    }
    // Reached only through a break, after id was set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
