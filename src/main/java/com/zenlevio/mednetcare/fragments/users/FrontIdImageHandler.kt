/*
 * Shows the first picked image in the ID front view and stores its Base64 text on the fragment.
 */
package com.zenlevio.mednetcare.fragments.users

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class FrontIdImageHandler(private val fragment: NewNormalPersonProfileFragment) : Function1<List<Uri>, Unit> {
    override fun invoke(images: List<Uri>) {
        // Only the first URI is used, and an empty list throws before anything is shown.
        Glide.with(fragment.requireContext())
            .load(images[0])
            .into(fragment.binding.idInfoInclude.idFrontImage)
        // The suspending conversion runs in the fragment's lifecycle scope, so frontBase64 is set
        // later and is skipped if that scope is cancelled first.
        fragment.lifecycleScope.launch {
            fragment.frontBase64 = fragment.fm.convertToBase64(images[0])
        }
    }
}
