/*
 * Four suspending Retrofit calls that, used in order, drive one recording session: acquire takes
 * only a body, start puts a resourceID and mode in its path, and query and stop add a sid between
 * them. Every call sends the Authorization token exactly as the caller passes it, and the
 * interface keeps no IDs between calls, so the caller supplies resourceID, sid and mode each time.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetRTNAcquireRequest
import com.zenlevio.data.requests.GetRTNStartVideoRecordRequest
import com.zenlevio.data.requests.GetRTNStopRequest
import com.zenlevio.data.responses.GetRTNAcquireResponse
import com.zenlevio.data.responses.GetRTNQueryResponse
import com.zenlevio.data.responses.GetRTNStartResponse
import com.zenlevio.data.responses.GetRTNStopResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Cloud recording of a real-time video channel: acquire a resource, start, query and stop.
 */
interface WebRTNService {

    @Headers("Content-Type: application/json")
    @POST("cloud_recording/acquire")
    suspend fun getRTNAcquire(
        @Header("Authorization") token: String,
        @Body data: GetRTNAcquireRequest
    ): GetRTNAcquireResponse

    /**
     * Retrofit URL-encodes each path value, so a slash inside an ID cannot add path segments.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud_recording/resourceid/{resourceID}/mode/{mode}/start")
    suspend fun getRTNStartVideoRecord(
        @Header("Authorization") token: String,
        @Path("resourceID") resourceID: String,
        @Path("mode") mode: String,
        @Body data: GetRTNStartVideoRecordRequest
    ): GetRTNStartResponse

    /**
     * Query has no body, so unlike the other three it declares no JSON content type.
     */
    @GET("cloud_recording/resourceid/{resourceID}/sid/{sid}/mode/{mode}/query")
    suspend fun getRTNQuery(
        @Header("Authorization") token: String,
        @Path("resourceID") resourceID: String,
        @Path("sid") sid: String,
        @Path("mode") mode: String
    ): GetRTNQueryResponse

    @Headers("Content-Type: application/json")
    @POST("cloud_recording/resourceid/{resourceID}/sid/{sid}/mode/{mode}/stop")
    suspend fun getRTNStop(
        @Header("Authorization") token: String,
        @Path("resourceID") resourceID: String,
        @Path("sid") sid: String,
        @Path("mode") mode: String,
        @Body data: GetRTNStopRequest
    ): GetRTNStopResponse

}
