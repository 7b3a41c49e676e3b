/*
 * Lets the user pick or take one photo and shows it in an image view. Once a photo is chosen,
 * tapping the upload area opens a full-screen preview instead of the picker. photoUri is the state
 * shared between the picker callbacks and the click handlers. The binding must be inflated before
 * getPhoto runs, because the callbacks and listeners write to its views.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.callbacks.AvailableCamera
import com.zenlevio.android_med_utils.callbacks.AvailableOption
import com.zenlevio.android_med_utils.callbacks.ShowUpListener
import com.zenlevio.android_med_utils.dialog.PhotoReplaceBottomSheetDialogDialogFragment
import com.zenlevio.android_med_utils.fragments.previewImage.PreviewDialogFragment
import com.zenlevio.android_med_utils.utils.randomName
import com.zenlevio.mednetcare.databinding.FragmentChangePaymentAccountBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import timber.log.Timber

class ChangePaymentAccountFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentChangePaymentAccountBinding
    private lateinit var photoReplace: PhotoReplaceBottomSheetDialogDialogFragment
    /**
     * A single preview dialog instance is reused, and its arguments are replaced before each show.
     */
    private val viewPagerFragment = PreviewDialogFragment()
    /**
     * Uri.EMPTY means no photo has been chosen yet, and the upload click handler checks for
     * exactly this value.
     */
    private var photoUri = Uri.EMPTY
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePaymentAccountBinding.inflate(layoutInflater)
        // This must come after inflate, because getPhoto attaches click listeners to the views in
        // the binding.
        getPhoto()
        return binding.root
    }

    private fun getPhoto() {
        photoReplace = PhotoReplaceBottomSheetDialogDialogFragment.getInstance(object :
            ShowUpListener {
            override fun getStorageFiles(photo: List<Uri>) {
                Timber.d("UploadImageCustomView_getFiles: get files is $photo")
                // Only the first Uri is kept, so the picker is expected to return at least one
                // item. The "choose again" button stays hidden until a photo exists.
                photoUri = photo[0]
                Glide.with(requireContext()).load(photoUri).into(binding.imageview)
                binding.chooseAgain.visibility = View.VISIBLE
            }

            override fun getCameraPhotoFiles(photo: List<Uri>) {
                Timber.d("UploadImageCustomView_getCameraPhotoFiles: get photos $photo")
                // The camera path works the same way as the storage path: it keeps the first Uri,
                // loads it with Glide and shows the "choose again" button.
                photoUri = photo[0]
                Glide.with(requireContext()).load(photoUri).into(binding.imageview)
                binding.chooseAgain.visibility = View.VISIBLE
            }

            override fun availableOption(): AvailableOption {
                return AvailableOption(AvailableCamera.GoCamera(0), true, false)
            }
        })

        // No photo yet: open the picker; otherwise preview the chosen photo
        binding.uploadPhoto.setOnClickListener {
            if (photoUri == Uri.EMPTY) {
                photoReplace.show(requireActivity().supportFragmentManager, randomName(5))
            } else {
                // The preview gets a one-item list holding the chosen Uri as a string, with start
                // position 0.
                val args = arrayListOf(photoUri.toString())
                val bundle = Bundle().apply {
                    putStringArrayList("imageList", args)
                    putInt("position", 0)
                }
                viewPagerFragment.arguments = bundle
                viewPagerFragment.show(requireActivity().supportFragmentManager, "viewPager")
            }
        }

        binding.chooseAgain.setOnClickListener {
            // The isAdded check stops the same dialog instance from being shown a second time
            // while it is already attached.
            if (!photoReplace.isAdded) {
                photoReplace.show(requireActivity().supportFragmentManager, randomName(5))
            }
        }
    }
}
