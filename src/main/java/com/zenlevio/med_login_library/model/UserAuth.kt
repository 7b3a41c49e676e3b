/*
 * Performs the login library's account calls over the network service: login, logout, sign-up,
 * token refresh, profile fetch and update, web cookie, auth type, forgotten password and set
 * password. Nearly every call uses the same retry scheme. There are two attempts, and the wait
 * starts at 100 ms, doubles after each failure and is capped at 1000 ms. An HttpException ends the
 * attempts at once as a GenericError carrying the HTTP status and error body. Any other throwable
 * is mapped to an error state, an error status and a user message, which the final GenericError
 * takes from the last failure. Most methods write this loop inline, a few share safeApiCall or
 * safeApiCallForNewUpdateProfile, and getNewCreateAccount uses safeNewApiCall. Each method then
 * turns the ResultWrapper into its own return shape, and successful login, sign-up and refresh
 * calls write the returned refresh token to app storage under one fixed key.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.ErrorAPICode
import com.zenlevio.android_med_utils.objects.ErrorCodeObj
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.android_med_utils.objects.findGenderNumber
import com.zenlevio.data.LoginType
import com.zenlevio.data.normal.ForgotEmailTransfer
import com.zenlevio.data.requests.AutoLoginRequest
import com.zenlevio.data.requests.Body
import com.zenlevio.data.requests.CreateAccountRequest
import com.zenlevio.data.requests.GetAuthTypeRequest
import com.zenlevio.data.requests.GetWebCookieRequest
import com.zenlevio.data.requests.LoginRequest
import com.zenlevio.data.requests.NewLoginRequest
import com.zenlevio.data.requests.RefreshTokenRequest
import com.zenlevio.data.requests.SetPasswordRequest
import com.zenlevio.data.requests.SignUpRequest
import com.zenlevio.data.requests.UpdateProfileRequest
import com.zenlevio.data.responses.AuthTypeData
import com.zenlevio.data.responses.CookieData
import com.zenlevio.data.responses.CreateAccountResponse
import com.zenlevio.data.responses.ForgetPasswordResponse
import com.zenlevio.data.responses.GetAuthTypeResponse
import com.zenlevio.data.responses.GetWebCookieResponse
import com.zenlevio.data.responses.LogOutResponse
import com.zenlevio.data.responses.LoginData
import com.zenlevio.data.responses.LoginResponse
import com.zenlevio.data.responses.LoginResponseData
import com.zenlevio.data.responses.NewLoginResponse
import com.zenlevio.data.responses.ProfileData
import com.zenlevio.data.responses.RefreshTokenResponse
import com.zenlevio.data.responses.SetPasswordResponse
import com.zenlevio.data.responses.UpdateProfileResponse
import com.zenlevio.data.users.DataCreateAccount
import com.zenlevio.data.users.NewDataCreateAccount
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class UserAuth {
    /**
     * Logs out with the given access token and reports only whether the call succeeded: a Success
     * gives true, and every error gives false. The whole body runs inside
     * withContext(Dispatchers.IO), and the value of the final when expression becomes the Boolean
     * that withContext returns.
     */
    suspend fun userLogout(accessToken: String): Boolean = withContext(Dispatchers.IO) {
        // Retry settings: two attempts, with a wait of 100 ms that doubles after each failure and
        // is capped at 1000 ms. With two attempts the waits are 100 ms and then 200 ms, so the cap
        // does not come into play here.
        val times = 2
        val maxDelay = 1000L
        val factor = 2.0
        var currentDelay = 100L

        // These four values record the last non-HTTP failure and feed the GenericError built after
        // the loop. resultCode is set only by the socket-timeout and fallback branches, so a run
        // whose failures are all IOExceptions ends with code 0.
        var resultCode = 0
        var error = ""
        var errorCode = ErrorStatusCode.Unknown
        var httpCode = ErrorStateCode.Unknown
        // The simple name of the response class is used only to label the log lines.
        val className = LogOutResponse::class.java.simpleName

        // retry the call with a growing delay; an http error ends the retries at once
        val result = run retry@{
            // return@retry leaves the labelled run block from inside repeat's lambda. A success or
            // an HTTP error therefore skips the remaining attempts and the delay. This non-local
            // return works because both run and repeat are inline.
            repeat(times) { time ->
                Timber.d("Repeat_safeApiCall: repeat times is $time")
                try {
                    // The "Bearer " prefix is added here, so callers pass the bare token.
                    return@retry ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        networkComponent.accountService().getLogOut("Bearer $accessToken")
                    )
                } catch (t: Throwable) {

                    // get different error situation
                    when (t) {
                        is IOException -> {
                            // get the IOException
                            errorCode = ErrorStatusCode.IOExceptionError
                            httpCode = ErrorStateCode.NetWork
                            // A null exception message becomes an empty string. It matches none of
                            // the keywords below and so selects the last message, the one asking
                            // the user to check the connection.
                            val msg = t.message ?: ""
                            val keyWord = msg.lowercase(Locale.ROOT)

                            // The checks run top to bottom, and the first match sets the message.
                            // For example, "SSL handshake timed out" lowercases to a string that
                            // contains "timed out" but not "timeout". It therefore skips the first
                            // branch and is caught by its own check.
                            error = when {
                                keyWord.contains("timeout") -> {
                                    "連線逾時，請聯絡客服專員"
                                }
                                keyWord.contains("read error") -> {
                                    "讀取失敗，請聯絡客服專員"
                                }
                                keyWord.contains("ssl handshake timed out") -> {
                                    "讀取失敗，請聯絡客服專員"
                                }
                                else -> {
                                    "請確認您的網路連線"
                                }
                            }

                            Timber.d("$className got IOException error: name $className, code: $keyWord, stack trace is $t")
                        }
                        is HttpException -> {
                            // get Http exception
                            // 只有發生 http Exception 才有該有需要外顯的 http code?
                            val code = t.code()
                            // For an HTTP failure, the numeric status becomes the wrapper's code
                            // and the raw error body becomes its error text.
                            httpCode = ErrorStateCode.Http
                            // If there is no response or no error body, the safe-call chain gives
                            // null, and the error text is null.
                            val errorResponse = t.response()?.errorBody()?.string()

                            // Only 400, 500 and 700 get their own status. Any other code, such as
                            // 404, maps to Unknown, while its number is still kept as the
                            // wrapper's code.
                            errorCode = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            Timber.e("$className got Http exception code: name $className, code: $code error: $errorResponse, stack trace is ${t.stackTrace}")
                            // An HTTP error is returned at once, with no wait and no further
                            // attempt.
                            return@retry ResultWrapper.GenericError(code, errorResponse, httpCode, errorCode)
                        }
                        is SocketTimeoutException -> {
                            // get timeout exception
                            resultCode = ErrorCodes.SocketTimeOut.code
                            errorCode = ErrorStatusCode.TimeOut
                            httpCode = ErrorStateCode.Socket
                            val socketTimeoutError = t.message
                            Timber.e("$className got socket timeout exception code: name $className, code: $resultCode error: $socketTimeoutError, stack trace is ${t.stackTrace}")
                            error = "網路連線逾時"
                        }
                        else -> {
                            // get unknown error
                            resultCode = ErrorCodes.UnknownError.code
                            errorCode = ErrorStatusCode.Unknown
                            httpCode = ErrorStateCode.Unknown
                            val unknownError = t.message
                            Timber.e("$className got unknown exception code: $resultCode error: $unknownError")
                            Timber.e("safeApiCall: show stack trace is ${t.stackTraceToString()}")
                            error = "未知的錯誤"
                        }
                    }
                }
                // This line is reached only after a caught non-HTTP failure. It runs after the
                // last attempt too, so a call that fails twice waits 100 ms and then 200 ms before
                // the error is returned.
                delay(currentDelay)
                // Each step doubles the wait and coerceAtMost keeps it at or below maxDelay: 100
                // becomes 200, then 400, 800 and finally 1000.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This is reached only when every attempt failed without an HTTP error. It carries the
            // code, message, state and status left by the last failure.
            ResultWrapper.GenericError(resultCode, error, httpCode, errorCode)
        }

        // Success is logged and gives true. The two error kinds give false, and only a
        // GenericError with code 400 or 700 gets its own failure log line.
        when (result) {
            is ResultWrapper.Success -> {
                Timber.d("UserAuth_userLogout: ${result.value}")
                true
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                false
            }
            is ResultWrapper.GenericError -> {
                when (result.code) {
                    400 -> Timber.d("UserAuth_userLogout: failed value: $result")
                    700 -> Timber.d("UserAuth_userLogout: failed value: $result")
                }
                false
            }
        }
    }

    /**
     * Logs in and returns a pair of a result code and the login data. A success gives
     * (SuccessCode, response.source) and stores the refresh token. An HTTP error gives (status,
     * null), and a NetworkError gives (-1, null). When both attempts fail in other ways, the pair
     * is (last failure code, null), and that code is 0 if the failures were IOExceptions.
     */
    suspend fun getLogin(
        accountId: String,
        password: String,
        loginType: LoginType,
        loginAccessToken: String,
    ): Pair<Int, LoginResponseData?> {

        val className = LoginResponse::class.java.simpleName
        // result stays null until a success or an HTTP error sets it. A null after the loop means
        // every attempt failed in another way, and the fallback below then builds the error from
        // the four values that follow.
        var result: ResultWrapper<*>? = null
        var errorCode = 0
        var errStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorMessage = ""

        // These are the same backoff values as the other calls: two attempts, with waits of 100 ms
        // and then 200 ms, and a cap of 1000 ms.
        val factor = 2.0
        val maxDeley = 1000L
        var deley = 100L
        val repeatTimes = 2

        // Retry with exponential backoff; a response or an HTTP error ends the retries
        for (i in 0 until repeatTimes) {

            Timber.d("Repeat_safeApiCall: repeat times is $i")

            try {

                val successCode = ErrorCodes.SuccessCode.getCode()
                // login_type sends loginType.ordinal, the constant's declaration position in
                // LoginType. Reordering or inserting constants in that enum changes the number the
                // server receives.
                result = ResultWrapper.Success(
                    successCode,
                    getNetworkComponent().accountService().getLogin(
                        LoginRequest(
                            account_id = accountId,
                            password = password,
                            login_type = loginType.ordinal,
                            access_token = loginAccessToken
                        )
                    )
                )
                // Breaking here skips the delay at the bottom of the loop, so a success returns at
                // once.
                break

            } catch (throwable: Throwable) {

                when (throwable) {
                    is IOException -> {

                        errStatusCode = ErrorStatusCode.IOExceptionError
                        errStateCode = ErrorStateCode.NetWork
                        // This local result shadows the outer wrapper inside this branch only. It
                        // holds the lowercased exception message, and a null message becomes an
                        // empty string.
                        val result = (throwable.message ?: "").lowercase()

                        val isTimeout = result.contains("timeout")
                        // Inside run, the bare contains refers to the lowercased message, so both
                        // keyword checks below test the same text. Only the first matching branch
                        // assigns errorMessage.
                        result.run {
                            when {
                                isTimeout -> {
                                    errorMessage = "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                }

                                contains("read error") ||
                                        result.contains("ssl handshake timed out") -> {
                                    errorMessage = "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                }

                                else -> {
                                    errorMessage = "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                                }
                            }

                        }

                        Timber.d("$className got IOException error: name $className, code: $result, stack trace is $throwable")
                    }

                    is retrofit2.HttpException -> {

                        val code = throwable.code()
                        errStateCode = ErrorStateCode.Http

                        errStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        val errorResponse = throwable.response()?.errorBody()?.string()

                        Timber.e("$className got Http exception code: name $className, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                        // Storing the HTTP error in result and breaking skips both the wait and
                        // the second attempt.
                        result = ResultWrapper.GenericError(
                            code,
                            errorResponse,
                            errStateCode,
                            errStatusCode
                        )
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errStatusCode = ErrorStatusCode.TimeOut
                        errStateCode = ErrorStateCode.Socket

                        val message = throwable.message
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: $message, stack trace is ${throwable.stackTrace}")
                        // The run block only wraps a fixed assignment. The exception's own message
                        // is logged above but is not copied into errorMessage.
                        message.run {
                            errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errStatusCode = ErrorStatusCode.Unknown
                        errStateCode = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$className got unknown exception code: $errorCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        message.run {
                            errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }

                }
            }

            // Reached only after a caught non-HTTP failure, because a success or an HTTP error
            // breaks out first.
            delay(deley)
            deley = (deley * factor).toLong().coerceAtMost(maxDeley)
        }

        // A null result means no attempt produced a response or an HTTP error. The last recorded
        // failure values then become the GenericError.
        result = result ?: ResultWrapper.GenericError(
            errorCode,
            errorMessage,
            errStateCode,
            errStatusCode
        )

        // result is typed ResultWrapper<*>, so each branch casts it back to the concrete wrapper,
        // and the success value is cast to LoginResponse.
        return when (result) {
            is ResultWrapper.Success<*> -> {
                val finalResult = (result as ResultWrapper.Success<*>).value

                Timber.d("Got login success, code: ${(result as ResultWrapper.Success<*>).code}")

                // Before returning, the refresh token from the response source is saved under the
                // fixed storage key. The same key is written by getNewLogin, by account creation
                // and by both refresh-token methods.
                getAppUtilsComponent().storage().dataSave(
                    "Refresh_token_qwedcxzas",
                    (finalResult as LoginResponse).source.refresh_token
                )

                Pair(
                    (result as ResultWrapper.Success<*>).code,
                    (finalResult as LoginResponse).source
                )
            }

            is ResultWrapper.NetworkError -> {

                Timber.e("Got network ERROR: $result")
                // -1 marks a NetworkError, which keeps it apart from HTTP statuses and from the 0
                // code left by IOExceptions.
                Pair(-1, null)
            }

            is ResultWrapper.GenericError -> {

                // Only codes 400 and 700 are logged. Every GenericError still returns its code
                // with null data.
                when ((result as ResultWrapper.GenericError).code) {
                    400 -> {
                        Timber.e("Got login failed value: $result")
                    }

                    700 -> {
                        Timber.e("Got login failed value: $result")
                    }

                    else -> {}
                }

                Pair((result as ResultWrapper.GenericError).code, null)
            }
        }
    }

    /**
     * Logs in through the newer login service, and accessToken may be null. A server code of "200"
     * gives (SuccessCode, data), "500" gives (500, null) and any other server code gives (-2,
     * null). An HTTP error gives (status, null), and exhausted attempts give (last failure code,
     * null).
     */
    suspend fun getNewLogin(
        accountId: String,
        password: String,
        loginType: LoginType,
        loginAccessToken : String?,
    ): Pair<Int, LoginData?> {
        val className: String = NewLoginResponse::class.java.simpleName
        val maxRetries = 2
        var currentRetry = 0
        var currentDelay = 100L // 延遲時間，單位為毫秒
        val maxDelay = 1000L  // 最大延遲時間
        val backoffMultiplier = 2.0 // 延遲時間遞增倍數
        // wrapper stays null until a success or an HTTP error sets it, and the null check after
        // the loop fills in the failure case.
        var wrapper: ResultWrapper<NewLoginResponse>? =null
        //執行request
        var errorCode :Int =0
        // errorMessage is nullable so that it has the same type as the GenericError error field it
        // feeds. Each non-HTTP branch assigns a non-null message to it.
        var errorMessage :String ?=""
        var stateCode : ErrorStateCode =ErrorStateCode.Unknown
        var statusCode : ErrorStatusCode =ErrorStatusCode.Unknown
        // currentRetry grows only inside catch, and both success and HTTP error break out. Every
        // pass therefore either ends the loop or counts one attempt, so there are at most two
        // calls.
        while (currentRetry < maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")
            try {
                val createdCode: Int = ErrorCodes.SuccessCode.getCode()
                // Unlike getLogin, this call sends the login type's ordinal as text. For example,
                // a constant at position 1 is sent as the string "1".
                val getServerResult = getNetworkComponent().newLoginService().getNewLogin(
                    NewLoginRequest(
                        accountId,
                        loginType.ordinal.toString(),
                        password,
                        loginAccessToken
                    )
                )
                wrapper = ResultWrapper.Success(createdCode, getServerResult)
                break
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork
                        val exceptionCode = e.message.orEmpty().lowercase(Locale.ROOT)
                        // A null message becomes an empty string through orEmpty. It matches
                        // neither check and selects the connection-check message.
                        if (exceptionCode.contains("timeout")) {
                            errorMessage ="連線逾時，請聯絡客服專員"
                        } else if (exceptionCode.contains("read error") || exceptionCode.contains("ssl handshake timed out")) {
                            errorMessage ="讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage ="請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: $exceptionCode, stack trace is $e")
                    }
                    is HttpException -> {
                        val httpCode = e.code()
                        val cause = e.response()?.errorBody()?.string()
                        stateCode = ErrorStateCode.Http
                        // The HTTP code maps to a status: 400, 500 and 700 have their own values,
                        // and everything else maps to Unknown.
                        when (httpCode) {
                            400 -> {
                                statusCode = ErrorStatusCode.Status400
                            }

                            500 -> {
                                statusCode = ErrorStatusCode.Status500
                            }

                            700 -> {
                                statusCode = ErrorStatusCode.Status700
                            }

                            else -> {
                                statusCode = ErrorStatusCode.Unknown
                            }
                        }
                        Timber.e(
                            "$className got Http exception code: name $className, code: $httpCode " +
                                    "error: $cause, stack trace is ${e.stackTrace}"
                        )
                        // The HTTP error ends the loop at once, with no delay.
                        wrapper = ResultWrapper.GenericError(httpCode, cause, stateCode,statusCode)
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        Timber.e(
                            "$className got socket timeout exception code: name $className, code: $errorCode " +
                                    "error: ${e.message}, stack trace is ${e.stackTrace}"
                        )
                        errorMessage ="網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        Timber.e("$className got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage ="未知的錯誤"
                    }
                }
                // The wait, the backoff step and the retry count all sit inside catch, so a
                // successful call is never delayed.
                delay(currentDelay)
                currentDelay = (currentDelay * backoffMultiplier).toLong().coerceAtMost(maxDelay)
                currentRetry++
            }
        }
        // Reached only when both attempts failed without an HTTP error. The wrapper is then built
        // from the last failure's values.
        if(wrapper==null){
            wrapper= ResultWrapper.GenericError(errorCode,errorMessage, stateCode, statusCode)
        }
        //執行datamapping
        when (val result = wrapper!!) {
            is ResultWrapper.Success -> {
                Timber.d("UserAuth_getNewLogin: Got login success, code: ${result.value.code}")
                // The refresh token is saved before the server code is checked. For a non-"200"
                // answer, whatever data carries is written, and that may be null.
                getAppUtilsComponent().storage().dataSave("Refresh_token_qwedcxzas",result.value.data?.refreshToken)
                // Two codes are involved here. result.value.code is the server's string code
                // inside the body, while result.code is the SuccessCode the wrapper was built
                // with.
                return  when (result.value.code) {
                    "200" -> {
                        result.code to result.value.data
                    }
                    "500" -> {
                        500 to null
                    }
                    else -> {
                        -2 to null
                    }
                }
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                // -1 marks a network error, as in getLogin.
                return -1 to null
            }
            is ResultWrapper.GenericError -> {
                when (result.code) {
                    400 -> {
                        Timber.e("Got login failed value: $result")
                    }
                    700 -> {
                        Timber.e("Got login failed value: $result")
                    }
                    else -> {

                    }

                }
                // Returns the HTTP status, or the last failure code, with no data. Only 400 and
                // 700 are logged above.
                return result.code to null
            }
            }
    }

    /**
     * Wraps account calls to the network service; every call goes through safeApiCall, so failures
     * come back as ResultWrapper values instead of exceptions.
     */
    // Create account
    suspend fun getCreateAccount(
        id: String,
        pwd: String,
        verificationCodeType: LoginType,
        verificationCode: String
    ): DataCreateAccount =
        safeApiCall {
            // The whole lambda, including this log line, runs again on each attempt inside
            // safeApiCall.
            Timber.d("Create account result coroutine start")
            // verificationCodeType is sent as its enum ordinal, so the order of the LoginType
            // constants fixes the number sent.
            val createAccountRequest = CreateAccountRequest(verificationCodeType.ordinal, id, pwd, verificationCode)
            networkComponent.accountService().getCreateAccount(createAccountRequest)
        }.let {
            // Each wrapper kind becomes a DataCreateAccount of data, message and code. Only a
            // success carries data.
            when (it) {
                is ResultWrapper.Success -> {
                    Timber.d("UserAuth_getCreateAccount: Create account got data, code: ${it.code}")
                    // On success, the new refresh token from the response source is saved under
                    // the shared key before the result is built.
                    appUtilsComponent.storage()
                        .dataSave("Refresh_token_qwedcxzas", it.value.source.refresh_token)
                    DataCreateAccount(it.value.source, "success", it.code)
                }
                is ResultWrapper.GenericError -> {
                    Timber.e("Create account failed ${it.code} message: ${it.error}")
                    // The error is put into a string template, so a null error body becomes the
                    // text "null".
                    DataCreateAccount(null, "${it.error}", it.code)
                }
                is ResultWrapper.NetworkError -> {
                    Timber.e("Got network ERROR: $it")
                    // A NetworkError has no HTTP code, so the code is taken from its error state
                    // and converted to an Int.
                    DataCreateAccount(null, "${it.error}", it.errorState.code.toInt())
                }
            }
        }

    /**
     * The service is created on first access by lazy and then reused for the life of this UserAuth
     * instance.
     */
    private val usersApi by lazy { getNetworkComponent().newLoginService() }
    /**
     * This custom getter asks the component for storage on every access and keeps nothing cached.
     */
    private val storageAuth get() = getAppUtilsComponent().storage()
    /**
     * Fixed at construction from the response class's simple name.
     */
    private val tagResponse = NewLoginResponse::class.java.simpleName

    // 帳號註冊
    suspend fun getNewCreateAccount(email: String, password: String, phoneNumber: String): NewDataCreateAccount {
        // The retry count is passed as RetryPolicy(repeatCount = 2) to safeNewApiCall, instead of
        // being written inline as in the other calls.
        val wrapperResponse: ResultWrapper<NewLoginResponse> = safeNewApiCall(
            RetryPolicy(
                repeatCount = 2,
            ),
        ) {
            Timber.d("Create account result coroutine start")
                getNetworkComponent().newLoginService().signUp(
                SignUpRequest(phoneNumber, email, password)
            )
        }
        when (wrapperResponse) {
            is ResultWrapper.Success -> {
                Timber.d("Create account got data, code: ${wrapperResponse.value.code}")
                // The body's string code decides the outcome. "200" gives data and the wrapper
                // code, "500" gives the server message with 500, and any other code gives a
                // generic message with -1.
                return when (wrapperResponse.value.code) {
                    "200" -> {
                        // data!! requires that a "200" response carry data. Without it, a
                        // NullPointerException is thrown here, outside any catch in this method.
                        getAppUtilsComponent().storage().dataSave("Refresh_token_qwedcxzas", wrapperResponse.value.data!!.refreshToken)
                        NewDataCreateAccount(wrapperResponse.value.data, "success", wrapperResponse.code)
                    }
                    "500" -> {
                        // message!! requires a server message on a "500" answer, or a
                        // NullPointerException is thrown.
                        NewDataCreateAccount(null, wrapperResponse.value.message!!, 500)
                    }
                    else -> {
                        NewDataCreateAccount(null, "未知錯誤", -1)
                    }
                }
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Create account failed ${wrapperResponse.code} message: ${wrapperResponse.error}")
                // toString turns a null error body into the text "null".
                return NewDataCreateAccount(null, wrapperResponse.error.toString(), wrapperResponse.code)
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $wrapperResponse")
                // As in getCreateAccount, a network error's code comes from its error state.
                return NewDataCreateAccount(null, wrapperResponse.error.toString(), wrapperResponse.errorState.code.toInt())
            }
        }

    }

    // Exchanges the refresh token for a new access token. Failed calls are retried with
    // growing delays; HTTP errors end the retries at once.
    suspend fun checkRefreshToken(oldRefreshToken: String): String? {
        var returnToken: String? = null
        Timber.d("Got refresh token.")

        // Both an empty token and the literal text "null" return null at once, without a network
        // call.
        if (oldRefreshToken.isEmpty() || oldRefreshToken == "null") {
            Timber.d("Got refresh token is empty.")
            return returnToken
        }

        val className = RefreshTokenResponse::class.java.simpleName
        val factor = 2.0
        var delayTime = 100L
        val maxDelay = 1000L
        var tryTimes = 0
        val maxTryTimes = 2

        var returnHandleErrorCode = 0
        var returnErrorMessage = ""
        // returnUserMessage starts unassigned. Every non-HTTP branch below sets it before it is
        // copied after the delay. The HTTP branch breaks out first, so it never reads the value.
        var returnUserMessage: String
        var returnErrorStatusCode = ErrorStatusCode.Unknown
        var returnErrorStateCode = ErrorStateCode.Unknown

        // result starts as an empty GenericError, so it is never null. It is replaced on every
        // attempt.
        var result: ResultWrapper<RefreshTokenResponse> = ResultWrapper.GenericError(
            returnHandleErrorCode,
            returnErrorMessage,
            returnErrorStateCode,
            returnErrorStatusCode
        )

        // The label lets the break inside when, and the break after the try, leave the while loop
        // itself.
        repeat_loop@while (tryTimes < maxTryTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $tryTimes")
            // The try expression supplies result: a Success when the call returns, or the
            // GenericError at the end of catch after a non-HTTP failure.
            result = try {
                val successCode = ErrorCodes.SuccessCode.code
                val userApiCall: suspend () -> RefreshTokenResponse = {
                    Timber.d("Refresh token result coroutine start")
                    networkComponent.accountService().getRefreshToken(
                        RefreshTokenRequest(
                            oldRefreshToken
                        )
                    )
                }

                // The request lambda is built and invoked straight away. A throw from
                // getRefreshToken reaches the catch below.
                val suspendApi = userApiCall.invoke()
                ResultWrapper.Success(successCode, suspendApi)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        returnErrorStatusCode = ErrorStatusCode.IOExceptionError
                        returnErrorStateCode = ErrorStateCode.NetWork
                        val errorMessage = (throwable.message ?: "").lowercase(Locale.ROOT)
                        Timber.d(
                            "$className got IOException error: " +
                                    "name $className, code: $errorMessage," +
                                    " stack trace is $throwable"
                        )

                        // The default message is the read-failure text. The "read error" and SSL
                        // branches keep it by assigning it to itself, and only "timeout" and the
                        // final else replace it. For example, "read error on socket" keeps the
                        // default.
                        var message = "讀取失敗，請聯絡客服專員"

                        when {
                            errorMessage.contains("timeout") -> {
                                message = "連線逾時，請聯絡客服專員"
                            }

                            errorMessage.contains("read error") -> {
                                message = message
                            }

                            errorMessage.contains("ssl handshake timed out") -> {
                                message = message
                            }

                            else -> {
                                message = "請確認您的網路連線"
                            }
                        }
                        returnUserMessage = message
                    }

                    is HttpException -> {
                        /*
                         * - The HTTP 400 (bad request) response status code indicates that the server
                         *  cannot or will not process the request due to something that is perceived to be a client error.
                         *
                         * - The HTTP 500 (Internal Server Error) server
                         *  error response code indicates that the server encountered an unexpected condition that prevented
                         *  it from fulfilling the request.
                         */
                        val code = throwable.code()
                        returnErrorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        returnErrorStateCode = ErrorStateCode.Http

                        val error = throwable.response()?.errorBody()?.string()
                        Timber.e(
                            "$className got Http exception code: " +
                                    "name $className, code: $code" +
                                    " error: $error, stack trace is ${throwable.stackTrace}"
                        )

                        // The HTTP branch assigns result directly and then breaks. The break skips
                        // the outer assignment of the try expression, so this wrapper is the one
                        // left in result.
                        result = ResultWrapper.GenericError(
                            code,
                            error,
                            ErrorStateCode.Http,
                            returnErrorStatusCode
                        )
                        break@repeat_loop
                    }

                    is SocketTimeoutException -> {
                        returnHandleErrorCode = ErrorCodes.SocketTimeOut.code
                        returnErrorStatusCode = ErrorStatusCode.TimeOut
                        returnErrorStateCode = ErrorStateCode.Socket
                        Timber.e(
                            "$className got socket timeout exception code: " +
                                    "name $className, code: $returnHandleErrorCode" +
                                    " error: ${throwable.message}, stack trace is ${throwable.stackTrace}"
                        )

                        returnUserMessage = "網路連線逾時"
                    }

                    else -> {
                        returnHandleErrorCode = ErrorCodes.UnknownError.code
                        returnErrorStatusCode = ErrorStatusCode.Unknown
                        returnErrorStateCode = ErrorStateCode.Unknown
                        Timber.e(
                            "$className got unknown exception code: $returnHandleErrorCode" +
                                    " error: ${throwable.message}"
                        )
                        Timber.e(
                            "safeApiCall: show stack trace is ${
                                throwable.stackTraceToString()
                            }"
                        )

                        returnUserMessage = "未知的錯誤"
                    }
                }

                // The wait comes before tryTimes is counted, so a second failure also waits, for
                // 200 ms, before the loop ends.
                delay(delayTime)
                tryTimes++
                returnErrorMessage = returnUserMessage

                // This gives the same doubling as the other methods, written with minOf: 100, then
                // 200, with a cap of 1000.
                delayTime = minOf((delayTime * factor).toLong(), maxDelay)

                // As the last expression of catch, this becomes the value of the try expression
                // that is assigned to result.
                ResultWrapper.GenericError(
                    returnHandleErrorCode,
                    returnUserMessage,
                    returnErrorStateCode,
                    returnErrorStatusCode
                )
            }

            // A success leaves the loop. A GenericError from catch continues until two attempts
            // are used.
            if (result is ResultWrapper.Success) {
                break@repeat_loop
            }
        }

        when (result) {
            is ResultWrapper.Success -> {
                Timber.d("Show refresh token: received")
                // The rotated refresh token from sourceData is saved, and the new access token
                // becomes the return value.
                appUtilsComponent.storage()
                    .dataSave("Refresh_token_qwedcxzas", result.value.sourceData.refresh_token)
                returnToken = result.value.sourceData.access_token
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                // The error message is looked up for the refresh-token API from the wrapper's
                // state and status. The method itself still returns null.
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetRefreshToken, result.errorState, result.errorStatus)
                returnToken = null
            }
            is ResultWrapper.GenericError -> {
                Timber.e(
                    "Refresh token failed ${result.code} message: ${result.error}"
                )
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetRefreshToken, result.errorState, result.errorStatus)
                returnToken = null
            }
        }

        return returnToken
    }

    /**
     * Trades the saved refresh token for new LoginData through the autoLogin request. The returned
     * refresh token is stored, and the data is returned. An empty or "null" token, or any error,
     * gives null.
     */
    suspend fun checkNewRefreshToken(oldRefreshToken: String): LoginData? {
        // The log line shows only whether a token was passed, never the token itself.
        Timber.d("Got refresh token is ${if (oldRefreshToken.isEmpty()) "empty" else "present"}.")
        // or is a non-short-circuit Boolean infix, so both sides are evaluated. Its result is the
        // same as ||.
        if (oldRefreshToken.isEmpty() or (oldRefreshToken == "null")) {
            Timber.e("Got save refresh token is empty.")
            return null
        }

        // These are the same backoff values as the other calls: two attempts, with waits of 100 ms
        // and then 200 ms, and a cap of 1000 ms.
        val times = 2
        val maxDelay = 1000L
        val factor = 2.0
        val name = NewLoginResponse::class.java.simpleName
        var currentDelay = 100L
        var errorCode = 0
        var errorMessage = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown

        // Retries the auto-login request with exponential back-off; HTTP errors end the retries at once.
        val result: ResultWrapper<NewLoginResponse> = run retry@{
            // return@retry inside repeat leaves the labelled run block. This is possible because
            // both are inline, so a success or an HTTP error skips the delay and the remaining
            // attempt.
            repeat(times) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    Timber.d("Refresh token result coroutine start")
                    val newLoginService = getNetworkComponent().newLoginService()
                    val response = newLoginService.autoLogin(AutoLoginRequest(oldRefreshToken))
                    return@retry ResultWrapper.Success(successCode, response)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            val lowerMessage = (e.message ?: "").lowercase(Locale.ROOT)
                            // The first matching check picks the message. A null exception message
                            // becomes an empty string and falls to the connection-check message.
                            errorMessage = when {
                                lowerMessage.contains("timeout") ->
                                    "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                lowerMessage.contains("read error") ||
                                        lowerMessage.contains("ssl handshake timed out") ->
                                    "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                else -> "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                            }
                            Timber.d("$name got IOException error: name $name, code: $lowerMessage, stack trace is $e")
                        }
                        is HttpException -> {
                            val httpCode = e.code()
                            val httpStatus = when (httpCode) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            val errorBody = e.response()?.errorBody()?.string()
                            Timber.e("$name got Http exception code: name $name, code: $httpCode error: $errorBody, stack trace is ${e.stackTrace}")
                            // An HTTP error is returned at once, with ErrorStateCode.Http and the
                            // status mapped from 400, 500 or 700.
                            return@retry ResultWrapper.GenericError(
                                httpCode,
                                errorBody,
                                ErrorStateCode.Http,
                                httpStatus
                            )
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatus = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            Timber.e("$name got socket timeout exception code: name $name, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                            errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatus = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            Timber.e("$name got unknown exception code: $errorCode error: ${e.message}")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }
                }
                // Runs after each caught non-HTTP failure, including the last, before the fallback
                // below.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This runs only when both attempts failed without an HTTP error, and it uses the last
            // failure's values.
            ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
        }

        return when (result) {
            is ResultWrapper.Success -> {
                // The log line reports only whether a refresh token came back.
                Timber.d("Show refresh token: ${if (result.value.data?.refreshToken != null) "received" else null}")
                getAppUtilsComponent().storage()
                    .dataSave("Refresh_token_qwedcxzas", result.value.data?.refreshToken)
                // The LoginData is returned as the server sent it, and it may be null even on a
                // success.
                result.value.data
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                // The error message is looked up for the refresh-token API. The method still
                // returns null.
                ErrorCodeObj.getErrorMessage(
                    ErrorAPICode.GetRefreshToken,
                    result.errorState,
                    result.errorStatus
                )
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Refresh token failed ${result.code} message: ${result.error}")
                ErrorCodeObj.getErrorMessage(
                    ErrorAPICode.GetRefreshToken,
                    result.errorState,
                    result.errorStatus
                )
                null
            }
        }
    }

    // Runs the call up to maxRetries times, waiting a growing delay between failed tries.
    // An HTTP error is returned at once; other failures are retried and the last one is returned.
    private suspend inline fun <reified T : Any?> safeApiCall(crossinline apiCall: suspend () -> T): ResultWrapper<T> {

        // Because T is reified, its class is available at run time, and its simple name labels the
        // log lines.
        val responseName  = T::class.java.simpleName
        var base_error_code = ErrorStatusCode.Unknown
        var base_error_state = ErrorStateCode.Unknown
        var errorCode = 0
        var errorMessage = ""
        // currentDelay is set from nextDelay on each failure before the wait, so the first wait is
        // 100 ms. nextDelay then becomes currentDelay times 2, which is 200.
        var currentDelay = 0L
        var nextDelay = 100L // initial delay in milliseconds
        val maxDelay = 1000L // maximum delay in milliseconds
        val factor = 2.0 // multiplier
        val maxRetries = 2 // maximum number of retries
        for ( j in 0 until maxRetries){
            Timber.d("Repeat_safeApiCall: repeat times is $j")
            try {
                val code = ErrorCodes.SuccessCode.code
                // This return leaves safeApiCall itself, with no further attempt. The call runs in
                // the caller's coroutine because apiCall is crossinline and the function is
                // inline.
                return ResultWrapper.Success(code, apiCall.invoke())
            } catch (throwable: Throwable) {
                currentDelay = nextDelay
                when (throwable) {
                    is IOException -> {
                        base_error_code = ErrorStatusCode.IOExceptionError
                        base_error_state = ErrorStateCode.NetWork
                        val error_name = throwable.message ?: ""
                        val tmpMessage = error_name.lowercase()
                        // This default is always overwritten by one of the three branches below.
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        if(tmpMessage.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        }else if(tmpMessage.contains("read error") ||
                                tmpMessage.contains("ssl handshake timed out")){
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("${responseName} got IOException error: name ${responseName}, code: $tmpMessage, stack trace is ${throwable}")
                    }

                    is HttpException -> {
                        // This local errorCode shadows the outer one. The HTTP status goes only
                        // into this return, and the fallback code is left unchanged.
                        val errorCode = throwable.code()
                        base_error_state = ErrorStateCode.Http
                        base_error_code = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val error_name = throwable.response()?.errorBody()?.string()
                        Timber.e("${responseName} got Http exception code: name ${responseName}, code: $errorCode error: $error_name, stack trace is ${throwable.stackTrace}")
                        // The HTTP error is returned at once, with no wait and no retry.
                        return ResultWrapper.GenericError(error = error_name, code = errorCode, errorState = base_error_state,
                            errorStatus = base_error_code)
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        base_error_code = ErrorStatusCode.TimeOut
                        base_error_state = ErrorStateCode.Socket
                        val error_name = throwable.message
                        Timber.e("${responseName} got socket timeout exception code: name ${responseName}, code: $errorCode error: $error_name, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        base_error_code = ErrorStatusCode.Unknown
                        base_error_state = ErrorStateCode.Unknown
                        val error_name = throwable.message
                        Timber.e("${responseName} got unknown exception code: $errorCode error: $error_name")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // Runs after every non-HTTP failure, including the second. A call that fails twice
            // therefore waits 100 ms and then 200 ms before returning.
            delay(currentDelay)
            nextDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // Reached after both attempts fail without an HTTP error. An IOException-only run returns
        // code 0, because only the socket and fallback branches set errorCode.
        return ResultWrapper.GenericError(error = errorMessage, code = errorCode, errorState = base_error_state,
            errorStatus = base_error_code)
    }

    /**
     * Fetches the profile with a bearer token. It returns the source part of the response on
     * success and null on any error.
     */
    suspend fun getUserProfile(accessToken: String): ProfileData? {

        Timber.d("Got access token")

        // T is inferred from getProfile's return type, and the lambda, including the service
        // lookup, runs again on each attempt.
        val profileData =  safeApiCall {
             Timber.d("User profile result coroutine start")
            val service = getNetworkComponent().customerService()
            val bearer = "Bearer $accessToken"
            service.getProfile(bearer)
        }
        when (profileData) {
            is ResultWrapper.Success -> {
                //User get profile success
                Timber.d("Show user profile: ${profileData.value.source}")

                // Only the source part of the response is returned.
                return profileData.value.source
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: ${profileData}")
                // The error message is looked up for the profile API, and the method then falls
                // through to return null.
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetProfile, profileData.errorState, profileData.errorStatus)
            }
            is ResultWrapper.GenericError -> {
                Timber.e("User profile failed ${profileData.code} message: ${profileData.error}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetProfile, profileData.errorState, profileData.errorStatus)
            }
        }

        // Reached from both error branches.
        return null
    }

    /**
     * Sends a profile update. It returns the response on success and null on any error, after
     * logging it.
     */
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
        var genderNumber = gender.findGenderNumber()
        Timber.d("Update profile: lastName: $lastName, firstName: $firstName, cell phone: $cellphone," +
                " gender: $genderNumber, birthday: $birthday")

        // responseName is not read in this method. safeApiCall labels its own log lines with T's
        // name.
        val responseName = UpdateProfileResponse::class.java.simpleName
        // accessToken is nullable and is put into a string template, so a null token is sent as
        // the text "Bearer null".
        val result = safeApiCall(
            apiCall = {
                // Without a display name, the last and first names are joined instead
                val fullName = if (name.isNullOrEmpty())  {
                    // The names are joined without a separator, so lastName "Lee" and firstName
                    // "Ann" give "LeeAnn". This fallback applies only when name is empty.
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
        // GenericError is logged for every code, with the same text on all three branches. All
        // errors end in the null return below.
        when (result) {
            is ResultWrapper.Success -> {
                Timber.d("Got update profile success value: ${result.value}")
                return result.value
            }
            is ResultWrapper.GenericError -> {
                when (result.code) {
                    400 -> {

                        Timber.d("Got update profile failed value: ${result}")

                    }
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
        return null
    }

    /**
     * Does the same update as updateProfile, but name may be null here. The request is built with
     * named arguments and goes through safeApiCallForNewUpdateProfile.
     */
    suspend fun newUpdateProfile(
        name: String?,
        lastName: String,
        firstName: String,
        cellphone: String,
        birthday: String,
        gender: String,
        accessToken: String,
    ): UpdateProfileResponse? {
        Timber.d("Start to update profile")
        val genderNumber = gender.findGenderNumber()

        Timber.d("Update profile: lastName: $lastName, firstName: $firstName, cell phone: $cellphone, gender: $genderNumber, birthday: $birthday")
        // A null or empty name becomes lastName followed by firstName with no separator.
        // companyCode and sid are sent empty.
        return when (val result = safeApiCallForNewUpdateProfile<UpdateProfileResponse>(
            apiCall = {
                getNetworkComponent().newMobileAPIService().getUpdateProfile(
                    "Bearer $accessToken",
                    UpdateProfileRequest(
                        username = if (name.isNullOrEmpty()) lastName + firstName else name,
                        lastName = lastName,
                        firstName = firstName,
                        cellphone = cellphone,
                        gender = genderNumber,
                        birthday = birthday,
                        companyCode = "",
                        sid = "",
                        body = Body(0, 0)
                    )
                )
            }
        )) {
            is ResultWrapper.Success -> {
                Timber.d("Got update profile success value: ${result.value}")
                // The whole response is returned, not only a part of it.
                result.value
            }

            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                null
            }

            is ResultWrapper.GenericError -> {
                when (result.code) {
                    400 -> Timber.d("Got update profile failed value: $result")
                    700 -> Timber.d("Got update profile failed value: $result")
                    else -> Timber.d("Got update profile failed value: $result")
                }
                // All HTTP codes are logged the same way and return null.
                null
            }
        }
    }

    // Retries the call with a growing delay; an HTTP error ends the retries at once.
    suspend inline fun <reified T : Any> safeApiCallForNewUpdateProfile(
        apiCall: () -> T,
    ): ResultWrapper<T> {
        // Two attempts, with waits of 100 ms and then 200 ms, capped at 1000 ms.
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        val maxRetries = 2
        val responseName = T::class.java.simpleName
        // errorCode is set by the HTTP, socket and fallback branches but not by the IOException
        // branch. A run whose failures are all IOExceptions therefore returns code 0.
        var errorCode = 0
        var errorMsg = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown

        // The early returns inside this lambda leave safeApiCallForNewUpdateProfile itself, which works because
        // repeat is inline.
        repeat(maxRetries) { count ->
            Timber.d("Repeat_safeApiCall: repeat times is $count")
            // apiCall is an inline lambda parameter, so its body is pasted into the caller. It
            // runs in the caller's coroutine on each attempt.
            try {
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.getCode(),
                    value = apiCall()
                )
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        val msg = throwable.message.orEmpty()
                        val code = msg.lowercase()
                        // This default is always overwritten by one of the three branches below.
                        errorMsg = "讀取失敗，請聯絡客服專員"
                        if (code.contains("timeout")) {
                            errorMsg = "連線逾時，請聯絡客服專員"
                        } else if (code.contains("read error") || code.contains("ssl handshake timed out")) {
                            errorMsg = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMsg = "請確認您的網路連線"
                        }
                        Timber.d("$responseName got IOException error: name $responseName, code: $code, stack trace is $throwable")
                    }

                    is HttpException -> {
                        // Unlike safeApiCall, the HTTP status is stored in the shared errorCode
                        // before the early return.
                        errorCode = throwable.code()
                        errorState = ErrorStateCode.Http
                        errorStatusCode = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        val errorBody =
                            throwable.response()?.errorBody()?.string()
                        Timber.e(
                            "$responseName got Http exception code: name $responseName, " +
                                    "code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}"
                        )
                        return ResultWrapper.GenericError(
                            code = errorCode,
                            error = errorBody,
                            errorState = errorState,
                            errorStatus = errorStatusCode
                        )
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        errorMsg = "網路連線逾時"
                        Timber.e(
                            "$responseName got socket timeout exception code: name $responseName, code: $errorCode error: ${throwable.message}," +
                                    " stack trace is ${throwable.stackTrace}"
                        )
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorMsg = "未知的錯誤"
                        errorState = ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown
                        Timber.e("$responseName got unknown exception code: ${errorCode} error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
            }
            // Reached only after a caught non-HTTP failure, including the second one.
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // Returned after both attempts fail without an HTTP error, with the last failure's values.
        return ResultWrapper.GenericError(
            code = errorCode,
            error = errorMsg,
            errorState = errorState,
            errorStatus = errorStatusCode
        )
    }

    /**
     * Fetches the web cookie for a customer ID. It returns the response's cookieData on success
     * and null on any error.
     */
    suspend fun getWebCookie(customerId: String): CookieData? {
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var code: Int = 0
        var errorMessage = ""
        // The result is typed ResultWrapper<*>, so the success value is cast to
        // GetWebCookieResponse when it is read.
        var result: ResultWrapper<*>? = null
        Timber.d("Got customer Id: $customerId")
        val factor = 2.0
        val wrapperName = GetWebCookieResponse::class.java.simpleName
        val repeatTimes = 2
        var waitMillis: Long = 100
        val maxDelayMillis: Long = 1000
        // The labelled for loop makes break@retry, used in the try and in the HTTP branch, leave
        // the loop and skip the delay.
        retry@ for (i in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                Timber.d("Web cookie result coroutine start")
                val networkApi = getNetworkComponent().webService()
                val request = GetWebCookieRequest(customerId = customerId)
                result = ResultWrapper.Success(
                    code = successCode,
                    value = networkApi.getWebCookie(request)
                )
                break@retry
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        val lowerMessage = (e.message ?: "").lowercase(Locale.ROOT)
                        // Same order as the other calls. A message with "timeout" wins, one with
                        // neither "read error" nor the SSL phrase gets the connection message, and
                        // the rest get the read-failure message. For example, "read error x" lands
                        // in the last branch.
                        errorMessage = if (lowerMessage.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else if (!lowerMessage.contains("read error") && !lowerMessage.contains("ssl handshake timed out")) {
                            "請確認您的網路連線"
                        } else {
                            "讀取失敗，請聯絡客服專員"
                        }
                        Timber.d("$wrapperName got IOException error: name $wrapperName, code: $lowerMessage, stack trace is $e")
                    }
                    is HttpException -> {
                        val httpCode = e.code()
                        val httpStatus = when (httpCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$wrapperName got Http exception code: name $wrapperName, code: $httpCode error: $errorBody, stack trace is ${e.stackTrace}")
                        // HTTP errors are not retried
                        result = ResultWrapper.GenericError(httpCode, errorBody, ErrorStateCode.Http, httpStatus)
                        break@retry
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$wrapperName got socket timeout exception code: name $wrapperName, code: $code error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.code
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$wrapperName got unknown exception code: $code error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // Reached only after a caught non-HTTP failure.
            delay(waitMillis)
            waitMillis = (waitMillis * factor).toLong().coerceAtMost(maxDelayMillis)
        }

        // All attempts failed without a definitive result
        val wrapper = result ?: ResultWrapper.GenericError(code, errorMessage, errorState, errorStatus)

        // The success value is cast to GetWebCookieResponse, and apply logs cookieData before
        // returning it unchanged.
        return when (wrapper) {
            is ResultWrapper.Success<*> -> {
                (wrapper.value as GetWebCookieResponse).cookieData.apply {
                    Timber.d("Show web cookie: $this")
                }
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $wrapper")
                // The error message is looked up for the web-cookie API, and null is returned.
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetWebCookie, wrapper.errorState, wrapper.errorStatus)
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Get webCookie code: ${wrapper.code}, message: ${wrapper.error}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetWebCookie, wrapper.errorState, wrapper.errorStatus)
                null
            }
        }
    }

    // Requests the user's authentication type. Failed calls are retried with a growing delay,
    // each failure is mapped to an error state and status, and the final result is turned
    // into the returned data or a logged error.
    suspend fun getAuthType(userId: String) : AuthTypeData? {
        // The log line includes the user ID.
        Timber.d("Got userId: $userId")
        // Stays null unless the final wrapper is a Success.
        var authType : AuthTypeData? = null
        val tag = GetAuthTypeResponse::class.java.simpleName
        var res: ResultWrapper<*>? = null
        var code = 0
        var message = ""
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        val maxDelay = 1000L
        val multiplier = 2.0
        var currentDelay = 100L
        val times = 2

        for (repeatTimes in 0 until times) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                // This local code shadows the outer variable, which only the socket-timeout and
                // fallback branches change. An IOException run therefore keeps code 0.
                val code = ErrorCodes.SuccessCode.code
                Timber.d("Auth type result coroutine start")
                // The call goes through ownService with a GetAuthTypeRequest built from the user
                // ID.
                res = ResultWrapper.Success(code, getNetworkComponent().ownService().getAuthType(GetAuthTypeRequest(userId)))
                break
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork

                        // The message is lowercased again for each check. A null message makes
                        // every comparison null == true, which is false, so it gets the
                        // connection-check message.
                        if(e.message?.lowercase()?.contains("timeout") == true) {
                            message = "連線逾時，請聯絡客服專員"
                        } else if (e.message?.lowercase()?.contains("read error") == true
                            || e.message?.lowercase()?.contains("ssl handshake timed out") == true) {
                            message = "讀取失敗，請聯絡客服專員"
                        } else {
                            message = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: ${(e.message ?: "").lowercase()}, stack trace is $e")

                    }
                    is HttpException -> {
                        errorStatusCode = when(e.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        errorStateCode = ErrorStateCode.Http
                        val serverMessage = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: ${e.code()} error: $serverMessage, stack trace is ${e.stackTrace}")
                        // The HTTP status is read again from e.code() for the wrapper, and the
                        // break skips the delay below.
                        res = ResultWrapper.GenericError(e.code(), serverMessage, errorStateCode, errorStatusCode)
                        break
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket

                        Timber.e("$tag got socket timeout exception code: name $tag, code: $code error: ${e.message}, stack trace is ${e.stackTrace}")
                        message = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $code error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        message = "未知的錯誤"
                    }
                }

                // The wait and the error wrapper are inside catch. Each non-HTTP failure replaces
                // res, so the second failure's values win.
                delay(currentDelay)
                currentDelay = (currentDelay * multiplier).toLong().coerceAtMost(maxDelay)
                res = ResultWrapper.GenericError(code, message, errorStateCode, errorStatusCode)
            }
        }

        // res is declared nullable, so this when needs an else branch, which throws
        // NoWhenBranchMatchedException for a null.
        when (res) {
            is ResultWrapper.Success<*> -> {
                // The success value is cast to GetAuthTypeResponse, and only its data field is
                // returned.
                authType = ((res as ResultWrapper.Success<*>).value as GetAuthTypeResponse).data
                Timber.d("Show auth type: $authType")
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $res")
                // The error message is looked up for the auth-type API, and null is returned.
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetUserAuth, (res as ResultWrapper.NetworkError).errorState, (res as ResultWrapper.NetworkError).errorStatus)
            }
            is ResultWrapper.GenericError -> {
                val thisError = res as ResultWrapper.GenericError
                Timber.e("Get auth type code: ${thisError.code}, message: ${thisError.error}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetUserAuth, thisError.errorState, thisError.errorStatus)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return authType
    }

    /**
     * Sends a forgotten-password request for the email and always returns a ForgotEmailTransfer
     * holding the success flag, the response, a code and a message. Failures are retried as in the
     * other calls.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun getForgetPassword(email: String): ForgotEmailTransfer {
        var errorMessage = ""
        var errorCode = 0
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var callResult: ResultWrapper<*>? = null

        val tag = ForgetPasswordResponse::class.java.simpleName
        Timber.d("Get forget password email is $email")

        // Call api and handle response.
        // Failed calls are retried with a growing delay; an HTTP error ends the retries at once.
        val times = 2
        val maxDelay = 1000L
        val factor = 2.0
        var currentDelay = 100L
        var attempt = 0
        while (attempt < times) {
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                Timber.d("Forget password api start.")
                val accountApi = networkComponent
                    .accountService()
                // The cast is inside the try, so a ClassCastException goes to the fallback branch
                // and is retried like any other non-HTTP failure.
                val response = accountApi.getForgetPassword(email) as ForgetPasswordResponse
                callResult = ResultWrapper.Success(successCode, response)
                break
            } catch (exception: Throwable) {
                when (exception) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val catchMessage: String = (exception.message ?: "").lowercase(Locale.ROOT)
                        // Keywords are checked in order on the lowercased message, and a null
                        // message falls through to the connection-check text.
                        errorMessage = when {
                            catchMessage.contains("timeout") ->
                                "連線逾時，請聯絡客服專員"
                            catchMessage.contains("read error") ||
                                    catchMessage.contains("ssl handshake timed out") ->
                                "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $catchMessage, " +
                                "stack trace is $exception")
                    }

                    is HttpException -> {
                        val httpCode = exception.code()
                        val httpStatus = when (httpCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorStatus: String? = exception.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $httpCode " +
                                "error: $errorStatus, stack trace is ${exception.stackTrace}")
                        // An HTTP error is stored and the loop is left at once, with no wait.
                        callResult = ResultWrapper.GenericError(
                            httpCode, errorStatus, ErrorStateCode.Http, httpStatus
                        )
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, " +
                                "code: $errorCode error: ${exception.message}, " +
                                "stack trace is ${exception.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${exception.message}")
                        Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // Reached only after a caught non-HTTP failure, including the second one, after which
            // attempt reaches 2 and the loop ends.
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            attempt++
        }

        // With no success and no HTTP error, the last failure's values become the GenericError.
        val returnValue: ResultWrapper<*> = callResult
            ?: ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatusCode)

        // Handle result.
        val result = when (returnValue) {
            is ResultWrapper.Success<*> -> {
                Timber.d("Forget password send success")
                val wrapper: ForgetPasswordResponse =
                    returnValue.value as ForgetPasswordResponse
                // A success carries the response, the SuccessCode and the text "success".
                ForgotEmailTransfer(true, wrapper, returnValue.code, "success")
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $returnValue")
                // A network error carries no response, and its code is taken from its error
                // status.
                ForgotEmailTransfer(
                    false, null, returnValue.errorStatus.code.toInt(), "failed"
                )
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Get forget password code: ${returnValue.code}, " +
                        "message: ${returnValue.error}")
                // toString turns a null error body into the text "null".
                ForgotEmailTransfer(
                    false, null, returnValue.code, returnValue.error.toString()
                )
            }
        }

        return result

    }

    // Set-password call: retries failed requests with a growing delay and maps the outcome
    // to the response, or null on error.
    suspend fun getSetPassword(accessToken: String, password: SetPasswordRequest): SetPasswordResponse? {
        // Sends the new password with a bearer token. It returns the response on success and null
        // on any error.
        val tag = SetPasswordResponse::class.java.simpleName
        Timber.d("Get set password is requested")

        val maxRetries = 2
        val factor = 2.0
        val maxDelayMs = 1000L
        var delayMs = 100L

        var code = 0
        // message is nullable because it also holds the raw HTTP error body, which may be null.
        var message: String? = ""
        var exceptionState = ErrorStateCode.Unknown
        var exceptionStatus = ErrorStatusCode.Unknown

        var list: ResultWrapper<SetPasswordResponse>? = null
        for (n in 0 until maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $n")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                Timber.d("Set password api start.")
                val response = getNetworkComponent().customerService().getSetPassword("Bearer $accessToken", password)
                list = ResultWrapper.Success(successCode, response)
                break
            } catch (e: Throwable) {

                when (e) {
                    is IOException -> {
                        exceptionStatus = ErrorStatusCode.IOExceptionError
                        exceptionState = ErrorStateCode.NetWork

                        // The raw exception message is kept only until the next assignment
                        // replaces it with a fixed user message.
                        message = e.message
                        val lowMessage = message.orEmpty().lowercase()
                        message = if (lowMessage.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else if (lowMessage.contains("read error") ||
                            lowMessage.contains("ssl handshake timed out")) {
                            "讀取失敗，請聯絡客服專員"
                        } else {
                            "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $lowMessage, stack trace is $e")
                    }
                    is HttpException -> {
                        code = e.code()
                        // The HTTP error body becomes the message as is, so it is null when the
                        // response has no body.
                        message = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $message, stack trace is ${e.stackTrace}")
                        exceptionState = ErrorStateCode.Http
                        exceptionStatus = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500

                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // HTTP errors are returned at once without retrying
                        list = ResultWrapper.GenericError(code, message, exceptionState, exceptionStatus)
                        break
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        exceptionStatus = ErrorStatusCode.TimeOut
                        exceptionState = ErrorStateCode.Socket

                        // The raw message is logged on the next line and then replaced by the
                        // fixed timeout text.
                        message = e.message
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $code error: $message, stack trace is ${e.stackTrace}")
                        message = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.code
                        exceptionStatus = ErrorStatusCode.Unknown
                        exceptionState = ErrorStateCode.Unknown

                        message = e.message
                        Timber.e("$tag got unknown exception code: $code error: $message")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        message = "未知的錯誤"
                    }
                }
            }
            // Runs after each caught non-HTTP failure, because success and HTTP error both break
            // out first.
            delay(delayMs)
            delayMs = (delayMs * factor).toLong().coerceAtMost(maxDelayMs)
        }
        // A null list means both attempts failed without a response or an HTTP error.
        if (list == null) {
            list = ResultWrapper.GenericError(code, message, exceptionState, exceptionStatus)
        }

        return when(list){
            is ResultWrapper.Success -> {
                // The full response is returned, after its source part is logged.
                Timber.d("Set password source: ${(list as ResultWrapper.Success<SetPasswordResponse>).value.source}")
                (list as ResultWrapper.Success<SetPasswordResponse>).value
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $list")
                null
            }
            is ResultWrapper.GenericError -> {
                // The GenericError's code and message are logged, and null is returned.
                Timber.e("Get set password code: ${(list as ResultWrapper.GenericError).code}, message: ${(list as ResultWrapper.GenericError).error}")

                null
            }
        }
    }
}
