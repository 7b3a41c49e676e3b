/*
 * Declares a Retrofit endpoint that POSTs an UploadSkinPhotoRequest as JSON, with no Authorization
 * header, and suspends until the parsed UploadSkinPhotoResponse arrives.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.UploadSkinPhotoRequest
import com.zenlevio.data.responses.UploadSkinPhotoResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AIDoctorService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/AIdoctor/uploadSkinPhoto")
    suspend fun uploadSkinPhoto(
        @Body uploadSkinPhotoRequest: UploadSkinPhotoRequest
    ): UploadSkinPhotoResponse
}
