package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.AcceptOrderRequest
import com.zenlevio.data.requests.CareRecordListRequest
import com.zenlevio.data.requests.CaregiverCheckInOrOutRequest
import com.zenlevio.data.requests.CaregiverCheckUploadHandoverRecordRequest
import com.zenlevio.data.requests.CaregiverNewCancelServiceTimeRequest
import com.zenlevio.data.requests.ClickNoteReactionRequest
import com.zenlevio.data.requests.ConfirmDiscountCodeRequest
import com.zenlevio.data.requests.ConfirmVoucherRequest
import com.zenlevio.data.requests.DeleteCaregiverHandoverRecordImagesRequest
import com.zenlevio.data.requests.DeleteVoucherRequest
import com.zenlevio.data.requests.DeletedNoteRequest
import com.zenlevio.data.requests.EditNoteRequest
import com.zenlevio.data.requests.EmptyRequest
import com.zenlevio.data.requests.FillInOrderRequest
import com.zenlevio.data.requests.FilterCaregiverRequest
import com.zenlevio.data.requests.FilterCaregiverV2Request
import com.zenlevio.data.requests.GetCaregiverDataRequest
import com.zenlevio.data.requests.GetCaregiverHandoverRecordRequest
import com.zenlevio.data.requests.GetCaregiverListMethod2Request
import com.zenlevio.data.requests.GetCaregiverListRequest
import com.zenlevio.data.requests.GetCaregiverListV2Request
import com.zenlevio.data.requests.GetCaregiverNewServiceTimeRequest
import com.zenlevio.data.requests.GetCaregiverTimeForRequirementListRequest
import com.zenlevio.data.requests.GetExchangeCodeDetailForAppRequest
import com.zenlevio.data.requests.GetExchangeCodeInfoForAppRequest
import com.zenlevio.data.requests.GetHospitalDataRequest
import com.zenlevio.data.requests.GetLanguageDataRequest
import com.zenlevio.data.requests.GetMatchCaregiverDataRequest
import com.zenlevio.data.requests.GetMedNetCareMainPageRequest
import com.zenlevio.data.requests.GetNoteDetailRequest
import com.zenlevio.data.requests.GetOrderDataRequest
import com.zenlevio.data.requests.GetOrderRecordsRequest
import com.zenlevio.data.requests.GetOwnNoteListRequest
import com.zenlevio.data.requests.GetPatientDataMergeGeneralDataRequest
import com.zenlevio.data.requests.GetPatientListRequest
import com.zenlevio.data.requests.GetQuestionnaireRequest
import com.zenlevio.data.requests.GetSelectServiceItemRequest
import com.zenlevio.data.requests.GetSelfPatientDataBeforeUpdateMergeGeneralDataRequest
import com.zenlevio.data.requests.GetSelfPatientForRequirementListRequest
import com.zenlevio.data.requests.GetServiceAreasRequest
import com.zenlevio.data.requests.GetServiceItemDataRequest
import com.zenlevio.data.requests.GetServiceItemsRequest
import com.zenlevio.data.requests.GetTranspotationDataRequest
import com.zenlevio.data.requests.InsertAndUpdateSelfPatientDataRequest
import com.zenlevio.data.requests.InsertCaregiverDataRequest
import com.zenlevio.data.requests.InsertCaregiverIDAfterSearchRequest
import com.zenlevio.data.requests.MedCareVersionCheckRequest
import com.zenlevio.data.requests.NewGetServiceTypeDataRequest
import com.zenlevio.data.requests.RecordToGetOrderRequest
import com.zenlevio.data.requests.SaveNoteRequest
import com.zenlevio.data.requests.SetCaregiverFeeRequest
import com.zenlevio.data.requests.SetCaregiverServiceItemOnFeeRequest
import com.zenlevio.data.requests.SetNotePublishedRequest
import com.zenlevio.data.requests.ShowCaregiverHandoverRecordRequest
import com.zenlevio.data.requests.StartUseCodeRequest
import com.zenlevio.data.requests.UpdateCaregiverHandoverRecordRequest
import com.zenlevio.data.requests.UpdateCaregiverNewServiceTimeRequest
import com.zenlevio.data.requests.UpdateCaregiverServiceTimeRequest
import com.zenlevio.data.requests.UpdateCaregiverTimeRequest
import com.zenlevio.data.requests.UpdateCellphoneDataRequest
import com.zenlevio.data.requests.UpdateDataAfterRegisterRequest
import com.zenlevio.data.requests.UpdatePatientDataRequest
import com.zenlevio.data.requests.UpdateServiceAreasRequest
import com.zenlevio.data.requests.UpdateServiceItemsRequest
import com.zenlevio.data.requests.UpdateUserDataRequest
import com.zenlevio.data.requests.UploadCaregiverHandoverRecordImagesRequest
import com.zenlevio.data.requests.UploadQuestionnaireRequest
import com.zenlevio.data.responses.AcceptOrderResponse
import com.zenlevio.data.responses.BrandNewServiceTime
import com.zenlevio.data.responses.CareRecordListResponse
import com.zenlevio.data.responses.CaregiverCheckInOrOutResponse
import com.zenlevio.data.responses.CaregiverFeeResponse
import com.zenlevio.data.responses.CaregiverHandoverRecordResult
import com.zenlevio.data.responses.CaregiverNewCancelServiceTimeResponse
import com.zenlevio.data.responses.ClickNoteReactionResponse
import com.zenlevio.data.responses.ConfirmDiscountCodeResponse
import com.zenlevio.data.responses.ConfirmVoucherResponse
import com.zenlevio.data.responses.DeleteCaregiverHandoverRecordImagesResponse
import com.zenlevio.data.responses.DeleteVoucherResponse
import com.zenlevio.data.responses.DeletedNoteResponse
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.data.responses.EditNoteResponse
import com.zenlevio.data.responses.FillInOrderResponse
import com.zenlevio.data.responses.FilterCaregiverResponse
import com.zenlevio.data.responses.FilterCaregiverV2Response
import com.zenlevio.data.responses.GetAllOriginRequirementListResponse
import com.zenlevio.data.responses.GetCaregiverDataResponse
import com.zenlevio.data.responses.GetCaregiverHandoverRecordResponse
import com.zenlevio.data.responses.GetCaregiverListMethod2Response
import com.zenlevio.data.responses.GetCaregiverListResponse
import com.zenlevio.data.responses.GetCaregiverNewServiceTimeResponse
import com.zenlevio.data.responses.GetCaregiverQAResponse
import com.zenlevio.data.responses.GetCaregiverTimeForRequirementListResponse
import com.zenlevio.data.responses.GetCaregiverTimeResponse
import com.zenlevio.data.responses.GetDivisionResponse
import com.zenlevio.data.responses.GetExchangeCodeDetailForAppResponse
import com.zenlevio.data.responses.GetExchangeCodeInfoForAppResponse
import com.zenlevio.data.responses.GetHospitalDataResponse
import com.zenlevio.data.responses.GetLanguageDataResponse
import com.zenlevio.data.responses.GetMainPageV2Response
import com.zenlevio.data.responses.GetMatchCaregiverDataResponse
import com.zenlevio.data.responses.GetMenNetCareMainPageResponse
import com.zenlevio.data.responses.GetNoteDetailResponse
import com.zenlevio.data.responses.GetOrderDataResponse
import com.zenlevio.data.responses.GetOrderRecordResponse
import com.zenlevio.data.responses.GetOrderRecordsResponse
import com.zenlevio.data.responses.GetOrderV2RecordsResponse
import com.zenlevio.data.responses.GetOwnNoteListResponse
import com.zenlevio.data.responses.GetPatientDataMergeGeneralDataResponse
import com.zenlevio.data.responses.GetPatientListResponse
import com.zenlevio.data.responses.GetQuestionnaireResponse
import com.zenlevio.data.responses.GetRequirementListResponse
import com.zenlevio.data.responses.GetSelectServiceItemResponse
import com.zenlevio.data.responses.GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse
import com.zenlevio.data.responses.GetSelfPatientForRequirementListResponse
import com.zenlevio.data.responses.GetServiceAreasForSearchResponse
import com.zenlevio.data.responses.GetServiceAreasResponse
import com.zenlevio.data.responses.GetServiceItemDataForSearchResponse
import com.zenlevio.data.responses.GetServiceItemDataResponse
import com.zenlevio.data.responses.GetServiceItemsResponse
import com.zenlevio.data.responses.GetTransportationDataResponse
import com.zenlevio.data.responses.GetUserDataResponse
import com.zenlevio.data.responses.InsertAndUpdateSelfPatientDataResponse
import com.zenlevio.data.responses.InsertCaregiverDataResponse
import com.zenlevio.data.responses.InsertCaregiverIDAfterSearchResponse
import com.zenlevio.data.responses.LanguageResult
import com.zenlevio.data.responses.MedCareVersionCheckResponse
import com.zenlevio.data.responses.MedNetCareNormalResponse
import com.zenlevio.data.responses.NewGetCaregiverServiceTimeResponse
import com.zenlevio.data.responses.NewGetServiceTypeDataResponse
import com.zenlevio.data.responses.PopularAndSearchResponse
import com.zenlevio.data.responses.RecordToGetOrderResponse
import com.zenlevio.data.responses.SaveNoteResponse
import com.zenlevio.data.responses.SetNotePublishedResponse
import com.zenlevio.data.responses.ShowCaregiverHandoverRecordResponse
import com.zenlevio.data.responses.StartUseCodeResponse
import com.zenlevio.data.responses.UpdateCaregiverHandoverRecordResponse
import com.zenlevio.data.responses.UpdateCaregiverNewServiceTimeResponse
import com.zenlevio.data.responses.UpdateCellphoneDataResponse
import com.zenlevio.data.responses.UpdateDataAfterRegisterResponse
import com.zenlevio.data.responses.UpdatePatientDataResponse
import com.zenlevio.data.responses.UpdateServiceAreasResponse
import com.zenlevio.data.responses.UpdateServiceItemsResponse
import com.zenlevio.data.responses.UpdateUserDataResponse
import com.zenlevio.data.responses.UploadCaregiverHandoverRecordImagesResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.services.MedNetCareService
import com.zenlevio.mednetcare.utils.getAppVersion
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.Locale
import kotlin.math.min
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    // Requests the main page, retrying failed calls with a growing delay and mapping each error
    // to a status and message. HTTP errors are not retried.
    suspend fun getMainPage(
        request: GetMedNetCareMainPageRequest,
        accessToken: String
    ): GetMenNetCareMainPageResponse? {

        var code = 0
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        var textMessage: String = ""

        val repeatTimes = 2

        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val factor: Double = 2.0

        // Two attempts in total. The delay also runs after the last failed attempt, before falling
        // through to return null.
        for (i in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                return ResultWrapper.Success(
                    ErrorCodes.SuccessCode.code,
                    (getNetworkComponent().medNetCareService()
                        .getMainPage(accessToken, request))
                ).value
            } catch (throwable: Throwable) {

                // Used only as a log tag in the messages below.
                val name = GetMenNetCareMainPageResponse::class.java.simpleName

                when (throwable) {
                    is IOException -> {

                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork

                        val errCode = throwable.message ?: ""
                        val lowercaseErrCode = errCode.lowercase()
                        textMessage = when {
                            lowercaseErrCode.contains("timeout") -> "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                            // Lowercasing first makes these substring checks case-insensitive. A
                            // null message becomes "", which gets the generic network text.
                            lowercaseErrCode.contains("read error") or lowercaseErrCode.contains("ssl handshake timed out") ->
                                "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"

                            else -> "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                        }
                        Timber.d("$name got IOException error: name $name, code: $lowercaseErrCode, stack trace is $throwable")
                    }

                    is HttpException -> {
                        val getCode = throwable.code()
                        // Codes other than 400, 500 and 700 leave statusCode at its previous
                        // value.
                        when (getCode) {
                            400 -> statusCode = ErrorStatusCode.Status400
                            500 -> statusCode = ErrorStatusCode.Status500
                            700 -> statusCode = ErrorStatusCode.Status700
                        }
                        val response = throwable.response()?.errorBody()
                        // The error body can be read only once, so it is read here just for
                        // logging.
                        val errCode = response?.string()

                        Timber.e("$name got Http exception code: name $name, code: $getCode error: $errCode, stack trace is ${throwable.stackTrace}")

                        // Returns at once on an HTTP error, skipping the remaining attempts and
                        // the delay.
                        return null
                    }

                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        Timber.e("$name got socket timeout exception code: name $name, code: $code error: ${throwable.message}, stack trace is ${throwable.stackTrace}")

                        textMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                    }

                    else -> {
                        code = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        Timber.e("$name got unknown exception code: $code error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        textMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                    }
                }
                delay(currentDelay)
                // Doubles the wait up to a cap of 1000 ms. With repeatTimes = 2 the waits are 100
                // ms, then 200 ms.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)

            }
        }
        // Reached only when every attempt threw a non-HTTP error.
        return null
    }

    /**
     * Calls the main page service, retrying with a growing delay between attempts.
     * An HTTP error ends the attempts at once; any failure yields null.
     */
    suspend fun getMainPageV2(
        request: GetMedNetCareMainPageRequest,
        accessToken: String
    ): GetMainPageV2Response? {
        val tag = GetMainPageV2Response::class.java.simpleName

        var result: GetMainPageV2Response? = null
        val maxRetries: Int = 2
        var retryCount: Int = 0
        var currentDelay = 100L
        val maxDelay: Long = 1000L
        var errorCode: Int = 0
        val errorFactor: Double = 2.0
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown
        var errorMessage = ""

        // At most maxRetries attempts run, two here; the loop ends early only on success or an
        // HTTP error.
        while (retryCount < maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $retryCount")

            try {
                result = getNetworkComponent().medNetCareService().getMainPageV2(accessToken, request)
                // Leaving the loop on success skips the delay and keeps the response in result.
                break
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // The message is lowercased with Locale.ROOT so the substring checks below
                        // do not depend on the device locale, and a null message becomes empty.
                        val message = (e.message ?: "").lowercase(Locale.ROOT)
                        errorMessage = when {
                            message.contains("timeout") ->
                                "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                            // A message matching neither phrase gets the network-check text; only
                            // "read error" or "ssl handshake timed out" reaches the else branch.
                            !message.contains("read error") && !message.contains("ssl handshake timed out") ->
                                "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                            else ->
                                "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $message, stack trace is $e")
                    }

                    is HttpException -> {
                        // Only 400, 500 and 700 map to their own status; every other HTTP code
                        // maps to Unknown.
                        val code = e.code()
                        val status = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $errorBody, stack trace is ${e.stackTrace}")
                        ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, status)
                        // An HTTP error returns null at once, with no delay and no further
                        // attempt.
                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                    }
                }
            }
            // The wait also follows the last failed attempt, so a call that fails twice takes at
            // least 100 + 200 ms before returning.
            delay(currentDelay)
            // The delay doubles after each failure and is capped at maxDelay: 100, then 200, then
            // 400, never above 1000.
            currentDelay = (currentDelay * errorFactor).toLong().coerceAtMost(maxDelay)
            retryCount++
        }
        ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
        // Null unless an attempt succeeded before the retries ran out.
        return result
    }

    /**
     * Suspends for the network call and the backoff delays. Returns null on any failure.
     */
    suspend fun getCaregiverList(
        request: GetCaregiverListRequest,
        accessToken: String
    ): GetCaregiverListResponse? {
        val result: ResultWrapper<GetCaregiverListResponse> = run apiCall@{
            // API调用的重试逻辑（指数退避）
            val tag = GetCaregiverListResponse::class.java.simpleName
            var errorCode = 0
            var userMessage = ""
            var errorState = ErrorStateCode.Unknown
            var errorStatusCode = ErrorStatusCode.Unknown
            // This is the total number of calls, not extra retries.
            val times = 2
            val maxDelay = 1000L
            val factor = 2.0
            var currentDelay = 100L

            repeat(times) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    return@apiCall ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        getNetworkComponent().medNetCareService()
                            .getCaregiverList(
                                accessToken,
                                request
                            )
                    )
                } catch (throwable: Throwable) {
                    // HTTP errors return at once without another attempt, while every other
                    // failure records its state and falls through to the delay and the next
                    // attempt.
                    when (throwable) {
                        is IOException -> {
                            // IOException branches leave errorCode unchanged, so the final
                            // GenericError carries 0 unless an earlier attempt set it.
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            // A null message becomes an empty string, so none of the keyword
                            // checks match and the generic network message is used.
                            val errorType = throwable.message?.lowercase() ?: ""
                            when {
                                errorType.contains("timeout") -> {
                                    userMessage = "連線逾時，請聯絡客服專員"
                                }
                                // The checks run in order, so a message containing "timeout" takes
                                // the first branch even if it also contains "read error".
                                errorType.contains("read error") || errorType.contains("ssl handshake timed out") -> {
                                    userMessage = "讀取失敗，請聯絡客服專員"
                                }
                                else -> {
                                    userMessage = "請確認您的網路連線"
                                }
                            }
                            Timber.d("$tag got IOException error: name $tag, code: $errorType, stack trace is $throwable")
                        }

                        is HttpException -> {
                            val code = throwable.code()
                            // The error body is read here, and that text, not a user message, goes
                            // into the returned GenericError.
                            val errorResponse = throwable.response()?.errorBody()?.string()
                            val httpErrorState = ErrorStateCode.Http
                            val httpErrorStatusCode = when (code) {
                                HttpURLConnection.HTTP_BAD_REQUEST -> ErrorStatusCode.Status400
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            Timber.e("$tag got Http exception code: name $tag, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                            return@apiCall ResultWrapper.GenericError(code, errorResponse, httpErrorState, httpErrorStatusCode)
                        }

                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            val errorResponse = throwable.message
                            Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: $errorResponse, stack trace is ${throwable.stackTrace}")
                            userMessage = "網路連線逾時"
                        }

                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            val customMessage = throwable.message
                            Timber.e("$tag got unknown exception code: $errorCode error: $customMessage")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            userMessage = "未知的錯誤"
                        }
                    }

                    // The wait also runs after the last attempt, before the final error is built.
                    delay(currentDelay)
                    // The delay doubles and is capped at maxDelay: 100 ms after the first failure,
                    // then 200 ms. Further attempts would wait 400, 800 and then 1000 ms.
                    currentDelay = (currentDelay * factor)
                        .toLong()
                        .coerceAtMost(maxDelay)
                }
            }
            // Only reached when every attempt threw a non-HTTP exception. It reports the state
            // recorded by the last failure.
            ResultWrapper.GenericError(errorCode, userMessage, errorState, errorStatusCode)
        }
        // Callers see only the response or null, so error codes and messages are dropped here and
        // survive only in the logs.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    // Loads the caregiver list, retrying failed attempts with a growing delay and mapping errors to codes.
    // Only a successful call yields a response; every error ends in null.
    suspend fun getCaregiverListV2(
        request: GetCaregiverListV2Request,
        accessToken: String
    ): GetCaregiverListResponse? {
        // These hold the details of the most recent failed attempt, so the error built after the
        // loop reflects the last attempt.
        var errorCode = 0
        var errorMessage: String? = ""
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        val tag = GetCaregiverListResponse::class.java.simpleName

        var currentDelay = 100L
        val factor = 2.0
        val maxDelay = 1000L
        val maxTimes = 2
        // There are two attempts in all. An HTTP error ends the loop early; every other exception
        // falls through to the delay and a retry.
        for (times in 0 until maxTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {
                return ResultWrapper.Success(
                    ErrorCodes.SuccessCode.code,
                    getNetworkComponent().medNetCareService().getCaregiverList_v2(
                        accessToken,
                        request
                    )
                ).value
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // Lowercasing with Locale.ROOT keeps the substring checks independent of
                        // the device locale. A null message becomes empty and so takes the final
                        // else branch.
                        val msg: String = (e.message ?: "").lowercase(Locale.ROOT)
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // The generic message set just above is kept for "read error" and "ssl
                        // handshake timed out". Any other message without "timeout" gets the
                        // connection-check message.
                        if (msg.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (msg.contains("read error") ||
                            msg.contains("ssl handshake timed out")
                        ) {
                            // do nothing
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $msg, stack trace is $e")
                    }
                    is HttpException -> {
                        // An HTTP response means the server answered, so this branch returns at
                        // once instead of retrying.
                        errorStateCode = ErrorStateCode.Http
                        errorCode = e.code()
                        // Status codes other than 500, 400 and 700 map to Unknown.
                        errorStatusCode = when (errorCode) {
                            500 ->
                                ErrorStatusCode.Status500
                            400 ->
                                ErrorStatusCode.Status400
                            700 ->
                                ErrorStatusCode.Status700
                            else ->
                                ErrorStatusCode.Unknown
                        }
                        // This reads the error body as text. It is null when there is no response
                        // or no body.
                        errorMessage = e.response()?.errorBody()?.string()
                        Timber.e(
                            "$tag got Http exception code: name $tag, code: ${e.code()} " +
                                    "error: $errorMessage, stack trace is ${e.stackTrace}"
                        )
                        ResultWrapper.GenericError(
                            code = e.code(),
                            error = errorMessage,
                            errorStatus = errorStatusCode,
                            errorState = errorStateCode,
                        )
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        errorMessage = e.message
                        Timber.e(
                            "$tag got socket timeout exception code: name $tag, code: $errorCode " +
                                    "error: $errorMessage, stack trace is ${e.stackTrace}"
                        )
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        errorMessage = e.message
                        Timber.e("$tag got unknown exception code: $errorCode error: $errorMessage")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // The wait also runs after the final failed attempt. With 100 ms doubling, the waits
            // are 100 ms and then 200 ms, so the 1000 ms cap is not reached at two attempts.
            delay(currentDelay)
            // Increase delay
            currentDelay =
                (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        ResultWrapper.GenericError(
            code = errorCode,
            error = errorMessage,
            errorStatus = errorStatusCode,
            errorState = errorStateCode,
        )
        // This is reached only when every attempt failed with a non-HTTP exception.
        return null
    }

    // Runs the popularAndSearch request, retrying with an exponential backoff delay;
    // any failure ends in null.
    suspend fun popularAndSearch(
        name: String,
        accessToken: String
    ): PopularAndSearchResponse? {
        var repeatTimes = 2 //Try 2 times
        val currentDelay = 100
        val initialDelay = currentDelay.toLong()
        val maxDelay = 1000L
        val factor = 2.0
        var currentCode = 0
        var currentErrorMsg = ""
        var currentErrorStatusCode = ErrorStatusCode.Unknown
        var currentErrorStateCode = ErrorStateCode.Unknown
        var result: PopularAndSearchResponse? = null
        val className = PopularAndSearchResponse::class.java.simpleName

        var dynamicDelay = initialDelay
        // Each failed attempt, except an HTTP error, records its error state and falls through to
        // the delay, so the last failure's state is the one left at the end.
        repeat(repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $it")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val service: MedNetCareService = getNetworkComponent().medNetCareService()
                result = ResultWrapper.Success(
                    successCode,
                    service.popularAndSearch(accessToken, name)
                ).value
                // repeat is inline, so this return leaves popularAndSearch on the first success
                // and skips any remaining attempts and delays.
                return result
            } catch (throwable: Throwable) {
                if (throwable is IOException) {
                    currentErrorStatusCode = ErrorStatusCode.IOExceptionError
                    currentErrorStateCode = ErrorStateCode.NetWork
                    val errMsg = throwable.message ?: ""
                    // Lowercasing makes the matching case-insensitive; "timeout" is checked first,
                    // so a message containing both "timeout" and "read error" gets the timeout
                    // text.
                    val text = errMsg.lowercase()
                    when {
                        text.contains("timeout") -> {
                            currentErrorMsg = "連線逾時，請聯絡客服專員"
                        }
                        text.contains("read error") ||
                                text.contains("ssl handshake timed out") -> {
                            currentErrorMsg = "讀取失敗，請聯絡客服專員"
                        }
                        else -> {
                            currentErrorMsg = "請確認您的網路連線"
                        }
                    }
                    Timber.d("$className got IOException error: name $className, code: ${text}, stack trace is $throwable")
                } else if (throwable is HttpException) {
                    val code = throwable.code()!!
                    currentErrorStateCode = ErrorStateCode.Http
                    // Only 400, 500 and 700 map to a specific status; every other HTTP code is
                    // Unknown.
                    currentErrorStatusCode = when (code) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> {
                            ErrorStatusCode.Unknown
                        }
                    }
                    val response = throwable.response()
                    val errorBody =
                        if (response != null && response.errorBody() != null) response.errorBody()!!
                            .string() else null
                    Timber.e("$className got Http exception code: name $className, code: ${code} error: ${errorBody}, stack trace is ${throwable.stackTrace}")
                    // A generic error carries no response value
                    ResultWrapper.GenericError(
                        code,
                        errorBody,
                        currentErrorStateCode,
                        currentErrorStatusCode
                    )
                    // An HTTP error response ends the call at once with null; it is not retried
                    // like network or unknown failures.
                    return null
                } else if (throwable is SocketTimeoutException) {
                    currentCode = ErrorCodes.SocketTimeOut.code
                    currentErrorStatusCode = ErrorStatusCode.TimeOut
                    currentErrorStateCode = ErrorStateCode.Socket
                    Timber.e("$className got socket timeout exception code: name $className, code: ${currentCode} error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    currentErrorMsg = "網路連線逾時"
                } else {
                    currentCode = ErrorCodes.UnknownError.code
                    currentErrorStatusCode = ErrorStatusCode.Unknown
                    currentErrorStateCode = ErrorStateCode.Unknown
                    Timber.e("$className got unknown exception code: ${currentCode} error: ${throwable.message}")
                    Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    currentErrorMsg = "未知的錯誤"
                }
            }

            // With an initial delay of 100 ms and a factor of 2, the waits are 100 ms after the
            // first failure and 200 ms after the second. The wait also runs after the final
            // attempt, before null is returned.
            delay(dynamicDelay)
            // The cap only matters with more attempts, for example 100, 200, 400, 800, then 1000
            // from the fifth wait on.
            dynamicDelay = (dynamicDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // A generic error carries no response value
        ResultWrapper.GenericError(
            currentCode,
            currentErrorMsg,
            currentErrorStateCode,
            currentErrorStatusCode
        )

        // Reached only when every attempt threw something other than an HTTP error.
        return null
    }

    /**
     * Makes at most two attempts and returns the response on the first success. An HttpException
     * returns null at once without retrying, and any other failure returns null after the last
     * attempt.
     */
    suspend fun getServiceItemData(accessToken: String, careGiverId: String, type: String): GetServiceItemDataResponse? {

        var errorCode = 0
        var errorMessage = ""
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown

        val className = GetServiceItemDataResponse::class.java.simpleName

        // Backoff after each failed attempt: waits 100 ms, then 200 ms. The doubling is capped at
        // maxDelay, so 1000 ms is the longest wait.
        var currentDelay = 100L // initial delay time (ms)
        val maxDelay = 1_000L // maximum limitation of delay time
        val factor = 2.0
        var repeat = 0
        while (repeat < 2) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {

                val response = getNetworkComponent().medNetCareService().getServiceItemData(
                    accessToken,
                    GetServiceItemDataRequest(
                        caregiverID = careGiverId,
                        type = type
                    )
                )
                // Only the unwrapped response reaches the caller; the Success wrapper is not
                // returned.
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.getCode(),
                    value = response
                ).value
            } catch (throwable: Throwable) {
                var errMessage = ""
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork

                        // Lowercasing with Locale.ROOT keeps the keyword checks independent of the
                        // device locale. A null message becomes empty and falls through to the
                        // generic connectivity text.
                        val errorResultCode = throwable.message?.lowercase(Locale.ROOT) ?: ""
                        errMessage = when {
                            // "timeout" is checked first, so a message containing both "timeout"
                            // and "read error" gets the timeout text.
                            errorResultCode.contains("timeout") ->
                                "連線逾時，請聯絡客服專員"
                            errorResultCode.contains("read error") || errorResultCode.contains("ssl handshake timed out") ->
                                "讀取失敗，請聯絡客服專員"
                            else ->
                                "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: $errorResultCode, stack trace is $throwable")
                        errorMessage = errMessage
                    }
                    is HttpException -> {
                        val errorResponseCode = throwable.code()
                        var errorBody: String? = null
                        errorStateCode = ErrorStateCode.Http
                        // Only 400, 500 and 700 have their own status; every other HTTP code maps
                        // to Unknown.
                        errorStatusCode = when (errorResponseCode) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else ->{
                                ErrorStatusCode.Unknown
                            }
                        }

                        // The error body can be read once, because string() consumes it. It is
                        // null when the response or its body is absent.
                        errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errorResponseCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                        // A server answer is not retried. The GenericError is built, but run
                        // returns null, so the caller sees only null.
                        return ResultWrapper.GenericError(errorResponseCode, errorBody, errorStateCode, errorStatusCode).run {
                            null
                        }
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val message = throwable.message
                        Timber.e("${className} got socket timeout exception code: name ${className}, code: $errorCode error: ${message}, stack trace is ${throwable.stackTrace}")
                        errMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$className got unknown exception code: $errorCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errMessage = "未知的錯誤"
                    }
                }
                // Overwritten on each failed attempt, so only the last attempt's message and codes
                // reach the final GenericError.
                errorMessage = errMessage
            }
            // The wait also runs after the final failed attempt, before the loop exits.
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            repeat++
        }
        // Reached only when every attempt threw a non-HTTP error. The caller always receives null
        // here.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatusCode).run {
            null
        }
    }

    // Fetches the service items, retrying failed calls (HTTP errors excepted) with a growing
    // delay and mapping each error to a status and message.
    suspend fun getServiceItems(accessToken: String): GetServiceItemsResponse? {
        val resultTag = GetServiceItemsResponse::class.java.simpleName
        val networkCallRepeatAmount = 2
        var repeatTimes = 0
        var errorCode = 0
        var errorMessage = ""
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var repeatDdelay = 100L
        val dEALY_MAX_VALUE = 1000L
        val factor = 2.0

        while (repeatTimes < networkCallRepeatAmount) {

            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")

            try {

                val apiResultCode = ErrorCodes.SuccessCode.getCode()

                val apiService =
                    getNetworkComponent().medNetCareService()

                return apiService.getServiceItems(
                    accessToken,
                    GetServiceItemsRequest()
                )
            } catch (throwable: Throwable) {
                // The first matching branch wins, and SocketTimeoutException is itself an
                // IOException, so where each timeout is handled depends on this order.
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork

                        // The message is lowercased so the matches below ignore case; a null
                        // message becomes empty and falls through to the generic connectivity
                        // text.
                        val errorRelatedString = throwable.message?.lowercase() ?: ""

                        errorMessage = when {
                            errorRelatedString.contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            // "ssl handshake timed out" does not contain "timeout", so it needs
                            // its own check here.
                            errorRelatedString.contains("read error") || errorRelatedString.contains("ssl handshake timed out")-> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                "請確認您的網路連線"
                            }
                        }

                        val result = "$resultTag got IOException error: name $resultTag, code: $errorRelatedString, stack trace is $throwable"

                        Timber.d(result)
                    }

                    is HttpException -> {
                        // HTTP errors end the call at once with null and are never retried.
                        val code = throwable.code()

                        errorStateCode = ErrorStateCode.Http
                        // Only 400, 500 and 700 get their own status; every other code maps to
                        // Unknown.
                        errorStatusCode = when (code) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }

                        var errorResponse: String? = ""

                        // let runs even when there is no body, so errorResponse ends up null
                        // rather than empty in that case.
                        throwable.response()?.errorBody()?.string()
                            .let {
                                errorResponse = it
                            }

                        val result =
                            "$resultTag got Http exception code: name $resultTag, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}"

                        Timber.e(result)

                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket

                        val errorMsg = throwable.message

                        val result =
                            "$resultTag got socket timeout exception code: name $resultTag, code: $errorCode error: $errorMsg, stack trace is ${throwable.stackTrace}"

                        Timber.e(result)

                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown

                        val errorMsg = throwable.message

                        Timber.e("$resultTag got unknown exception code: $errorCode error: $errorMsg")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        errorMessage = "未知的錯誤"
                    }
                }

                // The delay follows every retried failure, including the last one, so with two
                // attempts the waits are 100 ms and then 200 ms before returning null.
                delay(repeatDdelay)

                // factor.toLong() is 2, so the delay doubles: 100, 200, 400, 800, then holds at
                // the cap.
                repeatDdelay *= factor.toLong()

                repeatDdelay = repeatDdelay.coerceAtMost(dEALY_MAX_VALUE)

                repeatTimes++
            }
        }

        // Reached only when every attempt failed without an HTTP error; the collected error code,
        // status and message are not returned.
        return null

    }

    /**
     * Runs apiCall with backoff and returns its value, or null on any failure; callers cannot tell
     * a failure from a null result.
     */
    private suspend inline fun <reified T : Any?> safeApiCallForUpdateServiceItems(
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Double = 2.0,
        maxRetries: Int = 2,
        crossinline apiCall: suspend () -> T,
    ): T? {
        var errorCodes: Int = 0
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var currentClassName = T::class.java.simpleName
        var errorMessage = ""
        var currentDelay = initialDelay
        var result: ResultWrapper<T>? = null
        // maxRetries is the total number of attempts, not extra attempts after the first.
        repeat(maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $it")
            try {
                // A successful call returns its value at once, so later attempts are skipped; a
                // thrown exception falls through to the catch below and the loop tries again.
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.code,
                    value = apiCall.invoke(),
                ).also { success -> result = success }.value
            } catch (throwable: Throwable) {
                when (throwable) {
                    //網路問題
                    is IOException -> {
                        errorStateCode = ErrorStateCode.NetWork
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        // The message is lowercased so the keyword checks below ignore case; a
                        // null message becomes empty and gets the generic network text.
                        val message = throwable.message?.lowercase(Locale.ROOT) ?: ""
                        when {
                            message.contains("timeout") -> {
                                errorMessage = "連線逾時，請聯絡客服專員"
                            }
                            // A read error or a timed-out SSL handshake gets the read-failure text
                            // instead of the connection text.
                            message.contains("read error") || message.contains("ssl handshake timed out") -> {
                                errorMessage = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                errorMessage = "請確認您的網路連線"
                            }
                        }
                        Timber.d("$currentClassName got IOException error: name $currentClassName, code: $message, stack trace is $throwable")
                    }
                    is HttpException -> {
                        errorCodes = throwable.code()
                        errorStateCode = ErrorStateCode.Http
                        // Only 400, 500 and 700 have their own status; any other HTTP code maps to
                        // Unknown.
                        errorStatusCode = when (errorCodes) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is kept here for both the
                        // log and the result.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$currentClassName got Http exception code: name $currentClassName, code: $errorCodes error: $errorBody, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(
                            code = errorCodes,
                            error = errorBody,
                            errorState = errorStateCode,
                            errorStatus = errorStatusCode
                        )
                        // HTTP errors are not retried: an HTTP error response ends the call at
                        // once with null, without the backoff delay.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCodes = ErrorCodes.SocketTimeOut.code
                        errorStateCode = ErrorStateCode.Socket
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorMessage = "網路連線逾時"
                        Timber.e("$currentClassName got socket timeout exception code: name $currentClassName, code: $errorCodes error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }
                    else -> {
                        errorCodes = ErrorCodes.UnknownError.code
                        errorStateCode = ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$currentClassName got unknown exception code: $errorCodes error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // The delay also runs after the last failed attempt. With the defaults the waits
                // are 100 ms and then 200 ms; each wait doubles and is capped at maxDelay, so a
                // longer run would go 100, 200, 400, 800, 1000, 1000.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // Reached only after every attempt threw a non-HTTP exception, so this records the error
        // state from the last failure.
        result = result ?: ResultWrapper.GenericError(
            code = errorCodes,
            error = errorMessage,
            errorState = errorStateCode,
            errorStatus = errorStatusCode
        )
        // Always null here, because success returns from inside the loop.
        return (result as? ResultWrapper.Success)?.value
    }

    interface AllApiFinishListener {
        fun onAllApiFinish()
        fun onApiFail()
    }

    var status = 0
    var allApiFailNotify = 0
    suspend fun updateServiceItems(
        accessToken: String,
        updateServiceItemsRequest: UpdateServiceItemsRequest
    ): UpdateServiceItemsResponse? {
        // The network service is fetched again on each attempt, since this block is re-invoked on
        // every retry.
        return safeApiCallForUpdateServiceItems {
            val service = getNetworkComponent().medNetCareService()
            service.updateServiceItems(
                authHeader = accessToken,
                updateServiceItemsRequest = updateServiceItemsRequest
            )
        }
    }

    /** Requests transportation data and retries a failed request with a growing delay. */
    suspend fun getTransportationData(accessToken: String):
            GetTransportationDataResponse? {

        var errorCode = 0
        var errorMessage = ""
        var statusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        val responseType = GetTransportationDataResponse::class.java.simpleName
        // This is the total number of attempts, not the number of retries after the first call.
        val repeatTimes = 2

        var initialDelay = 100L
        val maxDelay = 1000L
        val growFactor = 2.0

        /** Retries on every error except an HTTP error, which ends the loop at once. */
        var result : ResultWrapper<GetTransportationDataResponse>? = null
        for (counter in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $counter")
            try {
                result = ResultWrapper.Success(code = ErrorCodes.SuccessCode.code,
                    getNetworkComponent().medNetCareService()
                        .getTransportationData(
                            accessToken,
                            GetTranspotationDataRequest()))
                // On success the loop stops, so result is non-null only through this line or the
                // HTTP branch.
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        statusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        errorMessage = throwable.message.orEmpty()
                        val lowercaseMessage = errorMessage.lowercase()
                        val timeoutString = "timeout"
                        val readError = "read error"
                        // The checks run in this order: any message containing "timeout" gets the
                        // timeout text before the read-error checks are tried. Messages matching
                        // neither fall through to the connection hint.
                        if (lowercaseMessage.contains(timeoutString)) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        }else if(lowercaseMessage.contains(readError)
                            || lowercaseMessage.contains("ssl handshake timed out") ){
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        }else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$responseType got IOException error: name $responseType, code: $lowercaseMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        errorCode = throwable.code()
                        statusCode = when (throwable.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        errorStateCode = ErrorStateCode.Http
                        // The error body can be read only once, so it is kept in a local variable
                        // and reused for both the log line and the result.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$responseType got Http exception code: name $responseType, code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(
                            code = throwable.code(),
                            error = errorBody,
                            errorState = errorStateCode,
                            errorStatus = statusCode
                        )
                        // An HTTP status means the server answered, so the request is not repeated
                        // and this result is kept as the final one.
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        statusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val message = throwable.message
                        Timber.e("$responseType got socket timeout exception code: name $responseType, code: $errorCode error: $message, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$responseType got unknown exception code: $errorCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // The delay also runs after the last failed attempt, so two failures wait 100 ms
                // and then 200 ms before giving up. The cap of 1000 ms is only reached if the
                // number of attempts grows: 100, 200, 400, 800, then 1000.
                delay(initialDelay)
                // Multiplying by 2.0 and truncating keeps the step whole; coerceAtMost holds every
                // later wait at maxDelay.
                initialDelay = (initialDelay * growFactor).toLong().coerceAtMost(maxDelay)
            }
        }

        // Result is still null only when every attempt threw a non-HTTP error. The fields then
        // hold whatever the last failure set.
        if (result == null) {
            result =
                ResultWrapper.GenericError(
                    code = errorCode,
                    error = errorMessage,
                    errorState = errorStateCode,
                    errorStatus = statusCode
                )
        }

        // Callers see only the body or null. Every error, including the HTTP error built in the
        // catch block, ends as null, so its code and message never leave this method.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    // Runs the call, retrying with a growing delay and logging each kind of failure.
    // HTTP errors are returned at once without a retry.
    private suspend fun <T : Any> safeApiCallForGetCaregiverFee(call: suspend () -> T, tag: String): ResultWrapper<T> {
        // repeat(maxRetry) runs the call at most twice in total, so maxRetry counts attempts, not
        // extra retries.
        var retry = 0
        val maxRetry = 2

        // The wait doubles after each failure and is capped at maxDelay: 100 ms after the first
        // failure, then 200 ms. The cap only matters with more attempts.
        var initialDelay = 100L
        val factoryMultiplier = 2.0
        val maxDelay = 1000L

        // These keep the last failure seen and become the final GenericError once every attempt
        // has failed.
        var errorCode = 0
        var errorMessage = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown

        val tagName = tag
        repeat(maxRetry) {
            Timber.d("Repeat_safeApiCall: repeat times is $retry")
            try {
                // repeat is inline, so this return leaves safeApiCallForGetCaregiverFee on the first success.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, call.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // Lowercasing makes the message checks ignore case. A null message becomes
                        // empty and gets the generic network text.
                        val lowerMessage = throwable.message.orEmpty().lowercase()
                        errorMessage = when {
                            lowerMessage.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            lowerMessage.contains("read error") || lowerMessage.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$tagName got IOException error: name $tagName, code: $lowerMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        val code = throwable.code()
                        val httpStatus = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read here and passed on as the error message of the
                        // GenericError.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$tagName got Http exception code: name $tagName, code: $code error: $errorBody, stack trace is ${throwable.stackTrace}")
                        return ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, httpStatus)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        val exceptionMessage = throwable.message
                        Timber.e("$tagName got socket timeout exception code: name $tagName, code: $errorCode error: $exceptionMessage, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        val exceptionMessage = throwable.message
                        Timber.e("$tagName got unknown exception code: $errorCode error: $exceptionMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, so the final error comes back
                // 200 ms later.
                delay(initialDelay)
                initialDelay = (initialDelay * factoryMultiplier).toLong().coerceAtMost(maxDelay)
            }
            retry += 1
        }
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
    }

    /**
     * Every failure, including HTTP errors, becomes null here, so callers cannot tell the error
     * kind apart from a missing response.
     */
    suspend fun getCaregiverFee(accessToken: String): CaregiverFeeResponse? {
        val result = this.safeApiCallForGetCaregiverFee(
            call = { getNetworkComponent().medNetCareService().getCaregiverFee(accessToken) },
            tag = CaregiverFeeResponse::class.java.simpleName
        )
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    /**
     * Runs apiCall at most maxRetries times. Only a thrown exception leads to another try. Any
     * returned result ends the call at once.
     */
    private suspend inline fun <reified T : Any> safeApiCallForSetCaregiverFee(
        crossinline apiCall: suspend () -> ResultWrapper<T?>,
    ): T? {

        // The simple name of T is used only to tag log lines.
        val className = T::class.java.simpleName

        // With 2 tries the waits are 100 ms and then 200 ms. Each wait doubles the last and is
        // capped at maxDelay. A wait also follows the final failed try.
        val maxRetries = 2
        var currentRetry = 0
        // 初始等待時間（以毫秒為單位）
        val initialDelay = 100L
        // 最大等待時間
        val maxDelay = 1000L
        // 指數增加因子
        val factor = 2.0
        var currentDelay = initialDelay

        // initialize error state and status as Unknown
        var eCode = 0
        var eMessage = ""
        var eStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown

        // Set only by the HTTP branch. When it is non-null the loop stops and it is used in place
        // of the eCode/eMessage fallback.
        var repeatResultWrapper: ResultWrapper<T?>? = null

        while (currentRetry < maxRetries) {

            Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")

            try {
                val result = apiCall()

                // Any wrapper other than Success returns null without a retry, so the error
                // details in that wrapper are dropped.
                if (result is ResultWrapper.Success) {
                    return result.value
                } else {
                    return null
                }

            } catch (throwable: Throwable) {
                // Every branch but HttpException yields null, which sends the loop on to another
                // try. The e* variables keep the details of the last such failure.
                repeatResultWrapper = when (throwable) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        eStateCode = ErrorStateCode.NetWork

                        // Lower-cased with Locale.ROOT so the substring checks below match the
                        // same way on any device locale. A null message becomes empty and falls
                        // through to the network-check text.
                        val exceptionName =
                            throwable.message?.lowercase(Locale.ROOT) ?: ""

                        eMessage = "讀取失敗，請聯絡客服專員"

                        if (exceptionName.contains("timeout")) {
                            eMessage = "連線逾時，請聯絡客服專員"
                        } else if (exceptionName.contains("read error") ||
                            exceptionName.contains("ssl handshake timed out")
                        ) {
                            // Use default error msg string
                        } else {
                            eMessage = "請確認您的網路連線"
                        }

                        Timber.d("$className got IOException error: name $className, code: $exceptionName, stack trace is $throwable")

                        null
                    }

                    is HttpException -> {
                        // On server side, report error code to the client via this below
                        val myCode = throwable.code()

                        // Codes not listed here map to Unknown, but the raw code is still passed
                        // on in GenericError.
                        errorStatus = when (myCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700

                            else -> {
                                ErrorStatusCode.Unknown
                            }

                        }

                        // Use "errorBody" to get error msg that server sends.
                        val errorBody = throwable.response()?.errorBody()?.string()

                        Timber.e("$className got Http exception code: name $className, code: $myCode error: $errorBody, stack trace is ${throwable.stackTrace}")

                        ResultWrapper.GenericError(
                            code = myCode,
                            error = errorBody,
                            errorState = ErrorStateCode.Http,
                            errorStatus = errorStatus,
                        )


                    }

                    is SocketTimeoutException -> {
                        eCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        eStateCode = ErrorStateCode.Socket
                        val message = throwable.message

                        Timber.e("$className got socket timeout exception code: name $className, code: $eCode error: $message, stack trace is ${throwable.stackTrace}")
                        eMessage = "網路連線逾時"

                        null

                    }

                    else -> {
                        eCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        eStateCode = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$className got unknown exception code: $eCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        eMessage = "未知的錯誤"
                        null
                    }
                }
            }

            // An HTTP error is reported at once without retrying
            if (repeatResultWrapper != null) break

            // Wait before the next try, growing the delay up to maxDelay
            delay(currentDelay)
            // Example: 100 × 2.0 = 200, then 400, 800, and then held at 1000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)

            currentRetry++
        }

        // Report the last error to the caller
        val resultWrapper = repeatResultWrapper ?: ResultWrapper.GenericError(
            code = eCode,
            error = eMessage,
            errorState = eStateCode,
            errorStatus = errorStatus
        )

        // Every error ends as null, so callers cannot tell a failure from a successful null body.
        // The details reach only the log.
        return when (resultWrapper) {
            is ResultWrapper.Success -> resultWrapper.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    /**
     * Returns null when the call fails after the retries or returns a non-success result.
     */
    suspend fun setCaregiverFee(
        accessToken: String,
        setCaregiverFeeRequest: SetCaregiverFeeRequest
    ): MedNetCareNormalResponse? =
        safeApiCallForSetCaregiverFee {
            // Wrapped as Success with the success code, so any failure reaches safeApiCallForSetCaregiverFee only as
            // a thrown exception.
            ResultWrapper.Success(
                ErrorCodes.SuccessCode.getCode(),
                getNetworkComponent().medNetCareService()
                    .setCaregiverFee(accessToken, setCaregiverFeeRequest)
            )
        }

    /**
     * Every failure is reduced to a ResultWrapper.GenericError and nothing is thrown to the caller. An
     * HTTP error status returns at once, and other failures are retried.
     */
    // region private suspend inline fun <reified T : Any> safeApiCallForSetCaregiverServiceItemOnFee(serviceCall: suspend () -> T): ResultWrapper<T>
    // Runs the service call, retries it with a growing delay, and maps each failure
    // to an error state and status.
    private suspend inline fun <reified T : Any> safeApiCallForSetCaregiverServiceItemOnFee(
        serviceCall: suspend () -> T
    ): ResultWrapper<T> {
        var stateCode: ErrorStateCode = ErrorStateCode.Unknown
        var statusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var normalResponse: T
        var errorCode: Int = 0
        var errorMsg: String = ""
        // Reading T::class needs the reified type parameter, and a reified type is only allowed in
        // an inline function.
        val tag = T::class.java.simpleName
        val repeatTimes = 2
        var repeatInterval = 100L
        val maxIntervalTimes = 2.0
        val maxWaitTime = 1000L
        // Two attempts in all. The error fields keep the values from the last failed attempt, and
        // those are what the final GenericError reports.
        for (repeatTime in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTime")
            try {
                normalResponse = serviceCall()
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.code,
                    value = normalResponse
                )
            } catch (throwable: Throwable) {
                // The when takes the first branch that matches, so the order of the branches
                // decides which error state and message a failure gets.
                when (throwable) {
                    is IOException -> {
                        stateCode = ErrorStateCode.NetWork
                        statusCode = ErrorStatusCode.IOExceptionError
                        // The message is lowercased before matching. It is tested for "timeout"
                        // first, so any message containing "timeout" gets the timeout text even if
                        // it also says "read error".
                        if (throwable.message.orEmpty().lowercase().contains("timeout")) {
                            errorMsg = "連線逾時，請聯絡客服專員"
                        } else if (throwable.message.orEmpty().lowercase().contains("read error") ||
                            throwable.message.orEmpty().lowercase().contains("ssl handshake timed out")
                        ) {
                            errorMsg = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMsg = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: ${throwable.message.orEmpty().lowercase()}, stack trace is $throwable")
                    }

                    is HttpException -> {
                        // An HttpException means the server sent a response, so this branch
                        // returns without retrying.
                        errorCode = throwable.code()
                        stateCode = ErrorStateCode.Http
                        statusCode = when (errorCode) {
                            700 -> ErrorStatusCode.Status700
                            500 -> ErrorStatusCode.Status500
                            400 -> ErrorStatusCode.Status400
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is stored here and used for
                        // both the log and the result.
                        val jsonString = throwable.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $errorCode error: $jsonString, stack trace is ${throwable.stackTrace}")
                        return ResultWrapper.GenericError(
                            code = errorCode,
                            error = jsonString,
                            errorState = stateCode,
                            errorStatus = statusCode
                        )
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        stateCode = ErrorStateCode.Socket
                        statusCode = ErrorStatusCode.TimeOut
                        errorMsg = "網路連線逾時"
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        errorMsg = "未知的錯誤"
                        Timber.e("$tag got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
            }
            // Retry the next api request after waiting specific time
            delay( repeatInterval )
            // The wait doubles after each failure and is capped at maxWaitTime, for example 100
            // ms, then 200, 400, 800, 1000, 1000. The delay also runs after the last failed
            // attempt, before the error is returned.
            repeatInterval = (repeatInterval * maxIntervalTimes).toLong().coerceAtMost(maxWaitTime)
        }

        // This is reached only after every attempt has failed without an HttpException.
        return ResultWrapper.GenericError(
            code = errorCode,
            error = errorMsg,
            errorState = stateCode,
            errorStatus = statusCode
        )
    }
    // endregion private suspend inline fun <reified T : Any> safeApiCallForSetCaregiverServiceItemOnFee(serviceCall: suspend () -> T): ResultWrapper<T>

    suspend fun setCaregiverServiceItemOnFee(
        accessToken: String,
        request: SetCaregiverServiceItemOnFeeRequest
    ): MedNetCareNormalResponse? {
        // Every kind of failure comes back as null, so callers cannot tell a network failure from
        // a server error.
        return when (val result = safeApiCallForSetCaregiverServiceItemOnFee{
            networkComponent.medNetCareService().setCaregiverServiceItemOnFee(
                authHeader = accessToken,
                setCaregiverFeeRequest = request
            )
        }) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    /**
     * Fetches hospital data with a short retry loop and exponential backoff between attempts.
     */
    /**
     * Get hospital data
     * @return GetHospitalDataResponse
     */
    suspend fun getHospitalData(
        accessToken: String
    ): GetHospitalDataResponse? {
        // Backoff starts at 100 ms and doubles after each failed attempt, capped at maxDelay; with
        // two attempts the waits are 100 ms and then 200 ms.
        var delayTime = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // Total number of attempts, not retries after the first.
        val repeat = 2
        var errorCode = 0
        var errorMessage = ""
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown

        val hintName = GetHospitalDataResponse::class.java.simpleName

        for (i in 0 until repeat){
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            runCatching {
                getNetworkComponent().medNetCareService()
                    .getHospitalData(
                        authHeader = accessToken,
                        getHospitalData = GetHospitalDataRequest()
                    )
            }.onSuccess {
                // The first successful call returns straight away and ends the loop.
                return ResultWrapper.Success(
                    code =  ErrorCodes.SuccessCode.code,
                    value = it
                ).value
            }.onFailure { error ->
                when (error) {
                    is IOException -> {
                        // A null message becomes an empty string, so it falls through to the
                        // generic network message.
                        val errorText = error.message?.lowercase(Locale.ROOT) ?: ""
                        // Order matters: "timeout" is checked first, so any message containing it
                        // gets the timeout text, even "ssl handshake timed out" text that also
                        // says timeout.
                        when {
                            errorText.contains("timeout") -> {
                                errorStatusCode = ErrorStatusCode.IOExceptionError
                                errorStateCode = ErrorStateCode.NetWork
                                errorMessage = "連線逾時，請聯絡客服專員"
                            }
                            errorText.contains("read error") || errorText.contains("ssl handshake timed out") -> {
                                errorStatusCode = ErrorStatusCode.IOExceptionError
                                errorStateCode = ErrorStateCode.NetWork
                                errorMessage = "讀取失敗，請聯絡客服專員" // "SSL handshake timed out." or "The read error"
                            }
                            else ->{
                                errorStatusCode = ErrorStatusCode.IOExceptionError
                                errorStateCode = ErrorStateCode.NetWork
                                errorMessage = "請確認您的網路連線"
                            }
                        }
                        Timber.d("$hintName got IOException error: name $hintName, code: $errorText, stack trace is $error")
                    }
                    is HttpException -> {
                        // This local shadows the outer errorCode, so the outer value is left
                        // unchanged.
                        val errorCode = error.code()
                        Timber.e("$hintName got Http exception code: name $hintName, code: $errorCode error: ${error.response()?.errorBody()?.string()}, stack trace is ${error.stackTrace}")
                        // HTTP errors end the call at once with null and are not retried.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e("$hintName got socket timeout exception code: name $hintName, code: $errorCode error: ${error.message}, stack trace is ${error.stackTrace}")
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$hintName got unknown exception code: $errorCode error: ${error.message}")
                        Timber.e("safeApiCall: show stack trace is ${error.stackTraceToString()}")

                        errorMessage = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, before the final null is
                // returned.
                delay(delayTime)
                delayTime = min((delayTime * factor).toLong(), maxDelay)
            }
        }

        // Reached only when every attempt failed without an HTTP error; the error fields set above
        // are not returned to the caller.
        return null
    }

    /**
     * Returns the service response, or null when an HTTP error comes back or every attempt has
     * failed; error details go only to the log.
     */
    suspend fun fillInOrder(token: String, fillInOrderRequest: FillInOrderRequest): FillInOrderResponse? {

        // Counts total attempts, not extra retries: with 2, the call runs at most twice.
        var maxRetries = 2
        var currentRetry = 0
        var initialDelay = 100L // 初始延遲 0.1 秒
        val maxDelay = 1000L // 最大延遲 1 秒
        val backoffFactor = 2.0
        var currentDelay = initialDelay
        var errorCode = 0
        var errorMessage = ""
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var genericType = FillInOrderResponse::class.java.simpleName

        // With two attempts the waits are 100 ms after the first failure and 200 ms after the
        // second, then null is returned.
        while (currentRetry < maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")
            try {
                val successCode = ErrorCodes.SuccessCode.getCode()
                val result =
                    getNetworkComponent().medNetCareService().fillInOrder(token, fillInOrderRequest)

                return ResultWrapper.Success(successCode, result).value
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // Lowercased so the substring checks below match regardless of case; a
                        // null or empty message becomes "" and falls through to the connectivity
                        // message.
                        val code = if (e.message.isNullOrEmpty()) {
                            ""
                        } else {
                            e.message!!.lowercase()
                        }
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // Order matters: a message containing "timeout" is matched here before the
                        // read-error and handshake checks.
                        if (code.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (code.contains("read error") or code.contains("ssl handshake timed out")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$genericType got IOException error: name $genericType, code: $code, stack trace is $e")
                    }
                    is HttpException -> {
                        val code = e.code()
                        errorStateCode = ErrorStateCode.Http
                        // Only 400, 500 and 700 get their own status; any other code maps to
                        // Unknown.
                        errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorResponse = e.response()?.errorBody()?.string()
                        Timber.e("$genericType got Http exception code: name $genericType, code: $code error: $errorResponse, stack trace is ${e.stackTrace}")
                        // HTTP errors end the loop at once with no retry or delay, since the
                        // server did answer.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$genericType got socket timeout exception code: name $genericType, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$genericType got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // Reached only for non-HTTP failures, so only those are retried.
                delay(currentDelay)
                // Doubles the wait and caps it at maxDelay, so the waits run 100, 200, 400, 800,
                // then stay at 1000 ms.
                currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay) // 計算新的延遲時間
            }
            currentRetry++
        }
        return null
    }

    /**
     * Fetches the caller's own patient record and returns null on any failure, so the error details
     * gathered here never reach the caller.
     */
    suspend fun getSelfPatientData(accessToken: String):
            GetSelfPatientForRequirementListResponse? {
        // These hold the last failure seen and become the final GenericError once every attempt
        // has failed.
        var errCode = 0
        var errString = ""
        var errStatusCode = ErrorStatusCode.Unknown
        var errStateCode = ErrorStateCode.Unknown
        val moduleName = GetSelfPatientForRequirementListResponse::class.java.simpleName
        // Two attempts in all, not two retries after a first call.
        val maxRetries = 2
        // The wait doubles after each failed attempt and is capped at maxDelay: 100 ms after the
        // first and 200 ms after the second, leaving currentDelay at 400.
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // Retries with exponential backoff; an HTTP error ends the retries at once.
        val result: ResultWrapper<GetSelfPatientForRequirementListResponse> = run {
            repeat(maxRetries){
                Timber.d("Repeat_safeApiCall: repeat times is $it")

                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val response =
                        getNetworkComponent().medNetCareService().getSelfPatientForRequirementList(accessToken, GetSelfPatientForRequirementListRequest())
                    // A successful call leaves run at once, skipping the delay and any further
                    // attempts.
                    return@run ResultWrapper.Success(successCode, response)
                }  catch (throwable: Throwable) {
                    when (throwable) {
                           is IOException -> {
                               errStatusCode = ErrorStatusCode.IOExceptionError
                               errStateCode = ErrorStateCode.NetWork
                               // A null message becomes an empty string, so a message-less
                               // IOException gets the generic network text below.
                               val errCodeTag = (throwable.message ?: "").lowercase()
                               val bIsTimeOut = errCodeTag.contains("timeout")
                               errString = "讀取失敗，請聯絡客服專員"
                               // Timeout wins first; "read error" and SSL handshake timeouts keep
                               // the generic read-failure text; anything else asks the user to
                               // check the connection.
                               if (bIsTimeOut)
                                   errString = "連線逾時，請聯絡客服專員"
                               else if (!errCodeTag.contains("read error") &&
                                   !errCodeTag.contains("ssl handshake timed out")
                               )
                                   errString = "請確認您的網路連線"

                               Timber.d("$moduleName got IOException error: name $moduleName, code: $errCodeTag, stack trace is $throwable")
                            }
                            is HttpException -> {
                                // The error body is read here, before logging and returning, and
                                // may be null when there is no response.
                                val error = throwable.response()?.errorBody()?.string()
                                val code = throwable.code()
                                errStateCode = ErrorStateCode.Http

                                errStatusCode = when(code) {
                                    400 -> ErrorStatusCode.Status400
                                    500 -> ErrorStatusCode.Status500
                                    700 -> ErrorStatusCode.Status700
                                    else -> {
                                        ErrorStatusCode.Unknown
                                    }
                                }

                                Timber.e("$moduleName got Http exception code: name $moduleName, code: $code error: $error, stack trace is ${throwable.stackTrace}")
                                // An HTTP error is a server answer, so it returns straight away
                                // without another attempt.
                                return@run ResultWrapper.GenericError(code, error, errStateCode, errStatusCode)
                            }

                            is SocketTimeoutException -> {
                                errCode = ErrorCodes.SocketTimeOut.code
                                val error = throwable.message
                                errStatusCode = ErrorStatusCode.TimeOut
                                errStateCode = ErrorStateCode.Socket

                                Timber.e("$moduleName got socket timeout exception code: name $moduleName, code: $errCode error: $error, stack trace is ${throwable.stackTrace}")
                                errString = "網路連線逾時"
                            }

                            else -> {
                                errCode = ErrorCodes.UnknownError.code
                                val error = throwable.message
                                errStatusCode = ErrorStatusCode.Unknown
                                errStateCode = ErrorStateCode.Unknown

                                Timber.e("$moduleName got unknown exception code: $errCode error: $error")
                                Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                                errString = "未知的錯誤"
                            }
                        }
                }

                // This wait also runs after the final failed attempt, before the error result is
                // built.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This is reached only when every attempt threw a non-HTTP error, and it carries the
            // details of the last one.
            ResultWrapper.GenericError(errCode, errString, errStateCode, errStatusCode)
        }

        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    /**
     * Fetches the patient's own data merged with general data, retrying on failure.
     * Returns null when every attempt fails or the server answers with an HTTP error.
     */
    suspend fun getSelfWithMergeGeneralData(accessToken: String)
            : GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse? {
        val className =
            GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse::class.java.simpleName
        // These defaults are always overwritten when the loop ends without returning, since every
        // caught failure sets at least the statuses.
        var errorMessage = ""
        // This stays 0 when the failures are IOExceptions, because that branch sets only the
        // message and statuses.
        var errorCode = 0
        var resultStatus = ErrorStatusCode.Unknown
        var statusCode = ErrorStateCode.Unknown

        // setup repeat times and related parameters
        var delayTimeInMilliSeconds = 100L
        val maxDelay = 1000L // 1 second
        val factor = 2.0
        val maxRepeat = 2

        // repeat here
        for (repeat in 0 until maxRepeat) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                // target apiService method
                val service: MedNetCareService = networkComponent.medNetCareService()
                // The request always sends an empty userId; the server identifies the patient
                // through the access token.
                val mergeGeneralDataRequest = GetSelfPatientDataBeforeUpdateMergeGeneralDataRequest(
                    none = ""
                )
                val getSelfInfoResponse =
                    service.getSelfPatientDataBeforeUpdateMergeGeneralData(
                        authHeader = accessToken,
                        getSelfPatientDataBeforeUpdateMergeGeneralDataRequest = mergeGeneralDataRequest
                    )
                // The first successful call returns at once and skips the remaining attempts; only
                // the response inside the wrapper reaches the caller.
                return ResultWrapper.Success(
                    code = successCode,
                    value = getSelfInfoResponse
                ).value
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        // network or read failure
                        resultStatus = ErrorStatusCode.IOExceptionError
                        statusCode = ErrorStateCode.NetWork
                        val readError = throwable.message ?: ""
                        errorMessage = when {
                            // The text is lowercased with Locale.ROOT so matching does not depend
                            // on the device language. "ssl handshake timed out" does not contain
                            // "timeout", so it falls through to the read-failure message.
                            readError.lowercase(Locale.ROOT).contains("timeout") -> "連線逾時，請聯絡客服專員"
                            readError.lowercase(Locale.ROOT)
                                .contains("read error") || readError.lowercase(Locale.ROOT)
                                .contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                "請確認您的網路連線"
                            }
                        }
                        Timber.d("$className got IOException error: name $className, code: ${readError.lowercase(Locale.ROOT)}, stack trace is $throwable")
                    }
                    is HttpException -> {
                        // server answered with an error status
                        val code = throwable.code()
                        statusCode = ErrorStateCode.Http
                        // Any status other than 400, 500 or 700 maps to Unknown.
                        resultStatus = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body is null when there is no response or no body, and it is
                        // read here only for logging.
                        val error = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $code error: $error, stack trace is ${throwable.stackTrace}")
                        // the error result carries no value
                        ResultWrapper.GenericError(
                            code = code,
                            error = error,
                            errorState = statusCode,
                            errorStatus = resultStatus
                        )
                        // An HTTP error status ends the call at once with no retry; the error
                        // wrapper above is built but not returned, so the caller only sees null.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorMessage = "網路連線逾時"
                        errorCode = ErrorCodes.SocketTimeOut.code
                        resultStatus = ErrorStatusCode.TimeOut
                        statusCode = ErrorStateCode.Socket
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }
                    else -> {
                        errorMessage = "未知的錯誤"
                        errorCode = ErrorCodes.UnknownError.code
                        resultStatus = ErrorStatusCode.Unknown
                        statusCode = ErrorStateCode.Unknown
                        Timber.e("""$className got unknown exception code: $errorCode error: ${throwable.message}""")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // set exponential backoff algorithm
                delay(delayTimeInMilliSeconds)
                // The wait doubles after each failure and is capped at maxDelay, e.g. 100, 200,
                // 400, 800, 1000 ms. With maxRepeat = 2 the waits are 100 ms, then 200 ms,
                // including a wait after the final failed attempt.
                delayTimeInMilliSeconds = (delayTimeInMilliSeconds * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // the error result carries no value
        ResultWrapper.GenericError(
            code = errorCode,
            error = errorMessage,
            errorState = statusCode,
            errorStatus = resultStatus
        )
        return null
    }

    /**
     * Calls the patient-data service and retries failed attempts after a growing pause; an HTTP error
     * status ends the loop at once.
     */
    // Tries the request up to `times` times with a growing delay between attempts;
    // returns null on an HTTP error or once every attempt has failed.
    suspend fun getPatientData(
        accessToken: String,
        patientId: String
    ): GetPatientDataMergeGeneralDataResponse? {
        // These hold the details of the most recent failure, so after the loop they describe only
        // the last attempt.
        var errorCode = 0
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorMessage = ""

        val errorName = GetPatientDataMergeGeneralDataResponse::class.java.simpleName
        var repeatTimes = 0
        val times = 2
        var currentDelay = 100L
        val max = 1000L
        val factor = 2.0

        // With times = 2 there are at most two attempts, and each failed attempt is followed by a
        // pause, including the last one.
        while (repeatTimes < times) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val response = getNetworkComponent().medNetCareService().getPatientDataMergeGeneralData(
                    accessToken,
                    GetPatientDataMergeGeneralDataRequest(patientId)
                )

                return ResultWrapper.Success(
                    successCode,
                    response
                ).value
            } catch (e: Throwable) {
                // The branches are tried in order, so an exception type is handled by the first
                // branch whose type it matches.
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork

                        fun setErrorMsg(log: String): String {
                            val msg = "讀取失敗，請聯絡客服專員"
                            // The checks run against the lowercased message, so these lowercase
                            // keywords match regardless of the original casing. "timeout" is
                            // checked first and takes precedence.
                            return if (log.contains("timeout")) "連線逾時，請聯絡客服專員"
                            else if (log.contains("read error") || log.contains("ssl handshake timed out")) msg
                            else "請確認您的網路連線"
                        }
                        // A missing message becomes "", which matches no keyword and falls through
                        // to the connection-check text.
                        val exceptionMsg = (e.message ?: "").lowercase()

                        errorMessage = setErrorMsg(exceptionMsg)
                        Timber.d("$errorName got IOException error: name $errorName, code: $exceptionMsg, stack trace is $e")
                    }

                    is HttpException -> {
                        // Only 400, 500 and 700 have a specific status; any other code maps to
                        // Unknown.
                        errorCode = e.code()
                        errorState = ErrorStateCode.Http
                        errorStatus = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$errorName got Http exception code: name $errorName, code: ${errorCode} error: $errorBody, stack trace is ${e.stackTrace}")
                        ResultWrapper.GenericError(
                            errorCode,
                            errorBody,
                            errorState,
                            errorStatus
                        )
                        // An HTTP error status returns at once without another attempt, since
                        // retrying is unlikely to change the server's answer.
                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorState = ErrorStateCode.Socket
                        errorStatus = ErrorStatusCode.TimeOut
                        errorMessage = "網路連線逾時"
                        Timber.e("$errorName got socket timeout exception code: name $errorName, code: ${errorCode} error: ${e.message}, stack trace is ${e.stackTrace}")
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorState = ErrorStateCode.Unknown
                        errorStatus = ErrorStatusCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$errorName got unknown exception code: ${errorCode} error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                    }
                }
            }
            // The pause grows by the factor and is capped at max: 100 ms after the first failure,
            // then 200 ms.
            delay(currentDelay)
            repeatTimes++
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(max)
        }
        ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
        return null
    }

    /**
     * Requests the user data through [safeApiCallForGetUserData] with [GetUserDataResponse]
     *
     * @param accessToken the token sent with the request
     * @return the response, or null when the request failed
     */
    suspend fun getUserData(
        accessToken: String
    ): GetUserDataResponse? {
        val result = safeApiCallForGetUserData(
            tag = GetUserDataResponse::class.java.simpleName
        ) {
            /*
            Failed calls are retried until all the try times have been used,
            except HTTP errors which end the request at once
            */
            getNetworkComponent().medNetCareService()
                .getUserData(accessToken)
        }
        // Every failure kind becomes null, so callers cannot tell a network error from an HTTP
        // error.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    /**
     * Call the Http request and will be executed inside of the repeat function
     * cause of we need to retry and call the API
     *
     * @param tag will use it to show near which APIs class name was throw the error
     * @param tryTimes how many times the request is tried
     * @param initialDelay the delay before the first retry
     * @param maxDelay the upper limit of the delay between retries
     * @param factor the delay is multiplied by it after every retry
     * @param block is the actual function that will be executed for call the every APIs
     */
    private suspend inline fun <T> safeApiCallForGetUserData(
        tag: String,
        tryTimes: Int = 2,
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Double = 2.0,
        block: () -> T
    ): ResultWrapper<T> {
        var errorCode = 0
        var errorMessage = ""
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var currentDelay = initialDelay
        // times is zero-based, so the log shows 0 for the first attempt.
        repeat(tryTimes) { times ->
            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {
                // The return leaves safeApiCallForGetUserData itself, not just the repeat lambda, because the
                // function is inline. So the first attempt that succeeds ends the retries.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.getCode(), block.invoke())
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // A null message becomes empty and matches none of the checks below, so it
                        // gets the check-your-connection text.
                        val errorName = e.message?.lowercase() ?: ""
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // This is checked first, so any message containing "timeout" wins. "ssl
                        // handshake timed out" does not contain "timeout", so it keeps the
                        // read-failure text, as a read error does.
                        if (errorName.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (!errorName.contains("read error") && !errorName.contains("ssl handshake timed out")) {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $errorName, stack trace is $e")
                    }
                    /*
                    The HTTP status code, such as:
                    status code 400 : whether the request parameter format is incorrect or the request parameter is incomplete
                    status code 401 : whether the server requires identify verification
                    status code 403 : whether the server rejects the request
                    status code 404 : whether the requested resource was not found
                    status code 500 : whether the server has an internal problem
                    status code 502 : whether the server as a gateway or proxy, received an invalid response from the server upstream
                    status code 503 : whether the server is currently unable to process requests, usually a temporary state
                    status code 504 : whether the server is used as a gateway or proxy, did not request upstream servers on time
                    */
                    is HttpException -> {
                        errorCode = e.code()
                        errorState = ErrorStateCode.Http
                        // Only 400, 500 and 700 map to a specific status. Any other code,
                        // including 401 or 404, is Unknown, but the raw code is still kept in
                        // errorCode.
                        errorStatus = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be null, giving a null message. It is read into a
                        // string here and then handed to the result.
                        val message = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $errorCode error: $message, stack trace is ${e.stackTrace}")
                        // An HTTP error returns at once with no retry. The server's error body is
                        // passed on as the message instead of one of the local texts.
                        return ResultWrapper.GenericError(errorCode, message, errorState, errorStatus)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // retry with a back-off strategy
                delay(currentDelay)
                // update the remaining delay for the next iteration
                currentDelay = (currentDelay * factor).toLong()
                    .coerceAtMost(maxDelay)
            }
        }
        // Reached only when every try threw something other than HttpException, and it carries the
        // values from the last failure. With tryTimes 0 the block never runs, and this returns
        // code 0, an empty message and Unknown state and status.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
    }

    /**
     * Wraps caregiver profile calls to the MedNetCare service and reduces every failure to a null
     * result for the caller.
     */
    // 編輯個人文件
    suspend fun updateUserData(
        accessToken: String, totalExperienceYear: String?, education: String?,
        birthday: String?, email: String?, experience: String?, licenceExpiredDate: String?,
        licenceImage: String?, gender: String?, lastName: String?, firstName: String?,
        caregiverName: String?, selfIntro: String?, profileImage: String?,
        caregiverLanguage: List<LanguageResult>?, phone: String?, lineId: String?,
        bankCode: String?, bankAccount: String?, passbookImage: String?,
        careGiverId: String?, idFrontPhoto: String?, idBackPhoto: String?,
        divisionList: List<DivisionResult>?, certificateImage: String?,
        certificateId: String?
    ): UpdateUserDataResponse? {
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        // The response class's simple name prefixes every log line so errors from this call can be
        // found in the logs.
        val name = UpdateUserDataResponse::class.java.simpleName
        var errorMessage = ""
        // The backoff starts at 100 ms, doubles after each failed attempt and is capped at 1000
        // ms.
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // There are two attempts in total, so the waits are 100 ms and then 200 ms. The second
        // wait also runs after the last attempt fails.
        val times = 2
        // This stays 0 unless a timeout or unknown error sets it. The IOException branch leaves it
        // as it was.
        var code = 0

        // Retries the call with a growing delay; an HTTP error ends the retries at once
        val wrapper: ResultWrapper<UpdateUserDataResponse> = run repeatCall@{
            for (time in 0 until times) {
                Timber.d("Repeat_safeApiCall: repeat times is $time")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    // The service is looked up again on each attempt rather than held between
                    // retries.
                    val result = getNetworkComponent().medNetCareService().updateUserData(
                        authHeader = accessToken,
                        updateUserDataRequest = UpdateUserDataRequest(
                            birthday = birthday,
                            caregiverLanguages = caregiverLanguage,
                            caregiverName = caregiverName,
                            cellphone = phone,
                            education = education,
                            email = email,
                            experience = experience,
                            firstName = firstName,
                            gender = gender,
                            lastName = lastName,
                            licenseExpiryDate = licenceExpiredDate,
                            licenseImage = licenceImage,
                            lineId = lineId,
                            profileImage = profileImage,
                            selfIntroduction = selfIntro,
                            totalExperienceYear = totalExperienceYear,
                            bankCode = bankCode,
                            bankAccount = bankAccount,
                            passbookImage = passbookImage,
                            caregiverIdNumber = careGiverId,
                            caregiverIdCardFront = idFrontPhoto,
                            caregiverIdCardBack = idBackPhoto,
                            caregiverDivision = divisionList,
                            certificateImage = certificateImage,
                            certificateId = certificateId
                        )
                    )
                    // A success ends the loop at once, so no backoff delay follows it.
                    return@repeatCall ResultWrapper.Success(successCode, result)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            // A null message counts as empty and gets the generic network text.
                            // Lowercasing with Locale.ROOT keeps the substring checks the same
                            // under any device locale.
                            val message = (e.message ?: "").lowercase(Locale.ROOT)
                            errorMessage = if (message.contains("timeout")) {
                                "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                            } else if (message.contains("read error") || message.contains("ssl handshake timed out")) {
                                "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                            } else {
                                "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                            }
                            Timber.d("$name got IOException error: name $name, code: $message, stack trace is $e")
                        }
                        is HttpException -> {
                            // Only 400, 500 and 700 have their own status. Every other code maps
                            // to Unknown but keeps its raw number.
                            val httpCode = e.code()
                            val status = when (httpCode) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body can only be read once, so it is read here and passed
                            // on rather than read again later.
                            val errorBody = e.response()?.errorBody()?.string()
                            Timber.e("$name got Http exception code: name $name, code: $httpCode error: $errorBody, stack trace is ${e.stackTrace}")
                            // An HTTP error is a reply from the server, so it returns with its
                            // code and body and is not retried.
                            return@repeatCall ResultWrapper.GenericError(httpCode, errorBody, ErrorStateCode.Http, status)
                        }
                        is SocketTimeoutException -> {
                            code = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            Timber.e("$name got socket timeout exception code: name $name, code: $code error: ${e.message}, stack trace is ${e.stackTrace}")
                            errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                        else -> {
                            code = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            Timber.e("$name got unknown exception code: $code error: ${e.message}")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }
                    // Only the failures that do not return immediately reach this point, so only
                    // they are delayed and retried.
                    delay(currentDelay)
                    // For example, 100 becomes 200, then 400, then 800, and then stays at 1000.
                    currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                }
            }
            // This is reached only when every attempt threw a non-HTTP error, and it carries the
            // state from the last attempt.
            ResultWrapper.GenericError(code, errorMessage, errorStateCode, errorStatusCode)
        }

        // Success, NetworkError and GenericError all collapse here: any error becomes null, so
        // callers cannot tell network failures apart from HTTP failures.
        val response = when (wrapper) {
            is ResultWrapper.Success -> wrapper.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }

        return response
    }

    /**
     * Wraps the insert-or-update call for the patient's own data, with a short retry loop, and hides
     * all failure detail from the caller behind a null result.
     */
    // 新增或更新本人病患資料，失敗時依例外類型記錄錯誤並重試，HTTP 錯誤則直接回傳 null
    suspend fun insertAndUpdateSelfPatientData(
        accessToken: String,
        requestData: InsertAndUpdateSelfPatientDataRequest
    ): InsertAndUpdateSelfPatientDataResponse? {
        // Total number of calls, not extra retries: the request is sent at most twice.
        val retryAttempts = 2
        var errorCode: Int = 0
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var errMsg: String = ""
        var type = InsertAndUpdateSelfPatientDataResponse::class.java.simpleName
        //兩次呼叫的最大間格時間，單位毫秒
        val maxRetryDelayTime: Long = 1000L
        //兩次呼叫的間格起始值，單位毫秒
        var startDelay: Long = 100L
        //兩次呼叫的間格時間與上次呼叫的間格系數
        var factorOfStartDelay: Double = 2.0
        // The run label lets a success or an HTTP error leave the retry loop at once, skipping the
        // fallback error at the end of this block.
        val result: ResultWrapper<InsertAndUpdateSelfPatientDataResponse> = run {
            repeat(retryAttempts) { repeatTimes ->
                Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val response = getNetworkComponent().medNetCareService()
                        .insertAndUpdateSelfPatientData(accessToken, requestData)
                    // The first successful call ends the loop, so a later attempt never overwrites
                    // its result.
                    return@run ResultWrapper.Success(successCode, response)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            val errorString = e.message ?: ""
                            // Locale.ROOT keeps the lowercase conversion the same on every device
                            // locale, so the keyword checks below still match.
                            val errorCodeString = errorString.lowercase(Locale.ROOT)
                            // Checks run in order and the first match wins, so a message
                            // containing "timeout" never reaches the later branches.
                            when {
                                errorCodeString.contains("timeout") -> {
                                    errMsg = "連線逾時，請聯絡客服專員"
                                }

                                errorCodeString.contains("read error") -> {
                                    errMsg = "讀取失敗，請聯絡客服專員"
                                }

                                errorCodeString.contains("ssl handshake timed out") -> {
                                    errMsg = "讀取失敗，請聯絡客服專員"
                                }

                                else -> {
                                    errMsg = "請確認您的網路連線"
                                }
                            }
                            Timber.d("$type got IOException error: name $type, code: $errorCodeString, stack trace is $e")
                        }

                        is HttpException -> {
                            // Codes other than 400, 500 and 700 are reported as Unknown; the raw
                            // code is still passed on through e.code().
                            when (e.code()) {
                                400 -> {
                                    errorStatusCode = ErrorStatusCode.Status400
                                }
                                500 -> {
                                    errorStatusCode = ErrorStatusCode.Status500
                                }
                                700 -> {
                                    errorStatusCode = ErrorStatusCode.Status700
                                }
                                else -> {
                                    errorStatusCode = ErrorStatusCode.Unknown
                                }
                            }

                            errorStateCode = ErrorStateCode.Http
                            // The error body can be read only once, so it is stored here and
                            // reused for both the log line and the result.
                            val errorResponse = e.response()?.errorBody()?.string()
                            Timber.e("$type got Http exception code: name $type, code: ${e.code()} error: $errorResponse, stack trace is ${e.stackTrace}")
                            // HTTP errors are returned right away, because the server has already
                            // answered and sending again would not change it.
                            return@run ResultWrapper.GenericError(
                                e.code(),
                                errorResponse,
                                errorStateCode,
                                errorStatusCode
                            )
                        }

                        is SocketTimeoutException -> {

                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            val errorResponse = e.message
                            Timber.e("$type got socket timeout exception code: name $type, code: $errorCode error: $errorResponse, stack trace is ${e.stackTrace}")
                            errMsg = "網路連線逾時"
                        }

                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            val errorResponse = e.message
                            Timber.e("$type got unknown exception code: $errorCode error: $errorResponse")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            errMsg = "未知的錯誤"

                        }
                    }
                    // The wait also runs after the last failed attempt, before the fallback error
                    // is built.
                    delay(startDelay)
                    // Each wait doubles and is capped at maxRetryDelayTime, so the waits are 100
                    // ms and then 200 ms; the cap starts to apply only after more attempts.
                    startDelay = (startDelay * factorOfStartDelay).toLong().coerceAtMost(maxRetryDelayTime)
                }
            }
            // Reached only when every attempt threw a non-HTTP error; it carries the values set by
            // the last failure.
            ResultWrapper.GenericError(errorCode, errMsg, errorStateCode, errorStatusCode)
        }
        // Every error type maps to null, so callers cannot tell which failure happened from the
        // return value.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    // Runs the call up to a fixed number of times with a growing delay between attempts
    // and maps each kind of failure to an error wrapper.
    private suspend inline fun <reified T : Any> safeApiCallForInsertCaregiverData(
        call: suspend () -> ResultWrapper<T?>
    ): ResultWrapper<T?> {
        // These hold the details of the most recent failure. The final GenericError reports only
        // the last attempt. For an IOException the code stays 0, because that branch never sets
        // it.
        var errorCode = 0
        var errorStatus = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        var errorMessage = ""
        // The reified type name is used only to tag log lines, so they show which response type
        // failed.
        val value = T::class.java.simpleName
        val maxDelay = 1_000L
        val factor = 2.0
        val repeatTimes = 2
        var delay = 100L

        // repeat is inline, so the return inside call() leaves safeApiCallForInsertCaregiverData itself on the first
        // success. With two attempts the waits are 100 ms and then 200 ms. The factor of 2 and the
        // cap of 1000 ms only matter if repeatTimes grows.
        repeat(repeatTimes) { index ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                return call()
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val errorMsg = e.message.orEmpty().lowercase()
                        val msg = "讀取失敗，請聯絡客服專員"
                        // Matching is done on the lowercased exception message. A null message
                        // becomes an empty string, which falls through to the generic connectivity
                        // text.
                        errorMessage = when {
                            errorMsg.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            errorMsg.contains("read error") || errorMsg.contains("ssl handshake timed out") -> msg
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$value got IOException error: name $value, code: $errorMsg, stack trace is $e")
                    }
                    is HttpException -> {
                        val code = e.code()
                        errorCode = code
                        errorStateCode = ErrorStateCode.Http
                        errorStatus = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The raw error body becomes the GenericError message in place of a
                        // user-facing text.
                        val errorResponse = e.response()?.errorBody()?.string()
                        Timber.e("$value got Http exception code: name $value, code: $code error: $errorResponse, stack trace is ${e.stackTrace}")
                        // HTTP errors return at once and are never retried, so a 400 or 500
                        // reaches the caller after a single attempt.
                        return ResultWrapper.GenericError(errorCode, errorResponse, errorStateCode, errorStatus)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$value got socket timeout exception code: name $value, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$value got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // The wait also runs after the final failed attempt, before the error is returned.
            delay(delay)
            delay = (delay * factor).toLong().coerceAtMost(maxDelay)
        }
        return ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatus)
    }

    suspend fun insertCaregiverData(
        accessToken: String,
        insertCaregiverDataRequest: InsertCaregiverDataRequest
    ): InsertCaregiverDataResponse? {
        val response = safeApiCallForInsertCaregiverData(call = {
            ResultWrapper.Success(
                ErrorCodes.SuccessCode.getCode(),
                getNetworkComponent().medNetCareService().insertCaregiverData(
                    accessToken,
                    insertCaregiverDataRequest
                )
            )
        })
        // Every failure kind collapses to null. Callers cannot tell a network error from an HTTP
        // error.
        return when (response) {
            is ResultWrapper.Success ->
                response.value
            is ResultWrapper.NetworkError ->
                null
            is ResultWrapper.GenericError -> {
                null
            }
            else ->
                null
        }
    }

    /**
     * 讀取訂單資料
     */
    suspend fun getOrderData(accessToken: String, requireId: String?): GetOrderDataResponse? {
        var errorMessage = ""
        var resultCode = 0
        var errorMessageState: ErrorStatusCode = ErrorStatusCode.Unknown
        var ErrorStatus: ErrorStateCode = ErrorStateCode.Unknown
        val maxRepeatedTimes = 2
        val initialDelay = 100L
        val maxDelay = 1000L
        var currentDelay = initialDelay
        val factor = 2.0
        val serviceName = GetOrderDataResponse::class.java.simpleName
        // Create a new service and try to call the api
        for(repeatTimes in 0 until maxRepeatedTimes){
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                // The service is obtained inside the try, so a failure while building it counts as
                // a failed attempt, like a failed call.
                val service = getNetworkComponent().medNetCareService()
                val request = GetOrderDataRequest(requireId)
                // A successful response returns straight away and ends the loop. A null response
                // is returned as it is.
                return service.getOrderData(accessToken , request)
            }
            // On failure, classify the error and keep its message and codes before retrying
            catch (throwable: Throwable) {

                var showErrorMessage = "讀取失敗，請聯絡客服專員"
                if(throwable is IOException){
                    errorMessageState = ErrorStatusCode.IOExceptionError
                    ErrorStatus = ErrorStateCode.NetWork
                    // A null message becomes empty, and lowercasing lets the keyword checks below
                    // ignore case.
                    val errorCode = (throwable.message ?: "").lowercase()
                    showErrorMessage = when{
                        // Checks run in order and the first match wins, so "timeout" is tested
                        // before the longer "ssl handshake timed out".
                        errorCode.contains("timeout") -> "連線逾時，請聯絡客服專員"
                        errorCode.contains("read error") -> "讀取失敗，請聯絡客服專員"
                        errorCode.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                        else -> "請確認您的網路連線"
                    }
                    Timber.d("$serviceName got IOException error: name $serviceName, code: $errorCode, stack trace is ${throwable}")
                }
                else if (throwable is HttpException){
                    val code = throwable.code()
                    val errorResponse: String? = throwable.response()?.errorBody()?.string()
                    Timber.e("$serviceName got Http exception code: name $serviceName, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                    return null
                }
                else if(throwable is SocketTimeoutException){
                    resultCode = ErrorCodes.SocketTimeOut.code
                    errorMessageState = ErrorStatusCode.TimeOut
                    ErrorStatus = ErrorStateCode.Socket
                    val message = throwable.message
                    Timber.e("$serviceName got socket timeout exception code: name $serviceName, code: $resultCode error: $message, stack trace is ${throwable.stackTrace}")
                    showErrorMessage = "網路連線逾時"
                }
                else{
                    resultCode = ErrorCodes.UnknownError.code
                    errorMessageState = ErrorStatusCode.Unknown
                    ErrorStatus = ErrorStateCode.Unknown
                    val message = throwable.message
                    Timber.e("$serviceName got unknown exception code: $resultCode error: $message")
                    Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    showErrorMessage = "未知的錯誤"
                }
                errorMessage = showErrorMessage
                // Wait before retrying.
                delay(currentDelay)
                // Backoff doubles the wait after each failure and caps it at maxDelay, so waits
                // run 100, 200, 400, 800, then stay at 1000 ms.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)

            }
        }
        // Reached only after every attempt threw a non-HTTP error. Callers cannot tell this apart
        // from an HTTP failure.
        return null
    }

    /**
     * Runs the request through safeApiCallForGetOrderRecords, so failures come back as null instead of being thrown.
     */
    suspend fun getOrderRecords(accessToken: String, type: String): GetOrderRecordsResponse? {
        return safeApiCallForGetOrderRecords<GetOrderRecordsResponse> {
            getNetworkComponent().medNetCareService().getOrderRecords(accessToken, GetOrderRecordsRequest(type))
        }
    }

    /**
     * Wrapping the request function to get the response in this function
     * and implement function to return the results to view models
     * or other caller.
     *
     * The result of the wrapped request function [apiCall] is wrapped in
     * [ResultWrapper.Success] or [ResultWrapper.GenericError]. Failed calls
     * are retried with a growing delay.
     *
     * Use the [ResultWrapper] to represent success or failure states.
     *
     * @param apiCall the request to run
     * @return the response, or null when the request failed
     */
    private suspend inline fun <reified T : Any> safeApiCallForGetOrderRecords(
        apiCall: suspend () -> T
    ): T? {
        // Reading T::class needs the reified type parameter, which in turn needs this function to
        // be inline. The name is only used in log lines.
        val clazzName = T::class.java.simpleName

        // Makes two attempts in all. After a failed attempt the wait is 100 ms, and after a second
        // failure it is 200 ms before null is returned. The delay also runs after the last failed
        // attempt.
        val maxRepeat = 2
        var repeat = 0
        var delayDuration = 100L
        val factor = 2.0
        val maxDelay = 1000L

        var statusCodeDetail = ErrorStatusCode.Unknown
        var stateCodeDetail = ErrorStateCode.Unknown
        var errorCode = 0
        var errorMessage = ""

        // A successful call returns straight out of the loop. Only exceptions reach the retry
        // delay below.
        while (repeat < maxRepeat) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val response = apiCall.invoke()
                val value = ResultWrapper.Success(successCode, response)

                return value.value
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        statusCodeDetail = ErrorStatusCode.IOExceptionError
                        stateCodeDetail = ErrorStateCode.NetWork
                        val errorDescription = throwable.message ?: ""
                        // Lowercasing with Locale.ROOT makes the substring checks below
                        // independent of the device locale. An exception without a message becomes
                        // an empty string and matches none of the checks.
                        val errorMessageInLower = errorDescription.lowercase(Locale.ROOT)
                        // This default message is kept when the text mentions "read error" or "ssl
                        // handshake timed out". A "timeout" match replaces it, and any other text
                        // gets the message on line 78.
                        errorMessage = "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        if (errorMessageInLower.contains("timeout")) {
                            errorMessage = "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        } else if (!errorMessageInLower.contains("read error") && !errorMessageInLower.contains(
                                "ssl handshake timed out"
                            )
                        ) {
                            errorMessage = "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                        }
                        Timber.d("$clazzName got IOException error: name $clazzName, code: $errorMessageInLower, stack trace is $throwable")
                    }
                    is HttpException -> {
                        // HTTP failures are not retried. Only 400, 500 and 700 get a specific
                        // status, and every other code maps to Unknown.
                        errorCode = throwable.code()
                        stateCodeDetail = ErrorStateCode.Http
                        statusCodeDetail = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read here only so it can be logged.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        Timber.e("$clazzName got Http exception code: name $clazzName, code: $errorCode error: $errorResponse, stack trace is ${throwable.stackTrace}")
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        statusCodeDetail = ErrorStatusCode.TimeOut
                        stateCodeDetail = ErrorStateCode.Socket
                        val message = throwable.message
                        Timber.e("$clazzName got socket timeout exception code: name $clazzName, code: $errorCode error: $message, stack trace is ${throwable.stackTrace}")
                        errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        statusCodeDetail = ErrorStatusCode.Unknown
                        stateCodeDetail = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$clazzName got unknown exception code: $errorCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                    }
                }
            }
            delay(delayDuration)
            // Doubles the wait and caps it at maxDelay. Starting from 100 ms, the waits go 100,
            // 200, 400, 800, 1000, 1000, though with maxRepeat at 2 only the first two are used.
            delayDuration = (delayDuration * factor).toLong()
                .times(1).coerceAtMost(maxDelay)
            repeat++
        }
        // The wrapper built here is not returned. Callers only receive null.
        ResultWrapper.GenericError(errorCode, errorMessage, stateCodeDetail, statusCodeDetail)
        return null
    }

    /**
     * v2:查詢預約名單
     */
    suspend fun getOrderV2Records(accessToken: String, isMatching: Boolean): GetOrderV2RecordsResponse? {
        val responseClassName = GetOrderV2RecordsResponse::class.java.simpleName
        val maxAttempts = 2 // Maximum number of attempts

        var safeCallResponse: ResultWrapper<GetOrderV2RecordsResponse?>? = null
        var errorCode = 0
        var errorMessage = ""
        var errorStatus = ErrorStatusCode.Unknown
        var errorState = ErrorStateCode.Unknown
        var lastErrorCode = 0
        var lastErrorState = ErrorStateCode.Unknown
        var lastErrorStatus = ErrorStatusCode.Unknown
        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val backoffFactor = 2.0

        for (attempt in 0 until maxAttempts) {
            try {
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                // The service is fetched again on every attempt rather than once before the loop.
                val service = networkComponent.medNetCareService()
                safeCallResponse = ResultWrapper.Success<GetOrderV2RecordsResponse?>(
                    ErrorCodes.SuccessCode.code,
                    service.getOrderV2Records(accessToken, isMatching)
                )
                // A successful call leaves the loop at once, so no further attempt or delay runs.
                break // Break out of loop if successful
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        val detectMessage = throwable.message ?: ""
                        val lowerDetectMessage = detectMessage.lowercase()
                        val isTimeout = lowerDetectMessage.contains("timeout")
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // Matching runs on the lowercased message, so "Timeout" and "TIMEOUT" both
                        // count. A missing message matches nothing and falls to the generic
                        // network text.
                        if (isTimeout) { // 判斷是否為 timeout
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (lowerDetectMessage.contains("read error") ||
                            lowerDetectMessage.contains("ssl handshake timed out")
                        ) { // 判斷是否為讀取錯誤或 SSL 握手逾時，保留讀取失敗訊息
                        } else { // 其它 IOException 造成問題
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d(
                            "$responseClassName got IOException error:" +
                                    " name $responseClassName," +
                                    " code: $lowerDetectMessage," +
                                    " stack trace is $throwable"
                        )
                        // An IOException has no numeric code, so the code recorded by the previous
                        // failed attempt is reused, which is 0 on the first attempt.
                        errorCode = lastErrorCode // When IOException occur, keep last error code
                    }

                    is HttpException -> {
                        errorCode = throwable.code()
                        errorStatus = when (throwable.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        errorState = ErrorStateCode.Http
                        // The error body may be absent, in which case errorResponse is null and is
                        // passed on as the error.
                        val errorResponse = throwable.response()?.errorBody()
                            ?.string()
                        Timber.e(
                            "$responseClassName got Http exception code:" +
                                    " name $responseClassName," +
                                    " code: ${throwable.code()}" +
                                    " error: $errorResponse," +
                                    " stack trace is ${throwable.stackTrace}"
                        )
                        safeCallResponse = ResultWrapper.GenericError(
                            throwable.code(),
                            error = errorResponse,
                            errorState = ErrorStateCode.Http,
                            errorStatus = errorStatus
                        )
                        // HTTP errors are not retried: the server answered, so the GenericError is
                        // kept and the loop stops.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorMessage = "網路連線逾時"
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e(
                            "$responseClassName got socket timeout exception code:" +
                                    " name $responseClassName," +
                                    " code: $errorCode" +
                                    " error: ${throwable.message}," +
                                    " stack trace is ${throwable.stackTrace}"
                        )
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorMessage = "未知的錯誤"
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$responseClassName got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }

                // The wait also runs after the final failed attempt, so two failures add 100 ms +
                // 200 ms = 300 ms before returning.
                delay(currentDelay) // Wait for the current delay time
                // Copies this attempt's code, state and status so the fallback below reports the
                // most recent failure.
                lastErrorCode = errorCode
                lastErrorState = errorState
                lastErrorStatus = errorStatus
                // The delay doubles after each failure and is capped at maxDelay: 100 → 200 → 400
                // → 800 → 1000. With maxAttempts = 2, only 100 and 200 are ever reached.
                currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay)
            }
        }

        // When call fail over maxAttempts(2), show GenericError in response
        val result = safeCallResponse ?: ResultWrapper.GenericError(
            code = lastErrorCode,
            error = errorMessage,
            errorState = lastErrorState,
            errorStatus = lastErrorStatus
        )
        // Any non-Success result becomes null, so an HTTP error and exhausted retries look the
        // same to the caller.
        return if (result is ResultWrapper.Success) {
            result.value
        } else {
            null
        }
    }

    suspend fun careGiverCheckOrder(
        accessToken: String,
        requireId: String
    ): RecordToGetOrderResponse? {
        // Counts failed attempts; it is the only bound on the retry loop.
        var count = 0
        var apiCallResult: ResultWrapper<RecordToGetOrderResponse>? = null
        val expectedResultClazz = RecordToGetOrderResponse::class.java

        // Backoff starts at 100 ms and doubles, capped at 1000 ms: the first failure waits 100 ms,
        // the second 200 ms.
        var retryIntervalInMs: Long = 100
        val maxRetryIntervalInMs: Long = 1000
        val backOffFactor: Double = 2.0

        // These keep the last non-HTTP failure so the error built after the loop reflects the
        // final attempt.
        var pErrCode = 0
        var pErrMessage = ""
        var pErrCodeState = ErrorStateCode.Unknown
        var pErrCodeStatus = ErrorStatusCode.Unknown
        // Makes at most two attempts; a successful call returns at once, so the loop only repeats
        // after a caught failure.
        while (count < 2) {
            Timber.d("Repeat_safeApiCall: repeat times is $count")

            try {
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.code,
                    getNetworkComponent().medNetCareService().recordToGetOrderData(
                        accessToken,
                        RecordToGetOrderRequest(requireId)
                    )
                ).value
            } catch (e: Throwable) {

                when (e) {
                    is IOException -> {
                        pErrCodeState = ErrorStateCode.NetWork
                        pErrCodeStatus = ErrorStatusCode.IOExceptionError
                        pErrMessage = when {
                            // Checks run in order, so a message containing "timeout" is matched
                            // before the read-error and handshake cases. Lowercasing with
                            // Locale.ROOT keeps the match independent of the device locale.
                            e.message?.lowercase(Locale.ROOT)?.contains("timeout") ?: false -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            e.message?.lowercase(Locale.ROOT)
                                ?.contains("read error") ?: false -> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            e.message?.lowercase(Locale.ROOT)
                                ?.contains("ssl handshake timed out") ?: false -> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                "請確認您的網路連線"
                            }
                        }
                        Timber.d("${expectedResultClazz.simpleName} got IOException error: name ${expectedResultClazz.simpleName}, code: ${e.message.orEmpty().lowercase(Locale.ROOT)}, stack trace is $e")
                    }

                    is HttpException -> {
                        val code = e.code()
                        val errorStateCode = ErrorStateCode.Http

                        val errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is read here and reused for
                        // both the log and the error result.
                        val errorResponse = e.response()?.errorBody()?.string()
                        Timber.e("${expectedResultClazz.simpleName} got Http exception code: name ${expectedResultClazz.simpleName}, code: $code error: $errorResponse, stack trace is ${e.stackTrace}")
                        apiCallResult = ResultWrapper.GenericError(
                            code = code,
                            error = errorResponse,
                            errorState = errorStateCode,
                            errorStatus = errorStatusCode
                        )
                        // An HTTP error ends the loop at once with no delay or retry, because the
                        // server did answer.
                        break
                    }

                    is SocketTimeoutException -> {
                        pErrCode = ErrorCodes.SocketTimeOut.code
                        pErrCodeStatus = ErrorStatusCode.TimeOut
                        pErrCodeState = ErrorStateCode.Socket
                        pErrMessage = e.message.toString()
                        Timber.e("${expectedResultClazz.simpleName} got socket timeout exception code: name ${expectedResultClazz.simpleName}, code: $pErrCode error: ${pErrMessage}, stack trace is ${e.stackTrace}")
                        pErrMessage = "網路連線逾時"
                    }

                    else -> {
                        pErrCode = ErrorCodes.UnknownError.code
                        pErrCodeStatus = ErrorStatusCode.Unknown
                        pErrCodeState = ErrorStateCode.Unknown
                        pErrMessage = e.message.toString()
                        Timber.e("${expectedResultClazz.simpleName} got unknown exception code: ${pErrCode} error: ${pErrMessage}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        pErrMessage = "未知的錯誤"
                    }
                }
                // This delay also runs after the last attempt, so a call that fails twice waits
                // 300 ms in total before returning.
                delay(retryIntervalInMs)

                //calculate a new retry interval, but don't exceed the max retry interval
                retryIntervalInMs = (retryIntervalInMs * backOffFactor).toLong().coerceAtMost(maxRetryIntervalInMs)

                count++
            }
        }
        // Falls back to the last recorded non-HTTP failure when no HTTP error was stored.
        val result = apiCallResult ?: ResultWrapper.GenericError(
            pErrCode,
            pErrMessage,
            pErrCodeState,
            pErrCodeStatus
        )

        // Every failure path produces a GenericError, so failures always give null here; callers
        // cannot tell error kinds apart from the return value.
        return when (result) {
            is ResultWrapper.Success -> {
               result.value
            } else -> {
                null
            }
        }
    }

    /**
     * Reports a caregiver check-in or check-out for one requirement list; status is passed through
     * unchecked, and null means the call failed.
     */
    suspend fun caregiverCheckInOrOutOrder(
        accessToken: String,
        requirementListId: String,
        status: String,
    ): CaregiverCheckInOrOutResponse? {
        // Every request is sent through safeApiCall with two attempts, 100 ms apart at first; its
        // error tag is the response class's simple name, which keeps failures of this call
        // distinguishable.
        val result = safeApiCall(maxRetries = 2, initialDelay = 100) {
            getNetworkComponent().medNetCareService().caregiverCheckInOrOut(
                authHeader = accessToken,
                caregiverCheckInOrOutRequest = CaregiverCheckInOrOutRequest(
                    requirementListTimeID = requirementListId,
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

    suspend fun caregiverCheckUploadHandoverRecord(
        accessToken: String,
        requirementListId: String
    ): CaregiverCheckInOrOutResponse? {
        var error_code = 0
        var return_message = ""
        var delayBetweenRetries = 100L
        val factor: Double = 2.0
        val maxDelayInMillis = 1000L
        var temp_error_status_code: ErrorStatusCode = ErrorStatusCode.Unknown
        var temp_error_state_code = ErrorStateCode.Unknown
        val className = CaregiverCheckInOrOutResponse::class.java.simpleName

        // The run block lets a finished attempt leave the retry loop with return@run while still
        // producing one ResultWrapper for the when below; a plain return would skip that mapping.
        val result: ResultWrapper<CaregiverCheckInOrOutResponse> = run {
            // At most two attempts. Success and HttpException end the loop at once, so only the
            // other exception branches lead to a second call.
            repeat(2) {
                Timber.d("Repeat_safeApiCall: repeat times is $it")
                // 最多執行兩次，如果資料沒問題，直接回覆。
                try {
                    // A Success always carries the shared success code, whatever the server put in
                    // the body.
                    val network_error_code = ErrorCodes.SuccessCode.code
                    (getNetworkComponent().medNetCareService().caregiverCheckUploadHandoverRecord(
                        authHeader = accessToken,
                        CaregiverCheckUploadHandoverRecordRequest(
                            requirementListTimeID = requirementListId
                        )
                    )).also { response ->
                        return@run ResultWrapper.Success(network_error_code, response)
                    }
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            // The message text is the only way to tell the kinds of I/O failure
                            // apart. A null message becomes empty, which falls through to the
                            // generic network-connection text.
                            val code = throwable.message ?: ""
                            return_message = "讀取失敗，請聯絡客服專員"

                            temp_error_status_code = ErrorStatusCode.IOExceptionError
                            temp_error_state_code = ErrorStateCode.NetWork

                            if (code.lowercase().contains("timeout")) {
                                // 这是一个超时错误
                                return_message = "連線逾時，請聯絡客服專員"
                            } else if (code.lowercase().contains("read error") || code.lowercase()
                                    .contains("ssl handshake timed out")
                            ) {
                                // 读取错误或SSL握手超时
                                return_message = "讀取失敗，請聯絡客服專員"
                            } else {
                                // 其他I/O错误
                                return_message = "請確認您的網路連線"
                            }

                            Timber.d(
                                "$className got IOException error: " +
                                        "name ${className}, code: ${code.lowercase()}, " +
                                        "stack trace is $throwable"
                            )
                        }

                        is HttpException -> {
                            // An HTTP error comes back without a retry, because the server has
                            // already answered and sending the request again would likely fail the
                            // same way.
                            val code = throwable.code()
                            // The error body can be read only once, so it is read into a string
                            // here and that string is used for both the log and the result.
                            val errorResponse = throwable.response()?.errorBody()?.string()

                            temp_error_state_code = ErrorStateCode.Http
                            // Only 400, 500 and 700 have their own status values; every other HTTP
                            // code is reported as Unknown.
                            temp_error_status_code = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }

                            Timber.e(
                                "$className got Http exception code: " +
                                        "name ${className}, code: $code " +
                                        "error: $errorResponse, " +
                                        "stack trace is ${throwable.stackTrace}"
                            )

                            return@run ResultWrapper.GenericError(
                                code = code,
                                error = errorResponse,
                                errorState = temp_error_state_code,
                                errorStatus = temp_error_status_code
                            )
                        }

                        is SocketTimeoutException -> {
                            val socketTimeOut = ErrorCodes.SocketTimeOut.code

                            temp_error_state_code = ErrorStateCode.Socket
                            temp_error_status_code = ErrorStatusCode.TimeOut
                            error_code = socketTimeOut
                            return_message = "網路連線逾時"

                            Timber.e(
                                "$className got socket timeout exception code: " +
                                        "name ${className}, code: $error_code " +
                                        "error: ${throwable.message}, " +
                                        "stack trace is ${throwable.stackTrace}"
                            )
                        }

                        else -> {
                            val unknownError = ErrorCodes.UnknownError.code
                            temp_error_status_code = ErrorStatusCode.Unknown
                            temp_error_state_code = ErrorStateCode.Unknown

                            error_code = unknownError
                            return_message = "未知的錯誤"

                            Timber.e(
                                "$className got unknown exception code: " +
                                        "$error_code " +
                                        "error: ${throwable.message}"
                            )
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        }
                    }
                }

                // 延迟一段时间后进行下一次请求 到兩次後停止。
                delay(delayBetweenRetries)
                // Each wait doubles and is capped at one second: 100 ms after the first attempt,
                // then 200 ms after the second. The one-second cap would only matter with more
                // attempts.
                delayBetweenRetries = (delayBetweenRetries * factor).toLong().coerceAtMost(maxDelayInMillis)


            }

            // This is reached only after both attempts have failed with a non-HTTP exception. It
            // reports the values the last attempt left behind. After an I/O failure the code stays
            // at its starting 0, because that branch never sets it.
            ResultWrapper.GenericError(
                code = error_code,
                error = return_message,
                errorState = temp_error_state_code,
                errorStatus = temp_error_status_code
            )
        }

        // Callers cannot tell a failure from an empty result: every error path, including an HTTP
        // error, ends up as null here, and only a Success yields the parsed response.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    // / 找到符合的陪伴者
    suspend fun getCareGiverData(accessToken: String, careGiverId: String): GetMatchCaregiverDataResponse? {

        // 記錄回應型別名稱
        val name = GetMatchCaregiverDataResponse::class.java.simpleName
        // These keep the last failure's details across attempts and are read once the loop ends.
        var message = ""
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        // 檢查請求錯誤的次數
        var count = 2
        // 錯誤狀態碼
        var errorCode = 0
        var maxRetries = count
        var initialDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // Two attempts in all. A failure on either one waits before going on, so a run that fails
        // twice waits 100 ms and then 200 ms before returning.
        repeat(maxRetries) { attempt ->
            val repeatTimes = attempt

            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")

            try {

                val response = getNetworkComponent().medNetCareService().getMatchCaregiverData(
                    authHeader = accessToken,
                    getMatchCaregiverDataRequest = GetMatchCaregiverDataRequest(
                        caregiverId = careGiverId
                    )
                )

                return ResultWrapper.Success(ErrorCodes.SuccessCode.getCode(), response).value

            } catch (e: Throwable) {

                // Only IOException and the last branch fall through to the delay and retry.
                // HttpException returns null at once without retrying, and success returns from
                // inside the loop.
                when (e) {
                    is IOException -> {

                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork

                        // Lowercased so the keyword checks below ignore case. A null message
                        // becomes empty and falls to the generic network message.
                        val code = e.message.orEmpty().lowercase()

                        Timber.d("$name got IOException error: name $name, code: $code, stack trace is $e")

                        message = "讀取失敗，請聯絡客服專員"

                        when {
                            // Checked first, so any message containing "timeout" gets the timeout
                            // text. "ssl handshake timed out" does not contain "timeout", so it
                            // reaches the next branch.
                            code.contains("timeout") -> {
                                // 處理連線超時的情況
                                message = "連線逾時，請聯絡客服專員"
                            }
                            code.contains("read error") ||
                            code.contains("ssl handshake timed out") -> {
                                // 處理網路連線中斷的情況
                                message = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                // 處理其他網路錯誤
                                message = "請確認您的網路連線"
                            }
                        }
                    }

                    is HttpException -> {

                        val code = e.code()
                        // The error body can be read only once, so it is kept here for both the
                        // log and the result.
                        val errorCodeText = e.response()?.errorBody()?.string()
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Http
                        // Codes other than 400, 500 and 700 keep the Unknown status set just
                        // above.
                        statusCode =
                            when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> statusCode
                            }

                        Timber.e("$name got Http exception code: name $name, code: $code error: $errorCodeText, stack trace is ${e.stackTrace}")

                        // GenericError is never Success, so this path always returns null.
                        val result: ResultWrapper<GetMatchCaregiverDataResponse> = ResultWrapper.GenericError(
                            code,
                            errorCodeText,
                            stateCode,
                            statusCode
                        )
                        // 只有成功的結果帶回資料
                        return when (result) {
                            is ResultWrapper.Success -> result.value
                            else -> null
                        }

                    }

                    is SocketTimeoutException -> {

                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket

                        Timber.e("$name got socket timeout exception code: name $name, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")

                        message = "網路連線逾時"

                    }

                    else -> {

                        errorCode = ErrorCodes.UnknownError.getCode()
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown

                        Timber.e("$name got unknown exception code: $errorCode error: ${e.message}")

                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")

                        message = "未知的錯誤"

                    }
                }

                delay(initialDelay)
                // Doubles the wait after each failure and caps it at 1000 ms: 100, 200, 400, 800,
                // then 1000.
                initialDelay = (initialDelay * factor).toLong().coerceAtMost(maxDelay)

            }
        }

        // Reached only after every attempt failed with a retried error. It carries the last
        // failure's code, message and state, and the call returns null.
        val result: ResultWrapper<GetMatchCaregiverDataResponse> = ResultWrapper.GenericError(
            errorCode,
            message,
            stateCode,
            statusCode
        )
        // 只有成功的結果帶回資料
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }

    }

    // Fetches the language data, retrying failed calls with a growing delay;
    // returns null when no successful response was received.
    suspend fun getLanguageData(
        accessToken: String,
    ): GetLanguageDataResponse? {
        var errorValue: ResultWrapper<*>? = null
        // Total number of attempts, so the call runs at most twice.
        val start = 2
        val classObject = GetLanguageDataResponse::class.java
        val className = classObject.simpleName
        var errorStatus: ErrorStateCode = ErrorStateCode.Unknown
        var errorType: ErrorStatusCode = ErrorStatusCode.Unknown
        var msg = ""
        val maxDelay = 1000L
        var errorCode = 0
        // Backoff starts at 100 ms and doubles after each failed attempt, capped at maxDelay: 100,
        // 200, 400, 800, 1000, 1000.
        var currentDelay = 100L
        val factor = 2.0
        for (repeat in 0 until start) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {
                val successStatus = ErrorCodes.SuccessCode.code
                val response = networkComponent.medNetCareService()
                    .getLanguageData(
                        accessToken,
                        GetLanguageDataRequest()
                    )
                // Success takes the success code and the raw response; the loop ends here without
                // further attempts.
                errorValue = ResultWrapper.Success(successStatus, response)
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorType = ErrorStatusCode.IOExceptionError
                        errorStatus = ErrorStateCode.NetWork
                        // Matching is on the lowercased message, and "timeout" is tested first, so
                        // a message that also contains "read error" gets the timeout text.
                        msg = if ((throwable.message ?: "").lowercase().contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else if ((throwable.message ?: "").lowercase().contains("read error") ||
                                    (throwable.message ?: "").lowercase().contains("ssl handshake timed out")) {
                            "讀取失敗，請聯絡客服專員"
                        } else {
                            "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: ${(throwable.message ?: "").lowercase()}, stack trace is $throwable")
                    }
                    is HttpException -> {
                        // An HTTP error gets no retry: the break below ends the loop right after
                        // the error is recorded.
                        errorCode = throwable.code()
                        errorStatus = ErrorStateCode.Http
                        // Only 400, 500 and 700 map to a specific status; any other code maps to
                        // Unknown.
                        errorType = when (errorCode) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body is read once here and reused for both the log and the
                        // wrapper.
                        val error = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $error, stack trace is ${throwable.stackTrace}")
                        errorValue = ResultWrapper.GenericError(errorCode, error, errorStatus, errorType)
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorType = ErrorStatusCode.TimeOut
                        errorStatus = ErrorStateCode.Socket
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        msg = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorType = ErrorStatusCode.Unknown
                        errorStatus = ErrorStateCode.Unknown
                        Timber.e("$className got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        msg = "未知的錯誤"
                    }
                }
                // This wait also runs after the last failed attempt, before the method returns.
                delay(currentDelay)
                // Doubling goes through Double and back to Long, then is clamped to maxDelay.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // A null errorValue means every attempt failed without an HTTP error, so the last recorded
        // code, message and statuses describe the failure.
        if (errorValue == null) {
            errorValue = ResultWrapper.GenericError(errorCode, msg, errorStatus, errorType)
        }
        // Only a Success holding a GetLanguageDataResponse is returned; any error wrapper becomes
        // null, so callers cannot see the error details.
        return (errorValue as? ResultWrapper.Success<*>)?.value as? GetLanguageDataResponse
    }

    suspend fun acceptOrder(accessToken: String, request: AcceptOrderRequest): AcceptOrderResponse? {
        var apiResponse: AcceptOrderResponse? = null
        var errorCode = 0
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorMessage = ""

        val tag = AcceptOrderResponse::class.java.simpleName
        var initialDelay = 100L // 初始延遲 (毫秒)
        val maxDelay = 1000L   // 最大延遲 (毫秒)
        val factor = 2.0       // 延遲增長因子
        val repeatTimes = 2   // 重複次數
        // 重複 使用 repeat 次數
        repeat(repeatTimes) { index ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                // The service is fetched again on each attempt rather than held across retries.
                val medNetCareService = getNetworkComponent().medNetCareService()
                apiResponse = medNetCareService.acceptOrder(accessToken, request)
                return apiResponse
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // The message may be null; it is lowercased so the substring checks ignore
                        // case.
                        val exceptionMessage = throwable.message.orEmpty().lowercase()
                        // The timeout check runs first, so a message containing "ssl handshake
                        // timed out" matches only the second branch if it lacks "timeout".
                        val isTimeout = exceptionMessage.contains("timeout")
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        if (isTimeout) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (exceptionMessage.contains("read error") || exceptionMessage.contains("ssl handshake timed out")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $exceptionMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        val code: Int = throwable.code()
                        errorStateCode = ErrorStateCode.Http
                        errorStatusCode = when(code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // Reading the error body consumes it, so it can be read only once for
                        // logging.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                        // An HTTP error status means the server answered, so it returns at once
                        // without retrying or waiting.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // This also waits after the last failed attempt before falling through to the
                // final return. With two attempts the waits are 100 ms and then 200 ms.
                delay(initialDelay) // 等待後重試
                // The wait doubles each time and is capped at maxDelay: 100, 200, 400, 800, then
                // 1000 for any later attempt.
                initialDelay = minOf((initialDelay * factor).toLong(), maxDelay) // 計算下一次延遲
            }
        }
        // Reached only after every attempt failed without an HTTP error, so this always returns
        // null.
        return apiResponse
    }

    /**
     * Calls the service up to twice and returns the response body, or null on any failure; callers
     * can't tell an HTTP error from a network one.
     */
    suspend fun updateDataAfterRegister(
        accessToken: String,
        request: UpdateDataAfterRegisterRequest
    ): UpdateDataAfterRegisterResponse? {
        var errorCode = 0
        var errorStatusPairs = ErrorStatusCode.Unknown
        var errorStatusStatePairs = ErrorStateCode.Unknown
        val clazz = UpdateDataAfterRegisterResponse::class.java.simpleName
        var errorTrace = ""
        // With two attempts and doubling from 100 ms, the waits after failures are 100 ms then 200
        // ms; maxDelay caps any wait at 1000 ms.
        val times = 2
        val maxDelay = 1000L
        val factor = 2.0
        var currentDelay = 100L
        var wrapper: ResultWrapper<UpdateDataAfterRegisterResponse>? = null

        // Retries the call with a growing delay; an HTTP error ends the retries at once.
        for (attempt in 0 until times) {
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")
            try {
                val successCode = ErrorCodes.SuccessCode.getCode()
                val response = getNetworkComponent().medNetCareService()
                    .updateDataAfterRegister(accessToken, request)
                // Success ends the loop, so a later failure can never overwrite this result.
                wrapper = ResultWrapper.Success(successCode, response)
                break
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusPairs = ErrorStatusCode.IOExceptionError
                        errorStatusStatePairs = ErrorStateCode.NetWork
                        // A null message becomes empty, so none of the checks below match and the
                        // network-connection text is used.
                        val lowerMessage = (e.message ?: "").lowercase(Locale.ROOT)
                        errorTrace = "讀取失敗，請聯絡客服專員"
                        // "ssl handshake timed out" doesn't contain "timeout", so it falls to the
                        // else-if and keeps the read-failure text, like "read error".
                        if (lowerMessage.contains("timeout")) {
                            errorTrace = "連線逾時，請聯絡客服專員"
                        } else if (!lowerMessage.contains("read error") &&
                            !lowerMessage.contains("ssl handshake timed out")
                        ) {
                            errorTrace = "請確認您的網路連線"
                        }
                        Timber.d("$clazz got IOException error: name $clazz, code: $lowerMessage, stack trace is $e")
                    }

                    is HttpException -> {
                        val code = e.code()
                        val status = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body may be absent, so errorBody can be null; it is read once
                        // here for both the log and the result.
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$clazz got Http exception code: name $clazz, code: $code error: $errorBody, stack trace is ${e.stackTrace}")
                        wrapper = ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, status)
                        // HTTP errors aren't retried; the server answered, so another attempt is
                        // taken to be pointless.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusPairs = ErrorStatusCode.TimeOut
                        errorStatusStatePairs = ErrorStateCode.Socket
                        Timber.e("$clazz got socket timeout exception code: name $clazz, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorTrace = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusPairs = ErrorStatusCode.Unknown
                        errorStatusStatePairs = ErrorStateCode.Unknown
                        Timber.e("$clazz got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorTrace = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, before the error result is
                // built.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // wrapper is still null only when every attempt failed without an HTTP error, so the
        // fields from the last failure are used.
        val result = wrapper
            ?: ResultWrapper.GenericError(errorCode, errorTrace, errorStatusStatePairs, errorStatusPairs)
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    /**
     * Gets the patient list
     *
     * @param accessToken The access token string
     * @return The patient list, or null if the call failed
     */
    suspend fun getPatientList(accessToken: String): GetPatientListResponse? {
        val maxRetries = 2
        val maxDelay = 1000L
        val factor = 2.0
        var currentDelay = 100L
        var lastErrorMessage = ""
        var retryTimes = 0
        var errorCode = 0
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        val responseName = GetPatientListResponse::class.java.simpleName
        var response = run retry@{
            // Runs at most maxRetries (2) attempts. Only IOException and non-HTTP failures get
            // another try.
            while (retryTimes < maxRetries) {
                Timber.d("Repeat_safeApiCall: repeat times is $retryTimes")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    // Calls the service to get the patient list
                    val data = getNetworkComponent().medNetCareService().getPatientList(accessToken,
                        GetPatientListRequest())
                    return@retry ResultWrapper.Success(successCode, data)

                } catch (t: Throwable) {
                    // The order of the branches matters, because the first matching type wins.
                    when (t) {
                        is IOException -> {
                            statusCode = ErrorStatusCode.IOExceptionError
                            stateCode = ErrorStateCode.NetWork
                            val message = t.message ?: ""
                            val code: String = message.lowercase()
                            // The message is lowercased first, so "Timeout" and "TIMEOUT" both
                            // match here. A null message becomes "" and falls through to the
                            // generic network text.
                            if (code.contains("timeout")) {
                                lastErrorMessage = "連線逾時，請聯絡客服專員"
                            } else if (code.contains("read error")
                                || code.contains("ssl handshake timed out")
                            ) {
                                lastErrorMessage = "讀取失敗，請聯絡客服專員"
                            } else {
                                lastErrorMessage = "請確認您的網路連線"
                            }
                            Timber.d("$responseName got IOException error: name $responseName, code: $code, stack trace is $t")
                        }
                        is HttpException -> {
                            val code = t.code()
                            stateCode = ErrorStateCode.Http
                            statusCode = when (code) {
                                500 -> ErrorStatusCode.Status500
                                400 -> ErrorStatusCode.Status400
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body can only be read once, so this string is the only
                            // copy that gets logged and returned.
                            val errorResponse = t.response()?.errorBody()?.string()
                            Timber.e("$responseName got Http exception code: name $responseName, code: ${code} error: ${errorResponse}, stack trace is ${t.stackTrace}")
                            // HTTP errors are returned without retrying
                            return@retry ResultWrapper.GenericError(
                                code,
                                errorResponse,
                                stateCode,
                                statusCode,
                            )
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            statusCode = ErrorStatusCode.TimeOut
                            stateCode = ErrorStateCode.Socket
                            Timber.e("$responseName got socket timeout exception code: name $responseName, code: $errorCode error: ${t.message}, stack trace is ${t.stackTrace}")
                            lastErrorMessage = "網路連線逾時"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            statusCode = ErrorStatusCode.Unknown
                            stateCode = ErrorStateCode.Unknown
                            Timber.e("$responseName got unknown exception code: $errorCode error: ${t.message}")
                            Timber.e("safeApiCall: show stack trace is ${t.stackTraceToString()}")
                            lastErrorMessage = "未知的錯誤"
                        }
                    }
                }

                // Pauses the coroutine for a specified period
                delay(currentDelay)
                // Increases currentDelay by a factor of factor until it reaches maxDelay
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                retryTimes++
            }

            // This is reached only when every attempt failed without an HTTP error. It carries the
            // code, message and state from the last failure. After an IOException, errorCode is
            // still 0 because that branch never sets it.
            ResultWrapper.GenericError(
                errorCode,
                lastErrorMessage,
                stateCode,
                statusCode
            )
        }

        // Callers only see the response or null. The error code and message built above are not
        // passed on, so a failure can only be told apart from success through the logs.
        return when(response) {
            is ResultWrapper.Success -> response.value
            is ResultWrapper.GenericError -> null
            is ResultWrapper.NetworkError -> null
        }

    }

    // Retries the insert request with growing back-off; failures end as error results and null is returned.
    suspend fun insertPatientData(accessToken: String, request: UpdatePatientDataRequest): UpdatePatientDataResponse? {
        // Total attempts, not extra retries. The request is sent at most twice, and the delay also
        // runs after the last failure.
        var maxRetries = 2
        var repeatTimes = 0
        var initialDelay          = 100L // 0.1 second
        var maxDelay        = 1000L // 1 second
        var factor: Double  = 2.0
        var resultWrapper: ResultWrapper<UpdatePatientDataResponse>? = null
        var resultValue: UpdatePatientDataResponse? = null
        var msg: String? = ""
        var code = 0
        var errorCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        var modelName = UpdatePatientDataResponse::class.java.simpleName
        val RuntimeC100 = "讀取失敗，請聯絡客服專員" // read error 或 ssl handshake timed out
        val RuntimeC200 = "請確認您的網路連線"
        val RuntimeC300 = "連線逾時，請聯絡客服專員" // 訊息含 timeout
        val Socket408 = ErrorCodes.SocketTimeOut.code

        while (repeatTimes < maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                resultValue = networkComponent.medNetCareService()
                    .insertPatientData(accessToken, request)
                // resultValue may be null if the service returns no body. It is still wrapped as
                // Success.
                resultWrapper = ResultWrapper.Success(successCode, resultValue)
                break
            } catch (e: Throwable) {

                if (e is IOException) {
                    msg = e.message ?: "" //Stryker disable next-line all
                    Timber.d("$modelName got IOException error: name $modelName, code: ${msg.lowercase()}, stack trace is $e")
                    errorCode = ErrorStatusCode.IOExceptionError
                    errorStateCode = ErrorStateCode.NetWork
                    // The "timeout" check runs first, so a message containing both it and "read
                    // error" gets RuntimeC300. "ssl handshake timed out" does not contain
                    // "timeout" and falls through to RuntimeC100.
                    msg = if(msg.lowercase().contains("timeout")) RuntimeC300 else (if(msg.lowercase().contains("read error") || msg.lowercase().contains("ssl handshake timed out")) RuntimeC100 else RuntimeC200)
                } else if (e is HttpException) {
                    code = e.code()
                    errorStateCode = ErrorStateCode.Http
                    val errorResponse = when ( e.code()) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }
                    // This can be null when the response or its body is absent. GenericError then
                    // carries a null message.
                    msg = e.response()?.errorBody()?.string() //Stryker disable next-line all
                    Timber.e("$modelName got Http exception code: name $modelName, code: $code error: $msg, stack trace is ${e.stackTrace.toString()}")
                    resultWrapper = ResultWrapper.GenericError(code, msg, errorStateCode, errorResponse)
                    break
                } else if (e is SocketTimeoutException) { //Stryker disable next-line all
                    code = Socket408
                    errorCode  = ErrorStatusCode.TimeOut
                    errorStateCode  = ErrorStateCode.Socket
                    msg  = e.message //Stryker disable next-line all
                    Timber.e("$modelName got socket timeout exception code: name $modelName, code: $code error: $msg, stack trace is ${e.stackTrace.toString()}")
                    msg = "網路連線逾時"
                } else {
                    code = ErrorCodes.UnknownError.code
                    errorCode  = ErrorStatusCode.Unknown
                    errorStateCode  = ErrorStateCode.Unknown
                    msg  = e.message //Stryker disable next-line all
                    Timber.e("$modelName got unknown exception code: $code error: $msg")
                    Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                    msg = "未知的錯誤"
                }
            }

            // Back off and wait again
            delay(initialDelay)
            // Doubles the wait and caps it at maxDelay: 100 ms, then 200 ms. With maxRetries = 2,
            // the cap of 1000 ms is never reached.
            initialDelay = (initialDelay * factor).toLong().coerceAtMost(maxDelay)
            repeatTimes += 1
        }
        // Only reached when every attempt failed with a non-HTTP error. An HTTP error breaks early
        // with repeatTimes below maxRetries, so its own GenericError is kept.
        if (repeatTimes == maxRetries) {
            resultWrapper = ResultWrapper.GenericError(code, msg, errorStateCode, errorCode)
        }
        // Any error result ends here as null. Callers get only the response body on success, and
        // the error details are not passed back.
        return (resultWrapper as? ResultWrapper.Success)?.value
    }

    /**
     * Updates the patient data.
     *
     * @param accessToken The access token.
     * @param request The updated patient data request.
     * @return The response, or null if the call failed.
     */
    suspend fun updatePatientData(accessToken: String, request: UpdatePatientDataRequest): UpdatePatientDataResponse? {
        // Network and HTTP failures both come back as null, so callers cannot tell them apart from
        // the return value.
        val result = safeApiCallForUpdatePatientData<UpdatePatientDataResponse> {
            networkComponent.medNetCareService().updatePatientData(authHeader = accessToken, updatePatientDataRequest = request)
        }
        return when (result) {
            is ResultWrapper.Success -> {
                result.value
            }

            is ResultWrapper.NetworkError -> {
                null
            }

            is ResultWrapper.GenericError -> {
                null
            }
        }
    }

    /**
     * Calls the given API and returns the result.
     *
     * @param T The type of the result.
     * @param allowRetry A flag indicating whether to allow retries. Default is true.
     * @param apiCall The function to call the API.
     * @return The result of the API call.
     */
    private suspend inline fun <reified T : Any> safeApiCallForUpdatePatientData(
        allowRetry: Boolean = true,
        crossinline apiCall: suspend () -> T
    ): ResultWrapper<T> {
        // The reified type's simple name prefixes every log line so failures can be traced to the
        // response type.
        val tag = T::class.java.simpleName
        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        // With retries allowed, the loop makes 2 attempts in total, not an initial call plus 2
        // retries.
        val retryTimes = if (allowRetry) 2 else 0
        val factor: Double = 2.0
        val httpExceptionStateCode = ErrorStateCode.Http
        val ioExceptionStateCode = ErrorStateCode.NetWork
        val socketTimeoutStateCode = ErrorStateCode.Socket
        val unknownExceptionStateCode = ErrorStateCode.Unknown

        // These hold the state of the latest failure only; whatever the last attempt set is what
        // gets reported after the loop.
        var errorStateCode = unknownExceptionStateCode
        var errorMessage = ""
        var httpErrorCode = ErrorStatusCode.Unknown
        var unknownErrorCode = 0
        for (i in 0 until retryTimes) {

            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                val originalData = apiCall()
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, originalData)
            } catch (exception: Throwable) {
                when (exception) {
                    is IOException -> {
                        httpErrorCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ioExceptionStateCode
                        val errorMessageTag: String = exception.message ?: ""
                        // Matching is on the lowercased message, so "Timeout" and "TIMEOUT" also
                        // count. "ssl handshake timed out" does not contain "timeout" and falls to
                        // the read-failure branch.
                        val messageTimeout = errorMessageTag.lowercase().contains("timeout")
                        when {
                            messageTimeout -> {
                                errorMessage = "連線逾時，請聯絡客服專員"
                            }

                            errorMessageTag.lowercase().contains("read error") ||
                                    errorMessageTag.lowercase().contains("ssl handshake timed out") -> {
                                errorMessage = "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                errorMessage = "請確認您的網路連線"
                            }
                        }

                        Timber.d("$tag got IOException error: name $tag, code: ${errorMessageTag.lowercase()}, stack trace is $exception")
                    }

                    is HttpException -> {
                        httpErrorCode = when (exception.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        val code = exception.code()
                        // The error body stream can be read only once, so it is captured here for
                        // both the log and the result.
                        val error = exception.response()?.errorBody()?.string()

                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $error, stack trace is ${exception.stackTrace}")
                        return ResultWrapper.GenericError(code, error, httpExceptionStateCode, httpErrorCode)
                    }

                    is SocketTimeoutException -> {
                        httpErrorCode = ErrorStatusCode.TimeOut
                        errorStateCode = socketTimeoutStateCode
                        unknownErrorCode = ErrorCodes.SocketTimeOut.code
                        val error = exception.message

                        Timber.e("$tag got socket timeout exception code: name $tag, code: $unknownErrorCode error: $error, stack trace is ${exception.stackTrace}")

                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        unknownErrorCode = ErrorCodes.UnknownError.code
                        httpErrorCode = ErrorStatusCode.Unknown
                        errorStateCode = unknownExceptionStateCode
                        val errorMsg = exception.message

                        Timber.e("$tag got unknown exception code: $unknownErrorCode error: $errorMsg")
                        Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")

                        errorMessage = "未知的錯誤"
                    }
                }
            }

            // Wait before the next attempt, doubling the delay up to maxDelay.
            delay(currentDelay)
            // The delay doubles up to the cap: 100, 200, 400, 800, then 1000 ms. With 2 attempts,
            // only 100 and 200 are used. The wait also runs after the final failed attempt, before
            // the error is returned.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // This is reached only when every attempt ended in a non-HTTP exception, or when no
        // attempt ran.
        return ResultWrapper.GenericError(unknownErrorCode, errorMessage, errorStateCode, httpErrorCode)
    }

    // Retries the request with a growing delay and maps each failure to an error status.
    // An HTTP error ends the attempts at once.
    suspend fun getSelectServiceItem(
        accessToken: String, careGiverId: String?
    ): GetSelectServiceItemResponse? {
        var errorCode = 0
        var errorMessage: String? = ""
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        val apiNameT: String = GetSelectServiceItemResponse::class.java.getSimpleName()

        // This is the total number of attempts, not the number of retries after the first call.
        val repeat = 2
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // The run block lets a success or an HTTP error exit the retry loop directly through
        // return@run.
        val response: ResultWrapper<GetSelectServiceItemResponse> = run {
            for (i in 0 until repeat) {
                Timber.d("Repeat_safeApiCall: repeat times is $i")
                try {
                    // A new request object is built on every attempt, and the same token and
                    // caregiver id are sent each time.
                    return@run ResultWrapper.Success(ErrorCodes.SuccessCode.code,
                        getNetworkComponent().medNetCareService().getSelectServiceItem(
                            accessToken, GetSelectServiceItemRequest(
                                careGiverId
                            )
                        )
                    )
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            val name = throwable.message ?: ""
                            // Lowercasing with Locale.ROOT keeps the keyword matching independent
                            // of the device language.
                            val lowerName = name.lowercase(Locale.ROOT)
                            // The timeout keyword is tested before the SSL and read-error
                            // keywords, so a timeout message gets the timeout text even if it also
                            // matches those.
                            val isTimeOut = lowerName.contains("timeout")
                            errorMessage = "讀取失敗，請聯絡客服專員"
                            if (isTimeOut) errorMessage = "連線逾時，請聯絡客服專員"
                            else if (lowerName.contains("read error") ||
                                lowerName.contains("ssl handshake timed out")
                            ) {
                                //SSL
                                errorMessage = "讀取失敗，請聯絡客服專員"
                            } else {
                                //other
                                errorMessage = "請確認您的網路連線"
                            }
                            Timber.d(
                                apiNameT + " got IOException error: " + "name " + apiNameT
                                        + ", code: " + lowerName + ", stack trace is " + throwable
                            )
                        }

                        is HttpException -> {
                            val code = throwable.code()
                            errorState = ErrorStateCode.Http
                            errorStatus = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            val errorResponse =
                                throwable.response()?.errorBody()?.string()
                            Timber.e(
                                apiNameT + " got Http exception code: " + "name " + apiNameT
                                        + ", code: " + code + " error: " + errorResponse + ", stack trace is " + throwable.stackTrace
                            )

                            // An HTTP error returns at once without retrying. The server answered,
                            // so sending the same request again is not expected to help.
                            return@run ResultWrapper.GenericError(code, errorResponse, errorState, errorStatus)
                        }

                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatus = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            val errorResponse =
                                throwable.message
                            Timber.e(
                                apiNameT + " got socket timeout exception code: " + "name " + apiNameT
                                        + ", code: " + errorCode + " error: " + errorResponse + ", stack trace is " + throwable.stackTrace
                            )
                            errorMessage = "網路連線逾時"
                        }

                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatus = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            val error =
                                throwable.message
                            Timber.e(apiNameT + " got unknown exception code: " + errorCode + " error: " + error)
                            Timber.e("safeApiCall: show stack trace is " + throwable.stackTraceToString())
                            errorMessage = "未知的錯誤"
                        }
                    }
                }
                delay(currentDelay)
                // Each failed attempt waits before the next one, including the last. With repeat =
                // 2 the waits are 100 ms and then 200 ms. The doubling is capped at maxDelay, so
                // waits never grow past 1000 ms.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This is reached only after every attempt failed without an HTTP error. It carries
            // the status, state and message of the last failure. errorCode stays 0 when that
            // failure was an IOException.
            ResultWrapper.GenericError(
                errorCode, errorMessage, errorState, errorStatus
            )
        }
        // Callers get only the response body or null. The error details built above do not leave
        // this method.
        return if (response is ResultWrapper.Success) response.value else null
    }

    suspend fun getCaregiverHandoverRecord(
        accessToken: String,
        requirementListTimeId: String
    ): GetCaregiverHandoverRecordResponse? {
        // Every failure collapses to null, so callers cannot tell a network error from an HTTP
        // error here.
        return when (val result = safeApiCallForGetCaregiverHandoverRecord(invoke = { networkComponent.medNetCareService().getCaregiverHandoverRecord(accessToken,
            GetCaregiverHandoverRecordRequest(requirementListTimeId)
        ) },
            clazz = GetCaregiverHandoverRecordResponse::class.java)) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    // Retries the call with a growing delay; each failure is mapped to an error code and a message,
    // and the last failure is returned once all attempts are used up.
    private suspend inline fun <reified T : Any> safeApiCallForGetCaregiverHandoverRecord(
        clazz: Class<T>,
        invoke: () -> T,
        totalRetry: Int = 2,
        initialDelay: Long = 100,
        maxDelay: Long = 1_000,
        factor: Double = 2.0
    ): ResultWrapper<T> {
        // With the defaults this waits 100 ms, then 200 ms; growth is capped at maxDelay.
        var currentDelay = initialDelay
        // Stays 0 when only IOExceptions occur, because that branch never assigns it.
        var errorCode = 0
        var errorInfo = ""
        var uiShowCode = ErrorStatusCode.Unknown
        var errType = ErrorStateCode.Unknown
        // Since repeat and the lambda are inline, the returns inside leave safeApiCallForGetCaregiverHandoverRecord directly
        // rather than just ending one attempt.
        repeat(totalRetry) { index ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                // The first successful attempt returns at once and skips any remaining retries and
                // delays.
                return ResultWrapper.Success(code = ErrorCodes.SuccessCode.code, value = invoke())
            } catch (err: Throwable) {
                when (err) {
                    is IOException -> {
                        uiShowCode = ErrorStatusCode.IOExceptionError
                        errType = ErrorStateCode.NetWork
                        errorInfo = err.message ?: ""
                        val textCheck = errorInfo.lowercase()
                        val isExceptionReadError = textCheck.contains("read error")
                        val isExceptionConnectionTimeout = textCheck.contains("ssl handshake timed out")
                        // This is checked first, so a message that matches both "timeout" and
                        // "read error" reports a timeout. "ssl handshake timed out" does not
                        // contain "timeout", so it gets the read-failure text.
                        val isExceptionTimeOut = textCheck.contains("timeout")
                        errorInfo = if (isExceptionTimeOut)
                            "連線逾時，請聯絡客服專員"
                        else if (isExceptionReadError || isExceptionConnectionTimeout)
                            "讀取失敗，請聯絡客服專員"
                        else
                            "請確認您的網路連線"
                        // This logs the raw lowercased message; errorInfo now holds only the
                        // user-facing text.
                        Timber.d("${clazz.simpleName} got IOException error: name ${clazz.simpleName}, code: $textCheck, stack trace is $err")
                    }

                    is HttpException -> {
                        errorCode = err.code()
                        uiShowCode = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The body is read as a string once and passed on in the error result.
                        val errMsg = err.response()?.errorBody()?.string()

                        Timber.e("${clazz.simpleName} got Http exception code: name ${clazz.simpleName}, code: ${errorCode} error: ${errMsg}, stack trace is ${err.stackTrace}")
                        // An HTTP error is returned on the first occurrence and is never retried.
                        return ResultWrapper.GenericError(
                            code = errorCode,
                            error = errMsg,
                            errorState = ErrorStateCode.Http,
                            errorStatus = uiShowCode
                        )
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        uiShowCode = ErrorStatusCode.TimeOut
                        errType = ErrorStateCode.Socket
                        errorInfo = err.message.toString()
                        Timber.e("${clazz.simpleName} got socket timeout exception code: name ${clazz.simpleName}, code: ${errorCode} error: ${errorInfo}, stack trace is ${err.stackTrace}")
                        // The raw message goes only to the log, and the user-facing text replaces
                        // it afterwards.
                        errorInfo = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        uiShowCode = ErrorStatusCode.Unknown
                        errType = ErrorStateCode.Unknown
                        errorInfo = err.message.toString()

                        Timber.e("${clazz.simpleName} got unknown exception code: ${errorCode} error: ${errorInfo}")
                        Timber.e("safeApiCall: show stack trace is ${err.stackTraceToString()}")
                        errorInfo = "未知的錯誤"
                    }
                }
            }
            // The delay also runs after the final failed attempt, before the error is returned.
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // Reached only after every attempt failed without an HttpException, and it carries the
        // values from the last failure.
        return ResultWrapper.GenericError(
            code = errorCode,
            error = errorInfo,
            errorState = errType,
            errorStatus = uiShowCode
        )
    }

    // Retries the update with a growing delay between attempts; any failure ends in a null response.
    suspend fun updateCaregiverHandoverRecord(
        accessToken: String,
        requirementListTimeId: String,
        data: CaregiverHandoverRecordResult
    ): UpdateCaregiverHandoverRecordResponse? {
        val methodName = UpdateCaregiverHandoverRecordResponse::class.java.simpleName
        var delay = 100L // Initial delay of 100ms
        val maxDelay = 1000L // Maximum delay of 1000ms
        val multiplier = 2.0 // Multiplier for exponential backoff
        val repeatTimes = 2
        // These hold the most recent failure's details across attempts for the fallback result.
        var errorCode = 0
        var error = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown
        val result: ResultWrapper<UpdateCaregiverHandoverRecordResponse> = run {
            // The attempt index starts at 0, so two repeats log 0 and 1.
            repeat(repeatTimes) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    // A successful call leaves run through this label, which skips any remaining
                    // attempts and the fallback error below.
                    return@run ResultWrapper.Success(
                        code = ErrorCodes.SuccessCode.code,
                        value = networkComponent.medNetCareService().updateCaregiverHandoverRecord(
                            authHeader = accessToken,
                            UpdateCaregiverHandoverRecordRequest(
                                requirementListTimeID= requirementListTimeId,
                                data= data
                            )
                        )
                    )
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            // This local shadows the outer errorCode, so an IOException leaves the
                            // outer code at its earlier value. The lowercased message is what gets
                            // logged as "code" and matched against the phrases below.
                            val errorCode = throwable.message?.lowercase() ?: ""
                            error = if (errorCode.contains("timeout")) {
                                "連線逾時，請聯絡客服專員"
                            } else if (errorCode.contains("read error") || errorCode.contains("ssl handshake timed out")) {
                                "讀取失敗，請聯絡客服專員"
                            } else {
                                "請確認您的網路連線"
                            }
                            Timber.d("$methodName got IOException error: name $methodName, code: $errorCode, stack trace is $throwable")
                        }
                        is HttpException -> {
                            val code = throwable.code()
                            errorState = ErrorStateCode.Http
                            errorStatus = when(code){
                                400-> ErrorStatusCode.Status400
                                500-> ErrorStatusCode.Status500
                                700-> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            val errorResponse = throwable.response()?.errorBody()?.string()
                            Timber.e("$methodName got Http exception code: name $methodName, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                            // HTTP errors return at once and are not retried, since the server
                            // already answered.
                            return@run ResultWrapper.GenericError(code, error = errorResponse, errorState, errorStatus)
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatus = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            Timber.e("$methodName got socket timeout exception code: name $methodName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                            error = "網路連線逾時"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatus = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            Timber.e("$methodName got unknown exception code: $errorCode error: ${throwable.message}")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            error = "未知的錯誤"
                        }
                    }
                }
                // The delay also runs after the final failed attempt, so two failures wait 100 ms
                // and then 200 ms before returning.
                delay(delay)
                // Doubling goes 100, 200, 400, 800, then is capped at 1000. With only two attempts
                // the cap is never reached.
                delay = (delay * multiplier).toLong().coerceAtMost(maxDelay)
            }
            // This is reached only when every attempt threw something other than HttpException. It
            // carries the state set by the last failure.
            ResultWrapper.GenericError(errorCode, error, errorState, errorStatus)
        }

        // Every error case collapses to null, so callers cannot tell a failure's kind from the
        // return value. The NetworkError branch keeps the when exhaustive even though this method
        // never builds one.
        return when (result) {
            is ResultWrapper.Success -> (result as ResultWrapper.Success<UpdateCaregiverHandoverRecordResponse>).value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    /**
     * Calls the service-areas endpoint up to two times. Returns the response, or null after an
     * HTTP error or when every attempt throws.
     */
    suspend fun getServiceAreas(accessToken: String): GetServiceAreasResponse? {
        var message = ""
        var code: ErrorStatusCode = ErrorStatusCode.Unknown
        var state = ErrorStateCode.Unknown
        var errorCode = 0
        val className = GetServiceAreasResponse::class.java.simpleName

        // Define the backoff parameters
        val times = 2
        // Delay grows 100 -> 200 -> 400 ms, capped at 1000 ms. With two attempts, only 100 and 200
        // are used.
        var currentDelay = 100L // Initial delay in milliseconds
        val maxDelay = 1000L
        val backoffMultiplier = 2.0 // Multiplier for exponential backoff

        // A successful call returns from the whole function at once, so the loop only continues
        // after a caught exception.
        repeat(times) { attempt ->
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")
            try {
                errorCode = ErrorCodes.SuccessCode.code
                val api = getNetworkComponent().medNetCareService()
                val result = api.getServiceAreas(
                    accessToken,
                    GetServiceAreasRequest(),
                )
                return result
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        code = ErrorStatusCode.IOExceptionError
                        state = ErrorStateCode.NetWork
                        val errorMessage = e.message ?: ""
                        // Matching is case-insensitive because both sides are lowercased with
                        // Locale.ROOT. A null message becomes empty and falls through to the
                        // generic network text.
                        message = when {
                            "timeout".lowercase(Locale.ROOT) in errorMessage.lowercase(Locale.ROOT) -> "連線逾時，請聯絡客服專員"
                            "read error".lowercase(Locale.ROOT) in errorMessage.lowercase(Locale.ROOT) -> "讀取失敗，請聯絡客服專員"
                            "ssl handshake timed out".lowercase(Locale.ROOT) in errorMessage.lowercase(Locale.ROOT) -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: ${errorMessage.lowercase(Locale.ROOT)}, stack trace is $e")
                    }

                    is HttpException -> {
                        // This local value shadows the outer errorCode, so the HTTP status never
                        // reaches the outer variable.
                        val errorCode = e.code()
                        val errorMsg = e.response()?.errorBody()?.string()
                        code = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        state = ErrorStateCode.Http
                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $errorMsg, stack trace is ${e.stackTrace}")
                        // Returns at once with no delay and no further attempt.
                        return null // HTTP errors are not retried
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        state = ErrorStateCode.Socket
                        code = ErrorStatusCode.TimeOut
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        message = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        state = ErrorStateCode.Unknown
                        code = ErrorStatusCode.Unknown
                        Timber.e("$className got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        message = "未知的錯誤"
                    }
                }

                // Wait before the next attempt
                delay(currentDelay)
                // For example, 100 * 2.0 = 200. Later steps stop at maxDelay. The delay above also
                // runs after the final attempt, before the null return.
                currentDelay = (currentDelay * backoffMultiplier).toLong().coerceAtMost(maxDelay)
            }
        }
        // Reached only after every attempt ended in a non-HTTP exception.
        return null // Return null if all retries fail
    }

    /**
     * Wraps the service-area update call with bounded retries and exponential backoff. Network
     * failures are retried, while HTTP errors end the attempts at once.
     */
    /**
     * A function call to update service areas on server side.
     *
     * @param accessToken the current access token
     * @param request the data transfer object for updating service areas.
     *
     * @return the result of update service areas content, or null when the call failed.
     */
    suspend fun updateServiceAreas(accessToken: String, request: UpdateServiceAreasRequest): UpdateServiceAreasResponse? {
        // needRepeat and retryNum together bound the loop. Success or an HTTP error clears
        // needRepeat, and each retryable failure increments retryNum.
        var needRepeat = true
        var resultData: UpdateServiceAreasResponse? = null

        val defaultInitialDelay = 100L // the initial delay, set as 100ms
        val defaultMaxDelay = 1000L // the max delay time as 1000ms
        val defaultFactor = 2.0
        // This counts total attempts, not extra retries. The loop runs while retryNum < 2, so the
        // service is called at most twice.
        val defaultMaxRetries = 2

        var retryNum = 0
        var currentDelay = defaultInitialDelay
        var result : ResultWrapper<UpdateServiceAreasResponse>? = null

        var tag = UpdateServiceAreasResponse::class.java.simpleName

        var netServerApiReturnErrorCode = 0
        var netServerApiErrorMessage = ""
        var statusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown

        // The retry loop is wrapped in a suspend lambda so it can call delay(). It writes its
        // outcome into the enclosing local variables.
        val apiCall = suspend {
            while (needRepeat && retryNum < defaultMaxRetries) {
                Timber.d("Repeat_safeApiCall: repeat times is ${retryNum}")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val response = getNetworkComponent().medNetCareService()
                        .updateServiceAreas(accessToken, request)
                    // A successful call stores both the wrapped result and the raw response, and
                    // clears needRepeat to stop the loop.
                    result = ResultWrapper.Success(successCode, response)
                    resultData = response
                    needRepeat = false
                }
                // Classify the failure and decide whether to retry
                catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            // The error code of the previous attempt is kept
                            statusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            // A null message is treated as empty, so the match falls through to
                            // the generic connection message. Lowercasing makes the substring
                            // checks case-insensitive.
                            val errorMessage = (throwable.message ?: "").lowercase()
                            val isSocketTimeOut = errorMessage.contains("timeout")

                            if (isSocketTimeOut) {
                                netServerApiErrorMessage = "連線逾時，請聯絡客服專員"
                            } else if (errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out")) {
                                netServerApiErrorMessage = "讀取失敗，請聯絡客服專員"
                            } else {
                                netServerApiErrorMessage = "請確認您的網路連線"
                            }

                            Timber.d("${tag} got IOException error: name ${tag}, code: $errorMessage, stack trace is $throwable")
                        }
                        is HttpException -> {
                            // HTTP errors are returned without retrying
                            netServerApiReturnErrorCode = throwable.code()
                            errorStateCode = ErrorStateCode.Http
                            statusCode = when(netServerApiReturnErrorCode) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body is read here before being logged and wrapped. It may
                            // be null when there is no response or no body.
                            val errorResponse = throwable.response()?.errorBody()?.string()
                            Timber.e("${tag} got Http exception code: name ${tag}, code: $netServerApiReturnErrorCode error: $errorResponse, stack trace is ${throwable.stackTrace}")
                            result = ResultWrapper.GenericError(netServerApiReturnErrorCode, errorResponse, errorStateCode, statusCode)
                        }
                        is SocketTimeoutException -> {
                            netServerApiReturnErrorCode = ErrorCodes.SocketTimeOut.code
                            statusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            netServerApiErrorMessage = "網路連線逾時"

                            Timber.e("${tag} got socket timeout exception code: name ${tag}, code: $netServerApiReturnErrorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        }
                        else -> {
                            // The worst case would falls in this block
                            netServerApiReturnErrorCode = ErrorCodes.UnknownError.code
                            statusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            netServerApiErrorMessage = "未知的錯誤"

                            Timber.e("${tag} got unknown exception code: $netServerApiReturnErrorCode error: ${throwable.message}")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        }
                    }

                    // Only the IOException, SocketTimeoutException and unknown branches leave
                    // result null, so only they lead to another attempt. An HttpException sets
                    // result and ends the loop.
                    if (result == null) {
                        // Expected error occurred, therefore switch to repeat logic
                        delay(currentDelay)
                        // Doubles the wait after each failed attempt, capped at 1000ms. With two
                        // attempts the waits are 100ms and then 200ms, so the cap is not reached
                        // at these settings.
                        currentDelay = (currentDelay * defaultFactor).toLong().coerceAtMost(defaultMaxDelay)
                        retryNum ++
                    } else {
                        needRepeat = false
                    }
                }
            }
        }

        apiCall()

        // Once all attempts have failed without a response, this builds an error wrapper from the
        // last recorded code, message and states.
        if (result == null) {
            result = ResultWrapper.GenericError(netServerApiReturnErrorCode, netServerApiErrorMessage, errorStateCode, statusCode)
        }

        // Store the result returned by API call
        return when(result) {
            is ResultWrapper.Success -> {
                (result as ResultWrapper.Success).value
            }
            else -> {
                // Any non-success result returns resultData, which is still null because it is
                // only set on success. Callers therefore see null for every failure.
                resultData
            }
        }
    }

    // Service-time lookup that retries failed calls with a growing delay and maps each error to a result wrapper.
    /**
     * Runs apiCall up to maxRetries times in total, waiting between attempts, and turns the
     * outcome into a ResultWrapper; the tag is the simple name of T.
     */
    private suspend inline fun <reified T : Any> Any.safeApiCallForGetServiceTimes(
        maxRetries: Int = 2, initialDelay: Long = 100L, maxDelay: Long = 1000L,
        factor: Double = 2.0, crossinline apiCall: suspend () -> T
    ): ResultWrapper<T> {
        var currentDelay = initialDelay
        // These hold the last failure; if maxRetries is zero the result is a GenericError with
        // code 0, an empty message and Unknown states.
        var errorMsg = ""
        var errorCode = 0
        val tag = T::class.java.simpleName
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // Each attempt overwrites the error fields, so only the last failure is reported.
        repeat(maxRetries) { times ->
            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {
                // A success returns from the whole function at once, ending the retries.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall.invoke())
            } catch (it: Throwable) {
                when (it) {
                    is IOException -> {
                        errorStateCode = ErrorStateCode.NetWork
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorMsg = it.message ?: ""
                        // Matching is on the lowercased message, so any casing of the keywords
                        // counts; a null message falls through to the connection hint.
                        val lowerMessage = errorMsg.lowercase()
                        errorMsg = when {
                            lowerMessage.contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            lowerMessage.contains("read error") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            lowerMessage.contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                "請確認您的網路連線"
                            }
                        }

                        Timber.d("$tag got IOException error: name $tag, code: $lowerMessage, stack trace is ${it}")
                    }
                    // An HTTP error is returned at once without retrying
                    is HttpException -> {
                        // The HTTP status is kept as the error code; statuses other than 400, 500
                        // and 700 map to Unknown.
                        errorCode = it.code()

                        errorStateCode = ErrorStateCode.Http
                        errorStatusCode = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body may be null when there is no response or body; it is read
                        // here so it can be logged and returned.
                        val errorBody = it.response()?.errorBody()?.string()

                        Timber.e("$tag got Http exception code: name $tag, code: $errorCode error: $errorBody, stack trace is ${it.stackTrace}")

                        return ResultWrapper.GenericError(errorCode, errorBody, errorStateCode, errorStatusCode)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStateCode = ErrorStateCode.Socket
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorMsg = it.message.toString()
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: $errorMsg, stack trace is ${it.stackTrace}")
                        errorMsg = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        Timber.e("$tag got unknown exception code: $errorCode error: ${it.message}")
                        Timber.e("safeApiCall: show stack trace is ${it.stackTraceToString()}")
                        errorStateCode = ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorMsg = "未知的錯誤"
                    }
                }
            }
            // The wait also runs after the last failed attempt, before the error is returned.
            delay(currentDelay)
            // The delay grows by factor and is capped at maxDelay: with defaults 100, 200, 400,
            // 800, then 1000 ms.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // Reached only when every attempt failed without an HTTP error.
        return ResultWrapper.GenericError(errorCode, errorMsg, errorStateCode, errorStatusCode)
    }

    /**
     * Returns the response on success and null for any error, so callers cannot tell failure kinds
     * apart.
     */
    suspend fun getServiceTimes(accessToken: String) : NewGetCaregiverServiceTimeResponse? {
        return when (val result = safeApiCallForGetServiceTimes<NewGetCaregiverServiceTimeResponse> {
            getNetworkComponent().medNetCareService().getCaregiverServiceTime(accessToken, GetServiceAreasRequest())
        }) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }

    }

    /**
     * MEDNetCare 模型類別.
     */
    /**
     * 更新照護者服務時間
     *
     * @param accessToken 認證 token
     * @param request 更新服務時間請求物件
     * @return UpdateServiceAreasResponse? 更新結果
     */
    suspend fun updateServiceTimes(
        accessToken: String,
        request: UpdateCaregiverServiceTimeRequest
    ): UpdateServiceAreasResponse? {
        var errorType = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorCode = 0
        var errorMessage = ""
        val resultClassName = UpdateServiceAreasResponse::class.java.simpleName
        // Delay before the next attempt, doubled after each failure up to one second.
        var currentDelay = 100L

        var returnData: ResultWrapper<UpdateServiceAreasResponse?>? = null
        // Two attempts in all. A success or an HTTP error leaves the loop at once, so only a
        // thrown non-HTTP failure reaches the wait below.
        for (count in 0 until 2) {
            Timber.d("Repeat_safeApiCall: repeat times is $count")
            try {
                val successCode: Int = ErrorCodes.SuccessCode.code
                val apiCallResult =
                    networkComponent.medNetCareService().updateCaregiverServiceTime(
                        authHeader = accessToken, updateCaregiverServiceTimeRequest = request
                    )
                // The response is wrapped as a success even if it is null. The caller then gets
                // null, the same as for a failure.
                returnData = ResultWrapper.Success(successCode, apiCallResult)
                break
            } catch (throwable: Throwable) {
                // Each non-HTTP branch overwrites the error fields, so after the last attempt they
                // describe only the final failure.
                when (throwable) {
                    is IOException -> {
                        errorType =
                            ErrorStateCode.NetWork
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        // orEmpty keeps a null message from failing, and lowercasing makes the
                        // checks below ignore case.
                        val lowerMessage = throwable.message.orEmpty().lowercase()
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        when {
                            lowerMessage.contains("timeout") -> {
                                errorMessage = "連線逾時，請聯絡客服專員"
                            }
                            // "ssl handshake timed out" does not contain "timeout", so it gets the
                            // read-failure text and not the timeout text.
                            lowerMessage.contains("read error") || lowerMessage.contains("ssl handshake timed out") -> {
                                errorMessage = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                errorMessage = "請確認您的網路連線"
                            }
                        }
                        Timber.d("$resultClassName got IOException error: name $resultClassName, code: $lowerMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        val httpCode = throwable.code()
                        val httpType =
                            ErrorStateCode.Http
                        // Only 400, 500 and 700 have their own status. Every other HTTP code maps
                        // to Unknown.
                        val httpStatusCode = when (httpCode) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body can be read only once here. It is null when the response
                        // or its body is absent.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e(
                            "$resultClassName got Http exception code: name $resultClassName, code: $httpCode error: $errorBody, stack trace is ${throwable.stackTrace}"
                        )
                        // An HTTP error ends the retries at once.
                        returnData = ResultWrapper.GenericError(
                            code = httpCode,
                            error = errorBody,
                            errorState = httpType,
                            errorStatus = httpStatusCode
                        )
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorType =
                            ErrorStateCode.Socket
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorMessage = throwable.message.toString()
                        Timber.e(
                            "$resultClassName got socket timeout exception code: name $resultClassName, code: $errorCode error: $errorMessage, stack trace is ${throwable.stackTrace}"
                        )
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorType =
                            ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorMessage = throwable.message.toString()
                        Timber.e("$resultClassName got unknown exception code: $errorCode error: $errorMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }

            // wait before the next attempt with exponential backoff
            delay(currentDelay)
            // With two attempts the waits are 100 ms and then 200 ms, so the one-second cap is
            // never reached. The second wait also runs after the final failure, just before
            // returning.
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        // returnData is still null only when every attempt threw a non-HTTP exception. In that
        // case the fields from the last failure build the error.
        val result = returnData ?: ResultWrapper.GenericError(
            code = errorCode,
            error = errorMessage,
            errorState = errorType,
            errorStatus = errorStatusCode
        )
        // Every error result collapses to null, so the caller cannot tell a network failure from
        // an HTTP error or a null body.
        return when (result) {
            is ResultWrapper.Success -> {
                result.value
            }

            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> null
        }
    }

    // Calls the MedNetCare service, retries after failures with a growing delay, and maps errors to a result.
    /**
     * Inline and reified so that T::class can name the response type in log lines.
     * configMaxRetries is the total number of attempts. With the default of 2, the request runs at
     * most twice. With 0 or less, it never runs and the result is null.
     */
    suspend inline fun <reified T : Any> safeApiCallForUploadCaregiverHandoverImage(
        configMaxRetries: Int = 2,
        request: () -> T
    ): T? {
        var tempResultWrapper: ResultWrapper<T>? = null
        var retryException = 0
        var errorCode = 0
        var errorMessage: String? = ""
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        val name = T::class.java.simpleName
        // Wait before the next attempt. It doubles each time and is capped at 1000 ms: 100, 200,
        // 400, 800, 1000.
        var currentDelay = 100L
        // Only failures that increment retryException count toward the limit. Success and HTTP
        // errors leave the loop through break instead.
        while (retryException < configMaxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $retryException")
            try {
                val response = request()
                tempResultWrapper = ResultWrapper.Success(code = ErrorCodes.SuccessCode.code, value = response)
                // Leaving here skips the delay, so a successful call returns with no wait.
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        val socketTimeOut = throwable.message ?: ""
                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // The message is matched as lowercase text. Only a message containing
                        // "timeout" gets the time-out wording. Every other message that matches
                        // nothing falls through to the connection-check wording.
                        if (socketTimeOut.lowercase().contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (socketTimeOut.lowercase().contains("read error")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else if (socketTimeOut.lowercase().contains("ssl handshake timed out")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$name got IOException error: name $name, code: ${socketTimeOut.lowercase()}, stack trace is $throwable")
                        retryException++
                    }
                    is HttpException -> {
                        stateCode = ErrorStateCode.Http
                        val code = throwable.code()
                        errorCode = code
                        statusCode = when (code) {
                            HttpURLConnection.HTTP_BAD_REQUEST -> ErrorStatusCode.Status400 // 400
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> ErrorStatusCode.Status500 // 500
                            700 -> ErrorStatusCode.Status700 // 700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body is read once here. The same text is used for both the log
                        // and the result.
                        val errMsg = throwable.response()?.errorBody()?.string()
                        Timber.e("$name got Http exception code: name $name, code: $errorCode error: $errMsg, stack trace is ${throwable.stackTrace}")
                        tempResultWrapper = ResultWrapper.GenericError(
                            code = errorCode,
                            error = errMsg,
                            errorState = stateCode,
                            errorStatus = statusCode,
                        )
                        // An HTTP error response is final and is never retried.
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        errorMessage = throwable.message
                        Timber.e("$name got socket timeout exception code: name $name, code: $errorCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                        retryException++
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        errorMessage = throwable.message
                        Timber.e("$name got unknown exception code: $errorCode error: $errorMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                        retryException++
                    }
                }
            }
            // This also runs after the last failed attempt, so a call that fails every time still
            // waits once more before returning.
            delay(currentDelay)
            currentDelay *= 2
            currentDelay = minOf(currentDelay, 1000L)
        }
        // Null here means no attempt succeeded and no HTTP error occurred. The error is then built
        // from the last recorded failure, or from the initial Unknown values if no attempt ran.
        if (tempResultWrapper == null) {
            tempResultWrapper = ResultWrapper.GenericError(
                code = errorCode,
                error = errorMessage,
                errorState = stateCode,
                errorStatus = statusCode,
            )
        }
        // Callers receive only the value on success. Every kind of failure is returned as null.
        return when (val result = tempResultWrapper) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    suspend fun uploadCaregiverHandoverImage(accessToken: String, imageData: String, requirementListTimeId: String): UploadCaregiverHandoverRecordImagesResponse? {
        return safeApiCallForUploadCaregiverHandoverImage<UploadCaregiverHandoverRecordImagesResponse> { networkComponent.medNetCareService().uploadCaregiverHandoverRecordImages(authHeader = accessToken, uploadCaregiverHandoverRecordImagesRequest = UploadCaregiverHandoverRecordImagesRequest(imgData = imageData, requirementListTimeID = requirementListTimeId)) }
    }

       suspend fun removeCaregiverHandoverImage(
        accessToken: String,
        imageId: String
    ): DeleteCaregiverHandoverRecordImagesResponse? {
        val result = safeApiCallForRemoveCaregiverHandoverImage(
            apiName = DeleteCaregiverHandoverRecordImagesResponse::class.java.simpleName
        ) {
            networkComponent.medNetCareService().deleteCaregiverHandoverRecordImages(
                authHeader = accessToken,
                deleteCaregiverHandoverRecordImagesRequest = DeleteCaregiverHandoverRecordImagesRequest(imgID = imageId)
            )
        }
        // Every non-success result, HTTP or otherwise, becomes null here, so callers cannot tell
        // the failure kinds apart.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    /**
     * Runs the call at most maxRetries times and returns its first success. HTTP errors return at
     * once; every other Throwable is retried, and the error from the last attempt is returned.
     */
    private suspend fun <T : Any> safeApiCallForRemoveCaregiverHandoverImage(
        apiName: String,
        call: suspend () -> T
    ): ResultWrapper<T> {
         var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
         var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
         // Stays 0 for IOException failures, because that branch never assigns it. The final error
         // then carries code 0 unless an earlier attempt set it.
         var errorCode: Int = 0
         var errorMessage: String = ""

         var backoff = 100L  // 初始延遲（毫秒）
         val maxBackoff = 1000L // 最大延遲（毫秒）
         val multiplier = 2.0 // 每次增加的倍數
         var retryCount = 0
         val maxRetries = 2
         // With maxRetries = 2 there are two attempts. The waits are 100 ms after the first
         // failure and 200 ms after the second, so the last wait comes before giving up. The cap
         // of 1000 ms is only reached with more retries.
         while (retryCount < maxRetries) {
             Timber.d("Repeat_safeApiCall: repeat times is " + retryCount)
             try {
                val successCode = ErrorCodes.SuccessCode.code
                return ResultWrapper.Success(successCode, call.invoke())
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val message = e.message ?: ""
                        Timber.d("${apiName} got IOException error: name ${apiName}, code: ${message.lowercase()}, stack trace is $e")
                        val isReadError = message.lowercase().contains("read error")
                        val isSSLHandshakeTimedOut = message.lowercase().contains("ssl handshake timed out")
                        // The message is matched in lowercase. "ssl handshake timed out" does not
                        // contain "timeout", so it does not take the timeout message below.
                        val isTimeout = message.lowercase().contains("timeout")
                        // This default is always overwritten by one of the branches below.
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        if (isTimeout) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (isReadError) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        }else if (isSSLHandshakeTimedOut) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                    }
                    is HttpException -> {
                        val code = e.code()
                        errorStateCode = ErrorStateCode.Http
                        // Any code other than 500, 400 or 700 maps to Unknown, but the raw code is
                        // still returned.
                        errorStatusCode = when (code) {
                            500 -> ErrorStatusCode.Status500
                            400 -> ErrorStatusCode.Status400
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read once into a string so that the same text can be
                        // both logged and returned. It may be null when there is no response or
                        // body.
                        val errorResponse = e.response()?.errorBody()?.string()
                        Timber.e("${apiName} got Http exception code: name ${apiName}, code: ${code} error: $errorResponse, stack trace is ${e.stackTrace}")
                        // HTTP errors are returned at once, without retrying
                        return ResultWrapper.GenericError(code, errorResponse, errorStateCode, errorStatusCode)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val message = e.message
                        Timber.e("${apiName} got socket timeout exception code: name ${apiName}, code: ${errorCode} error: $message, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val message = e.message
                        Timber.e("${apiName} got unknown exception code: ${errorCode} error: $message")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
             delay(backoff)  // 等待延遲
             // The backoff doubles each round and is capped at maxBackoff. For example, 100
             // becomes 200, then 400, and so on up to 1000.
             backoff = (backoff * multiplier).toLong().coerceAtMost(maxBackoff) // 增加延遲時間
             retryCount++
       }
        return ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatusCode)
    }

    /**
     * Holds no state, so each call builds a fresh request and fetches the service from
     * networkComponent at call time.
     */
    // Checks the app version with the server; returns null when the call fails.
    suspend fun versionCheck(): MedCareVersionCheckResponse? =
       when (val result = safeApiCall(
            apiCall = {
                val medNetCareService = networkComponent.medNetCareService()
                medNetCareService.versionCheck(
                    MedCareVersionCheckRequest(
                        "0",
                        getAppVersion()
                    )
                )
            },
            maxRetries = 2,
            initialDelay = 100L,
            maxBackoffDelay = 1000L,
            backoffFactor = 2.0
        )) {
           is ResultWrapper.Success -> result.value
           else -> null
       }

    /**
     * Runs [action] up to [clientCount] times. After each failure it waits, doubling the wait up to
     * one second. An HTTP error ends the attempts at once.
     */
    private suspend inline fun <T> safeApiCallForShowCaregiverHandoverRecord(
        clientCount: Int,
        name: String = "",
        action: suspend () -> T
    ): ResultWrapper<T> {
        var waitTime = 100L
        val multiplier = 2.0
        val maximumWaitTime = 1000L
        val maximumRetryCount = clientCount
        var code = 0
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        var errorBody = ""
        // Running zero times returns the GenericError below with code 0 and both codes Unknown,
        // without calling action.
        repeat(maximumRetryCount) { repeatTime ->
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTime")
            try {
                // The return exits safeApiCallForShowCaregiverHandoverRecord itself, because repeat is inline, so the first
                // success ends all attempts.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, action())
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork
                        // A null message becomes empty, so none of the contains checks match and
                        // the connection message is chosen.
                        val errorMessage = (e.message ?: "").lowercase()
                        errorBody = "讀取失敗，請聯絡客服專員"

                        if (errorMessage.contains("timeout")) {
                            errorBody = "連線逾時，請聯絡客服專員"
                        } else if (errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out")) {
                            errorBody = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorBody = "請確認您的網路連線"
                        }

                        Timber.d("$name got IOException error: name $name, code: $errorMessage, stack trace is $e")
                    }
                    is HttpException -> {
                        val httpCode = e.code()
                        // Only 400, 500 and 700 get their own status; every other HTTP code maps
                        // to Unknown.
                        val httpStatusCode = when (httpCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read once here, and the same text is both logged and
                        // returned.
                        val httpErrorBody = e.response()?.errorBody()?.string()
                        Timber.e("$name got Http exception code: name $name, code: $httpCode error: $httpErrorBody, stack trace is ${e.stackTrace}")
                        // An HTTP error returns at once, so the server is not asked again.
                        return ResultWrapper.GenericError(httpCode, httpErrorBody, ErrorStateCode.Http, httpStatusCode)
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        val message = e.message
                        Timber.e("$name got socket timeout exception code: name $name, code: $code error: $message, stack trace is ${e.stackTrace}")
                        errorBody = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        val message = e.message
                        Timber.e("$name got unknown exception code: $code error: $message")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorBody = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, before the error is returned.
                delay(waitTime)
                // With clientCount 5, the waits are 100, 200, 400, 800 and 1000 ms, because each
                // one is capped at maximumWaitTime.
                waitTime = (waitTime * multiplier).toLong().coerceAtMost(maximumWaitTime)
            }
        }
        // The result holds only the values set by the last failure. After an IOException, code
        // stays 0, because that branch never sets it.
        return ResultWrapper.GenericError(code, errorBody, stateCode, statusCode)
    }

    suspend fun showCaregiverHandoverRecord(
        accessToken: String,
        requirementListTimeId: String
    ): ShowCaregiverHandoverRecordResponse? {
        val name = ShowCaregiverHandoverRecordResponse::class.java.simpleName
        // The call is tried at most twice, with a 100 ms wait after each failure.
        val result = safeApiCallForShowCaregiverHandoverRecord(name = name, clientCount = 2) {
            getNetworkComponent().medNetCareService().showCaregiverHandoverRecord(accessToken, ShowCaregiverHandoverRecordRequest(requirementListTimeId))
        }
        // Every failure gives null, so callers cannot tell the kinds of failure apart.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    // 取得個案照護紀錄紀錄
    suspend fun getCareRecordList(accessToken: String): CareRecordListResponse? {
        try {
            var returnResponse: ResultWrapper<CareRecordListResponse>? = null

            // 定義指數退避參數和 Retry 範圍
            val loopTime = 2
            var currentDelay = 100L
            val maxDelay = 1000L
            val backoffFactor = 2.0

            //錯誤處理用變數
            var errorCode = 0
            var errorMsg: String
            var stateCode: ErrorStateCode
            // This starts as Unknown and is overwritten on each failed attempt, so it holds the
            // last failure's status.
            var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
            var uiErrorMsg = ""

            // The simple class name is used as the prefix of every log line from this call.
            val className = CareRecordListResponse::class.java.simpleName

            // Two attempts in all, indices 0 and 1. Success returns at once, an HTTP error breaks
            // out, and any other failure waits and tries again.
            for (currentRetry in 0 until loopTime) {
                Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    //如果沒有問題就回傳查詢結果。
                    val getResponseResult = getNetworkComponent().medNetCareService().careRecordList(
                        authHeader = accessToken,
                        careRecordListRequest = CareRecordListRequest()
                    )
                    returnResponse = ResultWrapper.Success(
                        code = successCode,
                        value = getResponseResult
                    )
                    return returnResponse.value
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            stateCode = ErrorStateCode.NetWork
                            errorMsg = e.message ?: ""
                            // Lowercasing with Locale.ROOT makes the keyword match ignore case and
                            // stops locale rules, such as the Turkish dotless i, from changing the
                            // keywords.
                            errorMsg.lowercase(Locale.ROOT).let {
                                uiErrorMsg = when {
                                    it.contains("timeout") -> "連線逾時，請聯絡客服專員"
                                    it.contains("read error") -> "讀取失敗，請聯絡客服專員"
                                    it.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                                    else -> "請確認您的網路連線"
                                }
                                Timber.d("$className got IOException error: name $className, code: $it, stack trace is $e")
                            }
                        }
                        is HttpException -> {
                            val code = e.code()
                            stateCode = ErrorStateCode.Http
                            // Only 400, 500 and 700 get their own status, and every other HTTP
                            // code maps to Unknown.
                            errorStatus = when(code) {
                                400 ->  ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            val errorResponse = e.response()
                            // errorBody() is null when there is no response or body, and then null
                            // is logged and passed on.
                            val response = errorResponse?.errorBody()?.string()
                            Timber.e("$className got Http exception code: name $className, code: $code error: $response, stack trace is ${e.stackTrace}")
                            // The HTTP error is kept in returnResponse, but after the break the
                            // method still reaches the final return and gives null.
                            returnResponse = ResultWrapper.GenericError(
                                code = code,
                                error = response,
                                errorState = stateCode,
                                errorStatus = errorStatus
                            )
                            //跳脫Retry Logic如果是Http request error.
                            break
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatus = ErrorStatusCode.TimeOut
                            stateCode = ErrorStateCode.Socket
                            uiErrorMsg = "網路連線逾時"
                            Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatus = ErrorStatusCode.Unknown
                            stateCode = ErrorStateCode.Unknown
                            uiErrorMsg = "未知的錯誤"
                            Timber.e("$className got unknown exception code: $errorCode error: ${e.message}")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        }
                    }
                    // 延遲後再進行下一次重試
                    delay(currentDelay)
                    // Exponential backoff capped at maxDelay, for example 100 to 200, 400, 800,
                    // then 1000 and no higher. With two attempts only the 100 ms wait is used
                    // before the retry.
                    currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay)
                }
            }
            // Reached when every attempt fails or after an HTTP error, so callers get null for any
            // failure and no data.
            return null
        } catch (e: Throwable) {
            throw e
        }
    }

    // Fetches the caregiver's time for a requirement list, retrying with a growing delay
    // between attempts; returns null when every attempt fails or the server answers with an HTTP error.
    suspend fun getCaregiverTimeForRequirementList(caregiverId: String): GetCaregiverTimeForRequirementListResponse? {
        val requestCount = 2
        val maxDelay = 1000L
        val factor = 2.0

        var errorCode: Int = 0
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        var errorMsg = ""

        var response: ResultWrapper<GetCaregiverTimeForRequirementListResponse>? = null
        var delayToUse = 100L

        val successCodeName = GetCaregiverTimeForRequirementListResponse::class.java.simpleName

        // Two attempts at most. Success returns at once and an HTTP error returns null without
        // retrying. Any other failure falls through to the delay and tries again.
        repeat(requestCount) {
            Timber.d("Repeat_safeApiCall: repeat times is $it")

            try {
                var responseCode: Int = 0

                responseCode = ErrorCodes.SuccessCode.code
                // The service is fetched from the network component on every attempt rather than
                // held in a field.
                val responseData: GetCaregiverTimeForRequirementListResponse = getNetworkComponent().medNetCareService().getCaregiverTimeForRequirementList(
                    GetCaregiverTimeForRequirementListRequest(
                        caregiverID = caregiverId
                    )
                )
                response = ResultWrapper.Success(
                    value = responseData,
                    code = responseCode
                )

                return responseData

            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val error = throwable.message ?: ""

                        // Lowercasing makes the matching below case-insensitive. "timeout" is
                        // checked first, so a message containing both phrases gets the timeout
                        // text.
                        val errorResult = error.lowercase()

                        errorMsg = when {
                            errorResult.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            errorResult.contains("read error") || errorResult.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$successCodeName got IOException error: name $successCodeName, code: $errorResult, stack trace is $throwable")
                    }

                    is HttpException -> {
                        val code = throwable.code()
                        errorStateCode = ErrorStateCode.Http

                        // Any status other than 400, 500 or 700 maps to Unknown. The raw code is
                        // still kept in the GenericError below.
                        errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700

                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }

                        // Null when there is no response or no error body, and the log then shows
                        // "null".
                        val errorResponse = throwable.response()?.errorBody()?.string()

                        Timber.e(
                            "$successCodeName got Http exception code: name $successCodeName, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}",
                        )
                        // An HTTP error means the server answered, so it is treated as final and
                        // never retried.
                        response = ResultWrapper.GenericError(code, errorResponse, errorStateCode, errorStatusCode)
                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket

                        Timber.e(
                            "$successCodeName got socket timeout exception code: name $successCodeName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}",
                        )
                        errorMsg = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown

                        Timber.e("$successCodeName got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMsg = "未知的錯誤"
                    }
                }
            }

            // Runs after every failed attempt, including the last one. With the current values the
            // waits are 100 ms, then 200 ms. The 1000 ms cap would only apply from the fifth wait
            // (100, 200, 400, 800, 1000).
            delay(delayToUse)
            delayToUse = min((delayToUse.toDouble() * factor).toLong(), maxDelay)
        }

        // Reaching here means every attempt failed without an HTTP error. The wrapper is built
        // from the error values of the last attempt.
        if (response == null) {
            response = ResultWrapper.GenericError(errorCode, errorMsg, errorStateCode, errorStatusCode)
        }

        // Only a Success holding the expected response type yields a value; everything else
        // returns null.
        return when (response) {
            is ResultWrapper.Success<*> -> response.value as? GetCaregiverTimeForRequirementListResponse
            else -> {
                null
            }
        }
    }

    // Requests the questionnaire, retrying failed calls with a growing delay;
    // returns null when every attempt fails or the server answers with an HTTP error.
    suspend fun getQuestionnaire(
        accessToken: String,
        requirementListTimeId: String?
    ): GetQuestionnaireResponse? {
        var repeatTimes = 2
        var initialDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        var errCode = 0
        var errMsg = ""
        var stateCode: ErrorStateCode = ErrorStateCode.Unknown
        var resultStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var network: MedNetCareService
        var response: GetQuestionnaireResponse?
        val apiName: String = GetQuestionnaireResponse::class.java.simpleName
        var limitTimes = 0
        // At most repeatTimes attempts (two). A call that returns without throwing ends the loop
        // at once.
        while (limitTimes < repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $limitTimes")
            try {
                val successCode: Int = ErrorCodes.SuccessCode.code
                // The service is fetched again from the network component on every attempt rather
                // than held across retries.
                network = getNetworkComponent().medNetCareService()
                response = network.getQuestionnaire(accessToken, GetQuestionnaireRequest(requirementListTimeId))
                // The response is returned as it came back, wrapped with the success code, even if
                // it is null.
                return ResultWrapper.Success(successCode, response).value
            } catch (err: Throwable) {
                when (err) {
                    is IOException -> {
                        resultStatusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork
                        // Lowercased so the checks below match regardless of case. A null message
                        // becomes empty and falls through to the last branch.
                        val temp: String = err.message?.lowercase() ?: ""
                        errMsg = "讀取失敗，請聯絡客服專員"
                        // Order matters. A message containing "timeout" takes the first branch
                        // even if it also mentions a read error.
                        when {
                            temp.contains("timeout") -> errMsg = "連線逾時，請聯絡客服專員"
                            temp.contains("read error") ||
                                    temp.contains("ssl handshake timed out") -> {
                                errMsg = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                errMsg = "請確認您的網路連線"
                            }
                        }
                        Timber.d("$apiName got IOException error: name $apiName, code: $temp, stack trace is $err")
                    }
                    is HttpException -> {
                        stateCode = ErrorStateCode.Http
                        val code: Int = err.code()
                        resultStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read into a string here only for the log line.
                        val temp: String? = err.response()?.errorBody()?.string()
                        Timber.e("$apiName got Http exception code: name $apiName, code: $code error: $temp, stack trace is ${err.stackTrace}")
                        return null
                    }
                    is SocketTimeoutException -> {
                        errCode = ErrorCodes.SocketTimeOut.code
                        errMsg = "網路連線逾時"
                        stateCode = ErrorStateCode.Socket
                        resultStatusCode = ErrorStatusCode.TimeOut
                        Timber.e("$apiName got socket timeout exception code: name $apiName, code: $errCode error: ${err.message}, stack trace is ${err.stackTrace}")
                    }
                    else -> {
                        errCode = ErrorCodes.UnknownError.code
                        errMsg = "未知的錯誤"
                        stateCode = ErrorStateCode.Unknown
                        resultStatusCode = ErrorStatusCode.Unknown
                        Timber.e("$apiName got unknown exception code: $errCode error: ${err.message}")
                        Timber.e("safeApiCall: show stack trace is ${err.stackTraceToString()}")
                    }
                }

                // Wait before the next attempt, growing the delay up to maxDelay
                delay(initialDelay)
                // With two attempts the waits are 100 ms, then 200 ms. Further doubling would go
                // 400, 800, then stop at 1000.
                initialDelay = (initialDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            limitTimes++
        }
        return null
    }

    companion object {
        var optionParameter1 = "1"
        var optionParameter2 = "2"
        var optionParameter3 = "3"
        var optionParameter4 = "4"
        var optionParameter5 = "5"
        var optionParameter6 = "6"

        /**
         * Calls [apiCall], retrying with a growing delay; an HTTP error ends the retries at once.
         */
        suspend inline fun <reified T> safeApiCallForClickNoteReaction(
            apiCall: suspend () -> T
        ): ResultWrapper<T> {
            val name = T::class.java.simpleName
            var delay = 100L
            val multiplier = 2.0
            // retry on any error other than an HTTP error.
            val maxTry = 2
            // The wait doubles each time and stops at this cap: 100, 200, 400, 800, then 1000 ms.
            val maxDelay = 1000L

            // These hold the last failure's details and are returned once all tries have failed.
            var code = 0
            var errorMsg: String? = ""
            var errorSrc = ErrorStateCode.Unknown
            var errorCode = ErrorStatusCode.Unknown
            var message = ""

            // a for loop to retry API.
            for (counter in 0 until maxTry) {

                Timber.d("Repeat_safeApiCall: repeat times is $counter")

                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val response = apiCall.invoke()

                    return ResultWrapper.Success(successCode, response)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorMsg = throwable.message ?: ""
                            errorCode = ErrorStatusCode.IOExceptionError
                            errorSrc = ErrorStateCode.NetWork
                            // Lowercasing with Locale.ROOT keeps the text match the same whatever
                            // the device language is.
                            val exceptionMsg = errorMsg.lowercase(Locale.ROOT)

                            // The user message is picked from words in the exception text, so it
                            // depends on how the network layer words its messages.
                            if (exceptionMsg.contains("timeout")) {
                                message = "連線逾時，請聯絡客服專員"
                            } else if (exceptionMsg.contains("read error") || exceptionMsg.contains("ssl handshake timed out")) {
                                message = "讀取失敗，請聯絡客服專員"
                            } else {
                                message = "請確認您的網路連線"
                            }

                            Timber.d("$name got IOException error: name $name, code: $exceptionMsg, stack trace is $throwable")
                        }
                        is HttpException -> {

                            code = throwable.code()
                            errorMsg =
                                throwable.response()?.errorBody()?.string()
                            errorSrc = ErrorStateCode.Http
                            // Only 400, 500 and 700 get their own status; any other code maps to
                            // Unknown.
                            errorCode = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }

                            Timber.e("$name got Http exception code: name $name, code: $code error: $errorMsg, stack trace is ${throwable.stackTrace}")

                            // An HTTP error returns at once with no retry and no delay, and its
                            // error holds the raw error body, not a user message.
                            return ResultWrapper.GenericError(
                                code = code,
                                error = errorMsg,
                                errorState = errorSrc,
                                errorStatus = errorCode
                            )
                        }
                        is SocketTimeoutException -> {
                            // This case sets its own code, while the IOException case leaves code
                            // as it was, 0 unless an earlier try changed it.
                            code = ErrorCodes.SocketTimeOut.code
                            errorMsg = throwable.message.toString()
                            errorCode = ErrorStatusCode.TimeOut
                            errorSrc = ErrorStateCode.Socket
                            message = "網路連線逾時"

                            Timber.e("$name got socket timeout exception code: name $name, code: $code error: $errorMsg, stack trace is ${throwable.stackTrace}")
                        }
                        else -> {
                            code = ErrorCodes.UnknownError.code
                            errorMsg = throwable.message.toString()
                            errorCode = ErrorStatusCode.Unknown
                            errorSrc = ErrorStateCode.Unknown
                            message = "未知的錯誤"

                            Timber.e("$name got unknown exception code: $code error: $errorMsg")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        }
                    }

                    // delay and gradually increase the wait time.
                    delay(delay)
                    // set the current delay as previous one * multiplier.
                    delay = (delay * multiplier).toLong()
                    // if delay is bigger than max, set delay as max.
                    delay = if (delay > maxDelay) maxDelay else delay

                }
            }

            // all tries failed: return the last error.
            return ResultWrapper.GenericError(
                code = code,
                error = message,
                errorState = errorSrc,
                errorStatus = errorCode
            )
        }
    }

    /**
     * Any failure, including an HTTP error, is returned as null, so callers cannot tell one
     * failure from another.
     */
    suspend fun uploadQuestionnaire(accessToken: String, request: UploadQuestionnaireRequest): UpdateServiceAreasResponse? {
        val response = safeApiCallForUploadQuestionnaire<UpdateServiceAreasResponse>(UpdateServiceAreasResponse::class.java) {
            networkComponent.medNetCareService().uploadQuestionnaire(accessToken, request)
        }
        return when (response) {
            is ResultWrapper.Success -> response.value
            else -> null
        }
    }

    // Retries the call with a growing delay and maps each error to a status and a message.
    protected suspend fun <T> safeApiCallForUploadQuestionnaire(c: Class<T>, apiCall: suspend () -> T): ResultWrapper<T> {
        // With two attempts the waits are 100 ms, then 200 ms. A longer loop would go 400, 800 and
        // then stay capped at 1000.
        var delayTime = 100L
        val delayRatio = 2.0
        val delayMaxTime = 1000L
        // This keeps its last value until a branch assigns it. An IOException never assigns it, so
        // after one the error code returned is 0.
        var errorCode = 0
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorState = ErrorStateCode.Unknown
        var errorMessage = ""

        // This is the total number of attempts, not extra retries after the first. The function
        // only returns Success or GenericError.
        val retryTimes = 2

        for (i in 0 until retryTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            val exceptionInstance = try {
                //If no error, it will be returned immediately, and if there is an error, will go to catch
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall.invoke())
            } catch (t: Throwable) {
                t
            }

            when (exceptionInstance) {
                is IOException -> {
                    errorStatusCode = ErrorStatusCode.IOExceptionError
                    errorState = ErrorStateCode.NetWork
                    // Locale.ROOT keeps the lowercasing the same on every device locale, so the
                    // English keyword checks below still match.
                    val ieMessage = (exceptionInstance.message ?: "").lowercase(Locale.ROOT)

                    errorMessage = when {
                        // "timeout" is checked first, so a message with both "timeout" and "read
                        // error" gets the timeout text.
                        ieMessage.contains("timeout") -> {
                            "連線逾時，請聯絡客服專員"
                        }
                        ieMessage.contains("read error") || ieMessage.contains("ssl handshake timed out") -> {
                            "讀取失敗，請聯絡客服專員"
                        }
                        else -> {
                            "請確認您的網路連線"
                        }
                    }
                    Timber.d(c.simpleName + " got IOException error: " +
                            "name " + c.simpleName + ", code: " + ieMessage + ", stack trace is " + exceptionInstance
                    )
                }

                // Any HTTP error from server
                is HttpException -> {
                    // The error body can be read only once, so the string is captured here and
                    // reused for both the log and the result.
                    val errorBodyResponse =
                        exceptionInstance.response()?.errorBody()?.string() // convert errorBody to string
                    val errorBodyCode =
                        exceptionInstance.code() // http status code of the error
                    errorState = ErrorStateCode.Http
                    errorStatusCode = when (errorBodyCode) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }

                    Timber.e(
                        c.simpleName + " got Http exception code: " +
                                "name " + c.simpleName + ", code: " + errorBodyCode + " error: " + errorBodyResponse + ", stack trace is " + exceptionInstance.stackTrace
                    )
                    // HTTP errors return at once without retrying, since the server has already
                    // answered.
                    return ResultWrapper.GenericError(errorBodyCode, errorBodyResponse, errorState, errorStatusCode)
                }

                is SocketTimeoutException -> {
                    errorCode = ErrorCodes.SocketTimeOut.code
                    errorStatusCode = ErrorStatusCode.TimeOut
                    errorState = ErrorStateCode.Socket
                    errorMessage = "網路連線逾時"
                    Timber.e(
                        c.simpleName + " got socket timeout exception code: " +
                                "name " + c.simpleName + ", code: " + errorCode + " error: " + exceptionInstance.message + ", stack trace is " + exceptionInstance.stackTrace
                    )
                }
                else -> {
                    errorCode = ErrorCodes.UnknownError.code
                    errorStatusCode = ErrorStatusCode.Unknown
                    errorState = ErrorStateCode.Unknown
                    errorMessage = "未知的錯誤"
                    Timber.e("${c.simpleName} got unknown exception code: $errorCode error: ${exceptionInstance.message}")
                    Timber.e("safeApiCall: show stack trace is ${exceptionInstance.stackTraceToString()}")
                }
            }

            // This wait also runs after the final attempt, which adds its delay before the error
            // result is returned.
            delay(delayTime)
            delayTime = (delayTime * delayRatio).toLong().coerceAtMost(delayMaxTime);
        }
        // This is reached only when every attempt threw something other than an HttpException. It
        // carries the state from the last failure only.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatusCode)
    }

    // Fetches the service item data, retrying with a growing delay and mapping each
    // failure to an error code, state, status and message.
    suspend fun getServiceItemDataForSearch(accessToken: String): GetServiceItemDataForSearchResponse? {
        // The run block is the return target: each return@run ends the retry loop early with that
        // result, and falling out of the loop yields the last recorded error.
        val result: ResultWrapper<GetServiceItemDataForSearchResponse> = run {
            val keyName = GetServiceItemDataForSearchResponse::class.java.simpleName
            // Stays 0 for IOException, since that branch sets no code.
            var errorCode: Int = 0
            var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
            var errorState: ErrorStateCode = ErrorStateCode.Unknown
            var msg: String = ""
            // Total number of attempts, not retries after the first.
            val times = 2
            val maxDelay = 1000L
            val factor = 2.0
            var currentDelay = 100L

            repeat(times) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    val successCode = ErrorCodes.SuccessCode.getCode()
                    val response = getNetworkComponent().medNetCareService()
                        .getServiceItemDataForSearch(
                            authHeader = accessToken,
                            uploadQuestionnaireRequest = GetPatientListRequest()
                        )
                    return@run ResultWrapper.Success(successCode, response)
                } catch (throwable: Throwable) {

                    // IOException is tested first, so any subclass of it is handled by that branch
                    // before the later ones are checked.
                    when (throwable) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            msg = throwable.message.orEmpty()
                            // The match is done on a Locale.ROOT lowercase copy so that case in
                            // the platform message does not change which text is chosen, and it
                            // stays independent of the device locale.
                            val ignoreMsg = msg.lowercase(Locale.ROOT)
                            // Order matters: a message containing "timeout" takes the first text
                            // even if it also contains "read error".
                            msg = when {
                                ignoreMsg.contains("timeout") -> {
                                    "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                }
                                ignoreMsg.contains("read error") ||
                                        ignoreMsg.contains("ssl handshake timed out") -> {
                                    "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                }
                                else -> {
                                    "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                                }
                            }

                            Timber.d("$keyName got IOException error: name $keyName, code: $ignoreMsg, stack trace is ${throwable.toString()}")
                        }
                        is HttpException -> {
                            errorCode = throwable.code()
                            errorState = ErrorStateCode.Http

                            errorStatus = when (errorCode) {
                                400 -> {
                                    ErrorStatusCode.Status400
                                }
                                500 -> {
                                    ErrorStatusCode.Status500
                                }
                                700 -> {
                                    ErrorStatusCode.Status700
                                }
                                else -> {
                                    ErrorStatusCode.Unknown
                                }
                            }
                            // Reading the error body consumes it, so it is read once here and
                            // reused for both the log and the result.
                            val errorBody = throwable.response()?.errorBody()?.string()

                            Timber.e("$keyName got Http exception code: name $keyName, code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                            // An HTTP failure is returned at once and is not retried, carrying the
                            // raw error body instead of a display message.
                            return@run ResultWrapper.GenericError(errorCode, errorBody, errorState, errorStatus)
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.getCode()
                            errorStatus = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            Timber.e("$keyName got socket timeout exception code: name $keyName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                            msg = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.getCode()
                            errorStatus = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            Timber.e("$keyName got unknown exception code: $errorCode error: ${throwable.message}")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            msg = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }

                }
                // This runs after every caught failure that did not return, including the last
                // attempt, before the final error is built.
                delay(currentDelay)
                // With factor 2.0 and a 1000 ms cap, the waits go 100 ms and then 200 ms across
                // the two attempts, and would reach the cap at 1000 ms after 800.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }

            // Only the last attempt's code, message, state and status survive, because each
            // failure overwrites the shared variables.
            ResultWrapper.GenericError(errorCode, msg, errorState, errorStatus)
        }

        // Every error outcome collapses to null, so callers cannot tell failures apart from this
        // return value.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    /**
     * Fetches the service type data for search, retrying after failures that are not HTTP errors.
     * Returns the response on the first success, or null when every attempt fails or the server
     * answers with an HTTP error.
     */
    suspend fun getNewServiceItemDataForSearch(accessToken: String): NewGetServiceTypeDataResponse? {
        // init variables
        val tag = NewGetServiceTypeDataResponse::class.java.simpleName
        var errorCode: Int = 0
        var errorMessage: String = ""
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // backoff retry pattern variables
        var currentDelay = 100L // Start with 100ms delay
        val factor = 2.0 // Factor by which the delay is multiplied each time
        val maxDelay = 1000L // Maximum delay between retries (1 second)
        // This counts total attempts, not extra ones. With 2 the call runs at most twice.
        val maxRetries = 2 // Maximum number of retries

        // doing backoff safe API call
        for (attempt in 0 until maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")
            try {
                // safe API Call
                return getNetworkComponent().medNetCareService().newGetServiceTypeData(
                    authHeader = accessToken,
                    newGetServiceTypeDataRequest = NewGetServiceTypeDataRequest()
                )
            } catch (e: Throwable) {
                // Each branch records the state, the status and a user-facing message for its kind
                // of failure. Only the HTTP branch stops the loop early.
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // maybe network error, for example: server off line, network not stable
                        val actualErrorMessage = e.message ?: ""
                        val actualErrorMessageLowercaseString = actualErrorMessage.lowercase(
                            Locale.ROOT)
                        // The checks run on the root-locale lowercase text, so the result does not
                        // depend on the device language. A null message becomes an empty string
                        // and falls through to the generic connectivity message.
                        errorMessage = if (actualErrorMessageLowercaseString.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else if (actualErrorMessageLowercaseString.contains("read error") or actualErrorMessageLowercaseString.contains("ssl handshake timed out")) {
                            "讀取失敗，請聯絡客服專員"
                        } else {
                            "請確認您的網路連線"
                        }

                        Timber.d("$tag got IOException error: name $tag, code: $actualErrorMessageLowercaseString, stack trace is $e")
                    }

                    is HttpException -> {
                        errorCode = e.code()
                        errorStateCode = ErrorStateCode.Http
                        // Codes other than 400, 500 and 700 map to Unknown, but errorCode still
                        // keeps the real status.
                        errorStatusCode = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // Reading the error body consumes it, so this is the only place its
                        // content is available.
                        val responseBody = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $errorCode error: $responseBody, stack trace is ${e.stackTrace}")
                        // HTTP errors are not retried
                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        // unknown error
                        Timber.e("$tag got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                delay(currentDelay)
                // The delay doubles and is capped at maxDelay. 100 becomes 200, and later 400,
                // 800, then 1000 at most.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // This is reached only after every attempt has thrown an exception other than
        // HttpException.
        return null
    }

    /**
     * Every failure, whether network, HTTP or otherwise, collapses to null, so callers cannot tell
     * why the call failed.
     */
    suspend fun getServiceAreasForSearch(accessToken: String): GetServiceAreasForSearchResponse? =
        when (val result = safeApiCall(apiCall = { getNetworkComponent().medNetCareService().getServiceAreasForSearch(accessToken, GetPatientListRequest()) })) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }

    /**
     * Insert Caregiver ID After Search
     */
    suspend fun insertCaregiverIDAfterSearch(accessToken: String,
                                             request: InsertCaregiverIDAfterSearchRequest):InsertCaregiverIDAfterSearchResponse? {
        val response = safeApiCallForInsertCaregiverIDAfterSearch {
            networkComponent.medNetCareService().insertCaregiverIDAfterSearch(
                accessToken,
                request
            )
        }
        // Any failure, whether an HTTP error or retries running out, comes back as null, so
        // callers cannot tell the kinds of failure apart.
        return if (response is ResultWrapper.Success) {
            response.value
        } else {
            null
        }
    }

    /**
     * Runs [apiCall], retrying with a growing delay on failures other than HTTP errors.
     */
    private suspend inline fun <reified T : Any> safeApiCallForInsertCaregiverIDAfterSearch(apiCall: suspend () -> T): ResultWrapper<T>? {
        // The type is reified so its simple name can label the log lines for each call.
        val name = T::class.java.simpleName
        var result: ResultWrapper<T>? = null
        val maxDelay = 1000L
        // This counts attempts, not retries: the call runs at most twice in total.
        val maxRepeatTimes = 2
        val delayTimeFactor = 2.0
        // The delay doubles after each failed attempt, capped at maxDelay. For example, it waits
        // 100 ms, then 200 ms, and would reach 1000 ms only after more attempts.
        var delayTime = 100L
        var repeatTimes = 0

        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var caregiverApiMessage = ""
        var caregiverAPIErrorCode = 0
        do {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                // On success the loop exits before repeatTimes is incremented, and the returned
                // result is a Success.
                result = ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall.invoke())
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        // The message is lowercased with Locale.ROOT so matching does not depend
                        // on the device locale. A null message becomes empty, matches nothing, and
                        // keeps the default network message.
                        val ioErrorCode = (throwable.message ?: "").lowercase(Locale.ROOT)
                        // This check runs before the read-error check, so a message containing
                        // both "timeout" and "read error" gets the timeout text.
                        val isReadError = ioErrorCode.contains(other = "timeout")
                        val isDNSSocketError = ioErrorCode.contains(other = "read error") or
                                ioErrorCode.contains("ssl handshake timed out")
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        caregiverApiMessage = "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                        if (isReadError) caregiverApiMessage =
                            "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        else if (isDNSSocketError) caregiverApiMessage = "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        Timber.d("$name got IOException error: name $name, code: $ioErrorCode, stack trace is $throwable")
                    }
                    is HttpException -> {
                        val code = throwable.code()
                        errorStateCode = ErrorStateCode.Http
                        errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body stream can be read only once, so it is read here and
                        // stored in the result.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        Timber.e("$name got Http exception code: name $name, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(code, error = errorResponse, errorStateCode, errorStatusCode)
                        // HTTP errors are returned at once and never retried.
                        break
                    }

                    is SocketTimeoutException -> {
                        caregiverAPIErrorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val errorMessage = throwable.message
                        Timber.e("$name got socket timeout exception code: name $name, code: $caregiverAPIErrorCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                        caregiverApiMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                    }
                    else -> {
                        caregiverAPIErrorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val errorMessage = throwable.message
                        Timber.e("$name got unknown exception code: $caregiverAPIErrorCode error: $errorMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        caregiverApiMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                    }

                }
                // Each failed attempt overwrites the result, so the last attempt's error is the
                // one returned. caregiverAPIErrorCode keeps its earlier value when this attempt's
                // branch does not set it.
                result = ResultWrapper.GenericError(caregiverAPIErrorCode, caregiverApiMessage, errorStateCode, errorStatusCode)
                // This wait also runs after the final failed attempt, before the loop condition
                // ends the loop.
                delay(delayTime)
                delayTime = (delayTime * delayTimeFactor).toLong().coerceAtMost(maxDelay)
            }
            repeatTimes++
        } while (repeatTimes < maxRepeatTimes)
        return result
    }

	// Requests the caregiver list, retrying with exponential back-off.
	// HTTP errors end the retries at once; other failures are retried.
	suspend fun getCareGiverListMethod2(
		accessToken: String, requirementListId: String
	): GetCaregiverListMethod2Response? {
		val times = 2
		val maxDelay = 1000L
		val factor = 2.0
		val callName = GetCaregiverListMethod2Response::class.java.simpleName
		var currentDelay = 100L
		// Stays 0 for I/O errors, since only the socket-timeout and unknown branches set it.
		var errorCode: Int = 0
		var stException: ErrorStatusCode = ErrorStatusCode.Unknown
		var stateException: ErrorStateCode = ErrorStateCode.Unknown
		var errorMsg: String = ""
		var attemptResult: ResultWrapper<GetCaregiverListMethod2Response>? = null

		for (attempt in 0 until times) {
			Timber.d("Repeat_safeApiCall: repeat times is $attempt")
			try {
				val successCode = ErrorCodes.SuccessCode.getCode()
				val result = networkComponent.medNetCareService().getCaregiverListMethod2(
					authHeader = accessToken,
					getCaregiverListMethod2Request = GetCaregiverListMethod2Request(
						requirementListID = requirementListId
					)
				)
				attemptResult = ResultWrapper.Success(successCode, result)
				break
			} catch (throwable: Throwable) {
				when (throwable) {
					is IOException -> {
						stException = ErrorStatusCode.IOExceptionError
						stateException = ErrorStateCode.NetWork
						// Matching uses the ROOT locale so that lowercasing does not depend on the
						// device language. A null message becomes empty, which matches none of the
						// checks.
						val lowered = (throwable.message ?: "").lowercase(Locale.ROOT)
						errorMsg = "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
						// A message containing "timeout" takes priority. "read error" and SSL
						// handshake timeouts keep the default message.
						if (lowered.contains("timeout")) {
							errorMsg = "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
						} else if (!lowered.contains("read error") && !lowered.contains("ssl handshake timed out")) {
							errorMsg = "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
						}
						Timber.d("$callName got IOException error: name $callName, code: $lowered, stack trace is $throwable")
					}

					is HttpException -> {
						val httpCode = throwable.code()
						val httpStatus = when (httpCode) {
							400 -> ErrorStatusCode.Status400
							500 -> ErrorStatusCode.Status500
							700 -> ErrorStatusCode.Status700
							else -> ErrorStatusCode.Unknown
						}
						// The error body can be read only once, so it is kept for both the log and
						// the result.
						val errResponse = throwable.response()?.errorBody()?.string()
						Timber.e("$callName got Http exception code: name $callName, code: $httpCode error: $errResponse, stack trace is ${throwable.stackTrace}")
						attemptResult = ResultWrapper.GenericError(httpCode, errResponse, ErrorStateCode.Http, httpStatus)
						// An HTTP status is taken as final, so it is not retried.
						break
					}

					is SocketTimeoutException -> {
						errorCode = ErrorCodes.SocketTimeOut.getCode()
						stException = ErrorStatusCode.TimeOut
						stateException = ErrorStateCode.Socket
						Timber.e("$callName got socket timeout exception code: name $callName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
						errorMsg = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
					}

					else -> {
						errorCode = ErrorCodes.UnknownError.getCode()
						stException = ErrorStatusCode.Unknown
						stateException = ErrorStateCode.Unknown
						Timber.e("$callName got unknown exception code: $errorCode error: ${throwable.message}")
						Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
						errorMsg = "\u672a\u77e5\u7684\u932f\u8aa4"
					}
				}
			}
			// Reached only after a failed attempt, because success and HTTP errors leave the loop
			// with break. With two attempts the waits are 100 ms, then 200 ms.
			delay(currentDelay)
			// Doubles the wait and caps it at maxDelay, so 100, 200, 400 and 800 are followed by
			// 1000 rather than 1600.
			currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
		}

		// A null attemptResult means every attempt threw a non-HTTP error, so the last recorded
		// code, message and states form the error.
		val response = attemptResult
			?: ResultWrapper.GenericError(errorCode, errorMsg, stateException, stException)

		// Callers get only the body or null, and any error detail is dropped here.
		return when (response) {
			is ResultWrapper.Success -> response.value
			else -> null
		}
	}

    suspend fun getCaregiverDataForVerify(accessToken: String, careGiverId: String): GetCaregiverDataResponse? {

        val maxAttempts = 2
        var currentDelay = 100L
        val maxDelayMillis = 1000L
        val delayFactor = 2.0

        val responseName = GetCaregiverDataResponse::class.java.simpleName

        // These values hold only the outcome of the most recent failed attempt. They form the
        // error returned once every attempt has failed.
        var errorCode = 0
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorDetail = ""

        // Retries the call with a growing delay; an HTTP error ends the retries at once.
        val result = run retry@{
            var attempt = 0
            while (attempt < maxAttempts) {

                Timber.d("Repeat_safeApiCall: repeat times is $attempt")

                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val request = GetCaregiverDataRequest(careGiverId)
                    val response = getNetworkComponent().medNetCareService().getCaregiverData(accessToken, request)
                    return@retry ResultWrapper.Success(successCode, response)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            // Matching is done on the lowercased message, and a null message
                            // counts as empty. A message that matches nothing falls through to the
                            // general network-error text.
                            val message = (e.message ?: "").lowercase(Locale.ROOT)
                            errorDetail = when {
                                message.contains("timeout") ->
                                    "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                message.contains("read error") || message.contains("ssl handshake timed out") ->
                                    "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                else ->
                                    "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                            }
                            Timber.d("$responseName got IOException error: name $responseName, code: $message, stack trace is $e")
                        }
                        is HttpException -> {
                            val code = e.code()
                            val status = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // Reading the error body consumes it, so this string is the only copy
                            // available to the log and the result.
                            val errorBody = e.response()?.errorBody()?.string()
                            Timber.e("$responseName got Http exception code: name $responseName, code: $code error: $errorBody, stack trace is ${e.stackTrace}")
                            // A 4xx, 5xx or other HTTP status leaves the retry block at once with
                            // the server's status code. The block is not retried.
                            return@retry ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, status)
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            Timber.e("$responseName got socket timeout exception code: name $responseName, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                            errorDetail = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            Timber.e("$responseName got unknown exception code: $errorCode error: ${e.message}")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            errorDetail = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }
                }

                // This wait also runs after the last failed attempt, before the loop exits.
                delay(currentDelay)
                // The delay doubles after each failed attempt and is capped at maxDelayMillis.
                // With two attempts the waits are 100 ms and then 200 ms, so a call that fails
                // twice adds about 300 ms. With more attempts the waits would run 100, 200, 400,
                // 800, then 1000 ms onward.
                currentDelay = (currentDelay * delayFactor).toLong().coerceAtMost(maxDelayMillis)
                attempt++
            }

            // This is reached only when every attempt threw something other than an HttpException.
            ResultWrapper.GenericError(errorCode, errorDetail, errorStateCode, errorStatusCode)
        }

        // Every failure, whether HTTP, network or unknown, collapses to null here. Callers see
        // only success or no data.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    // Updates the phone number, retrying with a growing delay and mapping each
    // failure to an error state and status code. Returns null on failure.
    suspend fun updatePhoneNumber(
        accessToken: String,
        phone: String
    ): UpdateCellphoneDataResponse? {
        val className = UpdateCellphoneDataResponse::class.java.simpleName
        val times = 2
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // These hold the outcome of the latest failure only. Each new failure overwrites what the
        // previous attempt stored.
        var finalCode: Int = 0
        var finalError = ""
        var finalStateCode = ErrorStateCode.Unknown
        var finalStatusCode = ErrorStatusCode.Unknown
        // There are two attempts in total. A success returns from inside the loop, so reaching the
        // end of the loop means every attempt failed.
        for (repeatTime in 0 until times) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTime")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                return ResultWrapper.Success(
                    successCode,
                    getNetworkComponent().medNetCareService().updateCellphoneData(
                        accessToken,
                        UpdateCellphoneDataRequest(phone)
                    )
                ).value
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {

                        finalStatusCode = ErrorStatusCode.IOExceptionError
                        finalStateCode = ErrorStateCode.NetWork

                        // A null message becomes an empty string, so the contains checks below
                        // fall through to the last message.
                        val errorMessage = (throwable.message ?: "").lowercase()
                        finalError = "讀取失敗，請聯絡客服專員"
                        // Order matters here. A message holding "timeout" matches this branch
                        // before the read-error checks are tried.
                        if (errorMessage.contains("timeout")) {
                            finalError = "連線逾時，請聯絡客服專員"
                        } else if (errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out")) {
                            finalError = "讀取失敗，請聯絡客服專員"
                        } else {
                            finalError = "請確認您的網路連線"
                        }
                        Timber.d("${className} got IOException error: name ${className}, code: ${errorMessage}, stack trace is ${throwable}")
                    }
                    is HttpException -> {
                        val code = throwable.code()

                        finalStateCode = ErrorStateCode.Http

                        // Only 400, 500 and 700 get their own status. Any other HTTP code maps to
                        // Unknown.
                        finalStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body can be read only once, so it is read here into a string
                        // and reused for both the log and the wrapper.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        Timber.e("${className} got Http exception code: name ${className}, code: ${code} error: ${errorResponse}, stack trace is ${throwable.stackTrace}")

                        // An HTTP error ends the loop at once with no further attempt, and the
                        // wrapper is replaced by null, so callers only see null.
                        return ResultWrapper.GenericError(
                            code,
                            errorResponse,
                            finalStateCode,
                            finalStatusCode
                        ).let { null }
                    }
                    is SocketTimeoutException -> {
                        finalCode = ErrorCodes.SocketTimeOut.code

                        finalStatusCode = ErrorStatusCode.TimeOut
                        finalStateCode = ErrorStateCode.Socket

                        Timber.e("${className} got socket timeout exception code: name ${className}, code: ${finalCode} error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        finalError = "網路連線逾時"
                    }
                    else -> {
                        finalCode = ErrorCodes.UnknownError.code

                        finalStatusCode = ErrorStatusCode.Unknown
                        finalStateCode = ErrorStateCode.Unknown

                        Timber.e("${className} got unknown exception code: ${finalCode} error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        finalError = "未知的錯誤"
                    }
                }
            }

            // This wait runs after every failed attempt that does not return, the last one
            // included.
            delay(currentDelay)
            // Each wait doubles and is capped at maxDelay: 100 ms, then 200 ms, then 400, 800 and
            // 1000 from then on.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // The last failure's details are wrapped and then dropped, so this path always returns
        // null.
        return ResultWrapper.GenericError(
            finalCode,
            finalError,
            finalStateCode,
            finalStatusCode
        ).let { null }
    }

    /**
     * 取得科別
     */
    suspend fun getDivision(accessToken: String): GetDivisionResponse? {
        // repeatTimes = 2 allows two attempts, with waits of 100 ms and then 200 ms.
        val result = safeApiCallForGetDivision<GetDivisionResponse?>(
            errorCodes = ErrorCodes.SuccessCode,
            className = GetDivisionResponse::class.java.simpleName,
            repeatTimes = 2,
            call = {
                networkComponent
                    .medNetCareService()
                    .getDivision(
                        accessToken,
                        GetPatientListRequest()
                    )
            }
        )
        // Every non-success result collapses to null, so callers cannot tell network errors from
        // HTTP errors.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    /**
     * 重試機制
     * @param className 類別名稱
     * @param call API 呼叫函數
     * @return ResultWrapper 執行結果
     */
    private suspend inline fun <T> safeApiCallForGetDivision(
        errorCodes: ErrorCodes, className: String, call: suspend () -> T?,
        repeatTimes: Int = 2 // 預設重試次數
    ): ResultWrapper<T?> {
        val maxRetries = repeatTimes
        val maxDelayMillis = 1000L // 最大延遲時間
        var currentDelay = 100L // 初始延遲時間（毫秒）
        val factor = 2.0 // 指數退避倍數

        var codeNum = 0
        var message: String? = ""
        var state: ErrorStateCode = ErrorStateCode.Unknown
        var httpStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // Each pass is one attempt, not one retry: repeatTimes = 2 means at most two calls. With 0
        // or less the loop never runs and the method returns GenericError with code 0, an empty
        // message and Unknown states.
        for (i in 0 until maxRetries) {

            Timber.d("Repeat_safeApiCall: repeat times is $i")


            try {
                // A null body from call still counts as Success. It carries the caller's
                // errorCodes.code, not a code from the response.
                return ResultWrapper.Success(errorCodes.code, call.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    // 網路連線失敗
                    is IOException -> {
                        // 網路連線問題
                        // (sending a request while there is no network, connection is closed, server is
                        // in a failed state etc)
                        httpStatusCode = ErrorStatusCode.IOExceptionError
                        state = ErrorStateCode.NetWork
                        // Locale.ROOT keeps the keyword matching below independent of the device
                        // language.
                        val lowercaseMessage = throwable.message.orEmpty().lowercase(Locale.ROOT)
                        message = "讀取失敗，請聯絡客服專員"
                        // "timeout" is tested first, so it wins over the other keywords. "ssl
                        // handshake timed out" does not contain "timeout", so it falls through to
                        // the next test.
                        if (lowercaseMessage.contains("timeout")) {
                            message = "連線逾時，請聯絡客服專員"
                        } else if (lowercaseMessage.contains("read error") ||
                            lowercaseMessage.contains("ssl handshake timed out")
                        ) {
                            message = "讀取失敗，請聯絡客服專員"
                        } else {
                            message = "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: $lowercaseMessage, stack trace is $throwable")
                    }
                    // 處理 HTTP 錯誤
                    is HttpException -> {
                        // codeNum is set only here and in the branches below. After
                        // IOException-only failures it stays 0 in the final GenericError.
                        codeNum = throwable.code()
                        state = ErrorStateCode.Http
                        httpStatusCode = when (codeNum) {
                            400 -> ErrorStatusCode.Status400
                            700 -> ErrorStatusCode.Status700
                            500 -> ErrorStatusCode.Status500
                            else -> ErrorStatusCode.Unknown
                        }
                        message = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $codeNum error: $message, " +
                                "stack trace is ${throwable.stackTrace}")
                        // HTTP errors return at once without retrying, since the server did
                        // answer.
                        return ResultWrapper.GenericError(codeNum, message, state, httpStatusCode)
                    }
                    is SocketTimeoutException ->{
                        codeNum = ErrorCodes.SocketTimeOut.code
                        httpStatusCode = ErrorStatusCode.TimeOut
                        state = ErrorStateCode.Socket
                        message = throwable.message
                        Timber.e("$className got socket timeout exception code: name $className, code: $codeNum error: $message, " +
                                "stack trace is ${throwable.stackTrace}")
                        // The raw exception message is only logged. The user-facing message is
                        // replaced after logging.
                        message = "網路連線逾時"
                    }

                    // 處理未知類型的異常
                    else -> {
                        codeNum = ErrorCodes.UnknownError.code
                        httpStatusCode = ErrorStatusCode.Unknown
                        state = ErrorStateCode.Unknown
                        message = throwable.message
                        Timber.e("$className got unknown exception code: ${codeNum} error: $message")
                        Timber.e( "safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        message = "未知的錯誤"
                    }
                }
            }
            // 指數退避：計算下一次延遲時間
            // 在每次重試之前等待一段時間，並且該等待時間逐漸增加
            delay(currentDelay) // 等待延遲時間
            // The delay also runs after the last failed attempt, before the final return. Delays
            // grow 100, 200, 400, 800 ms, then stay capped at 1000 ms.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMillis)

        }
        // Reached only when every attempt failed without an HTTP error. The result reports the
        // state of the last failure.
        return ResultWrapper.GenericError(codeNum, message, state, httpStatusCode)
    }

    /**
     * Wraps the network calls for exchange-code info. Failures are folded into a null or a
     * ResultWrapper error, so callers never see the exception.
     */
    // region 所有 data object
    private var key = ""

    // endregion

    // region 呼叫 APIs
    // MARK: - 呼叫 APIs

    // MARK: 取得券別的資訊


    suspend fun getVoucherList(
        customerId: String,
        codeType: List<String>
    ): GetExchangeCodeInfoForAppResponse? {
        // The request is rebuilt inside work, so each retry attempt sends a fresh call with the
        // same arguments.
        val result = safeApiCallForGetVoucherList<GetExchangeCodeInfoForAppResponse>(
            work = {
                val response = getNetworkComponent().mednetDotComService().getExchangeCodeInfoForApp(
                    request = GetExchangeCodeInfoForAppRequest(
                        codeType = codeType,
                        customerID = customerId
                    )
                )

                response
            }
        )

        // 失敗時一律回傳 null
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }



    // endregion

    // region other functions
    // MARK: - other functions
    suspend inline fun <reified T> safeApiCallForGetVoucherList(
        crossinline work: suspend () -> T?
    ): ResultWrapper<T?> {
        // This is the name of the reified response type, used only to label log lines.
        val responseName = T::class.java.simpleName

        // ===== Retry 設定 =====
        val maxRetries = 2
        // With maxRetries of 2, work runs at most twice in total. After each failed attempt the
        // code waits 100 ms, then 200 ms, including a wait after the final attempt.
        val initialDelay = 100L       // 初始 delay
        val maxDelay = 1000L          // delay 上限
        // Each wait doubles the previous one and stops at maxDelay: 100, 200, 400, 800, then 1000
        // and onward.
        val factor = 2.0             // delay 成 2 倍遞增
        var delayMs = initialDelay

        // 內部 error 狀態：可在 retry loop 中持續修改
        var errorCode: Int = 0
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown

        // UI 顯示用文字
        var errorMessage = ""

        // ===== Retry Loop 開始 =====
        repeat(maxRetries) { attempt ->
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")

            // A successful call returns at once, ending the loop and any pending backoff.
            try {
                // 執行真正的 API call
                return ResultWrapper.Success(ErrorCodes.SuccessCode.getCode(), work())

            } catch (exception: Throwable) {
                // The branches are checked in order, so the first matching exception type decides
                // the error state kept for the final result.
                when (exception) {

                    // ---- IO Exception（例如：網路斷線）----
                    is IOException -> {
                        // A null message becomes empty, so the substring checks fall through to
                        // the generic connectivity text.
                        val lowerMsg = (exception.message ?: "").lowercase()

                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork

                        // 判斷錯誤訊息細節
                        errorMessage = when {
                            lowerMsg.contains("timeout") ->
                                "連線逾時，請聯絡客服專員"

                            lowerMsg.contains("read error") ||
                                    lowerMsg.contains("ssl handshake timed out") ->
                                "讀取失敗，請聯絡客服專員"

                            else ->
                                "請確認您的網路連線"
                        }

                        // errorCode is not set in this branch, so it keeps its earlier value,
                        // starting at 0.
                        Timber.d("$responseName got IOException error: name $responseName, code: $lowerMsg, stack trace is $exception")
                    }

                    // ---- Http Exception（狀態碼錯誤）----
                    is HttpException -> {
                        // An HTTP status counts as a server answer, so it is returned directly
                        // without another attempt.
                        val code = exception.code()
                        errorState = ErrorStateCode.Http

                        // 依照狀態碼做不同錯誤分類
                        errorStatus = when (code) {
                            700 -> ErrorStatusCode.Status700
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            else -> ErrorStatusCode.Unknown
                        }

                        // 解析錯誤資料
                        val raw = exception.response()?.errorBody()?.string()

                        Timber.e("$responseName got Http exception code: name $responseName, code: $code error: $raw, stack trace is ${exception.stackTrace}")

                        // Here the raw error body, which may be null, goes into the message slot
                        // instead of a display string.
                        return ResultWrapper.GenericError(code, raw, errorState, errorStatus)
                    }

                    // ---- Socket 逾時 ----
                    is java.net.SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket

                        Timber.e("$responseName got socket timeout exception code: name $responseName, code: $errorCode error: ${exception.message}, stack trace is ${exception.stackTrace}")

                        errorMessage = "網路連線逾時"
                    }

                    // ---- 未知錯誤 ----
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown

                        Timber.e("$responseName got unknown exception code: $errorCode error: ${exception.message}")
                        Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")

                        errorMessage = "未知的錯誤"
                    }
                }

                // ===== Retry flow：等待後再更新 backoff =====
                delay(delayMs)
                // The next delay is computed even after the last attempt, though it is never used
                // then.
                delayMs = (delayMs * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // ===== Retry 結束，仍失敗 =====
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
    }

    // endregion

    /**
     * Looks up a voucher's detail, retrying the network call with growing delays
     * and mapping failures to error states. Returns null when no attempt succeeds.
     */
    suspend fun getVoucherDetail(
        code: String
    ): GetExchangeCodeDetailForAppResponse?{
        val responseName = GetExchangeCodeDetailForAppResponse::class.java.simpleName
        val factor = 2.0
        val maxDelay = 1000L
        var currentDelay = 100L
        var resultWrapper: ResultWrapper<GetExchangeCodeDetailForAppResponse>? = null
        var errorCode = 0
        var errorMassage: String? = ""
        var alt = ""
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        // This is the total number of attempts, counting the first call.
        val repeatTimes = 2
        // using repeatable pattern
        for (i in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val result =  ResultWrapper.Success(successCode,
                    networkComponent.mednetDotComService().getExchangeCodeDetailForApp(GetExchangeCodeDetailForAppRequest(code)))
                // Returning from inside the try ends the retry loop at the first successful call,
                // so later attempts and the backoff never run.
                return (result.value as GetExchangeCodeDetailForAppResponse)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // The message is lowercased so the keyword checks ignore case. A null
                        // message becomes empty, matches no keyword, and gets the connection-check
                        // text.
                        val rawList = throwable.message?.lowercase() ?: ""

                        alt = "讀取失敗，請聯絡客服專員"

                        // The order matters: any "timeout" wins first. The generic read-failure
                        // text stays only for "read error" or "ssl handshake timed out".
                        if ("timeout" in rawList){
                            alt = "連線逾時，請聯絡客服專員"
                        }
                        else if (("read error" !in rawList) && ("ssl handshake timed out" !in rawList)){
                            alt = "請確認您的網路連線"
                        }

                        Timber.d(
                            "$responseName got IOException error: " +
                                    "name $responseName, code: $rawList, stack trace is $throwable"
                        )
                    }

                    is HttpException -> {
                        val code = throwable.code()
                        errorCode = code
                        errorStateCode = ErrorStateCode.Http
                        errorStatusCode = when(code){
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // errorBody().string() consumes the body, so it is read once and the same
                        // value is reused for the log and the wrapper.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        errorMassage = errorResponse
                        Timber.e(
                            "$responseName got Http exception code: " +
                                    "name $responseName, code: $code " +
                                    "error: $errorResponse, stack trace is ${throwable.stackTrace}"
                        )
                        resultWrapper = ResultWrapper.GenericError(code, errorResponse, errorStateCode, errorStatusCode)
                        // HTTP errors stop the loop at once and are never retried, because the
                        // server did answer. The GenericError built here is kept, and the fallback
                        // below does not replace it.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        errorMassage = throwable.message
                        Timber.e(
                            "$responseName got socket timeout exception code: " +
                                    "name $responseName, code: $errorCode " +
                                    "error: $errorMassage, stack trace is ${throwable.stackTrace}"
                        )
                        alt = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        errorMassage = throwable.message
                        Timber.e("$responseName got unknown exception code: $errorCode error: $errorMassage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        alt = "未知的錯誤"
                    }
                }

                // back off before the next attempt, capped at maxDelay
                delay(currentDelay)
                // The delay doubles after each failed attempt, up to maxDelay: 100, 200, 400, 800,
                // then 1000 ms. With repeatTimes = 2, only 100 and 200 ms are used, and the wait
                // also runs after the last attempt.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // Only a break leaves a wrapper set. Otherwise the last caught failure's code, alt text
        // and states go into a GenericError.
        resultWrapper = resultWrapper ?: ResultWrapper.GenericError(errorCode, alt, errorStateCode, errorStatusCode)
        // Callers see only the response or null. Error details end up in the wrapper and the logs,
        // not in the return value.
        return when (resultWrapper) {
            is ResultWrapper.Success<*> -> {
                (resultWrapper.value as GetExchangeCodeDetailForAppResponse)
            }
            else -> null
        }
    }

    // 確認優惠代碼，失敗時以遞增的延時重試
    suspend fun confirmDiscount(
        accessToken: String,
        discountCode: String,
        orderId: String
    ): ConfirmDiscountCodeResponse? {
        // Only the socket-timeout and unknown branches set this, so after IOException-only
        // failures the final GenericError carries 0.
        var errorCode = 0
        var errorString = ""
        var errorStatus = ErrorStatusCode.Unknown
        var errorState = ErrorStateCode.Unknown
        var responseClass = ConfirmDiscountCodeResponse::class.java.simpleName

        var repeatTimes = 2 // 重复2次
        var repeatDelayMs = 100L // 初始延时100毫秒
        val maxDelayMs = 1000L // 最大延时设为1秒

        // Each attempt either leaves this block early via return@run or falls through to the
        // GenericError below, which carries the details of the last failed attempt.
        val result: ResultWrapper<ConfirmDiscountCodeResponse> = run {
            // With repeatTimes = 2 there are at most two calls; a success on either one returns at
            // once.
            repeat(repeatTimes) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    return@run ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        getNetworkComponent().medNetCareService()
                            .confirmDiscountCode(accessToken, ConfirmDiscountCodeRequest(discountCode, orderId))
                    )
                }catch (httpEx: Throwable) {
                    // 处理 IOException 网络错误
                    if (httpEx is IOException) {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork

                        // A null message becomes "", which falls through to the network-connection
                        // message.
                        val tmpString = httpEx.message ?: ""
                        val tmpLowercaseString = tmpString.lowercase()
                        var errorMsg = "讀取失敗，請聯絡客服專員"
                        // The checks run in this order. "SSL handshake timed out" does not contain
                        // "timeout", so it keeps the read-failure message rather than the timeout
                        // one.
                        if (tmpLowercaseString.contains("timeout")) {
                            errorMsg = "連線逾時，請聯絡客服專員"
                        } else if (tmpLowercaseString.contains("read error") ||
                            tmpLowercaseString.contains("ssl handshake timed out")) {
                            // 保持读取失败的讯息
                        } else {
                            errorMsg = "請確認您的網路連線"
                        }
                        Timber.d("$responseClass got IOException error: name $responseClass, code: $tmpLowercaseString, stack trace is $httpEx")

                        errorString = errorMsg
                    }
                    // 處理 HTTP 錯誤
                    else if (httpEx is HttpException) {
                        val statusCode = httpEx.code()
                        errorState = ErrorStateCode.Http

                        // 根据状态码设置错误状态
                        errorStatus = when (statusCode) {
                            // Only 400, 500 and 700 get their own status; any other code, such as
                            // 404, maps to Unknown.
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is read here and reused for
                        // both the log and the result.
                        val errorBody = httpEx.response()?.errorBody()?.string()

                        Timber.e("$responseClass got Http exception code: name $responseClass, code: $statusCode error: $errorBody, stack trace is ${httpEx.stackTrace}")
                        // An HTTP error response returns immediately, with no delay and no further
                        // attempt.
                        return@run ResultWrapper.GenericError(
                            statusCode,
                            errorBody,
                            errorState,
                            errorStatus
                        )
                    }  else if (httpEx is java.net.SocketTimeoutException) {
                        // 处理超时或连接错误，重试
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorString = "網路連線逾時"
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$responseClass got socket timeout exception code: name $responseClass, code: $errorCode error: ${httpEx.message}, stack trace is ${httpEx.stackTrace}")
                    } else {
                        // 其他异常
                        errorCode = ErrorCodes.UnknownError.code
                        errorString = "未知的錯誤"
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$responseClass got unknown exception code: $errorCode error: ${httpEx.message}")
                        Timber.e("safeApiCall: show stack trace is ${httpEx.stackTraceToString()}")
                    }

                    // This delay also runs after the final failed attempt, before the error is
                    // returned. The delays double and are capped: 100, 200, 400, 800, then 1000 ms
                    // from there on.
                    delay(repeatDelayMs)
                    repeatDelayMs = min(repeatDelayMs * 2, maxDelayMs) // 确保不超过最大延时
                }
            }

            ResultWrapper.GenericError(
                errorCode,
                errorString,
                errorState,
                errorStatus
            )
        }

        // Every error collapses to null here, so callers cannot tell an HTTP error from a network
        // failure.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    // Holds the voucher confirmation call, which retries a failed request with a
    // growing delay and maps each failure to a message and error codes.
    /**
     * Returns the service response on success and null on any failure, so callers cannot tell
     * which error happened from the return value.
     */
    suspend fun confirmVoucher(accessToken: String, voucherCode: String, requirementListId: Int): ConfirmVoucherResponse? {

        var errorId = 0
        var errorMessage = ""
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown

        val clazz = ConfirmVoucherResponse::class.java.simpleName

        // Delays grow by doubling from 100 ms up to a 1000 ms cap. With two attempts, the waits
        // are 100 ms after the first failure and 200 ms after the second.
        val delayInit = 100L
        val delayMax = 1000L// ms
        val multiply = 2.0
        var nextDelay = delayInit
        // Makes two attempts in all (repeat 0 and 1). The error fields keep the values from the
        // last failed attempt.
        for (repeat in 0..1) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")

            try {
                val code = ErrorCodes.SuccessCode.code
                val result = getNetworkComponent().medNetCareService()
                    .confirmVoucher(accessToken, ConfirmVoucherRequest(voucherCode, requirementListId))
                // A successful call returns at once and ends the retry loop.
                return ResultWrapper.Success(code, result).value
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // The message is lowercased before matching, so the text checks ignore
                        // case. A null message becomes empty and falls through to the generic
                        // network message.
                        val message = (e.message ?: "").lowercase()
                        errorMessage =
                            if (message.contains("timeout")) "連線逾時，請聯絡客服專員"
                            else if (message.contains("read error")) "讀取失敗，請聯絡客服專員"
                            else if (message.contains("ssl handshake timed out")) "讀取失敗，請聯絡客服專員"
                            else "請確認您的網路連線"

                        Timber.d("$clazz got IOException error: name $clazz, code: $message, stack trace is $e")
                    }
                    is HttpException -> {
                        // HTTP errors are not retried. The method returns straight away, because
                        // the server answered and repeating the request would not change that
                        // answer.
                        val code = e.code()
                        errorState = ErrorStateCode.Http
                        errorStatus =
                            when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                        // The error body can be read only once, so it is read here for logging.
                        val error = e.response()?.errorBody()?.string()
                        Timber.e("$clazz got Http exception code: name $clazz, code: $code error: $error, stack trace is ${e.stackTrace}")
                        // an error result carries no response
                        ResultWrapper.GenericError(code, error, errorState, errorStatus)
                        return null

                    }
                    is SocketTimeoutException -> {
                        // repeat api
                        errorId = ErrorCodes.SocketTimeOut.code
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$clazz got socket timeout exception code: name $clazz, code: $errorId error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorId = ErrorCodes.UnknownError.code
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$clazz got unknown exception code: $errorId error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }

                // This wait also runs after the final attempt, before the method returns null.
                delay(nextDelay)
                // Doubling the delay and then capping it keeps each wait at or below delayMax.
                nextDelay = (nextDelay * multiply).toLong().coerceAtMost(delayMax)
            }
        }
        // an error result carries no response
        ResultWrapper.GenericError(errorId, errorMessage, errorState, errorStatus)
        return null
    }

    // Deletes a voucher, retrying failed requests with a growing delay; returns null on failure.
    suspend fun deleteVoucher(
        accessToken: String, voucherCode: String, requirementListId: Int
    ): DeleteVoucherResponse? {
        var error_status = ErrorStatusCode.Unknown
        var error_state = ErrorStateCode.Unknown
        var displayMessage = ""
        var statusCode = 0
        // Used only to tag the log lines.
        val className = (DeleteVoucherResponse::class.java).simpleName
        val maxRetries = 2
        val initialDelay = 100L // 初始延遲 0.1 秒
        val maxDelay = 1000L // 最大延遲 1 秒
        val factor = 2.0 // 指數退避因子
        var currentDelay = initialDelay
        // Two attempts in total; a successful call returns from the whole function, not just from
        // this iteration.
        repeat(maxRetries) { index ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                val fetchApiSuccessCode = ErrorCodes.SuccessCode.code
                val response = networkComponent.medNetCareService()
                    .deleteVoucher(accessToken, DeleteVoucherRequest(voucherCode, requirementListId))
                return ResultWrapper
                    .Success(fetchApiSuccessCode, response).value
            } catch (throwable: Throwable) {
                // The first matching branch wins, so a subclass must be listed before its parent
                // type.
                when (throwable) {
                    is IOException -> {
                        error_status = ErrorStatusCode.IOExceptionError
                        error_state = ErrorStateCode.NetWork
                        // The message is lowercased so the substring checks below ignore case, and
                        // a null message becomes empty so they never throw.
                        val errorMessage = (throwable.message ?: "").lowercase()
                        displayMessage = "讀取失敗，請聯絡客服專員"

                        // Checked first so any message containing "timeout" gets the timeout text.
                        // "ssl handshake timed out" does not contain "timeout", so it falls to the
                        // next check.
                        if (errorMessage.contains("timeout")) {
                            displayMessage = "連線逾時，請聯絡客服專員"
                        } else if (errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out")) {
                            // 不添加連線逾時信息
                        } else {
                            displayMessage = "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: $errorMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        statusCode = throwable.code()
                        error_state = ErrorStateCode.Http
                        error_status = when(statusCode){
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is read here just for the
                        // log.
                        val errorMessage = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $statusCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                        // An HTTP error response ends the call at once with no further attempts,
                        // unlike the other failures.
                        return null
                    }
                    is SocketTimeoutException -> {
                        statusCode = ErrorCodes.SocketTimeOut.code
                        error_status = ErrorStatusCode.TimeOut
                        error_state = ErrorStateCode.Socket
                        val exceptionMessage = throwable.message
                        displayMessage = "網路連線逾時"
                        Timber.e("$className got socket timeout exception code: name $className, code: $statusCode error: $exceptionMessage, stack trace is ${throwable.stackTrace}")
                    }
                    else -> {
                        statusCode = ErrorCodes.UnknownError.code
                        // Unknown exception
                        error_status = ErrorStatusCode.Unknown
                        error_state = ErrorStateCode.Unknown
                        val exceptionMessage = throwable.message
                        displayMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception code: $statusCode error: $exceptionMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
            }
            // The wait also runs after the final failed attempt, before null is returned.
            delay(currentDelay)
            // Doubles the wait up to the cap: 100, 200, 400, 800, then 1000 ms from there on. With
            // two attempts only 100 and 200 are used.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return null
    }

    /**
     * Makes at most two calls and never throws. Every failure, HTTP or otherwise, returns null, so
     * callers cannot tell an error from an empty result.
     */
    suspend fun saveNote(accessToken: String, saveNoteRequest: SaveNoteRequest): SaveNoteResponse? {
        // This is the total number of attempts, not the number of retries. With 2, the call is
        // made twice before giving up.
        val repeatCount = 2
        val initialInterval = 100L // 0.1 second initial
        val maxDelayInterval = 1000L // 1 second (1 second = 1000 milliseconds) maximum
        val factor = 2.0 //each time increase delay two times

        var listNotesResult: ResultWrapper<SaveNoteResponse>? = null

        var retryCount = 0
        var failedCode = 0
        var errStatusCode = ErrorStatusCode.Unknown
        var errStateCode = ErrorStateCode.Unknown
        // Logs are tagged with the response class name, not this model's name.
        val log_tag = SaveNoteResponse::class.java.simpleName
        var msg: String? = ""
        var currentDelay = initialInterval
        // The loop runs until a result is set. Success, an HTTP error or running out of attempts
        // each set one.
        while (listNotesResult == null) {
            // Checked before each attempt, so the error details from the last failed attempt go
            // into the final GenericError.
            if (retryCount >= repeatCount) {
                listNotesResult = ResultWrapper.GenericError(
                    failedCode,
                    msg,
                    errStateCode,
                    errStatusCode)
                break
            }
            Timber.d("Repeat_safeApiCall: repeat times is $retryCount")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val service = networkComponent.medNetCareService()
                // Success always carries ErrorCodes.SuccessCode, whatever status the server sent.
                listNotesResult = ResultWrapper.Success(successCode, service.saveNote(accessToken, saveNoteRequest))
            } catch (exception: Throwable) {
                when(exception) {
                    is IOException -> {
                        // This branch leaves failedCode unchanged, so it is 0 unless an earlier
                        // attempt set it.
                        errStatusCode = ErrorStatusCode.IOExceptionError
                        errStateCode = ErrorStateCode.NetWork
                        msg = exception.message?: ""
                        // The user message is chosen by matching text in the exception message, so
                        // a reworded message falls through to the generic network hint.
                        val error = msg.lowercase(Locale.ROOT)
                        msg = "讀取失敗，請聯絡客服專員"
                        if (error.contains("timeout")) {
                            msg = "連線逾時，請聯絡客服專員"
                        } else if (error.contains("read error") || error.contains("ssl handshake timed out")) {
                            msg = "讀取失敗，請聯絡客服專員"
                        } else {
                            msg = "請確認您的網路連線"
                        }
                        Timber.d("$log_tag got IOException error: name $log_tag, code: $error, stack trace is $exception")
                    }
                    is HttpException -> {
                        failedCode = exception.code()
                        errStateCode = ErrorStateCode.Http
                        errStatusCode = when(failedCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = exception.response()?.errorBody()
                        // Reading the error body consumes it, so it can only be read once.
                        msg = errorBody?.string()
                        Timber.e("$log_tag got Http exception code: name $log_tag, code: $failedCode error: $msg, stack trace is ${exception.stackTrace}")
                        // an HTTP error ends the retries at once
                        listNotesResult = ResultWrapper.GenericError(
                            failedCode,
                            msg,
                            errStateCode,
                            errStatusCode)
                        break
                    }
                    is SocketTimeoutException -> {
                        failedCode = ErrorCodes.SocketTimeOut.code
                        errStatusCode = ErrorStatusCode.TimeOut
                        errStateCode = ErrorStateCode.Socket
                        msg = exception.message
                        Timber.e("$log_tag got socket timeout exception code: name $log_tag, code: $failedCode error: $msg, stack trace is ${exception.stackTrace}")
                        msg = "網路連線逾時"
                    }
                    else -> {
                        failedCode = ErrorCodes.UnknownError.code
                        msg = exception.message
                        errStatusCode = ErrorStatusCode.Unknown
                        errStateCode = ErrorStateCode.Unknown
                        Timber.e("$log_tag got unknown exception code: $failedCode error: $msg")
                        Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")
                        msg = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, just before giving up. With 2
                // attempts the waits are 100 ms and 200 ms.
                delay(currentDelay)
                retryCount++
                // calculate next delay with exponential backoff
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayInterval)
            }
        }
        return when(listNotesResult) {
            is ResultWrapper.Success -> listNotesResult.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    // Runs the api call, retries failed requests with a growing delay and maps errors.
    private suspend fun <T> safeApiCallForGetNoteList(
        className: String,
        apiCall: suspend () -> T,
    ): ResultWrapper<T> {

        //預設api失敗後重試次數
        val repeatTimes = 2

        var delay = 100L //Initial delay is 100 ms
        val maxDelay = 1000L //Max delay is 1 s
        val factor = 2.0 //Delay multiple factor is 2.0

        var errorCode = 0
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorMessage = ""

        repeat(repeatTimes) {

            Timber.d("Repeat_safeApiCall: repeat times is $it")

            try {

                //將根據給予的判定狀態，回傳對應的值
                val data = apiCall()

                // This return leaves safeApiCallForGetNoteList itself from inside the inline repeat block, so a
                // success ends the retries at once.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, data)

            } catch (error: Throwable) {
                when (error) {
                    is IOException -> {

                        // Lowercasing with Locale.ROOT keeps the text matching the same on every
                        // device locale.
                        val errorText = (error.message ?: "").lowercase(Locale.ROOT)
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        errorMessage = "讀取失敗，請聯絡客服專員"

                        // Only a message containing "timeout" gets the timeout text. Read errors
                        // and SSL handshake timeouts keep the default read failure message set
                        // above, and any other IO error asks the user to check the network.
                        if (errorText.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (errorText.contains("read error") ||
                            errorText.contains("ssl handshake timed out")
                        ) {
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }

                        Timber.d("$className got IOException error: name $className, code: $errorText, stack trace is $error")

                    }

                    is HttpException -> {

                        errorCode = error.code()
                        errorState = ErrorStateCode.Http
                        errorStatus = when (error.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body can be read only once, so it is kept here for both the
                        // log and the result.
                        val response = error.response()?.errorBody()?.string()

                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $response, stack trace is ${error.stackTrace}")

                        // HTTP errors are returned on the first failure and never retried; the raw
                        // error body becomes the message.
                        return ResultWrapper.GenericError(errorCode, response, errorState, errorStatus)

                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${error.message}, stack trace is ${error.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$className got unknown exception code: $errorCode error: ${error.message}")
                        Timber.e("safeApiCall: show stack trace is ${error.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }

            /**Coroutine delay will not break main thread work*/
            kotlinx.coroutines.delay(delay)

            // The wait doubles up to 1 s, so two attempts wait 100 ms and then 200 ms. The wait
            // also runs after the last attempt, before the error result is returned.
            delay = (delay * factor).toLong().coerceAtMost(maxDelay)
        }

        // This is reached only after every attempt failed. It carries the code, state, status and
        // message left by the last failure.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
    }


    suspend fun getNoteList(accessToken: String, careGiverId: String): GetOwnNoteListResponse? {
        val result = safeApiCallForGetNoteList(
            className = GetOwnNoteListResponse::class.java.simpleName
        ) {

            getNetworkComponent().medNetCareService().getOwnNoteList(
                accessToken,
                GetOwnNoteListRequest(careGiverId = careGiverId))
        }

        // Every failure kind becomes null, so callers cannot tell an HTTP error from a network
        // error.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    /**
     * safeApiCallForGetNoteDetail is protected inline with no open modifier, so only getNoteDetail uses it.
     */
    /**
     * coroutines base suspend function
     * */
    protected suspend inline fun <O> safeApiCallForGetNoteDetail(
        nameOfI : String,
        nameOfO : String,
        initialDelay: Long = 100, // 0.1 second
        maxDelay: Long = 1000, // 1 second
        factor: Double = 2.0,
        maxRetries: Int = 2,
        apiCall: suspend () -> O? //  call model suspend function
    ): ResultWrapper<O?>? {
        var currentDelay = initialDelay
        var code = 0
        var errorMsg = ""
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown

        // maxRetries is the total number of attempts, not retries after the first. A value of 0 or
        // less skips the loop and returns GenericError with code 0 and an empty message.
        repeat(maxRetries) { delayCounts ->
            Timber.d("Repeat_safeApiCall: repeat times is $delayCounts")
            try {
                // A null from apiCall still counts as success and is wrapped as is.
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.getCode(),
                    value = apiCall.invoke()
                )
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // A null message becomes empty, so only the generic network message
                        // applies. The IOException branch leaves code unchanged, so it stays 0
                        // unless an earlier attempt set it.
                        val message = (throwable.message?:"").lowercase()
                        when {
                            message.contains("timeout") ->errorMsg = "連線逾時，請聯絡客服專員"
                            message.contains("read error") || message.contains("ssl handshake timed out") ->errorMsg = "讀取失敗，請聯絡客服專員"
                            else -> errorMsg = "請確認您的網路連線"
                        }
                        Timber.d("$nameOfO got IOException error: name $nameOfI, code: $message, stack trace is ${throwable}")
                    }
                    is HttpException -> {
                        code = throwable.code()
                        errorStateCode = ErrorStateCode.Http
                        val errorBody = throwable.response()?.errorBody()?.string()
                        errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        Timber.e("$nameOfO got Http exception code: name $nameOfI, code: $code error: $errorBody, stack trace is ${throwable.stackTrace}")
                        // HTTP errors return at once with the raw error body and are never
                        // retried, whatever maxRetries is.
                        return ResultWrapper.GenericError(
                            code = code,
                            error = errorBody,
                            errorState = errorStateCode,
                            errorStatus = errorStatusCode
                        )
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$nameOfO got socket timeout exception code: name $nameOfI, code: $code error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        errorMsg = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$nameOfO got unknown exception code: $code error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMsg = "未知的錯誤"
                    }
                }
                // Runs after every caught non-HTTP failure, including the last attempt, so a final
                // failure still waits before returning. With the defaults this waits 100 ms, then
                // 200 ms.
                delay(currentDelay)
                // 遞增延遲
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // 重試用盡，回傳最後一次的錯誤
        return ResultWrapper.GenericError(
            code = code,
            error = errorMsg,
            errorState = errorStateCode,
            errorStatus = errorStatusCode
        )
    }

    /**
     * ## Get Note Detail ##
     * Returns the response on success, null otherwise
     */
    suspend fun getNoteDetail(accessToken: String, request: GetNoteDetailRequest): GetNoteDetailResponse? {
        // The same simple name fills both log labels.
        val nameOfO = GetNoteDetailResponse::class.java.simpleName

        // Non-success results are collapsed to null, so callers cannot tell a failure from a
        // successful null body.
        val result = safeApiCallForGetNoteDetail(
            nameOfI = nameOfO,
            nameOfO = nameOfO,
            maxRetries = 2,
            apiCall = {
                getNetworkComponent().medNetCareService().getNoteDetail(
                    authHeader = accessToken,
                    getNoteDetailRequest = request,
                )
            }
        )
        if (result is ResultWrapper.Success) {
            return result.value
        }
        return null
    }

    /**
     * Calls the note-deletion service and turns failures into a null result instead of throwing.
     */
    /**
     * Deletes a note, retrying with a growing delay after errors other than HTTP errors.
     *
     * @param accessToken
     * @param request
     * @return DeletedNoteResponse, or null if the call failed
     */
    suspend fun deleteNote(
        accessToken: String,
        request: DeletedNoteRequest
    ): DeletedNoteResponse? {
        // Total attempts, counting the first call. With 2 attempts the waits are 100 ms after the
        // first failure and 200 ms after the second, before giving up.
        val maxTimes = 2
        var mInitialDelay = 100L
        var mMaxDelay = 1000L
        var mFactor = 2.0

        val clazz = DeletedNoteResponse::class
        val simpleName = clazz.java.simpleName

        // These hold only the latest failure's details, so the final error wrapper describes the
        // last attempt.
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown

        var specifiedErrorCode = 0
        var specifiedErrorMsg = ""
        for (index in 0 until maxTimes) {
            Timber.d("""Repeat_safeApiCall: repeat times is $index""")
            try {
                val successCode = ErrorCodes.SuccessCode.code

                val response = getNetworkComponent().medNetCareService().deletedNote(
                    accessToken,
                    request,
                )
                // The first successful response returns at once and ends the retry loop.
                return ResultWrapper.Success(successCode, response).value
            } catch (ex: Throwable) {
                val specifiedException = ex

                var specifiedErrorCodeInside: String? = ""

                when (ex) {
                    is IOException -> {

                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork

                        val netWorkError = specifiedException.message

                        // Lowercasing with Locale.ROOT keeps the keyword matching below
                        // independent of the device language. A null message becomes an empty
                        // string and falls through to the generic connectivity message.
                        specifiedErrorCodeInside = (netWorkError ?: "").lowercase(Locale.ROOT);

                        // Branches are checked in order and the first matching keyword wins.
                        when {
                            specifiedErrorCodeInside?.contains("timeout") == true -> {
                                specifiedErrorMsg = "連線逾時，請聯絡客服專員"

                            }

                            specifiedErrorCodeInside?.contains("read error") == true -> {
                                specifiedErrorMsg = "讀取失敗，請聯絡客服專員"

                            }

                            specifiedErrorCodeInside?.contains("ssl handshake timed out") == true -> {
                                specifiedErrorMsg = "讀取失敗，請聯絡客服專員"

                            }

                            else -> {
                                specifiedErrorMsg = "請確認您的網路連線"

                            }
                        }

                        Timber.d("""$simpleName got IOException error: name $simpleName, code: ${specifiedErrorCodeInside}, stack trace is $specifiedException""")

                    }

                    is HttpException -> {

                        // An HTTP error gets an answer from the server, so it returns immediately
                        // without retrying.
                        val exceptionCode = ex.code()

                        errorStateCode = ErrorStateCode.Http

                        val specifiedMsg: String? =
                            ex.response()?.errorBody()?.string()

                        // Only 400, 500 and 700 get their own status. Every other code maps to
                        // Unknown.
                        errorStatusCode = when (exceptionCode) {
                            HttpURLConnection.HTTP_BAD_REQUEST -> ErrorStatusCode.Status400
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        Timber.e("""$simpleName got Http exception code: name $simpleName, code: $exceptionCode error: $specifiedMsg, stack trace is ${ex.stackTrace}""")
                        val httpErrorWrapper: ResultWrapper<DeletedNoteResponse> = ResultWrapper.GenericError(
                            exceptionCode,
                            specifiedMsg,
                            errorStateCode,
                            errorStatusCode,
                        )
                        // The wrapper is always a GenericError, so this branch returns null.
                        return if (httpErrorWrapper is ResultWrapper.Success) httpErrorWrapper.value else null
                    }

                    is SocketTimeoutException -> {
                        specifiedErrorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val errorMsg: String? = specifiedException.message
                        Timber.e("""$simpleName got socket timeout exception code: name $simpleName, code: $specifiedErrorCode error: $errorMsg, stack trace is ${specifiedException.stackTrace}""")
                        specifiedErrorMsg = "網路連線逾時"
                    }

                    else -> {
                        specifiedErrorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val errorMsg: String? = specifiedException.message
                        Timber.e("""$simpleName got unknown exception code: $specifiedErrorCode error: $errorMsg""")

                        Timber.e("""safeApiCall: show stack trace is ${ex.stackTraceToString()}""")
                        specifiedErrorMsg = "未知的錯誤"
                    }
                }
            }
            // The wait also runs after the last failed attempt, before the method returns.
            delay(mInitialDelay)
            // The delay doubles each round, for example 100 to 200, truncated to a whole number of
            // milliseconds.
            mInitialDelay = mInitialDelay.times(mFactor).toLong()
            // The wait never exceeds mMaxDelay (1000 ms), however many attempts are configured.
            mInitialDelay = mInitialDelay.coerceAtMost(mMaxDelay)
        }

        // This is reached only after every attempt failed with a non-HTTP error.
        val errorWrapper: ResultWrapper<DeletedNoteResponse> = ResultWrapper.GenericError(
            specifiedErrorCode,
            specifiedErrorMsg,
            errorStateCode,
            errorStatusCode,
        )
        // The wrapper is a GenericError, so the caller always receives null here.
        return if (errorWrapper is ResultWrapper.Success) errorWrapper.value else null
    }

    /**
     * Runs apiCall up to repeatTimes times and turns thrown errors into
     * ResultWrapper.GenericError. T is reified only so that its simple class name can label the
     * log lines.
     */
    suspend inline fun <reified T: Any> safeApiCallForSetNotePublished(
        initialDelay: Long = 100, // Initial delay in milliseconds
        maxDelay: Long = 1000, // Maximum delay in milliseconds
        factor: Double = 2.0, // Backoff factor (1.0 keeps the delay constant, 2.0 doubles it)
        repeatTimes: Int = 2,
        apiCall: suspend () -> ResultWrapper<T>,
    ): ResultWrapper<T> {
        // With the defaults, the delays after failed attempts are 100 ms and then 200 ms. With
        // factor 2.0, later delays go 400, 800 and then stay at 1000 because of maxDelay.
        var currentDelay = initialDelay
        // The error fields carry over between attempts, so the final GenericError describes the
        // last failure. An IOException never sets errorCode, so it stays 0 unless an earlier
        // attempt hit the else branch.
        var errorCode = 0
        var errorMsg = ""
        var errorName: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorType: ErrorStateCode = ErrorStateCode.Unknown
        var responseClassName = T::class.java.simpleName

        // If repeatTimes is zero or negative, apiCall never runs and the initial Unknown error
        // values are returned.
        for (i in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                // Attempt the API call, returning result if successful
                return apiCall()
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorName = ErrorStatusCode.IOExceptionError
                        errorType = ErrorStateCode.NetWork
                        // A missing message is treated as empty and lowercased, so the matches
                        // below ignore case and never see null.
                        val message = (throwable.message ?: "").lowercase(Locale.ROOT)

                        // Order matters here: any message containing "timeout" gets the timeout
                        // text before the read-error check runs.
                        errorMsg = when {
                            message.contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            message.contains("read error") ||
                                    message.contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                "請確認您的網路連線"
                            }
                        }

                        Timber.d("$responseClassName got IOException error: name ${responseClassName}, code: $message, stack trace is $throwable")
                    }
                    is HttpException -> {
                        // An HTTP error status ends the loop at once with no retry. The status
                        // code goes out as the error code and the raw error body as the message.
                        val code = throwable.code()
                        val response = throwable.response()
                        val errorBody = response?.errorBody()?.string()
                        // Only 400, 500 and 700 get their own names. Any other status becomes
                        // Unknown but still keeps its numeric code.
                        errorName = when (code) {
                            500 -> ErrorStatusCode.Status500
                            400 -> ErrorStatusCode.Status400
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        errorType = ErrorStateCode.Http

                        Timber.e("$responseClassName got Http exception code: name ${responseClassName}, code: $code error: $errorBody, stack trace is ${throwable.stackTrace}")

                        return ResultWrapper.GenericError(code, errorBody, errorType, errorName)
                    }
                    is java.net.SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorName = ErrorStatusCode.TimeOut
                        errorType = ErrorStateCode.Socket

                        Timber.e("$responseClassName got socket timeout exception code: name ${responseClassName}, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")

                        errorMsg = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorName = ErrorStatusCode.Unknown
                        errorType = ErrorStateCode.Unknown

                        Timber.e("$responseClassName got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        errorMsg = "未知的錯誤"
                    }
                }

                // Wait before the next attempt
                delay(currentDelay)

                // Increase the delay for the next attempt
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // All retries failed
        return ResultWrapper.GenericError(errorCode, errorMsg, errorType, errorName)
    }

    suspend fun setNotePublished(
        accessToken: String,
        request: SetNotePublishedRequest
    ): SetNotePublishedResponse? {
        // Any thrown error becomes GenericError, and the caller maps it to null, so callers see
        // only a response or null.
        val result = safeApiCallForSetNotePublished<SetNotePublishedResponse> {
            var response: SetNotePublishedResponse?
            val errorCode = ErrorCodes.SuccessCode.code

            val service = networkComponent.medNetCareService()
            response = service.setNotePublished(
                authHeader = accessToken,
                setNotePublishedRequest = request
            )
            ResultWrapper.Success(errorCode, response)
        }
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    suspend fun clickNoteReaction(
        accessToken: String,
        request: ClickNoteReactionRequest
    ): ClickNoteReactionResponse? {
        // Every failure, network or HTTP, becomes null, so callers cannot tell a failed call from
        // an empty success.
        return when (val result = safeApiCallForClickNoteReaction {
            getNetworkComponent()
                .medNetCareService()
                .clickNoteReaction(
                    accessToken,
                    request
                )
        }) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    suspend fun editNote(accessToken: String, editNoteRequest: EditNoteRequest): EditNoteResponse? {
        var returnResult: EditNoteResponse? = null
        var statusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var stateCode: ErrorStateCode = ErrorStateCode.Unknown
        val className = EditNoteResponse::class.java.simpleName
        var code: Int
        var error = ""
        // tries at most 2 times
        val maxRetry = 2
        // Initial delay time for exponential backoff algorithm.
        var initialDelayTime = 100L

        // The value of initialDelayTime will multiply by initialScaleFactor as time goes by.
        val initialScaleFactor = 2.0
        var repeat = 0
        // The maximum delay time cap for backoff delay algorithm
        val capDelayTime: Long = 1000
        // With maxRetry = 2 there are at most two requests. A delay also follows the last failed
        // attempt, so a call that fails twice waits 100 ms and then 200 ms before returning.
        while (repeat < maxRetry) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {
                code = ErrorCodes.SuccessCode.code
                // A successful call returns at once. Only a thrown exception leads to another
                // attempt.
                returnResult = networkComponent.medNetCareService().editNote(accessToken, editNoteRequest)
                return returnResult
            } catch (e: Throwable) {
                if (e is IOException) {
                    statusCode = ErrorStatusCode.IOExceptionError
                    stateCode = ErrorStateCode.NetWork
                    // Uses Locale.ROOT so the "timeout" and "read error" checks do not depend on
                    // the device language.
                    val lowerCaseMessage = e.message.orEmpty().lowercase(Locale.ROOT)
                    val message = "讀取失敗，請聯絡客服專員"
                    when {
                        lowerCaseMessage.contains("timeout") -> {
                            error = "連線逾時，請聯絡客服專員"
                        }

                        lowerCaseMessage.contains("read error") || lowerCaseMessage.contains("ssl handshake timed out") -> {
                            error = message
                        }

                        else -> {
                            error = "請確認您的網路連線"
                        }
                    }
                    Timber.d("$className got IOException error: name $className, code: $lowerCaseMessage, stack trace is $e")
                } else if (e is HttpException) {
                    // Only 400, 500 and 700 have their own status; every other HTTP code is
                    // reported as Unknown.
                    statusCode = when (e.code()) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }
                    stateCode = ErrorStateCode.Http
                    // The error body is read here only so it can be logged.
                    val errorResponse = e.response()?.errorBody()?.string()
                    Timber.e("$className got Http exception code: name $className, code: ${e.code()} error: ${errorResponse}, stack trace is ${e.stackTrace}")
                    // HTTP errors are not retried. The break skips the backoff delay, so a 4xx or
                    // 5xx reply ends the call after a single request.
                    break
                } else if (e is SocketTimeoutException) {
                    code = ErrorCodes.SocketTimeOut.code
                    statusCode = ErrorStatusCode.TimeOut
                    stateCode = ErrorStateCode.Socket
                    Timber.e("$className got socket timeout exception code: name $className, code: $code error: ${e.message}, stack trace is ${e.stackTrace}")
                    error = "網路連線逾時"
                } else {
                    code = ErrorCodes.UnknownError.code
                    statusCode = ErrorStatusCode.Unknown
                    stateCode = ErrorStateCode.Unknown
                    Timber.e("$className got unknown exception code: $code error: ${e.message}")
                    Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                    error = "未知的錯誤"
                }

                // Delay for backoff algorithm.
                delay(initialDelayTime)

                // Update the delayTime according.
                initialDelayTime = (initialDelayTime * initialScaleFactor).toLong()
                        .coerceAtMost(capDelayTime) // ensure it doesn't exceed the cap
                // The delay goes 100, 200, 400, 800 and then stays at 1000 ms.
                repeat++

            }
        }
        // Always null when we get here: every failed attempt leaves returnResult unset, and the
        // error, statusCode and stateCode values are not returned.
        return returnResult
    }

    // Fetches the caregiver's new service time, retrying failed requests with a
    // growing delay and logging each kind of error. Any failure yields null.
    suspend fun newGetServiceTime(accessToken: String, request: GetCaregiverNewServiceTimeRequest): GetCaregiverNewServiceTimeResponse? {
        var apiErrorMessage =""
        var apiErrorCode = 0
        var apiErrorState = ErrorStateCode.Unknown
        var apiErrorStatus = ErrorStatusCode.Unknown
        val className = GetCaregiverNewServiceTimeResponse::class.java.simpleName
        var requestDelay = 100L // 初始延遲時間
        val maxDelay = 1000L // 最大延遲時間
        // This is the total number of attempts, not the number of retries beyond the first.
        var requestNum = 2
        // Because repeat is inline, the return inside exits newGetServiceTime on the first
        // successful attempt. Later attempts run only after a caught failure.
        repeat(requestNum) { repeatTime ->
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTime")
            try {
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, getNetworkComponent().medNetCareService().getCaregiverNewServiceTime(accessToken, request)).value
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        apiErrorStatus = ErrorStatusCode.IOExceptionError
                        apiErrorState = ErrorStateCode.NetWork
                        val errorMessageTemp = (throwable.message  ?: "").lowercase()
                        val isTimeOut = errorMessageTemp.contains("timeout")
                        apiErrorMessage = "讀取失敗，請聯絡客服專員"
                        if (isTimeOut) {
                            apiErrorMessage = "連線逾時，請聯絡客服專員"
                        } else if (errorMessageTemp.contains("read error") || errorMessageTemp.contains("ssl handshake timed out")) {
                            apiErrorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            apiErrorMessage = "請確認您的網路連線"
                        }
                        val errorMessage ="${className} got IOException error: name $className, code: $errorMessageTemp, stack trace is $throwable"
                        Timber.d(errorMessage)
                    }
                    is HttpException -> {
                        val httpErrorCode = throwable.code()
                        // The error body can be read only once, so it is kept here for both the
                        // log and the error result.
                        val httpErrorBody = throwable.response()?.errorBody()?.string()
                        apiErrorState = ErrorStateCode.Http
                        // Codes other than 400, 500 and 700 are all reported as Unknown.
                        apiErrorStatus = when (httpErrorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorMessage ="${className} got Http exception code: name $className, code: $httpErrorCode error: $httpErrorBody, stack trace is ${throwable.stackTrace}"
                        Timber.e(errorMessage)
                        // The error result is not passed on; the caller only gets null
                        ResultWrapper.GenericError(httpErrorCode, httpErrorBody, apiErrorState, apiErrorStatus)
                        return null
                    }

                    is SocketTimeoutException -> {
                        apiErrorCode = ErrorCodes.SocketTimeOut.code
                        apiErrorStatus = ErrorStatusCode.TimeOut
                        apiErrorState = ErrorStateCode.Socket
                        apiErrorMessage = "網路連線逾時"
                        val errorMessage ="${className} got socket timeout exception code: name $className, code: $apiErrorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}"
                        Timber.e(errorMessage)
                    }
                    else -> {
                        apiErrorCode = ErrorCodes.UnknownError.code
                        apiErrorStatus = ErrorStatusCode.Unknown
                        apiErrorState = ErrorStateCode.Unknown
                        val errorMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception code: $apiErrorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        apiErrorMessage = errorMessage
                    }
                }

                // The wait also follows the final failed attempt. With two attempts the waits are
                // 100 ms, then 200 ms.
                delay(requestDelay)
                // The delay doubles on each failure and is capped at maxDelay, giving 100, 200,
                // 400, 800, then 1000 ms for every later attempt.
                requestDelay = (requestDelay * 2.0).toLong().coerceAtMost(maxDelay)
            }
        }
        // The error result is not passed on; the caller only gets null
        ResultWrapper.GenericError(apiErrorCode, apiErrorMessage, apiErrorState, apiErrorStatus)
        return null
    }

    // Calls the caregiver service-time update with retries and backoff; returns null when every attempt fails.
    suspend fun newUpdateServiceTime(accessToken: String, request: UpdateCaregiverNewServiceTimeRequest): UpdateCaregiverNewServiceTimeResponse? {
        var errorCodeStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var className: String = ""
        var code: Int = 0
        var errorMessage: String = ""
        var resultWrapper: ResultWrapper<UpdateCaregiverNewServiceTimeResponse?>

        className = UpdateCaregiverNewServiceTimeResponse::class.java.simpleName
        val maxRetries = 2
        val initialDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // Backoff starts at 100 ms and doubles after each failed attempt, capped at 1000 ms: 100,
        // then 200, 400, 800, 1000.
        var currentDelay = initialDelay
        // Two attempts in total, each with the request unchanged; the loop counter runs 0 and 1.
        repeat(maxRetries){ currentTimes ->
            Timber.d("Repeat_safeApiCall: repeat times is $currentTimes")
            try {
                val response = networkComponent.medNetCareService().updateCaregiverNewServiceTime(
                    accessToken, updateCaregiverNewServiceTimeRequest = request)
                code = ErrorCodes.SuccessCode.getCode()
                resultWrapper =  ResultWrapper.Success(
                    code, response)
                // The first successful call ends the whole function, so any remaining attempts are
                // skipped.
                return (resultWrapper as ResultWrapper.Success<UpdateCaregiverNewServiceTimeResponse>).value
            }
            catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorCodeStatus = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val codeStr = throwable.message ?: ""
                        // Locale.ROOT keeps the lowercasing independent of the device language, so
                        // the English substring checks match the same way everywhere.
                        if (codeStr.lowercase(Locale.ROOT).contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (codeStr.lowercase(Locale.ROOT).contains("read error") || codeStr.lowercase(Locale.ROOT).contains("ssl handshake timed out")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }

                        Timber.d("${className} got IOException error: name ${className}, code: ${codeStr.lowercase(Locale.ROOT)}, stack trace is $throwable")
                    }

                    is HttpException -> {
                        code = throwable.code()
                        // Only 400, 500 and 700 have their own status; every other HTTP code maps
                        // to Unknown.
                        val errorResponse = when(code){
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }.also {
                            errorCodeStatus = it
                        }
                        // The error body can be read only once, so it is kept in a local for both
                        // the log and the wrapper.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("${className} got Http exception code: name ${className}, code: ${code} error: ${errorBody}, stack trace is ${throwable.stackTrace}")

                        resultWrapper = ResultWrapper.GenericError(
                            code,
                            errorBody,
                            ErrorStateCode.Http,
                            errorCodeStatus
                        )
                        return null
                    }

                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.getCode()
                        errorCodeStatus = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e("${className} got socket timeout exception code: name ${className}, code: ${code} error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        code = ErrorCodes.UnknownError.getCode()
                        errorCodeStatus = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        errorMessage = "未知的錯誤"

                        Timber.e("${className} got unknown exception code: ${code} error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // The wait also runs after the last failed attempt, before falling through to the
                // final null.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // Holds whatever the last failed attempt recorded; earlier attempts' details are
        // overwritten.
        resultWrapper = ResultWrapper.GenericError(code, errorMessage, errorStateCode, errorCodeStatus)
        return null
    }

    /**
     * Wraps one caregiver-service network call with retry and error classification and exposes only
     * the response body or null.
     */
    /*
    針對網路請求的錯誤，設計一支API去幫助後續的展開
    */
    // Cancels a caregiver service time with retries; returns null when every attempt fails.
    suspend fun cancelServiceTime(
        accessToken: String,
        request: CaregiverNewCancelServiceTimeRequest
    ): CaregiverNewCancelServiceTimeResponse? {
        // The run block is the target of every return@run, so a success or an HTTP error leaves
        // the retry loop at once and skips the fallback GenericError below.
        val result = run {
            // At most two attempts are made. After each failure, including the last, the code
            // waits first 100 ms and then 200 ms. The 1000 ms cap is only reached from the fifth
            // step (100, 200, 400, 800, 1000).
            val maxRetries = 2  // 最大重複次數
            var currentDelay = 100L  // 起始的等待時間，單位毫秒
            val maxDelay = 1000L  // 最大等待時間，避免無限增長
            val backoffFactor = 2.0

            // These hold the last failure seen. An IOException leaves currentStatusCode untouched,
            // so it stays 0 unless an earlier attempt set it.
            var currentStatusCode : Int = 0
            var messAge : String = ""
            var errorStatusCode : ErrorStatusCode = ErrorStatusCode.Unknown
            var errorStateCode : ErrorStateCode = ErrorStateCode.Unknown
            val className = CaregiverNewCancelServiceTimeResponse::class.java.simpleName

            // i counts from 0 and is used only for logging.
            repeat(maxRetries) { i ->
                Timber.d("Repeat_safeApiCall: repeat times is $i")
                try {
                    // The service call is made inside the try, so any failure it raises goes to
                    // the classification below instead of out of this function.
                    return@run ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        networkComponent.medNetCareService().caregiverNewCancelServiceTime(accessToken, request)
                    )
                } catch (e: Throwable) {
                    // Branches are checked top to bottom, and the first matching type wins.
                    when ( e ) {
                        //IOException 一般是網路有問題，或是網路連線不穩定，需要重新請求
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            // A null message becomes an empty string, so the matching below falls
                            // through to the network-check message.
                            val errorMessage : String = e.message?:""
                            messAge = "讀取失敗，請聯絡客服專員"
                            // The message is lowercased so the substring checks ignore case. The
                            // lowercased text is kept as clearMess only for the log line.
                            val clearMess : String = errorMessage.lowercase().let {
                                if ( it.contains("timeout")) {
                                    messAge = "連線逾時，請聯絡客服專員"
                                }else if (it.contains("read error") ) {
                                    messAge = "讀取失敗，請聯絡客服專員"
                                } else if ( it.contains("ssl handshake timed out")) {
                                    messAge = "讀取失敗，請聯絡客服專員"
                                } else {
                                    messAge = "請確認您的網路連線"
                                }
                                it
                            }
                            Timber.d(
                                "$className got IOException error: name $className, code: $clearMess, stack trace is $e"
                            )
                        }
                        //http exception 一般是 server端的問題，或是端點有問題，需要server端協助解決
                        is HttpException -> {
                            currentStatusCode = e.code()
                            errorStateCode = ErrorStateCode.Http
                            // Only 400, 500 and 700 have their own status. Every other HTTP code
                            // maps to Unknown while its number is still kept in currentStatusCode.
                            errorStatusCode = when(e.code()) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else-> ErrorStatusCode.Unknown
                            }

                            // The error body string is read here and passed as the message of the
                            // returned GenericError.
                            val innerDetail = e.response()?.errorBody()?.string()
                            Timber.e(
                                "$className got Http exception code: name $className, code: $currentStatusCode error: $innerDetail, stack trace is ${e.stackTrace}"
                            )
                            //如果是http exception, 那麼就直接return，不再重複請求
                            return@run ResultWrapper.GenericError(currentStatusCode, innerDetail, errorStateCode, errorStatusCode)
                        }
                        //逾時的問題，可能是網路問題，需要重新請求
                        is SocketTimeoutException -> {
                            // Retry on connection timeouts
                            currentStatusCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            Timber.e(
                                "$className got socket timeout exception code: name $className, code: $currentStatusCode error: ${e.message}, stack trace is ${e.stackTrace}"
                            )
                            messAge = "網路連線逾時"
                        }
                        else -> {
                            // Other unexpected errors
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            currentStatusCode = ErrorCodes.UnknownError.code
                            Timber.e(
                                "$className got unknown exception code: $currentStatusCode error: ${e.message}"
                            )
                            Timber.e(
                                "safeApiCall: show stack trace is ${e.stackTraceToString()}"
                            )
                            messAge = "未知的錯誤"
                        }
                    }
                    //如果不成功的話，那麼就等待一段時間，然後重新請求， 如果超過最大的等待時間，exponential backoff 就會變成一個常數
                    delay(currentDelay)
                    // Exponential backoff with a cap on max delay
                    currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay)
                }
            }
            // If all retries fail, return the last error and code
            ResultWrapper.GenericError(currentStatusCode, messAge, errorStateCode, errorStatusCode)
        }
        // The caller gets only the response body. Every error kind, with its codes and message,
        // becomes null here.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    // Fetches the order record. Failed calls are retried with a growing delay,
    // except HTTP errors, which end the attempts at once.
    suspend fun getOrderRecord(
        accessToken: String
    ): GetOrderRecordResponse? {
        val className = GetOrderRecordResponse::class.java.simpleName
        val maxRepeatTimes = 2
        var delayTime = 100L
        var isOk = false
        var response: GetOrderRecordResponse? = null
        var delayRate = 2.0
        var maxDelay = 1000L
        var repeatTimes = 0
        var errorCode = 0
        var errorDesStr = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // At most two calls are made. After each failed call (other than an HTTP error) the loop
        // waits first, so the waits are 100 ms and then 200 ms before it ends.
        while ((!isOk) && repeatTimes < maxRepeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                // Reset at the start of each attempt so a code from an earlier failure does not
                // carry into a later success.
                errorCode = ErrorCodes.SuccessCode.code
                response = getNetworkComponent().medNetCareService()
                    .getOrderRecord(
                        authHeader = accessToken,
                        getOrderRecordRequest = EmptyRequest(),
                    )

                // Reached only when the call returns without throwing. A null response still
                // counts as success here.
                isOk = true
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        val tempStr = throwable.message ?: ""
                        errorDesStr = "讀取失敗，請聯絡客服專員"

                        // The "timeout" check runs first. A message containing "ssl handshake
                        // timed out" has no "timeout" in it, so it keeps the first text, as "read
                        // error" does. Every other message gets the network-check text.
                        if (tempStr.lowercase().contains("timeout")) {
                            errorDesStr = "連線逾時，請聯絡客服專員"
                        } else if (!tempStr.lowercase().contains("read error") &&
                            !tempStr.lowercase().contains("ssl handshake timed out")
                        ) {
                            errorDesStr = "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: ${tempStr.lowercase()}, stack trace is $throwable")
                        // The wait comes before the delay grows, so the first retry waits the
                        // starting 100 ms.
                        delay(delayTime)
                        // The delay doubles each time, as 100 → 200 → 400 → 800, then is clamped
                        // to maxDelay of 1000.
                        delayTime = (delayTime * delayRate).toLong()
                        if (delayTime > maxDelay) { //最多就是一秒
                            delayTime = maxDelay
                        }
                    }

                    is HttpException -> {
                        val errrorCode = throwable.code()
                        errorState = ErrorStateCode.Http
                        errorStatusCode = when (errrorCode) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body is read here for the log line only.
                        val error = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errrorCode error: $error, stack trace is ${throwable.stackTrace}")
                        ResultWrapper.GenericError(
                            errrorCode,
                            error,
                            errorStatus = errorStatusCode,
                            errorState = errorState
                        )
                        // An HTTP status means the server answered, so no further attempts are
                        // made and the method returns null.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket

                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")

                        errorDesStr = "網路連線逾時"
                        delay(delayTime)
                        delayTime = (delayTime * delayRate).toLong()
                        if (delayTime > maxDelay) { //最多就是一秒
                            delayTime = maxDelay
                        }
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorState = ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown

                        Timber.e("$className got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorDesStr = "未知的錯誤"
                        delay(delayTime)
                        delayTime = (delayTime * delayRate).toLong()
                        if (delayTime > maxDelay) { //最多就是一秒
                            delayTime = maxDelay
                        }
                    }
                }
            }
            // Counts every pass, failed or not, so the loop always ends after maxRepeatTimes.
            repeatTimes += 1
        }

        // The caller gets only the response or null. The error fields set above are not returned,
        // so a failure and a null success look the same.
        if (isOk) {
            return response
        }
        return null
    }

    /**
     * Function Name:getCaregiverTime
     * Note: retries the request with a growing delay; returns null when the call does not succeed
     */
    suspend fun getCaregiverTime(accessToken:String, careGiverId: String, dayBy: String): GetCaregiverTimeResponse?{
        // The block yields a ResultWrapper: Success returns straight out of the repeat, and any
        // other outcome falls through to the GenericError after the loop.
        val wrapper = run {
            val targetName = GetCaregiverTimeResponse::class.java.simpleName
            // Two attempts in total. With the backoff below, the waits are 100 ms and then 200 ms,
            // and the 1000 ms cap is never reached at this count.
            val repeatTimes = 2
            var error_code: Int= 0
            var error:String= ""
            var error_status_code = ErrorStatusCode.Unknown
            var error_state_code = ErrorStateCode.Unknown
            val mathPower = 2.0
            var backoffMills: Long = 100L
            // The counter "it" starts at 0, so the log shows 0 and then 1.
            repeat(repeatTimes) {
                Timber.d("Repeat_safeApiCall: repeat times is " + it)
                try {
                    val code = ErrorCodes.SuccessCode.code
                    // A successful call exits the whole run block at once, so no delay follows it.
                    val retVal = networkComponent.medNetCareService().getCaregiverTime(accessToken, careGiverId, dayBy)
                    return@run ResultWrapper.Success(code, retVal)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            error_state_code = ErrorStateCode.NetWork
                            error_status_code = ErrorStatusCode.IOExceptionError
                            // A null message becomes an empty string, so the contains checks below
                            // never throw.
                            val lowCaseStr = e.message?.lowercase() ?: ""
                            error = "讀取失敗，請聯絡客服專員"
                            // Timeout is matched before the other phrases, so a message containing
                            // both gets the timeout text.
                            if (lowCaseStr.contains("timeout")) {
                                error = "連線逾時，請聯絡客服專員"
                            } else if (lowCaseStr.contains("read error") || lowCaseStr.contains("ssl handshake timed out")) {
                                error =
                                    "讀取失敗，請聯絡客服專員"
                            } else {
                                error = "請確認您的網路連線"
                            }
                            Timber.d("$targetName got IOException error: name $targetName, code: $lowCaseStr, stack trace is $e")
                        }

                        is HttpException -> {
                            // This local hides the outer error_code, so the value assigned here
                            // reaches only the GenericError built in this branch.
                            val error_code = e.code()
                            error_state_code = ErrorStateCode.Http
                            error_status_code = when (error_code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body is read into a string for both the log and the
                            // returned error.
                            val errorBody = e.response()?.errorBody()?.string()
                            Timber.e("$targetName got Http exception code: name $targetName, code: $error_code error: $errorBody, stack trace is ${e.stackTrace}")
                            // An HTTP error status returns at once and skips the remaining
                            // attempts and the delay.
                            return@run ResultWrapper.GenericError(
                                error_code,
                                errorBody,
                                error_state_code,
                                error_status_code
                            )
                        }

                        is SocketTimeoutException -> {
                            error_code = ErrorCodes.SocketTimeOut.code
                            error_status_code = ErrorStatusCode.TimeOut
                            error_state_code = ErrorStateCode.Socket
                            error = e.message.toString()
                            Timber.e("$targetName got socket timeout exception code: name $targetName, code: $error_code error: $error, stack trace is ${e.stackTrace}")
                            error = "網路連線逾時"
                        }

                        else -> {
                            error_code = ErrorCodes.UnknownError.code
                            error_status_code = ErrorStatusCode.Unknown
                            error_state_code = ErrorStateCode.Unknown
                            error = e.message.toString()
                            Timber.e("$targetName got unknown exception code: $error_code error: $error")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            error = "未知的錯誤"
                        }
                    }
                }
                // The delay also runs after the last failed attempt, before the GenericError is
                // returned.
                delay(backoffMills)
                // Doubles the wait each round: 100 becomes 200, then 400, capped at 1000.
                backoffMills = (backoffMills * mathPower).toLong().coerceAtMost(1000L)
            }
            ResultWrapper.GenericError(error_code, error, error_state_code,error_status_code)
        }
        // Callers see only the response or null. Every GenericError detail is dropped here.
        return when (wrapper) {
            is ResultWrapper.Success -> wrapper.value
            else -> null
        }
    }

    /**
     * Calls the caregiver-time update with up to two attempts and returns the response body, or
     * null on any failure.
     */
    suspend fun updateCaregiverTime(
        accessToken: String,
        dataList: List<BrandNewServiceTime>
    ): MedNetCareNormalResponse? {
        // Total attempts, counting the first call. Two means at most one retry.
        val repeatTimes = 2
        var repeatCount = 0
        var result: ResultWrapper<MedNetCareNormalResponse>? = null
        var errorCode = 0
        var errorMessage = ""
        var errorEnumIOException = ErrorStatusCode.Unknown
        var errorEnumHttpException = ErrorStateCode.Unknown

        val parameterName = MedNetCareNormalResponse::class.java.simpleName

        // The backoff doubles after each failed attempt and is capped at maxDelay: 100 ms, then
        // 200 ms, and so on up to 1000 ms.
        var responseDelay = 100L
        val maxDelay = 1000L
        val multiplier = 2.0

        // The loop ends only on success, on an HTTP error, or when repeatCount reaches
        // repeatTimes.
        while (repeatCount < repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatCount")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val response = getNetworkComponent().medNetCareService()
                    .updateCaregiverTime(accessToken, "4", UpdateCaregiverTimeRequest(dataList))
                result = ResultWrapper.Success(successCode, response)

                // Leaving here skips the delay and the counter increment, so a success never
                // waits.
                break

            } catch (throwable: Throwable) {
                // An IOException and any throwable that falls through to else are retried. An
                // HttpException is not, because the server has already answered.
                when (throwable) {
                    // network exception
                    is IOException -> {

                        errorEnumIOException = ErrorStatusCode.IOExceptionError
                        errorEnumHttpException = ErrorStateCode.NetWork
                        // Matching is done on the lowercased message, so a null message is treated
                        // as empty and takes the "check your connection" text.
                        val ioMessage = (throwable.message ?: "").lowercase()
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        if (ioMessage.contains("timeout")) {

                            // java.net.SocketTimeoutException: timeout
                            errorMessage = "連線逾時，請聯絡客服專員"

                        } else if (!ioMessage.contains("read error") &&
                            !ioMessage.contains("ssl handshake timed out")
                        ) {

                            errorMessage = "請確認您的網路連線"

                        }

                        Timber.d("$parameterName got IOException error: name $parameterName, code: $ioMessage, stack trace is $throwable")

                    }

                    is HttpException -> {
                        val httpCode = throwable.code()

                        val statusCode = when (httpCode) {
                            // 400 Bad Request
                            400 -> ErrorStatusCode.Status400
                            // 500 Internal Server Error
                            500 -> ErrorStatusCode.Status500
                            // 700 user token invalid
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body can be read once. It is consumed here and stored in the
                        // result.
                        val errorBody = throwable.response()?.errorBody()?.string()

                        Timber.e("$parameterName got Http exception code: name $parameterName, code: $httpCode error: $errorBody, stack trace is ${throwable.stackTrace}")

                        result = ResultWrapper.GenericError(httpCode, errorBody, ErrorStateCode.Http, statusCode)

                        // Breaking keeps this HTTP error as the result, so the fallback error
                        // built after the loop is not used.
                        break

                    }

                    is SocketTimeoutException -> {

                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorEnumIOException = ErrorStatusCode.TimeOut
                        errorEnumHttpException = ErrorStateCode.Socket

                        val timeoutMessage = throwable.message

                        Timber.e("$parameterName got socket timeout exception code: name $parameterName, code: $errorCode error: $timeoutMessage, stack trace is ${throwable.stackTrace}")

                        errorMessage = "網路連線逾時"

                    }

                    else -> {

                        errorCode = ErrorCodes.UnknownError.code
                        errorEnumIOException = ErrorStatusCode.Unknown
                        errorEnumHttpException = ErrorStateCode.Unknown

                        val unknownMessage = throwable.message

                        Timber.e("$parameterName got unknown exception code: $errorCode error: $unknownMessage")

                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        errorMessage = "未知的錯誤"

                    }

                }

                // The delay also runs after the last failed attempt, just before the loop exits.
                delay(responseDelay)
                responseDelay = (responseDelay * multiplier).toLong().coerceAtMost(maxDelay)
                repeatCount++

            }
        }

        // all attempts failed without an HTTP error response
        val finalResult = result
            ?: ResultWrapper.GenericError(errorCode, errorMessage, errorEnumHttpException, errorEnumIOException)

        // Every non-success result becomes null, so the error code and message are not passed to
        // the caller.
        return when (finalResult) {
            is ResultWrapper.Success -> finalResult.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    /**
     * Calls the caregiver filter service with retry and backoff, and maps failures to error codes and
     * user-facing messages.
     */
    // ====================================================
    //  Filter Caregiver Process. Query the data
    // ====================================================
    suspend fun filterCaregiver(accessToken: String, request: FilterCaregiverRequest): FilterCaregiverResponse? {
        // run with return@run lets a success or an HTTP error leave the retry loop early. Only
        // when every attempt fails does the block fall through to the final GenericError.
        val result: ResultWrapper<FilterCaregiverResponse> = run {
            val name = FilterCaregiverResponse::class.java.simpleName
            // Holds the message from the most recent failed attempt only; earlier failures are
            // overwritten.
            var message = ""
            var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
            var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
            // Stays 0 when the last failure is an IOException, because that branch sets only the
            // status, state and message.
            var errorCode = 0

            val maxRepeat = 2
            var initialDelay = 100.toLong() // milliseconds
            val maxDelay = 1000.toLong()
            val factor = 2.0

            // Two attempts in total. A failed attempt waits before the loop moves on, and this
            // also happens after the last attempt, so a call that fails twice takes about 100 ms
            // plus 200 ms extra.
            repeat(maxRepeat) { times: Int ->
                Timber.d("Repeat_safeApiCall: repeat times is ${times}")
                try {
                    // This shadows the outer errorCode, so a success never touches the error state
                    // kept for the final result.
                    val errorCode = ErrorCodes.SuccessCode.code
                    val response = getNetworkComponent().medNetCareService().filterCaregiver(accessToken, request)
                    return@run ResultWrapper.Success(errorCode, response)
                } catch (exception: Throwable) {
                    when (exception) {
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            message = when {
                                // Locale.ROOT keeps lowercasing independent of the device
                                // language. A null message becomes empty and falls through to the
                                // generic network message.
                                exception.message?.lowercase(Locale.ROOT).orEmpty().contains("timeout") -> "連線逾時，請聯絡客服專員"
                                exception.message?.lowercase(Locale.ROOT)
                                    .orEmpty()
                                    .contains("read error") -> "讀取失敗，請聯絡客服專員"
                                exception.message?.lowercase(Locale.ROOT)
                                    .orEmpty()
                                    .contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                                else -> "請確認您的網路連線"
                            }
                            Timber.d("$name got IOException error: name $name, code: ${exception.message.orEmpty().lowercase(Locale.ROOT)}, stack trace is ${exception}")
                        }
                        is HttpException -> {
                            val httpCode = exception.code()
                            errorStateCode = ErrorStateCode.Http
                            errorStatusCode = when (httpCode) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // 錯誤內容只能讀取一次
                            val errorBody = exception.response()?.errorBody()?.string()
                            Timber.e("$name got Http exception code: name $name, code: ${exception.code()} error: ${errorBody}, stack trace is ${exception.stackTrace}")
                            // HTTP errors are not retried. They leave the run block at once, and
                            // the HTTP status is returned as the code with the response body as
                            // the message.
                            return@run ResultWrapper.GenericError(httpCode, errorBody, errorStateCode, errorStatusCode)
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            Timber.e("$name got socket timeout exception code: name $name, code: ${errorCode} error: ${exception.message}, stack trace is ${exception.stackTrace}")
                            message = "網路連線逾時"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            Timber.e("$name got unknown exception code: $errorCode error: ${exception.message}")
                            Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")
                            message = "未知的錯誤"
                        }
                    }

                    // 等待一段時間並增加等待時間
                    kotlinx.coroutines.delay(initialDelay)
                    // The wait doubles on each failure and is capped at maxDelay: 100, 200, 400,
                    // 800, then 1000 ms.
                    initialDelay = (initialDelay * factor).toLong().coerceAtMost(maxDelay)
                }
            }
            // 所有重複嘗試失敗後返回錯誤結果
            ResultWrapper.GenericError(errorCode, message, errorStateCode, errorStatusCode)
        }
        // 只有成功時回傳資料，其餘回傳 null
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    /**
     * Only the success value leaves this method; every error path, retried or not, reaches the caller
     * as null.
     */
    /**
     * 過濾取得助手列表（V2）
     *
     * 失敗時依遞增的間隔重試；HttpException 或重試用盡時回傳 null。
     */
    suspend fun filterCaregiverV2(
        accessToken: String,
        request: FilterCaregiverV2Request,
    ): FilterCaregiverV2Response? {
        var resultMsg = ""
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        val outputName = FilterCaregiverV2Response::class.java.simpleName


        val maxDelay = 1000L
        var maxRetry: Int = 2
        var currentRetry = 0
        // Wait before the next attempt: 100 ms, then doubled and capped at maxDelay (100, 200,
        // 400, 800, 1000…).
        var retryInterval = 100L

        var code = 0
        var errorMsg: String? = ""

        val result: ResultWrapper<FilterCaregiverV2Response> = run {
            // With maxRetry 2 the call runs at most twice; currentRetry counts failed attempts,
            // not retries.
            while (currentRetry < maxRetry) {
                Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val service: MedNetCareService = networkComponent.medNetCareService()
                    // A successful response ends the loop at once through the labelled return from
                    // run.
                    return@run ResultWrapper.Success(successCode, service.filterCaregiverV2(accessToken, request))
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStateCode = ErrorStateCode.NetWork
                            errorStatusCode = ErrorStatusCode.IOExceptionError

                            // A null message becomes an empty string, so it falls to the generic
                            // network text below.
                            val outputCode = throwable.message?.lowercase() ?: ""
                            resultMsg = "讀取失敗，請聯絡客服專員"
                            // SocketTimeoutException is itself an IOException, so a socket timeout
                            // is caught by this branch and matched here by its message.
                            if (outputCode.contains("timeout")) {
                                resultMsg = "連線逾時，請聯絡客服專員"
                                //這邊並沒有return resultMsg，而是讓程式接著跑，到currentRetry超過maxRetry，回傳設定的resultMsg
                            } else if (outputCode.contains("read error") || outputCode.contains("ssl handshake timed out")) {
                                resultMsg = "讀取失敗，請聯絡客服專員"
                            } else {
                                resultMsg = "請確認您的網路連線"
                            }
                            Timber.d("$outputName got IOException error: name $outputName, code: ${outputCode}, stack trace is $throwable")
                        }

                        is HttpException -> {
                            code = throwable.code()
                            errorStateCode = ErrorStateCode.Http
                            // Only 400, 500 and 700 get their own status; every other HTTP code
                            // maps to Unknown.
                            errorStatusCode = when (throwable.code()) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body can be read only once; it is kept here for the log
                            // line and the wrapper.
                            errorMsg = throwable.response()?.errorBody()?.string()
                            Timber.e("$outputName got Http exception code: name $outputName, code: $code error: $errorMsg, stack trace is ${throwable.stackTrace}")
                            // HTTP errors are not retried: the server answered, so the wrapper is
                            // returned at once.
                            return@run ResultWrapper.GenericError(code, errorMsg, errorStateCode, errorStatusCode)
                        }

                        is SocketTimeoutException -> {
                            code = ErrorCodes.SocketTimeOut.code
                            errorStateCode = ErrorStateCode.Socket
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorMsg = throwable.message
                            Timber.e("$outputName got socket timeout exception code: name $outputName, code: $code error: $errorMsg, stack trace is ${throwable.stackTrace}")
                            resultMsg = "網路連線逾時"
                            //這邊並沒有return resultMsg，而是讓程式接著跑，到currentRetry超過maxRetry，回傳設定的resultMsg
                        }

                        else -> {
                            code = ErrorCodes.UnknownError.code
                            errorStateCode = ErrorStateCode.Unknown
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorMsg = throwable.message
                            Timber.e("$outputName got unknown exception code: $code error: $errorMsg")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            resultMsg = "未知的錯誤"
                            //這邊並沒有return resultMsg，而是讓程式接著跑，到currentRetry超過maxRetry，回傳設定的resultMsg
                        }
                    }
                    // The wait also runs after the last failed attempt, before the loop exits with
                    // the error.
                    delay(retryInterval)
                    // Doubling through a Double and truncating keeps whole milliseconds;
                    // coerceAtMost stops the growth at 1000 ms.
                    retryInterval = (retryInterval * 2.0).toLong().coerceAtMost(maxDelay)
                    currentRetry++
                }
            }

            //回傳設定的resultMsg
            ResultWrapper.GenericError(code, resultMsg, errorStateCode, errorStatusCode)
        }

        // The GenericError built after the loop is discarded here, so its message and codes only
        // appear in the logs.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    private var maxRetries = 2
    private var initialDelay = 100L
    private val maxBackoffDelay = 1000L
    private val backoffFactor = 2.0
    suspend fun getRequirementList(accessToken: String, serviceType: String, careGiverId: String, startTime: String,
                                   endTime: String): GetRequirementListResponse? {
        // The response class name serves only as the log tag for safeApiCallForGetRequirementList.
        val responseObj = GetRequirementListResponse::class.java.simpleName

        return when(val result = safeApiCallForGetRequirementList(
            tag = responseObj,
            call = { getNetworkComponent().medNetCareService().getRequirementList(accessToken, serviceType, careGiverId, startTime, endTime) })) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> {
                // Failures give null, the same as a GenericError, so callers can't tell a network
                // fault from an HTTP error.
                null
            }
            is ResultWrapper.GenericError -> null
        }
    }

    // Retries the call with exponential backoff; an HTTP error ends the retries at once.
    private suspend fun <T> safeApiCallForGetRequirementList(
        tag: String,
        call: suspend () -> T,
    ): ResultWrapper<T> {
        var currentDelay = initialDelay
        var message = ""
        var errorCode = 0
        var stateCode = ErrorStateCode.Unknown
        var statusCode = ErrorStatusCode.Unknown
        // maxRetries is the total number of attempts, not extra ones: with 2, the call runs at
        // most twice.
        repeat(maxRetries) { index: Int ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                    // Returning here leaves safeApiCallForGetRequirementList directly, because repeat is inline, so a
                    // success ends the loop at once.
                    return ResultWrapper.Success(ErrorCodes.SuccessCode.getCode(), call())
            } catch (io: IOException) {
                val errorMessage = io.message?:""
                val processMessage = errorMessage.lowercase()
                // Matching is done on the lowercased message, so "Timeout" and "TIMEOUT" fall in
                // this branch too.
                if (processMessage.contains("timeout")) {
                    message = "連線逾時，請聯絡客服專員"
                    statusCode = ErrorStatusCode.IOExceptionError
                    stateCode = ErrorStateCode.NetWork
                }
                else if (processMessage.contains("read error") || processMessage.contains("ssl handshake timed out")) {
                    message = "讀取失敗，請聯絡客服專員"
                    statusCode = ErrorStatusCode.IOExceptionError
                    stateCode = ErrorStateCode.NetWork
                }
                else {
                    message = "請確認您的網路連線"
                    statusCode = ErrorStatusCode.IOExceptionError
                    stateCode = ErrorStateCode.NetWork
                }
                Timber.d("$tag got IOException error: name $tag, code: $processMessage, stack trace is $io")
            } catch (http: HttpException) {
                // The error body is read here once and stored, since string() consumes it.
                val errorBody = http.response()?.errorBody()?.string()
                // Every HTTP status ends in a GenericError and returns straight away; only 400,
                // 500 and 700 get their own status code, and all others map to Unknown.
                val finalResult = if (http.code() == 500) {
                    ResultWrapper.GenericError(http.code(), errorBody, ErrorStateCode.Http, ErrorStatusCode.Status500)
                } else when (http.code()) {
                    400 -> ResultWrapper.GenericError(http.code(), errorBody, ErrorStateCode.Http, ErrorStatusCode.Status400)
                    700 -> ResultWrapper.GenericError(http.code(), errorBody, ErrorStateCode.Http, ErrorStatusCode.Status700)
                    else -> {
                        ResultWrapper.GenericError(http.code(), errorBody, ErrorStateCode.Http, ErrorStatusCode.Unknown)
                    }
                }
                Timber.e("$tag got Http exception code: name $tag, code: ${http.code()} error: $errorBody" +
                        ", stack trace is ${http.stackTrace}")
                return finalResult
            } catch (socket: SocketTimeoutException) {
                message = "網路連線逾時"
                statusCode = ErrorStatusCode.TimeOut
                stateCode = ErrorStateCode.Socket
                errorCode = ErrorCodes.SocketTimeOut.getCode()
                Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${socket.message}" +
                        ", stack trace is ${socket.stackTrace}")
            }
            catch (exception: Throwable) {
                message = "未知的錯誤"
                errorCode = ErrorCodes.UnknownError.getCode()
                statusCode = ErrorStatusCode.Unknown
                stateCode = ErrorStateCode.Unknown
                Timber.e("$tag got unknown exception code: $errorCode error: ${exception.message}")
                Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")
            }
            // The wait also runs after the final failed attempt, before the error is returned.
            delay(currentDelay)
            // Delays double and are capped at maxBackoffDelay: 100 ms, then 200, 400, 800, 1000,
            // 1000. With 2 attempts, only 100 and 200 are used.
            currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxBackoffDelay)
        }
        // Only the last attempt's failure is reported. On the IOException path errorCode is not
        // set, so it stays 0 unless an earlier attempt hit another branch.
        return ResultWrapper.GenericError(errorCode, message, stateCode, statusCode)
    }

    // Fetches the origin requirement list, retrying once with a growing delay on failure.
    // Returns null when every attempt fails or the server answers with an HTTP error.
    suspend fun getNewRequirementList(
        accessToken: String,
        serviceType: String,
        careGiverId: String,
        startTime: String,
        endTime: String,
        diseases: Boolean
    ): GetAllOriginRequirementListResponse? {
        val className = GetAllOriginRequirementListResponse::class.java.simpleName
        var repeatTimes = 0
        var delayTime = 100L
        val delayMax = 1000L
        val factor = 2.0
        // Holds a ResultWrapper. It stays null until an attempt succeeds or the loop ends.
        var result: Any? = null
        var code = 0
        var errorMessage = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown
        do {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val responses = getNetworkComponent()
                    .medNetCareService()
                    .getAllOriginRequirementList(
                        accessToken,
                        serviceType,
                        careGiverId,
                        startTime,
                        endTime,
                        diseases
                    )
                result = ResultWrapper.Success(code = ErrorCodes.SuccessCode.code, responses)
                // On success the loop ends here, so the delay and counter steps below never run
                // for a good response.
                break
            } catch (error: Throwable) {
                when (error) {
                    is IOException -> {
                        // A null message becomes an empty string, which matches neither keyword
                        // and so gets the generic connection message.
                        val errorCodeName = (error.message ?: "").lowercase()
                        errorState = ErrorStateCode.NetWork
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorMessage = when {
                            errorCodeName.lowercase().contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }
                            // Keyword matching is on the lowercased message, so any case of "read
                            // error" or "ssl handshake timed out" gets the read-failure message.
                            errorCodeName.lowercase().contains("read error") || errorCodeName.lowercase().contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                "請確認您的網路連線"
                            }
                        }
                        Timber.d(
                            "$className got IOException error: " +
                                    "name $className, code: $errorCodeName, stack trace is $error"
                        )
                    }
                    is HttpException -> {
                        val httpErrorCode = error.code()
                        errorState = ErrorStateCode.Http
                        code = httpErrorCode
                        // Only 400, 500 and 700 get their own status, and every other HTTP code
                        // maps to Unknown.
                        errorStatus = when (httpErrorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read here only for the log line, and it is null when
                        // the response or its body is missing.
                        val errorBody = error.response()?.errorBody()?.string()
                        Timber.e(
                            "$className got Http exception " +
                                    "code: name $className, code: $httpErrorCode error: $errorBody, stack trace is ${error.stackTrace}"
                        )
                        // An HTTP error ends the call at once without a retry, and the caller gets
                        // null with no status.
                        return null
                    }
                    is SocketTimeoutException -> {
                        val socketTimeOutCode = ErrorCodes.SocketTimeOut.code
                        code = socketTimeOutCode
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e(
                            "$className got socket timeout exception" +
                                    " code: name $className, code: $socketTimeOutCode error: ${error.message}, stack trace is ${error.stackTrace}"
                        )
                    }
                    else -> {
                        val unknownCode = ErrorCodes.UnknownError.code
                        code = unknownCode
                        errorState = ErrorStateCode.Unknown
                        errorStatus = ErrorStatusCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception " +
                                "code: $unknownCode error: ${error.message}")
                        Timber.e("safeApiCall: show stack trace is ${error.stackTraceToString()}")
                    }
                }
                delay(delayTime)
                // Doubles the wait after each failure and caps it at delayMax, so waits run 100
                // ms, then 200 ms, and would reach the 1000 ms cap only after more attempts.
                delayTime = (delayTime * factor).toLong().coerceAtMost(delayMax)
                repeatTimes++
            }
        } while (repeatTimes <= 1)
        // Failures are wrapped with the last attempt's code, message, state and status, but any
        // result that is not a Success still returns null below.
        if (result !is ResultWrapper.Success<*>) {
            result = ResultWrapper.GenericError(code, errorMessage, errorState, errorStatus)
        }
        return if (result is ResultWrapper.Success<*>) result.value as GetAllOriginRequirementListResponse?
        else null
    }

    // Starts a use code, retrying failed requests with a growing delay and mapping each error to a result state.
    suspend fun startUseCode(bearerAccessToken: String, orderId: String, payType: String): StartUseCodeResponse? {
        val theName = StartUseCodeResponse::class.java.simpleName
        var serverCode = 0
        var serverMsg: String? = ""
        var errorCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var lastErrorCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown

        // for delay options
        val maxDelay = 1000L
        var currentDelay = 100L
        val factor = 2.0
        var shouldRetry = true
        var repeatTimes = 0
        val totalRepeat = 2
        var wrapperResult: ResultWrapper<*>? = null

        while(shouldRetry) {
            // At most totalRepeat attempts run: with 2, a call that keeps failing is tried twice.
            // The failure is then built from the values the last caught error left behind.
            if (repeatTimes >= totalRepeat) {
                shouldRetry = false
                // serverCode stays 0 when every attempt failed with an IOException, because that
                // branch never sets it.
                wrapperResult = ResultWrapper.GenericError(serverCode, serverMsg, errorState, lastErrorCode)
                break
            }
            Timber.Forest.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val result = ErrorCodes.SuccessCode.code
                // Only a call that returns without throwing reaches this point. The response is
                // wrapped with the fixed success code, not a status read from the server.
                val data = getNetworkComponent().newTappayService().startUseCode(bearerAccessToken,
                    StartUseCodeRequest(orderId, payType))

                wrapperResult = ResultWrapper.Success(result, data)
                shouldRetry = false
                break
            } catch (e: Throwable) {
                when(e) {
                    is IOException -> {
                        var eMsg = ""
                        errorCode = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        val themsg: String = e.message ?: ""
                        eMsg = themsg.lowercase()
                        // The message is matched lowercased, so "Timeout" and "TIMEOUT" both pick
                        // the timeout text.
                        eMsg = when {
                            eMsg.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            eMsg.contains("read error") || eMsg.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.Forest.d("$theName got IOException error: name $theName, code: ${themsg.lowercase()}, stack trace is $e")
                        serverMsg = eMsg
                    }

                    is HttpException -> {
                        serverCode = e.code()
                        errorState = ErrorStateCode.Http
                        val errorResponse = e.response()?.errorBody()
                        errorCode = when(serverCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, and this reads it. serverMsg is
                        // null when the response or its body is absent.
                        serverMsg = errorResponse?.string()
                        Timber.Forest.e("$theName got Http exception code: name $theName, code: $serverCode error: $serverMsg, stack trace is ${e.stackTrace}")
                        wrapperResult = ResultWrapper.GenericError(serverCode, serverMsg, errorState, errorCode)
                        shouldRetry = false
                        break
                    }

                    is SocketTimeoutException -> {
                        serverCode = ErrorCodes.SocketTimeOut.code
                        errorCode = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        val errorResponse = e.message
                        Timber.Forest.e("$theName got socket timeout exception code: name $theName, code: $serverCode error: $errorResponse, stack trace is ${e.stackTrace}")
                        serverMsg = "網路連線逾時"
                        serverCode = ErrorCodes.SocketTimeOut.code
                    }

                    else -> {
                        serverCode = ErrorCodes.UnknownError.code
                        errorCode = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.Forest.e("$theName got unknown exception code: $serverCode error: ${e.message}")
                        Timber.Forest.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        serverMsg = "未知的錯誤"
                        serverCode = ErrorCodes.UnknownError.code
                    }
                }
                // This delay also runs after the last failed attempt, before the loop exits: 100
                // ms after the first, 200 ms after the second.
                delay(currentDelay)
                // The delay doubles up to maxDelay: 100, 200, 400, 800, then stays at 1000.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                // The loop's exit path passes lastErrorCode on as the error code of the final
                // failure.
                lastErrorCode = errorCode
            }
            repeatTimes++
        }

        // Every failure collapses to null here, so callers cannot tell a network error from an
        // HTTP error.
        val returnResult = when (val finalResult = wrapperResult) {
            is ResultWrapper.Success -> finalResult.value as StartUseCodeResponse
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
        return returnResult
    }

    suspend fun getCaregiverQA(bearerAccessToken: String): GetCaregiverQAResponse? {
        val tag = GetCaregiverQAResponse::class.java.simpleName
        val two = 2
        val initialDelay: Long = 100L
        val maxDelay: Long = 1000L
        val factor: Double = 2.0
        var repeatTimes = 0
        var currentDelay = initialDelay
        // Details of the last failure, reported once all attempts are used up
        var errorCode = 0
        var errorText = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown
        // At most two attempts: repeatTimes is bumped in finally, so an early return also counts,
        // and the loop stops once it reaches two.
        do {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val success = ErrorCodes.SuccessCode.code
                val response = getNetworkComponent().medNetCareService().getCaregiverQA(
                    bearerAccessToken
                )
                // A successful call returns at once; nothing after the first success is retried.
                return resultProcess(ResultWrapper.Success(success, response))
            } catch (e: Throwable) {
                if (e is IOException){
                    errorStatus = ErrorStatusCode.IOExceptionError
                    errorState = ErrorStateCode.NetWork
                    val rawErrorMessage = e.message.orEmpty()
                    // Lowercased so the keyword checks below match whatever casing the message
                    // uses.
                    val errorMessage = rawErrorMessage.lowercase()
                    // The text is picked by keywords in the exception message; a null message
                    // becomes empty and falls through to the last case.
                    errorText = when {
                        errorMessage.contains("timeout") -> "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out") -> "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        else -> "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                    }
                    Timber.d("${tag} got IOException error: name ${tag}, code: ${errorMessage}, stack trace is " + e)
                } else if (e is HttpException) {
                    val code = e.code()
                    val status = when (code) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }
                    // The error body may be absent, so errorResponse can be null. Reading it as a
                    // string uses up the body.
                    val errorResponse = e.response()?.errorBody()?.string()
                    Timber.e("${tag} got Http exception code: name ${tag}, code: ${code} error: ${errorResponse}, stack trace is ${e.stackTrace}")
                    // HTTP errors return right away without a second attempt or any backoff wait.
                    return resultProcess(ResultWrapper.GenericError(code, errorResponse, ErrorStateCode.Http, status))
                } else if (e is SocketTimeoutException) {
                    errorCode = ErrorCodes.SocketTimeOut.code
                    errorStatus = ErrorStatusCode.TimeOut
                    errorState = ErrorStateCode.Socket
                    val rawErrorMessage = e.message
                    Timber.e("${tag} got socket timeout exception code: name ${tag}, code: ${errorCode} error: ${rawErrorMessage}, stack trace is ${e.stackTrace}")
                    errorText = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                } else {
                    errorCode = ErrorCodes.UnknownError.code
                    errorStatus = ErrorStatusCode.Unknown
                    errorState = ErrorStateCode.Unknown
                    val rawErrorMessage = e.message
                    Timber.e("${tag} got unknown exception code: ${errorCode} error: ${rawErrorMessage}")
                    Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                    errorText = "\u672a\u77e5\u7684\u932f\u8aa4"
                }

                // The wait runs after every caught failure except HTTP ones, even the last. With
                // two attempts it waits 100 ms, then 200 ms, then gives up; the 1000 ms cap is
                // never reached.
                delay(currentDelay)
                // Calculate next delay with exponential backoff
                currentDelay = minOf((currentDelay * factor).toLong(), maxDelay)
            } finally {
                // Increment the retry counter
                repeatTimes++
            }
        } while (repeatTimes < two)

        // Reached only when both attempts failed without an HTTP error, and it reports the last
        // failure's details.
        return resultProcess(ResultWrapper.GenericError(errorCode, errorText, errorState, errorStatus))
    }

    /**
     * Flattens a ResultWrapper to its value: only Success yields one, and every error becomes
     * null. Callers therefore cannot tell a failure from a null response.
     */
    private fun <T> resultProcess(result: ResultWrapper<T>):T? {
        var finalResult:T? = null
        when (result) {
            is ResultWrapper.Success -> finalResult = result.value
            is ResultWrapper.NetworkError -> finalResult = null
            is ResultWrapper.GenericError -> finalResult = null
        }
        return finalResult
    }
}

// Calls the API up to maxRetries times, waiting with a growing delay after each failed attempt.
// An HTTP error ends the retries at once; otherwise the last failure is reported.
internal suspend inline fun <reified T: Any> safeApiCall(maxRetries: Int = 2,
                                                         maxBackoffDelay: Long = 1000,
                                                         initialDelay: Long = 100,
                                                         backoffFactor: Double = 2.0,
                                                         crossinline apiCall: suspend () -> T
): ResultWrapper<T> {
    var currentDelay = initialDelay
    var code = 0
    var stateCode: ErrorStateCode = ErrorStateCode.Unknown
    var status: ErrorStatusCode = ErrorStatusCode.Unknown
    var msg = ""
    for (attempt in 0 until maxRetries) {
        Timber.d("Repeat_safeApiCall: repeat times is ${attempt}")
        runCatching {
            // This local shadows the outer code; a success carries the success code, not the outer
            // value.
            val code = ErrorCodes.SuccessCode.getCode()
            val responseBody = apiCall()
            ResultWrapper.Success(code, responseBody)
        }.fold(
            onSuccess = { return it }
            ,
            onFailure = { throwable  ->
                when (throwable) {
                    is IOException -> {
                        // T is reified, so the simple name of the response type is available for
                        // log tagging.
                        val className = T::class.java.simpleName
                        status = ErrorStatusCode.IOExceptionError
                        // Lowercasing with Locale.ROOT keeps the substring checks below
                        // independent of the device language.
                        val message = (throwable.message ?: "").lowercase(Locale.ROOT)
                        Timber.d(
                            "$className got IOException error: " +
                                    "name $className, " +
                                    "code: ${message}, " +
                                    "stack trace is ${throwable}"
                        )
                        // The IOException path never sets code, so it keeps whatever an earlier
                        // attempt left, or 0 if none did.
                        stateCode = ErrorStateCode.NetWork

                        when {
                            // Order matters: a message that contains "timeout" gets the timeout
                            // text even if it also says "read error".
                            message.contains("timeout") -> {
                                msg = "連線逾時，請聯絡客服專員"
                            }
                            message.contains("read error") || message.contains("ssl handshake timed out") -> {
                                msg = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                msg = "請確認您的網路連線"
                            }
                        }
                    }
                    is HttpException -> {
                        // These locals shadow the outer code, status and stateCode, so the HTTP
                        // branch leaves the outer values untouched and uses its own only in the
                        // return below.
                        val code = throwable.code()
                        var status: ErrorStatusCode = ErrorStatusCode.Unknown
                        val stateCode: ErrorStateCode = ErrorStateCode.Http
                        status = when (code) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            // 700 is not a standard HTTP status but is mapped like the others.
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body is read once here as a string and may be null when the
                        // response has no body.
                        val mAccErrorResponse =
                            throwable.response()?.errorBody()?.string()
                        val className = T::class.java.simpleName
                        Timber.e(
                            "$className got Http exception code: " +
                                    "name $className, " +
                                    "code: ${code} error: ${mAccErrorResponse}, " +
                                    "stack trace is ${throwable.stackTrace}"
                        )
                        // An HTTP error means the server answered, so it returns at once without
                        // further retries.
                        return ResultWrapper.GenericError(code = code, error = mAccErrorResponse, errorState = stateCode, errorStatus = status)
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.getCode()
                        status = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        msg = "網路連線逾時"
                        val className = T::class.java.simpleName
                        Timber.e(
                            "$className got socket timeout exception code: " +
                                    "name $className, " +
                                    "code: ${code} error: ${throwable.message}, " +
                                    "stack trace is ${throwable.stackTrace}"
                        )
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.getCode()
                        status = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        val className = T::class.java.simpleName

                        Timber.e(
                            "$className got unknown exception code: $code " +
                                    "error: ${throwable.message}"
                        )

                        // The full stack trace is logged only for unexpected exception types.
                        throwable.stackTraceToString().let {
                            Timber.e("safeApiCall: show stack trace is $it")
                        }
                        msg = "未知的錯誤"
                    }
                }
            })
        // The delay grows by backoffFactor and is capped at maxBackoffDelay. With the defaults the
        // waits run 100, 200, 400, 800, then 1000 ms. With maxRetries = 2 only 100 and 200 are
        // used, and the delay runs even after the last attempt.
        delay(currentDelay)
        currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxBackoffDelay)
    }

    // Reached only when every attempt failed without an HTTP error. It reports the code, message
    // and states set by the last failure.
    return ResultWrapper.GenericError(code = code, error = msg, errorState = stateCode, errorStatus = status)
}
