/*
 * Looks up the owner on each call, not at construction, and returns that owner's ViewModelStore.
 */
package com.zenlevio.mednetcare.fragments.users

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
