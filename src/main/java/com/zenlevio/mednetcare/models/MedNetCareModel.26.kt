package com.zenlevio.mednetcare.models

import com.zenlevio.data.requests.CaregiverCheckInOrOutRequest
import com.zenlevio.data.responses.CaregiverCheckInOrOutResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ResultWrapper

class MedNetCareModel {
    /**
     * Reports a caregiver check-in or check-out for one requirement list; status is passed through
     * unchecked, and null means the call failed.
     */
    suspend fun caregiverCheckInOrOutOrder(
        accessToken: String,
        requirementListId: String,
        status: String,
    ): CaregiverCheckInOrOutResponse? {
        // Every request is sent through safeApiCall with maxRetry = 2 and timeOut = 100; its error
        // tag is the response class's simple name, which keeps failures of this call
        // distinguishable.
        val result = safeApiCall(maxRetry = 2, timeOut = 100, errorTag = CaregiverCheckInOrOutResponse::class.java.simpleName) {
            getNetworkComponent().medNetCareService().caregiverCheckInOrOut(
                accessToken = accessToken,
                request = CaregiverCheckInOrOutRequest(
                    requirementListId = requirementListId,
                    status = status,
                )
            )
        }
        // Only a successful call yields a response; every error case gives null.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }
}
