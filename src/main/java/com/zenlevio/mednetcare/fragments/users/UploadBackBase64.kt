/*
 * Stores the first picked image's Base64 text as the fragment's backBase64.
 */
package com.zenlevio.mednetcare.fragments.users

import android.net.Uri

/**
 * Suspends, so it must run inside a coroutine.
 */
suspend fun uploadBackBase64(fragment: NewNormalPersonProfileFragment, images: List<Uri>) {
    fragment.backBase64 = fragment.fm.convertToBase64(images[0])
}
