package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.findGenderNumber
import com.zenlevio.data.requests.Body
import com.zenlevio.data.requests.UpdateProfileRequest
import com.zenlevio.data.responses.UpdateProfileResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ResultWrapper
import timber.log.Timber

class UserAuth {
    suspend fun updateProfile(
        name: String,
        lastName: String,
        firstName: String,
        cellphone: String,
        birthday: String,
        gender: String,
        accessToken: String?,
    ): UpdateProfileResponse? {
        Timber.d("Start to update profile")
        // The gender label is converted to its number before logging, so the log shows the same
        // value that is sent.
        var genderNumber = gender.findGenderNumber()
        Timber.d("Update profile: lastName: $lastName, firstName: $firstName, cell phone: $cellphone," +
                " gender: $genderNumber, birthday: $birthday")

        val responseName = UpdateProfileResponse::class.java.simpleName
        val result = safeApiCall(
            responseName,
            apiCall = {
                // Without a display name, the last and first names are joined instead
                val fullName = if (name.isNullOrEmpty())  {
                    // The names are concatenated with no separator, so "Lee" and "Ann" give
                    // "LeeAnn".
                    lastName + firstName
                } else {
                    name
                }
                networkComponent.newMobileAPIService().getUpdateProfile("Bearer $accessToken",
                    UpdateProfileRequest(
                        fullName,
                        lastName,
                        firstName,
                        "",
                        cellphone,
                        genderNumber,
                        birthday,
                        "",
                        Body(0,0)))
            }
        )
        when (result) {
            is ResultWrapper.Success -> {
                Timber.d("Got update profile success value: ${result.value}")
                // Only a Success result yields a response; every error branch falls through to the
                // null return below.
                return result.value
            }
            is ResultWrapper.GenericError -> {
                when (result.code) {
                    400 -> {

                        Timber.d("Got update profile failed value: ${result}")

                    }
                    // Status 700 is not an HTTP code, so it can only come from how safeApiCall
                    // maps failures.
                    700 -> {
                        Timber.d("Got update profile failed value: ${result}")

                    }
                    else -> {
                        Timber.d("Got update profile failed value: ${result}")
                    }
                }
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: ${result}")

            }
        }
        // A null result means the update failed, whether from an API error code or a network
        // error.
        return null
    }
}
