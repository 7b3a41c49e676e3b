package com.zenlevio.mednetcare.models

import com.zenlevio.data.requests.MedCareVersionCheckRequest
import com.zenlevio.data.responses.MedCareVersionCheckResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.mednetcare.utils.appVersion

/**
 * Holds no state, so each call builds a fresh request and fetches the service from
 * networkComponent at call time.
 */
class MedNetCareModel {

    // Checks the app version with the server; returns null when the call fails.
    suspend fun versionCheck(): MedCareVersionCheckResponse? =
       when (val result = safeApiCall(
            apiCall = {
                val medNetCareService = networkComponent.medNetCareService()
                medNetCareService.versionCheck(
                    MedCareVersionCheckRequest(
                        "0",
                        appVersion
                    )
                )
            },
            clazz = MedCareVersionCheckResponse::class.java,
            retries = 2,
            currentDelay = 100L,
            maxDelay = 1000L,
            factor = 2.0
        )) {
           is ResultWrapper.Success -> result.value
           else -> null
       }

}
