/*
 * Declares one Retrofit call that POSTs a ReportQARequest as JSON with an Authorization header and
 * suspends until the ReportQAResponse is parsed.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.ReportQARequest
import com.zenlevio.data.responses.ReportQAResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface DoctorAskReportService {

    @Headers("Content-Type: application/json")
    @POST("QA/reportQA")
    suspend fun reportQA(
        @Header("Authorization") authHeader : String,
        @Body reportQARequest: ReportQARequest
    ) : ReportQAResponse

}
