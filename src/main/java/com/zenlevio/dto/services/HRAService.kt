/*
 * Declares one Retrofit call that POSTs a GetExchangeListRequest as JSON, with no Authorization
 * header, and suspends until the GetExchangeListResponse is parsed.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetExchangeListRequest
import com.zenlevio.data.responses.GetExchangeListResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HRAService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HRA/getExchangeList")
    suspend fun getExchangeList(
        @Body getExchangeListRequest: GetExchangeListRequest
    ) : GetExchangeListResponse

}
