/*
 * Turns ResultWrapper results into plain nullable values, so callers handle only a value or null.
 */
package com.zenlevio.mednetcare.models

import com.zenlevio.dto.objects.ResultWrapper

class NotificationModel {

    suspend fun registerNotificationToken(accessToken: String?){
    }

    /**
     * Both error kinds collapse to null, so callers cannot tell a failure from a successful null
     * value.
     */
    private fun <T> ResultWrapper<T?>.resultProcess(): T? {
        return when (this) {
            is ResultWrapper.Success -> value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }
}
