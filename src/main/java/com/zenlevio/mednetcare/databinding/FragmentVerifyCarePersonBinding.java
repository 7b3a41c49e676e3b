/*
 * Binds the care person verification form, a NestedScrollView root with twenty-two entries:
 * EditText fields, images, two RecyclerViews, buttons and text views. Two entries are not single
 * views but nested bindings for included layouts. Each of these is built by handing the found
 * include root to that layout's own bind. inflate creates the tree and defers to bind. bind
 * resolves the entries in a fixed order and stops at the first one that is missing, so a returned
 * instance has every field set. Nothing is shared between instances; each holds only references
 * into its own view tree.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentVerifyCarePersonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addExperience;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final EditText bankCode;

  @NonNull
  public final ImageView bankImageview;

  @NonNull
  public final TextView chooseAgain;

  /**
   * A nested binding rather than a view; reach the included layout's children through its fields.
   */
  @NonNull
  public final LayoutDivisionBinding divisionInclude;

  @NonNull
  public final RecyclerView experienceRecyclerView;

  /**
   * Also a nested binding, built from the view found under id_info_include.
   */
  @NonNull
  public final LayoutIdInfoBinding idInfoInclude;

  @NonNull
  public final EditText introduceEditText;

  @NonNull
  public final TextView introduceLength;

  @NonNull
  public final RecyclerView languageRecyclerview;

  @NonNull
  public final TextView licenseChooseAgain;

  @NonNull
  public final EditText licenseDeadline;

  @NonNull
  public final ImageView licenseImageview;

  @NonNull
  public final EditText lineId;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView personImage;

  @NonNull
  public final EditText school;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final EditText totalYear;

  @NonNull
  public final RelativeLayout uploadPhoto;

  /**
   * Several arguments share a type, such as the many EditText fields, so swapping two of them
   * still compiles but points fields at the wrong views. Call order must match the parameter list.
   */
  private FragmentVerifyCarePersonBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addExperience, @NonNull EditText address, @NonNull EditText bankAccount,
      @NonNull EditText bankCode, @NonNull ImageView bankImageview, @NonNull TextView chooseAgain,
      @NonNull LayoutDivisionBinding divisionInclude, @NonNull RecyclerView experienceRecyclerView,
      @NonNull LayoutIdInfoBinding idInfoInclude, @NonNull EditText introduceEditText,
      @NonNull TextView introduceLength, @NonNull RecyclerView languageRecyclerview,
      @NonNull TextView licenseChooseAgain, @NonNull EditText licenseDeadline,
      @NonNull ImageView licenseImageview, @NonNull EditText lineId, @NonNull EditText name,
      @NonNull ImageView personImage, @NonNull EditText school,
      @NonNull AppCompatButton sendButton, @NonNull EditText totalYear,
      @NonNull RelativeLayout uploadPhoto) {
    this.rootView = rootView;
    this.addExperience = addExperience;
    this.address = address;
    this.bankAccount = bankAccount;
    this.bankCode = bankCode;
    this.bankImageview = bankImageview;
    this.chooseAgain = chooseAgain;
    this.divisionInclude = divisionInclude;
    this.experienceRecyclerView = experienceRecyclerView;
    this.idInfoInclude = idInfoInclude;
    this.introduceEditText = introduceEditText;
    this.introduceLength = introduceLength;
    this.languageRecyclerview = languageRecyclerview;
    this.licenseChooseAgain = licenseChooseAgain;
    this.licenseDeadline = licenseDeadline;
    this.licenseImageview = licenseImageview;
    this.lineId = lineId;
    this.name = name;
    this.personImage = personImage;
    this.school = school;
    this.sendButton = sendButton;
    this.totalYear = totalYear;
    this.uploadPhoto = uploadPhoto;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned as NestedScrollView so callers can use scrolling methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCarePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCarePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's own root, which bind
    // requires, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_verify_care_person, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCarePersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow declaration order and a null breaks out with id unchanged. For example, if
    // bank_code is missing, add_experience, address and bank_account succeed, and the message
    // names bank_code.
    missingId: {
      id = R.id.add_experience;
      ImageView addExperience = rootView.findViewById(id);
      if (addExperience == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_code;
      EditText bankCode = rootView.findViewById(id);
      if (bankCode == null) {
        break missingId;
      }

      id = R.id.bank_imageview;
      ImageView bankImageview = rootView.findViewById(id);
      if (bankImageview == null) {
        break missingId;
      }

      id = R.id.choose_again;
      TextView chooseAgain = rootView.findViewById(id);
      if (chooseAgain == null) {
        break missingId;
      }

      id = R.id.division_include;
      // Only the include's root is needed here as a plain View; the nested binding is built from
      // it on the next step.
      View divisionInclude = rootView.findViewById(id);
      if (divisionInclude == null) {
        break missingId;
      }
      // This call is not wrapped, so any exception it throws leaves this method at once and the
      // remaining lookups are skipped.
      LayoutDivisionBinding binddivisionInclude = LayoutDivisionBinding.bind(divisionInclude);

      id = R.id.experience_recyclerView;
      RecyclerView experienceRecyclerView = rootView.findViewById(id);
      if (experienceRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_info_include;
      View idInfoInclude = rootView.findViewById(id);
      if (idInfoInclude == null) {
        break missingId;
      }
      // Built the same way as the division binding; an exception here likewise skips every later
      // lookup.
      LayoutIdInfoBinding bindidInfoInclude = LayoutIdInfoBinding.bind(idInfoInclude);

      id = R.id.introduce_edit_text;
      EditText introduceEditText = rootView.findViewById(id);
      if (introduceEditText == null) {
        break missingId;
      }

      id = R.id.introduce_length;
      TextView introduceLength = rootView.findViewById(id);
      if (introduceLength == null) {
        break missingId;
      }

      id = R.id.language_recyclerview;
      RecyclerView languageRecyclerview = rootView.findViewById(id);
      if (languageRecyclerview == null) {
        break missingId;
      }

      id = R.id.license_choose_again;
      TextView licenseChooseAgain = rootView.findViewById(id);
      if (licenseChooseAgain == null) {
        break missingId;
      }

      id = R.id.license_deadline;
      EditText licenseDeadline = rootView.findViewById(id);
      if (licenseDeadline == null) {
        break missingId;
      }

      id = R.id.license_imageview;
      ImageView licenseImageview = rootView.findViewById(id);
      if (licenseImageview == null) {
        break missingId;
      }

      id = R.id.line_id;
      EditText lineId = rootView.findViewById(id);
      if (lineId == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.person_image;
      ImageView personImage = rootView.findViewById(id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.school;
      EditText school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.total_year;
      EditText totalYear = rootView.findViewById(id);
      if (totalYear == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      RelativeLayout uploadPhoto = rootView.findViewById(id);
      if (uploadPhoto == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException. The two
      // nested bindings are passed in place of their raw include views.
      return new FragmentVerifyCarePersonBinding((NestedScrollView) rootView, addExperience,
          address, bankAccount, bankCode, bankImageview, chooseAgain, binddivisionInclude,
          experienceRecyclerView, bindidInfoInclude, introduceEditText, introduceLength,
          languageRecyclerview, licenseChooseAgain, licenseDeadline, licenseImageview, lineId, name,
          personImage, school, sendButton, totalYear, uploadPhoto);
    }
    // Reached only through a break. getResourceName gives the id's package:type/name form, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
