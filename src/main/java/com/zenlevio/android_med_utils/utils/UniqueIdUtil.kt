/*
 * Holds an identifier that is loaded from storage under "med_uniqueID", or created and saved there
 * on the first run. getUniqueId returns an empty string until generateUUID has been called.
 */
package com.zenlevio.android_med_utils.utils

import com.zenlevio.android_med_utils.di.appUtilsComponent

import java.util.UUID

import timber.log.Timber

object UniqueIdUtil {
    fun getUniqueId(): String =
        mUniqueId

    private var mUniqueId: String = String()

    fun generateUUID() {
        val uuid = appUtilsComponent.storage().dataLoad("med_uniqueID")

        if (uuid == null) {
            mUniqueId = UUID.randomUUID().toString()
            appUtilsComponent.storage().dataSave("med_uniqueID", mUniqueId)
        } else {
            // If the stored value is not a String, this cast throws ClassCastException.
            mUniqueId = uuid as String
        }
        Timber.d("UniqueIdUtil_generateUUID: get uuid is $mUniqueId ")
    }
}
