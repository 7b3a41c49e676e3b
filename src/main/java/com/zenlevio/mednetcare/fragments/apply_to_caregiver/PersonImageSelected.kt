/*
 * Shows the first picked Uri as a circle-cropped avatar in personImage and saves its Base64 to
 * avatarBase64.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class PersonImageSelected(private val fragment : VerifyCarePersonFragment) : (List<Uri>) -> Unit {

    override fun invoke(uris: List<Uri>) {
        Glide.with(fragment.requireContext())
            .load(uris[0])
            .circleCrop()
            .into(fragment.binding.personImage)
        fragment.lifecycleScope.launch {
           fragment.avatarBase64 =  fragment.fm.convertToBase64(uris[0])
        }
    }

}
