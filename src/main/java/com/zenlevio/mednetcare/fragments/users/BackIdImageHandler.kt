/*
 * Handles a picked image for the back of the ID card. The first Uri shows at once in the ID
 * section. After that, uploadBackBase64 runs with the whole list in the fragment's lifecycle
 * scope.
 */
package com.zenlevio.mednetcare.fragments.users

import android.net.Uri

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

/**
 * Only the first Uri is used; an empty list throws at uris[0].
 */
class BackIdImageHandler(private val fragment: NewNormalPersonProfileFragment) :
    (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        Glide.with(fragment.requireContext()).load(uris[0]).into(fragment.binding.idInfoInclude.idBackImage)
        fragment.lifecycleScope.launch {
            uploadBackBase64(fragment,uris)
        }
    }
}
