/*
 * Shows the first picked Uri in the ID front image view and saves its Base64 conversion to
 * idFrontBase64.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class IdFrontImageSelected(private val fragment : VerifyCarePersonFragment) : (List<Uri>) -> Unit {

    override fun invoke(uris: List<Uri>) {
        Glide.with(fragment.requireContext())
            .load(uris[0])
            .into(fragment.binding.idInfoInclude.idFrontImage)
        // Launched in lifecycleScope, so idFrontBase64 keeps its prior value until this completes.
        fragment.lifecycleScope.launch {
            fragment.idFrontBase64 =  fragment.fm.convertToBase64(uris[0])
        }
    }

}
