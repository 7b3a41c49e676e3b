/*
 * Retrofit GET declarations for measurement readings, each authorised by the Authorization header.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.responses.QueryLastMeasureValueResponse
import com.zenlevio.data.responses.QueryMeasureValueResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface MeasureService {

    /**
     * All filters travel as query values. startTime and endTime pass through as plain strings, and
     * the Boolean is sent as "true" or "false" under the exact name IsByDateLast.
     */
    @GET("api/MeasureValue/QueryMeasureValues")
    @Headers("Content-Type: application/json")
    suspend fun queryMeasureValues(
        @Header("Authorization") authHeader: String,
        @Query("measureType") measureType : Int,
        @Query("startTime") startTime : String,
        @Query("endTime") endTime : String,
        @Query("IsByDateLast") isByDateLast: Boolean
    ) : QueryMeasureValueResponse


    @GET("api/MeasureValue/QueryLastMeasureValue")
    @Headers("Content-Type: application/json")
    suspend fun queryMeasureLastValue(
        @Header("Authorization") authHeader: String
    ) : QueryLastMeasureValueResponse



}
