/*
 * Returns a ViewModelStore by calling the owner producer on each invocation and reading that
 * owner's store.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider1(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
