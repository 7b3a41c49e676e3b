/*
 * Shows the first picked Uri in bankImageview and saves its Base64 conversion to the fragment's
 * bankBase64.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class BankImageSelected(private val fragment : VerifyCarePersonFragment) : (List<Uri>) -> Unit {

    override fun invoke(uris: List<Uri>) {
        Glide.with(fragment.requireContext())
            .load(uris[0])
            .into(fragment.binding.bankImageview)
        // Runs in lifecycleScope, so bankBase64 keeps its prior value until this conversion
        // finishes.
        fragment.lifecycleScope.launch {
            fragment.bankBase64 =  fragment.fm.convertToBase64(uris[0])
        }
    }

}
