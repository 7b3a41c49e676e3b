/*
 * Shows the first picked Uri in licenseImageview and saves its Base64 conversion to licenseBase64.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class LicenseImageSelected(private val fragment : VerifyCarePersonFragment) : (List<Uri>) -> Unit {

    /**
     * Only uris[0] is read, so the list must hold at least one Uri.
     */
    override fun invoke(uris: List<Uri>) {
        Glide.with(fragment.requireContext())
            .load(uris[0])
            .into(fragment.binding.licenseImageview)
        fragment.lifecycleScope.launch {
            fragment.licenseBase64 =  fragment.fm.convertToBase64(uris[0])

        }
    }

}
