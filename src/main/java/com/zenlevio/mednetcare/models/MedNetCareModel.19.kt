package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateUserDataRequest
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.data.responses.LanguageResult
import com.zenlevio.data.responses.UpdateUserDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * Wraps caregiver profile calls to the MedNetCare service and reduces every failure to a null
 * result for the caller.
 */
class MedNetCareModel {

    // 編輯個人文件
    suspend fun updateUserData(
        accessToken: String?, totalExperienceYear: String?, education: String?,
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
                        accessToken = accessToken,
                        requestBody = UpdateUserDataRequest(
                            birthday = birthday,
                            caregiverLanguages = caregiverLanguage,
                            caregiverName = caregiverName,
                            phone = phone,
                            education = education,
                            email = email,
                            experience = experience,
                            firstName = firstName,
                            gender = gender,
                            lastName = lastName,
                            licenceExpiredDate = licenceExpiredDate,
                            licenceImage = licenceImage,
                            lineId = lineId,
                            profileImage = profileImage,
                            selfIntro = selfIntro,
                            totalExperienceYear = totalExperienceYear,
                            bankCode = bankCode,
                            bankAccount = bankAccount,
                            passBookImage = passbookImage,
                            caregiverId = careGiverId,
                            idCardFrontPhoto = idFrontPhoto,
                            idCardReversePhoto = idBackPhoto,
                            division = divisionList,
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

}
