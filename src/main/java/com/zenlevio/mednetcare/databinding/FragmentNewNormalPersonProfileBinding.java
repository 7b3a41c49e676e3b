/*
 * Gives typed access to the views of the fragment_new_normal_person_profile layout, whose root
 * must be a NestedScrollView. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required ID in a fixed order, wraps three included sub-layouts in their
 * own binding objects, and passes everything to the private constructor. If any ID is absent, bind
 * stops at the first one and throws a NullPointerException naming it, so a partly filled binding
 * is never returned. All fields are final, so one instance describes exactly one view tree.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and every public field is set before anyone can read it.
 */
public final class FragmentNewNormalPersonProfileBinding implements ViewBinding {
  /**
   * The object that bind received, cast to NestedScrollView. getRoot returns this same instance,
   * and a root of another type makes bind fail with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText LineIdEdittext;

  @NonNull
  public final ImageView addExperience;

  @NonNull
  public final ConstraintLayout addExperienceContainer;

  @NonNull
  public final LinearLayout allInfoContainer;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final TextView bankChoose;

  @NonNull
  public final EditText bankCode;

  @NonNull
  public final LinearLayout bankContainer;

  @NonNull
  public final ImageView bankImageview;

  @NonNull
  public final RelativeLayout bankUpload;

  /**
   * Not a bare view: the view found under basic_info is wrapped by
   * NewUserProfileLayoutBinding.bind, so its children are reached as fields of basicInfo.
   * divisionInclude and idInfoInclude follow the same pattern with their own binding classes.
   */
  @NonNull
  public final NewUserProfileLayoutBinding basicInfo;

  @NonNull
  public final LinearLayout caregiverViewContainer;

  @NonNull
  public final TextView chooseAgain;

  @NonNull
  public final LayoutDivisionBinding divisionInclude;

  @NonNull
  public final LinearLayout editPhoneContainer;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final RecyclerView experienceRv;

  @NonNull
  public final EditText highestEducationEdittext;

  @NonNull
  public final LayoutIdInfoBinding idInfoInclude;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final EditText licenseExpiredDate;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final EditText realNameEdittext;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final EditText selfIntroEdittext;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final EditText totalExperienceYearText;

  @NonNull
  public final RelativeLayout uploadPhoto;

  @NonNull
  public final ShapeableImageView userImage;

  private FragmentNewNormalPersonProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText LineIdEdittext, @NonNull ImageView addExperience,
      @NonNull ConstraintLayout addExperienceContainer, @NonNull LinearLayout allInfoContainer,
      @NonNull EditText bankAccount, @NonNull TextView bankChoose, @NonNull EditText bankCode,
      @NonNull LinearLayout bankContainer, @NonNull ImageView bankImageview,
      @NonNull RelativeLayout bankUpload, @NonNull NewUserProfileLayoutBinding basicInfo,
      @NonNull LinearLayout caregiverViewContainer, @NonNull TextView chooseAgain,
      @NonNull LayoutDivisionBinding divisionInclude, @NonNull LinearLayout editPhoneContainer,
      @NonNull TextView emailText, @NonNull RecyclerView experienceRv,
      @NonNull EditText highestEducationEdittext, @NonNull LayoutIdInfoBinding idInfoInclude,
      @NonNull ImageView imageview, @NonNull RecyclerView languageRv,
      @NonNull EditText licenseExpiredDate, @NonNull TextView phoneText,
      @NonNull EditText realNameEdittext, @NonNull AppCompatButton saveBtn,
      @NonNull EditText selfIntroEdittext, @NonNull TextView textCount,
      @NonNull EditText totalExperienceYearText, @NonNull RelativeLayout uploadPhoto,
      @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.LineIdEdittext = LineIdEdittext;
    this.addExperience = addExperience;
    this.addExperienceContainer = addExperienceContainer;
    this.allInfoContainer = allInfoContainer;
    this.bankAccount = bankAccount;
    this.bankChoose = bankChoose;
    this.bankCode = bankCode;
    this.bankContainer = bankContainer;
    this.bankImageview = bankImageview;
    this.bankUpload = bankUpload;
    this.basicInfo = basicInfo;
    this.caregiverViewContainer = caregiverViewContainer;
    this.chooseAgain = chooseAgain;
    this.divisionInclude = divisionInclude;
    this.editPhoneContainer = editPhoneContainer;
    this.emailText = emailText;
    this.experienceRv = experienceRv;
    this.highestEducationEdittext = highestEducationEdittext;
    this.idInfoInclude = idInfoInclude;
    this.imageview = imageview;
    this.languageRv = languageRv;
    this.licenseExpiredDate = licenseExpiredDate;
    this.phoneText = phoneText;
    this.realNameEdittext = realNameEdittext;
    this.saveBtn = saveBtn;
    this.selfIntroEdittext = selfIntroEdittext;
    this.textCount = textCount;
    this.totalExperienceYearText = totalExperienceYearText;
    this.uploadPhoto = uploadPhoto;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewNormalPersonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no container, the inflater builds no layout
    // params for the root, so the caller sizes or attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewNormalPersonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, because inflate with
    // true returns the parent rather than the layout root. Example: inflating into a FrameLayout
    // with true would hand the FrameLayout to bind, whose cast to NestedScrollView would then
    // fail. Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_new_normal_person_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewNormalPersonProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and assigned before every lookup, so after an early break
    // it still holds the ID that failed, for use in the error message.
    int id;
    // A labeled block serves as the single failure exit: any null lookup breaks out to the throw
    // below, and reaching the return at its end means every check passed. With several IDs
    // missing, only the first in this order is reported, starting with Line_id_edittext.
    missingId: {
      id = R.id.Line_id_edittext;
      // findViewById searches rootView and all its descendants. The result type is inferred from
      // the variable, so a view of an incompatible class under this ID fails with
      // ClassCastException.
      EditText LineIdEdittext = rootView.findViewById(id);
      if (LineIdEdittext == null) {
        break missingId;
      }

      id = R.id.add_experience;
      ImageView addExperience = rootView.findViewById(id);
      if (addExperience == null) {
        break missingId;
      }

      id = R.id.add_experience_container;
      ConstraintLayout addExperienceContainer = rootView.findViewById(id);
      if (addExperienceContainer == null) {
        break missingId;
      }

      id = R.id.all_info_container;
      LinearLayout allInfoContainer = rootView.findViewById(id);
      if (allInfoContainer == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_choose;
      TextView bankChoose = rootView.findViewById(id);
      if (bankChoose == null) {
        break missingId;
      }

      id = R.id.bank_code;
      EditText bankCode = rootView.findViewById(id);
      if (bankCode == null) {
        break missingId;
      }

      id = R.id.bank_container;
      LinearLayout bankContainer = rootView.findViewById(id);
      if (bankContainer == null) {
        break missingId;
      }

      id = R.id.bank_imageview;
      ImageView bankImageview = rootView.findViewById(id);
      if (bankImageview == null) {
        break missingId;
      }

      id = R.id.bank_upload;
      RelativeLayout bankUpload = rootView.findViewById(id);
      if (bankUpload == null) {
        break missingId;
      }

      id = R.id.basic_info;
      // Included layouts are looked up as plain View by the include's ID. Only after this root is
      // confirmed non-null does the nested binding resolve the views inside it.
      View basicInfo = rootView.findViewById(id);
      if (basicInfo == null) {
        break missingId;
      }
      // The constructor receives this nested binding object, not the raw view, and basicInfo
      // exposes it.
      NewUserProfileLayoutBinding binding_basicInfo = NewUserProfileLayoutBinding.bind(basicInfo);

      id = R.id.caregiver_view_container;
      LinearLayout caregiverViewContainer = rootView.findViewById(id);
      if (caregiverViewContainer == null) {
        break missingId;
      }

      id = R.id.choose_again;
      TextView chooseAgain = rootView.findViewById(id);
      if (chooseAgain == null) {
        break missingId;
      }

      id = R.id.division_include;
      View divisionInclude = rootView.findViewById(id);
      if (divisionInclude == null) {
        break missingId;
      }
      LayoutDivisionBinding binding_divisionInclude = LayoutDivisionBinding.bind(divisionInclude);

      id = R.id.edit_phone_container;
      LinearLayout editPhoneContainer = rootView.findViewById(id);
      if (editPhoneContainer == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.experience_rv;
      RecyclerView experienceRv = rootView.findViewById(id);
      if (experienceRv == null) {
        break missingId;
      }

      id = R.id.highest_education_edittext;
      EditText highestEducationEdittext = rootView.findViewById(id);
      if (highestEducationEdittext == null) {
        break missingId;
      }

      id = R.id.id_info_include;
      View idInfoInclude = rootView.findViewById(id);
      if (idInfoInclude == null) {
        break missingId;
      }
      LayoutIdInfoBinding binding_idInfoInclude = LayoutIdInfoBinding.bind(idInfoInclude);

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.language_rv;
      RecyclerView languageRv = rootView.findViewById(id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.license_expired_date;
      EditText licenseExpiredDate = rootView.findViewById(id);
      if (licenseExpiredDate == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.real_name_edittext;
      EditText realNameEdittext = rootView.findViewById(id);
      if (realNameEdittext == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.self_intro_edittext;
      EditText selfIntroEdittext = rootView.findViewById(id);
      if (selfIntroEdittext == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.total_experience_year_text;
      EditText totalExperienceYearText = rootView.findViewById(id);
      if (totalExperienceYearText == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      RelativeLayout uploadPhoto = rootView.findViewById(id);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens last, so a wrong root type
      // is reported as ClassCastException even when every ID is present.
      return new FragmentNewNormalPersonProfileBinding((NestedScrollView) rootView, LineIdEdittext,
          addExperience, addExperienceContainer, allInfoContainer, bankAccount, bankChoose,
          bankCode, bankContainer, bankImageview, bankUpload, binding_basicInfo,
          caregiverViewContainer, chooseAgain, binding_divisionInclude, editPhoneContainer,
          emailText, experienceRv, highestEducationEdittext, binding_idInfoInclude, imageview,
          languageRv, licenseExpiredDate, phoneText, realNameEdittext, saveBtn, selfIntroEdittext,
          textCount, totalExperienceYearText, uploadPhoto, userImage);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry (for
    // example the package followed by :id/bank_code), so the message names the missing view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
