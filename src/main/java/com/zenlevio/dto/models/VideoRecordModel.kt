/*
 * Sends start and stop commands for a room's cloud video recording through the network component's
 * video record service. Each call runs inside safeApiCall and turns the ResultWrapper into the
 * response body on success or null on either failure, logging every outcome with Timber, so
 * failure details reach only the log.
 */
package com.zenlevio.dto.models

import com.zenlevio.android_med_utils.managers.webRTC.IVideoRecordModel
import com.zenlevio.data.requests.GetVideoCloudRecordRequest
import com.zenlevio.data.responses.GetVideoCloudRecordResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ResultWrapper
import timber.log.Timber

class VideoRecordModel : BaseModel(), IVideoRecordModel {

    /**
     * Sends action "start", with roomId and type passed through unchanged.
     */
    override suspend fun startRecording(roomId: String, type: String): GetVideoCloudRecordResponse? {
        val response = safeApiCall {
            getNetworkComponent().videoRecordService().getVideoCloudRecord(
                GetVideoCloudRecordRequest(
                    action = "start",
                    roomId = roomId,
                    type = type
                )
            )
        }

        // Used as an expression without else, so these three cases must cover every result
        // safeApiCall returns.
        return when(response) {
            is ResultWrapper.Success -> {
                Timber.d("BaseModel_${GetVideoCloudRecordResponse::class.simpleName}: get code ${response.code}, response is ${response.value}")
                response.value
            }

            is ResultWrapper.NetworkError -> {
                // A null error is logged as an empty string.
                Timber.e("BaseModel_${GetVideoCloudRecordResponse::class.simpleName}: get error is ${response.error ?: ""}")
                null
            }

            is ResultWrapper.GenericError -> {
                Timber.e("BaseModel_${GetVideoCloudRecordResponse::class.simpleName}: get error code is ${response.code}, error is ${response.error ?: ""}")
                null
            }
        }
    }

    /**
     * Same flow as startRecording; only the action differs, here "stop".
     */
    override suspend fun stopRecording(roomId: String, type: String): GetVideoCloudRecordResponse? {
        val response = safeApiCall {
            getNetworkComponent().videoRecordService().getVideoCloudRecord(
                GetVideoCloudRecordRequest(
                    action = "stop",
                    roomId = roomId,
                    type = type
                )
            )
        }

        return when(response) {
            is ResultWrapper.Success -> {
                Timber.d("BaseModel_${GetVideoCloudRecordResponse::class.simpleName}: get code ${response.code}, response is ${response.value}")
                response.value
            }

            is ResultWrapper.NetworkError -> {
                Timber.e("BaseModel_${GetVideoCloudRecordResponse::class.simpleName}: get error is ${response.error ?: ""}")
                null
            }

            is ResultWrapper.GenericError -> {
                // Logs the code as well, then returns null just like a network failure, so callers
                // cannot tell the two apart.
                Timber.e("BaseModel_${GetVideoCloudRecordResponse::class.simpleName}: get error code is ${response.code}, error is ${response.error ?: ""}")
                null
            }
        }
    }
}
