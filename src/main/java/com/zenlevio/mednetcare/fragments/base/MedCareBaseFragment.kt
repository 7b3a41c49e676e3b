/*
 * Base fragment that gives subclasses two view models, a loading indicator driven by the
 * MedNetCare view model's progress events, a photo-picker bottom sheet, and helpers that build
 * request time strings.
 */
package com.zenlevio.mednetcare.fragments.base

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zenlevio.android_med_utils.callbacks.AvailableCamera
import com.zenlevio.android_med_utils.callbacks.AvailableOption
import com.zenlevio.android_med_utils.callbacks.ShowUpListener
import com.zenlevio.android_med_utils.dialog.PhotoReplaceBottomSheetDialogDialogFragment
import com.zenlevio.android_med_utils.fragments.UICoreFragment
import com.zenlevio.android_med_utils.objects.EventObserver
import com.zenlevio.android_med_utils.utils.randomName
import com.zenlevio.mednetcare.objects.MedCareUser
import com.zenlevio.mednetcare.viewmodels.ExchangeViewModel
import com.zenlevio.mednetcare.viewmodels.MedNetCareViewModel

open class MedCareBaseFragment : UICoreFragment() {
    /**
     * viewModels() scopes both view models to this fragment, so they are not shared with the
     * activity or with sibling fragments.
     */
    protected val mednetcareViewModel: MedNetCareViewModel by viewModels()
    protected val exchangeViewModel: ExchangeViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        mednetcareViewModel.progressCtrl.observe(viewLifecycleOwner, EventObserver{
            startLoading(it)
        })
    }

    /**
     * Gallery picks and camera shots both go to the same doInPositive callback with their Uris.
     */
    protected fun uploadImage(doInPositive: (list: List<Uri>) -> Unit) {
        val bottomSheet = PhotoReplaceBottomSheetDialogDialogFragment.getInstance(object : ShowUpListener {
            override fun getStorageFiles(photo: List<Uri>) = doInPositive(photo)

            override fun getCameraPhotoFiles(photo: List<Uri>) = doInPositive(photo)

            override fun availableOption(): AvailableOption {
                return AvailableOption(AvailableCamera.GoCamera(0), true, false)
            }

        })
        // Passes the app's FileProvider authority to the sheet under the key provider_string.
        bottomSheet.arguments = bundleOf("provider_string" to "com.zenlevio.mednetcare.fileprovider")
        // The randomName(5) prefix makes the tag differ between shows.
        bottomSheet.show(requireActivity().supportFragmentManager, randomName(5) + " upload image")
    }

    protected fun combineToRequestStr(
        year: String, month: String, day: String, time: String
    ): String {
        // The time argument is used as the hour with no padding, so time "9" makes the string end
        // "T9:00:00.000Z".
        val str =
            "$year-$month-$day" + "T" + time + ":00:00.000Z".replace(" ", "")
        return str
    }

    /**
     * Appends midnight UTC to a string that is already in year-month-day form.
     */
    protected fun String.toRequestTimeString(): String {
        return "${this}T00:00:00.000Z"
    }

    /**
     * Reads the caregiver flag from MedCareUser's identity on each call.
     */
    protected fun isCaregiver() = MedCareUser.getIdentity().isCaregiver
}
