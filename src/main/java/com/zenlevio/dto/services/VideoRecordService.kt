/*
 * Declares one suspending Retrofit POST to Video/cloudRecord that sends the request as a JSON
 * body, with no Authorization header, and returns the parsed response.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetVideoCloudRecordRequest
import com.zenlevio.data.responses.GetVideoCloudRecordResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Cloud recording of a video room; the request's action starts or stops it.
 */
interface VideoRecordService {

    @Headers("Content-Type: application/json")
    @POST("Video/cloudRecord")
    suspend fun getVideoCloudRecord(
        @Body value: GetVideoCloudRecordRequest
    ): GetVideoCloudRecordResponse

}
