/*
 * Holds typed references to the views of the fragment_care_person_profile layout, whose root is a
 * NestedScrollView, so the profile screen's image views, language CheckedTextViews, text fields
 * and containers are reached without repeated lookups. The included basic_info section is wrapped
 * in its own NewUserProfileLayoutBinding. The inflate overloads inflate the layout and hand its
 * root to bind, which looks up each required id in order and throws a NullPointerException naming
 * the first one absent before calling the private constructor. getRoot returns the scroll-view
 * root.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

public final class FragmentCarePersonProfileBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; getRoot exposes it under
   * the same type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addExperience;

  @NonNull
  public final ConstraintLayout addExperienceContainer;

  /**
   * A nested binding for the included basic_info layout, so its views are reached through this
   * object's members rather than through this class's own fields.
   */
  @NonNull
  public final NewUserProfileLayoutBinding basicInfo;

  /**
   * The four language entries are separate CheckedTextViews, each keeping its own checked state;
   * nothing in this class groups them or makes one exclude another.
   */
  @NonNull
  public final CheckedTextView chineseCheckbox;

  @NonNull
  public final TextView chooseAgain;

  @NonNull
  public final LinearLayout editPhoneContainer;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final CheckedTextView hakkaCheckbox;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final CheckedTextView otherCheckbox;

  @NonNull
  public final CheckedTextView taiwaneseCheckbox;

  @NonNull
  public final RelativeLayout uploadPhoto;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Stores its arguments without checks; bind null-checks each view before calling it, and since
   * several parameters share a type, the argument order in that call must match this list.
   */
  private FragmentCarePersonProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addExperience, @NonNull ConstraintLayout addExperienceContainer,
      @NonNull NewUserProfileLayoutBinding basicInfo, @NonNull CheckedTextView chineseCheckbox,
      @NonNull TextView chooseAgain, @NonNull LinearLayout editPhoneContainer,
      @NonNull TextView emailText, @NonNull CheckedTextView hakkaCheckbox,
      @NonNull ImageView imageview, @NonNull CheckedTextView otherCheckbox,
      @NonNull CheckedTextView taiwaneseCheckbox, @NonNull RelativeLayout uploadPhoto,
      @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.addExperience = addExperience;
    this.addExperienceContainer = addExperienceContainer;
    this.basicInfo = basicInfo;
    this.chineseCheckbox = chineseCheckbox;
    this.chooseAgain = chooseAgain;
    this.editPhoneContainer = editPhoneContainer;
    this.emailText = emailText;
    this.hakkaCheckbox = hakkaCheckbox;
    this.imageview = imageview;
    this.otherCheckbox = otherCheckbox;
    this.taiwaneseCheckbox = taiwaneseCheckbox;
    this.uploadPhoto = uploadPhoto;
    this.userImage = userImage;
  }

  /**
   * Returns the same object passed to bind, cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarePersonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams and is not attached; the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarePersonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment happens by hand below so that bind gets
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_care_person_profile, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarePersonProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if add_experience is found but add_experience_container is not, id holds
    // R.id.add_experience_container at the break and the exception names it; lookups after that
    // point never run.
    missingId: {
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

      id = R.id.basic_info;
      // Found as plain View because the included root's type is left to
      // NewUserProfileLayoutBinding.bind on the next step.
      View basicInfo = rootView.findViewById(id);
      if (basicInfo == null) {
        break missingId;
      }
      // If this nested bind throws, the remaining lookups below do not run, so a failure inside
      // the include is reported before any later missing id in this layout.
      NewUserProfileLayoutBinding binding_basicInfo = NewUserProfileLayoutBinding.bind(basicInfo);

      id = R.id.chinese_checkbox;
      CheckedTextView chineseCheckbox = rootView.findViewById(id);
      if (chineseCheckbox == null) {
        break missingId;
      }

      id = R.id.choose_again;
      TextView chooseAgain = rootView.findViewById(id);
      if (chooseAgain == null) {
        break missingId;
      }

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

      id = R.id.hakka_checkbox;
      CheckedTextView hakkaCheckbox = rootView.findViewById(id);
      if (hakkaCheckbox == null) {
        break missingId;
      }

      // Like the other typed lookups, a view of another class at this id throws ClassCastException
      // at the assignment rather than reaching the missing-id path.
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.other_checkbox;
      CheckedTextView otherCheckbox = rootView.findViewById(id);
      if (otherCheckbox == null) {
        break missingId;
      }

      id = R.id.taiwanese_checkbox;
      CheckedTextView taiwaneseCheckbox = rootView.findViewById(id);
      if (taiwaneseCheckbox == null) {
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

      // Reached only when every lookup returned non-null; a root that is not a NestedScrollView
      // fails this cast with ClassCastException even though all ids were found.
      return new FragmentCarePersonProfileBinding((NestedScrollView) rootView, addExperience,
          addExperienceContainer, binding_basicInfo, chineseCheckbox, chooseAgain, editPhoneContainer,
          emailText, hakkaCheckbox, imageview, otherCheckbox, taiwaneseCheckbox, uploadPhoto,
          userImage);
    }
    // Resolves the failing numeric id to its package:type/entry name, so the message shows which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
