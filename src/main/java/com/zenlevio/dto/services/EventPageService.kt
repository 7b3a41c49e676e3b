/*
 * Declares one Retrofit call that POSTs an AddCooperationSignRequest as JSON, with an
 * Authorization header, to the addCooperateSign path, whose spelling differs from the method name.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.AddCooperationSignRequest
import com.zenlevio.data.responses.AddCooperationSignResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventPageService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/EventPage/addCooperateSign")
    suspend fun addCooperationSign(
        @Header("Authorization") authHeader: String,
        @Body addCooperationSignRequest: AddCooperationSignRequest
    ) : AddCooperationSignResponse

}
