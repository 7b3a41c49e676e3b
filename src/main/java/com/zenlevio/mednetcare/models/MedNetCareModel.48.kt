package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetQuestionnaireRequest
import com.zenlevio.data.responses.GetQuestionnaireResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.services.MedNetCareService
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    // Requests the questionnaire, retrying failed calls with a growing delay;
    // returns null when every attempt fails or the server answers with an HTTP error.
    suspend fun getQuestionnaire(
        accessToken: String?,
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
    }
}
