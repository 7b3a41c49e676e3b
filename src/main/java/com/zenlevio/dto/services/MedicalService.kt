/*
 * Retrofit interface for five page and suggestion lookups under MedicalApi/MednetApp, each a
 * suspend POST of one JSON body that returns the parsed response type. None of them sends an
 * Authorization header. Three methods have default bodies, which Kotlin fills in at the call site,
 * so callers may leave out the argument.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetDivisionDocRequest
import com.zenlevio.data.requests.GetDivisionPageRequest
import com.zenlevio.data.requests.GetExpertRequest
import com.zenlevio.data.requests.GetMainPageRequest
import com.zenlevio.data.requests.GetSuggestRequest
import com.zenlevio.data.responses.GetDivisionDocResponse
import com.zenlevio.data.responses.GetDivisionPageResponse
import com.zenlevio.data.responses.GetExpertPageResponse
import com.zenlevio.data.responses.GetMainPageResponse
import com.zenlevio.data.responses.MedicalSuggestResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MedicalService {

    /**
     * getSuggest and getDivisionDoc have no default body, so each caller must build its request
     * object.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/getSuggest")
    suspend fun getSuggest(
        @Body value: GetSuggestRequest
    ): MedicalSuggestResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/getDivisionDoc")
    suspend fun getDivisionDoc(
        @Body value: GetDivisionDocRequest
    ): GetDivisionDocResponse

    /**
     * With no argument, the body is a GetDivisionPageRequest built from that class's own defaults,
     * unlike the two calls below, which set device explicitly.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/getDivisionPage")
    suspend fun getDivisionPage(
        @Body value: GetDivisionPageRequest = GetDivisionPageRequest()
    ): GetDivisionPageResponse

    /**
     * Without a body argument, the request goes out with device "2".
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/getExpertPage")
    suspend fun getExpertPage(
        @Body value: GetExpertRequest = GetExpertRequest(device = "2")
    ): GetExpertPageResponse

    /**
     * Same default device "2" as getExpertPage; changing one does not change the other.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/getMainPage")
    suspend fun getMainPage(
        @Body value: GetMainPageRequest = GetMainPageRequest(device = "2")
    ): GetMainPageResponse

}
