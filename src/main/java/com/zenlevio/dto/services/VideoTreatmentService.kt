/*
 * Declares a suspending Retrofit POST that sends a doctor-info request as JSON and returns the
 * parsed response. Its Authorization value may be null, in which case Retrofit leaves that header
 * off.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetDoctorInfoRequest
import com.zenlevio.data.responses.GetDoctorInfoResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Video treatment endpoints.
 */
interface VideoTreatmentService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/VideoTreatment/getDoctorInfo")
    suspend fun getDoctorInfo(
        @Header("Authorization") authHeader: String?,
        @Body value: GetDoctorInfoRequest
    ): GetDoctorInfoResponse

}
