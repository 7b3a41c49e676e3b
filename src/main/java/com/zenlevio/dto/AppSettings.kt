/*
 * Keeps log records in a local database and uploads them to a remote log service. Building an
 * AppSettings starts a background pass that resends records still stored from earlier runs. Each
 * record is deleted only after its upload succeeds, with a 500 ms pause between sends.
 * startLogging plants a Timber tree whose sendLog stores each record, tries to upload it and
 * deletes it on success, so records whose upload fails stay for a later retry pass. sendLogAPI
 * does the upload for both paths and turns any thrown exception into a GenericError result instead
 * of letting it propagate.
 */
package com.zenlevio.dto

import android.app.Application
import com.zenlevio.android_med_utils.dao.entities.MedLogDatabase
import com.zenlevio.android_med_utils.dao.entities.asLogDomainModel
import com.zenlevio.android_med_utils.dao.repositories.MedLogRepository
import com.zenlevio.android_med_utils.managers.logger_manager.MedicalTimberTree
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.normal.DeviceDetail
import com.zenlevio.data.normal.RemoteLog
import com.zenlevio.data.requests.HealthCareLogApiRequest
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class AppSettings(application: Application) {

    /**
     * Repository over the shared database instance. Both the startup retry pass and the planted
     * tree read and delete through it.
     */
    private val mlr = MedLogRepository(MedLogDatabase.getInstance(application))

    init {
        // checkHaveLogs only launches a coroutine, so the constructor returns before stored
        // records have been resent.
        checkHaveLogs()
    }

    /**
     * Each call plants one more tree, and Timber sends every log call to each planted tree.
     */
    fun startLogging(deviceDetails: DeviceDetail) {
        Timber.plant(object : MedicalTimberTree(deviceDetails) {
            override fun sendLog(message: RemoteLog) {
                GlobalScope.launch(Dispatchers.IO) {
                    // Stores the record before uploading, so it survives a failed upload. The
                    // returned IDs are what the success branch deletes.
                    val logIDList = mlr.insertLog(listOf(message))
                    val response = sendLogAPI(message)
                    when (response) {
                        is ResultWrapper.GenericError -> {

                        }

                        is ResultWrapper.NetworkError -> {

                        }

                        is ResultWrapper.Success -> {
                            // The list holds one record, so this normally deletes just the row
                            // inserted above.
                            logIDList.forEach {
                                mlr.removeLog(it)
                            }
                        }
                    }

                }
            }
        })
    }

    private fun checkHaveLogs() {
        Timber.d("AppSettings_checkHaveLogs: Start to check have log")
        GlobalScope.launch(Dispatchers.IO) {
            // Loads every stored record at once. Records stored after this read wait for the next
            // construction.
            val logs = mlr.getLogs()
            if (logs.isNotEmpty()) {
                Timber.d("AppSettings_checkHaveLogs: Has logs")
                logs.forEach {
                    // Wraps the single entity in a list to reuse the list mapper, then takes its
                    // only element.
                    val response = sendLogAPI(listOf(it).asLogDomainModel()[0])
                    when (response) {
                        is ResultWrapper.GenericError -> {
                        }

                        is ResultWrapper.NetworkError -> {
                        }

                        is ResultWrapper.Success -> {
                            // Deletes by entity id only on success. Failed records stay stored.
                            mlr.removeLog(it.id)
                        }
                    }
                    // Waits after every record, whatever the outcome, so 10 stored records take at
                    // least 5 seconds.
                    delay(500)
                }
            }
        }
    }

    /**
     * Sends one log to the server and wraps the outcome.
     */
    private suspend fun sendLogAPI(myLogStr: RemoteLog): ResultWrapper<Unit> {
        try {
            val successCode = ErrorCodes.SuccessCode.code
            // The service is fetched from networkComponent on every call.
            val apolloService = networkComponent.logService()
            val newBody = HealthCareLogApiRequest(
                priority = myLogStr.priority,
                tag = myLogStr.tag,
                message = myLogStr.message,
                throwable = myLogStr.throwable,
                deviceId = myLogStr.deviceId,
                appFrom = myLogStr.appFrom,
                appName = myLogStr.appName,
                appVersion = myLogStr.appVersion,
                appVersionCode = myLogStr.appVersionCode,
                osVersion = myLogStr.osVersion,
                manufacturer = myLogStr.manufacturer,
                brand = myLogStr.brand,
                device = myLogStr.device,
                model = myLogStr.model,
                access_token = myLogStr.access_token,
                isLogin = myLogStr.isLogin,
                isDoctor = myLogStr.isDoctor,
                deviceTime = myLogStr.deviceTime,
                deviceTimeZone = myLogStr.deviceTimeZone,
                uniqueId = myLogStr.uniqueId,
                webViewVersion = myLogStr.webViewVersion
            )
            // The response body is ignored. Success means only that the call did not throw.
            apolloService.getLog(newBody)
            return ResultWrapper.Success(successCode, Unit)
        } catch (t: Throwable) {
            return when (t) {
                is IOException -> {
                    // IO failures report code 0 with the NetWork state. Only the user-facing
                    // message changes.
                    val errorCode = 0
                    val errorState = ErrorStatusCode.IOExceptionError
                    val errorStateCode = ErrorStateCode.NetWork
                    // Matches on the lowercased exception message, in order. For example, "SSL
                    // handshake timed out" does not contain "timeout", so it falls to the second
                    // branch.
                    val tMessage = when {
                        t.message.orEmpty().lowercase().contains("timeout") -> {
                            "連線逾時，請聯絡客服專員"
                        }

                        t.message.orEmpty().lowercase().contains("read error") ||
                                t.message.orEmpty().lowercase().contains("ssl handshake timed out") -> {
                            "讀取失敗，請聯絡客服專員"
                        }

                        else -> {
                            "請確認您的網路連線"
                        }
                    }

                    ResultWrapper.GenericError(
                        code = errorCode,
                        error = tMessage,
                        errorState = errorStateCode,
                        errorStatus = errorState
                    )
                }

                is HttpException -> {
                    // The HTTP status is returned as the result code.
                    val errorCode = t.code()
                    val errorStateCode = ErrorStateCode.Http

                    // Only 400, 500 and 700 get their own status. Any other code, such as 404,
                    // maps to Unknown.
                    val errorState = when (errorCode) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }
                    // Raw error body text, or null when there is no response or no body.
                    val errorMessage =
                        t.response()?.errorBody()?.string()
                    ResultWrapper.GenericError(
                        code = errorCode,
                        error = errorMessage,
                        errorState = errorStateCode,
                        errorStatus = errorState
                    )

                }

                is SocketTimeoutException -> {
                    val errorCode = ErrorCodes.SocketTimeOut.code
                    val errorState = ErrorStatusCode.TimeOut
                    val errorStateCode = ErrorStateCode.Socket

                    ResultWrapper.GenericError(
                        code = errorCode,
                        error = "網路連線逾時",
                        errorState = errorStateCode,
                        errorStatus = errorState
                    )
                }

                else -> {
                    // Any other throwable maps to the UnknownError code with Unknown state and
                    // status.
                    val errorCode = ErrorCodes.UnknownError.code
                    val errorState = ErrorStatusCode.Unknown
                    val errorStateCode = ErrorStateCode.Unknown

                    ResultWrapper.GenericError(
                        code = errorCode,
                        error = "未知的錯誤",
                        errorState = errorStateCode,
                        errorStatus = errorState
                    )
                }
            }
        }
    }

}
