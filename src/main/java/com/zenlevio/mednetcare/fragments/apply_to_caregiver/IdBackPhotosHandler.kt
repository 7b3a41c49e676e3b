/*
 * Takes the photos the user picked and shows the first one in the ID-back image view. It also
 * converts that photo to Base64 in a coroutine tied to the fragment's lifecycle and stores the
 * result on the fragment.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class IdBackPhotosHandler(
    private val fragment: VerifyCarePersonFragment
) : (List<Uri>) -> Unit {

    override fun invoke(list: List<Uri>) {
        Glide.with(fragment.requireContext()).load(list[0])
            .into(fragment.binding.idInfoInclude.idBackImage)

        fragment.lifecycleScope.launch {
            fragment.idBackBase64 = fragment.fm.convertToBase64(list[0])
        }
    }

}
