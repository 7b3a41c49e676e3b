/*
 * Retrofit declarations for the expert Q&A feature. It fetches question details and expert
 * comments, posts follow-up questions, photos and comments, changes like status, records share
 * counts and lists donate items. Every method is a suspend JSON POST under MedicalApi/Expert that
 * takes the Authorization header first and a typed request body second, so each call needs a
 * token. A non-2xx reply is thrown as an HttpException instead of being returned.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetDonateItemsRequest
import com.zenlevio.data.requests.GetExpertCommentRequest
import com.zenlevio.data.requests.QuestionDetailRequest
import com.zenlevio.data.requests.RecordDoctorShareCountRequest
import com.zenlevio.data.requests.UpdateLikeAnswerStatusRequest
import com.zenlevio.data.requests.UploadAskMoreQuestionPhotoRequest
import com.zenlevio.data.requests.UploadAskMoreQuestionRequest
import com.zenlevio.data.requests.UploadCommentRequest
import com.zenlevio.data.requests.UploadExpertCommentRequest
import com.zenlevio.data.responses.GetDonateItemsResponse
import com.zenlevio.data.responses.GetExpertCommentResponse
import com.zenlevio.data.responses.QuestionDetailsResponse
import com.zenlevio.data.responses.RecordDoctorShareCountResponse
import com.zenlevio.data.responses.UpdateLikeAnswerStatusResponse
import com.zenlevio.data.responses.UploadAskMoreQuestionPhotoResponse
import com.zenlevio.data.responses.UploadAskMoreQuestionResponse
import com.zenlevio.data.responses.UploadCommentResponse
import com.zenlevio.data.responses.UploadExpertCommentResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface DoctorAskService {

    /**
     * Reads a question's detail through POST rather than GET, because the lookup keys travel in
     * the request body.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/QuestionDetail")
    suspend fun getQuestionDetail(
        @Header("Authorization") authHeader : String,
        @Body questionDetailRequest: QuestionDetailRequest
    ) : QuestionDetailsResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/uploadAskMoreQuestion")
    suspend fun uploadAskMoreQuestion(
        @Header("Authorization") authHeader : String,
        @Body uploadAskMoreQuestion: UploadAskMoreQuestionRequest
    ) : UploadAskMoreQuestionResponse

    /**
     * Photos for a follow-up have their own endpoint, separate from the text sent by
     * uploadAskMoreQuestion. They arrive inside the JSON body rather than as a multipart part.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/uploadAskMoreQuestionPhoto")
    suspend fun uploadAskMoreQuestionPhoto(
        @Header("Authorization") authHeader : String,
        @Body uploadAskMoreQuestionPhoto: UploadAskMoreQuestionPhotoRequest
    ) : UploadAskMoreQuestionPhotoResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/uploadComment")
    suspend fun uploadComment(
        @Header("Authorization") authHeader : String,
        @Body uploadCommentRequest: UploadCommentRequest
    ) : UploadCommentResponse

    /**
     * getExpertComment reads comments, while uploadExpertComment and uploadComment write them. All
     * three share the same header-then-body shape.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/getExpertComment")
    suspend fun getExpertComment(
        @Header("Authorization") authHeader : String,
        @Body getExpertCommentRequest: GetExpertCommentRequest
    ) : GetExpertCommentResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/uploadExpertComment")
    suspend fun uploadExpertComment(
        @Header("Authorization") authHeader : String,
        @Body uploadExpertCommentRequest: UploadExpertCommentRequest
    ) : UploadExpertCommentResponse

    /**
     * Changes an answer's like status on the server. Nothing is cached here, so any state shown on
     * screen has to come from the reply or from a fresh read.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/updateLikeAnswerStatus")
    suspend fun updateLikeAnswerStatus(
        @Header("Authorization") authHeader : String,
        @Body updateLikeAnswerStatusRequest: UpdateLikeAnswerStatusRequest
    ) : UpdateLikeAnswerStatusResponse

    /**
     * Only records a share count, yet it still needs the Authorization header like every other
     * call in this interface.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/recordDoctorShareCount")
    suspend fun recordDoctorShareCount(
        @Header("Authorization") authHeader : String,
        @Body recordDoctorShareCountRequest: RecordDoctorShareCountRequest
    ) : RecordDoctorShareCountResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Expert/getDonateItems")
    suspend fun getDonateItems(
        @Header("Authorization") authHeader : String,
        @Body getDonateItemsRequest: GetDonateItemsRequest
    ) : GetDonateItemsResponse
}
