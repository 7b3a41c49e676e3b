/*
 * Wraps three event-code endpoints of a Retrofit service in suspend functions that return the
 * decoded response, or null on failure. Each call goes through safeApiCall, which yields a
 * ResultWrapper. A Success gives back its value. A NetworkError or GenericError is logged and
 * passed to ErrorCodeObj.getErrorMessage under the GetEventCode key, then null is returned. The
 * service is built lazily on first use, with its base URL chosen by debugMode.
 */
package com.zenlevio.dto.models

import com.zenlevio.android_med_utils.objects.ErrorAPICode
import com.zenlevio.android_med_utils.objects.ErrorCodeObj
import com.zenlevio.android_med_utils.utils.debugMode
import com.zenlevio.data.requests.CheckShowEventWhenLoginRequest
import com.zenlevio.data.requests.EventCodeRequest
import com.zenlevio.data.responses.CheckShowEventWhenLoginResponse
import com.zenlevio.data.responses.EventCodeResponse
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.objects.RetrofitAPICall
import com.zenlevio.dto.services.EventCodeService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class EventCodeModel {
    /**
     * Built once on first access, so debugMode is read only at that moment and later changes to it
     * do not switch the base URL.
     */
    private val eventCodeService: EventCodeService by lazy {
        if (debugMode) {
            // The cast throws ClassCastException if networkService is not an EventCodeService.
            val api = RetrofitAPICall("https://test-api.example/mapi/", EventCodeService::class.java)
            api.networkService as EventCodeService
        } else {
            val api = RetrofitAPICall("https://api.example/mapi/", EventCodeService::class.java)
            api.networkService as EventCodeService
        }
    }

    /**
     * Sends customerId and code as an EventCodeRequest. This function does not switch dispatcher
     * itself, unlike checkShowEventWhenLogin.
     */
    suspend fun eventcode(customerId: String, code: String): EventCodeResponse? {
        val apiResult: ResultWrapper<EventCodeResponse> = safeApiCall { eventCodeService.eventCode(EventCodeRequest(customerId, code)) }
        return when (apiResult) {
            is ResultWrapper.Success -> {
                Timber.d("Got eventcode success value: ${apiResult.value}")
                apiResult.value
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $apiResult")
                // Called only for its side effect; the caller receives just null and cannot tell a
                // network failure from a server error.
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetEventCode, apiResult.errorState, apiResult.errorStatus)
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Got eventcode failed value: $apiResult, code: ${apiResult.code}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetEventCode, apiResult.errorState, apiResult.errorStatus)
                null
            }
        }
    }

    /**
     * Same flow as eventcode but calls the newUserEventCode endpoint, while failures are still
     * reported under the GetEventCode key.
     */
    suspend fun newUserEventCode(customerId: String, code: String): EventCodeResponse? {
        val apiResult: ResultWrapper<EventCodeResponse> = safeApiCall { eventCodeService.newUserEventCode(EventCodeRequest(customerId, code)) }
        return when (apiResult) {
            is ResultWrapper.Success -> {
                Timber.d("EventCodeModel_newUserEventCode: Got eventcode success value: ${apiResult.value}")
                apiResult.value
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("EventCodeModel_newUserEventCode: Got network ERROR: $apiResult")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetEventCode, apiResult.errorState, apiResult.errorStatus)
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("EventCodeModel_newUserEventCode: Got eventcode failed value: $apiResult, code: ${apiResult.code}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetEventCode, apiResult.errorState, apiResult.errorStatus)
                null
            }
        }
    }

    //region check show event when login
    suspend fun checkShowEventWhenLogin(data: CheckShowEventWhenLoginRequest): CheckShowEventWhenLoginResponse? = withContext(Dispatchers.IO){
        // The request and logging run on Dispatchers.IO, and each return@withContext value becomes
        // the function's result.
        val apiResult: ResultWrapper<CheckShowEventWhenLoginResponse> = safeApiCall { eventCodeService.checkShowEventWhenLogin(data) }
        when (apiResult) {
            is ResultWrapper.Success -> {
                Timber.d("Got eventcode success value: ${apiResult.value}")
                return@withContext apiResult.value
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $apiResult")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetEventCode, apiResult.errorState, apiResult.errorStatus)
                return@withContext null
            }
            is ResultWrapper.GenericError -> {
                // Unlike NetworkError, GenericError also carries a code, which is logged here
                // together with the whole wrapper.
                Timber.e("Got eventcode failed value: $apiResult, code: ${apiResult.code}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetEventCode, apiResult.errorState, apiResult.errorStatus)
                return@withContext null
            }
        }
    }
    //endregion
}
