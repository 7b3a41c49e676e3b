/*
 * Drives a profile form whose values live only in its views and in photoUri. The birthday field
 * opens a shared date dialog and writes the picked date back as text. Four language entries toggle
 * their checked state on click. The phone row pops navigation to the cellphone edit destination.
 * The upload button either opens the photo picker, while photoUri is still Uri.EMPTY, or previews
 * the chosen photo. The picker callbacks store the first returned Uri, render it with Glide and
 * reveal the "choose again" button.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.callbacks.AvailableCamera
import com.zenlevio.android_med_utils.callbacks.AvailableOption
import com.zenlevio.android_med_utils.callbacks.ShowUpListener
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.android_med_utils.dialog.DateBottomSheetDialog
import com.zenlevio.android_med_utils.dialog.PhotoReplaceBottomSheetDialogDialogFragment
import com.zenlevio.android_med_utils.fragments.previewImage.PreviewDialogFragment
import com.zenlevio.android_med_utils.utils.randomName
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentCarePersonProfileBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import timber.log.Timber

class CarePersonProfileFragment: MedCareBaseFragment() {

    /**
     * Assigned only in onCreateView, and the click handlers and picker callbacks read it.
     */
    internal lateinit var binding : FragmentCarePersonProfileBinding
    /**
     * Created in getPhoto, so it must run before either photo button can be clicked.
     */
    private lateinit var photoReplace: PhotoReplaceBottomSheetDialogDialogFragment
    /**
     * One dialog instance is reused for every birthday click.
     */
    private var datePickerDialog = DateBottomSheetDialog()
    /**
     * One preview instance is reused, and its arguments are overwritten before each show.
     */
    private val viewPagerFragment = PreviewDialogFragment()

    /**
     * Uri.EMPTY means no photo has been chosen yet, and the upload button branches on it.
     */
    private var photoUri = Uri.EMPTY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCarePersonProfileBinding.inflate(layoutInflater)
        binding.basicInfo.birthdayEdittext.setOnClickListener {
            // Stops a second show while the dialog is already attached.
            if (datePickerDialog.isAdded) return@setOnClickListener
            // showNow commits at once, and the listener is set right after, before the user can
            // pick a date.
            datePickerDialog.showNow(requireActivity().supportFragmentManager, "DatePickBottomSheet")
            // Joins the three fields with hyphens as they are, so fields 1990, 3 and 5 give
            // "1990-3-5".
            datePickerDialog.dateListener = {
                val date = "${it.year}-${it.month}-${it.day}"
                binding.basicInfo.birthdayEdittext.setText(date)
            }
        }
        binding.editPhoneContainer.setOnClickListener {
            getNavigationComponent().navigation().popToDestination(R.id.editCellphoneFragment, null, false)
        }
        getPhoto()
        setLanguage()
        return binding.root
    }

    private fun setLanguage(){
        setCheckBox(binding.chineseCheckbox)
        setCheckBox(binding.taiwaneseCheckbox)
        setCheckBox(binding.hakkaCheckbox)
        setCheckBox(binding.otherCheckbox)
        
    }

    private fun setCheckBox(view: CheckedTextView){

        view.setOnClickListener {
            // Flips the checked state. The state is kept only in the view.
            view.toggle()
        }

    }

    private fun getPhoto(){
        // Both callbacks do the same thing: they take only the first Uri, show it in the image
        // view and reveal chooseAgain.
        photoReplace = PhotoReplaceBottomSheetDialogDialogFragment.getInstance(object : ShowUpListener {
            override fun getStorageFiles(photo: List<Uri>) {
                Timber.d("UploadImageCustomView_getFiles: get files is $photo")
                photoUri = photo[0]
                Glide.with(requireContext()).load(photoUri).into(binding.imageview)
                binding.chooseAgain.visibility = View.VISIBLE
            }

            override fun getCameraPhotoFiles(photo: List<Uri>) {
                Timber.d("UploadImageCustomView_getCameraPhotoFiles: get photos $photo")
                photoUri = photo[0]
                Glide.with(requireContext()).load(photoUri).into(binding.imageview)
                binding.chooseAgain.visibility = View.VISIBLE
            }

            override fun availableOption(): AvailableOption {
                return AvailableOption(AvailableCamera.GoCamera(0), true, false)
            }
        })

        binding.uploadPhoto.setOnClickListener {
            // With no photo yet, the button opens the picker. After a pick, it opens the preview
            // instead.
            if (photoUri == Uri.EMPTY){
                // randomName(5) gives each show its own fragment tag.
                photoReplace.show(requireActivity().supportFragmentManager, randomName(5))
            }else{
                // The preview gets a one-element list with position 0, so it opens on the chosen
                // photo.
                val array = arrayListOf(photoUri.toString())
                val bundle = Bundle().apply {
                    putStringArrayList("imageList", array)
                    putInt("position", 0)
                }
                viewPagerFragment.also { fragment ->
                    fragment.arguments = bundle
                }
                viewPagerFragment.show(requireActivity().supportFragmentManager,"viewPager")
            }
        }

        binding.chooseAgain.setOnClickListener {
            // Stops a second show while the picker is still attached.
            if (!photoReplace.isAdded){
                photoReplace.show(requireActivity().supportFragmentManager, randomName(5))
            }
        }
    }
}
