/*
 * Handles a picked avatar. The first Uri shows at once as a circle-cropped preview. Its base64
 * text, made by the fragment's FileManager, is stored in avatarBase64 for the next save. An empty
 * list throws.
 */
package com.zenlevio.mednetcare.fragments.users

import android.net.Uri

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

class AvatarImageHandler(private val fragment: NewNormalPersonProfileFragment) :
    (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        Glide.with(fragment.requireContext()).load(uris[0]).circleCrop()
            .into(fragment.binding.userImage)
        // The preview appears at once, but avatarBase64 is assigned only after conversion
        // finishes, in the fragment's lifecycle scope.
        fragment.lifecycleScope.launch {
            fragment.avatarBase64 = fragment.fm.convertToBase64(uris[0])
        }
    }
}
