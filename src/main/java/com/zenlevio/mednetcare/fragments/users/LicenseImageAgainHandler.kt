/*
 * Handles a licence image chosen again. The first Uri replaces the licence preview at once, and
 * its base64 text, made by the fragment's FileManager, becomes licenseBase64. save sends that
 * value as both the licence image and the certificate image.
 */
package com.zenlevio.mednetcare.fragments.users

import android.net.Uri

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

class LicenseImageAgainHandler(private val fragment: NewNormalPersonProfileFragment) :
    (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        Glide.with(fragment.requireContext()).load(uris[0])
            .into(fragment.binding.imageview)
        // licenseBase64 is assigned only after conversion finishes, so it lags the preview and is
        // skipped if the scope is cancelled.
        fragment.lifecycleScope.launch {
            fragment.licenseBase64 = fragment.fm.convertToBase64(uris[0])
        }
    }
}
