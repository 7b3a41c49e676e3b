/*
 * Gives typed access to the views of the fragment_normal_person_profile layout: a NestedScrollView
 * root with edit fields, a container, a list, a save button, an image and one included sub-layout.
 * inflate builds the tree, and bind resolves the IDs in a fixed order, wrapping basic_info in
 * UserProfileLayoutBinding before checking the rest. The first missing ID ends binding with a
 * NullPointerException naming it. Otherwise the private constructor stores all views in final
 * fields.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is filled
 * before use.
 */
public final class FragmentNormalPersonProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Uses the same basic_info ID as FragmentNewNormalPersonProfileBinding but wraps it in
   * UserProfileLayoutBinding, so code that works with both screens must use each one's own
   * sub-binding type.
   */
  @NonNull
  public final UserProfileLayoutBinding basicInfo;

  @NonNull
  public final LinearLayout editPhoneContainer;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final EditText emergencyContact;

  @NonNull
  public final EditText emergencyContactPhone;

  @NonNull
  public final EditText localAddressEdittext;

  @NonNull
  public final EditText phoneNumberText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final EditText telephoneNumber;

  @NonNull
  public final ShapeableImageView userImage;

  private FragmentNormalPersonProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull UserProfileLayoutBinding basicInfo, @NonNull LinearLayout editPhoneContainer,
      @NonNull EditText emailEdittext, @NonNull EditText emergencyContact,
      @NonNull EditText emergencyContactPhone, @NonNull EditText localAddressEdittext,
      @NonNull EditText phoneNumberText, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton saveButton, @NonNull EditText telephoneNumber,
      @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.editPhoneContainer = editPhoneContainer;
    this.emailEdittext = emailEdittext;
    this.emergencyContact = emergencyContact;
    this.emergencyContactPhone = emergencyContactPhone;
    this.localAddressEdittext = localAddressEdittext;
    this.phoneNumberText = phoneNumberText;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.telephoneNumber = telephoneNumber;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalPersonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalPersonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind then
    // casts. Attaching is done afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_normal_person_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalPersonProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the failure path after the block can name it.
    int id;
    missingId: {
      // basic_info is checked first, so an absent include is reported before any of the plain
      // views below it.
      id = R.id.basic_info;
      View basicInfo = rootView.findViewById(id);
      if (basicInfo == null) {
        break missingId;
      }
      UserProfileLayoutBinding binding_basicInfo = UserProfileLayoutBinding.bind(basicInfo);

      id = R.id.edit_phone_container;
      LinearLayout editPhoneContainer = rootView.findViewById(id);
      if (editPhoneContainer == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = rootView.findViewById(id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.emergency_contact;
      EditText emergencyContact = rootView.findViewById(id);
      if (emergencyContact == null) {
        break missingId;
      }

      id = R.id.emergency_contact_phone;
      EditText emergencyContactPhone = rootView.findViewById(id);
      if (emergencyContactPhone == null) {
        break missingId;
      }

      id = R.id.local_address_edittext;
      EditText localAddressEdittext = rootView.findViewById(id);
      if (localAddressEdittext == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      EditText phoneNumberText = rootView.findViewById(id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.telephone_number;
      EditText telephoneNumber = rootView.findViewById(id);
      if (telephoneNumber == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // All lookups passed, but the root must still be a NestedScrollView or this cast throws
      // ClassCastException.
      return new FragmentNormalPersonProfileBinding((NestedScrollView) rootView, binding_basicInfo,
          editPhoneContainer, emailEdittext, emergencyContact, emergencyContactPhone,
          localAddressEdittext, phoneNumberText, recyclerView, saveButton, telephoneNumber,
          userImage);
    }
    // Turns the int ID into its resource name, such as one ending in id/email_edittext, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
