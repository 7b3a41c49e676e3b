/*
 * Declares the Retrofit endpoints for phone consultations: creating an order, choosing an expert
 * and a time slot, the expert's order and slot replies, images tied to an order, and listing,
 * finishing and rating orders. Each suspend method posts its JSON body to a route under
 * MedicalApi/phoneAdvisory and takes the Authorization header value from the caller on every call.
 * It returns the decoded response or throws retrofit2.HttpException on a non-2xx status. The
 * interface keeps no state, so nothing here enforces an order between booking steps, and a call
 * made out of sequence reaches the server unchanged.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.CreateEvaluationRequest
import com.zenlevio.data.requests.DeleteImgWithFileIdRequest
import com.zenlevio.data.requests.ExpertGetOrderRequest
import com.zenlevio.data.requests.ExpertSelectTimeOptionRequest
import com.zenlevio.data.requests.FinishOrderRequest
import com.zenlevio.data.requests.GetAdvisoryDetailRequest
import com.zenlevio.data.requests.GetAdvisoryListRequest
import com.zenlevio.data.requests.GetAdvisoryMainPageRequest
import com.zenlevio.data.requests.GetExpertOrderListRequest
import com.zenlevio.data.requests.GetPhoneAdvisoryOrderIdRequest
import com.zenlevio.data.requests.GetUserAdvisoryListRequest
import com.zenlevio.data.requests.PhoneAdvisoryAgreementRequest
import com.zenlevio.data.requests.UploadImgWithOrderIdInPhoneAdvisoryRequest
import com.zenlevio.data.requests.UserSelectExpertRequest
import com.zenlevio.data.requests.UserSelectTimeOptionRequest
import com.zenlevio.data.responses.CreateEvaluationResponse
import com.zenlevio.data.responses.DeleteImgWithFileIdResponse
import com.zenlevio.data.responses.ExpertGetOrderResponse
import com.zenlevio.data.responses.ExpertSelectTimeOptionResponse
import com.zenlevio.data.responses.FinishOrderResponse
import com.zenlevio.data.responses.GetAdvisoryDetailResponse
import com.zenlevio.data.responses.GetAdvisoryListResponse
import com.zenlevio.data.responses.GetAdvisoryMainPageResponse
import com.zenlevio.data.responses.GetExpertOrderListResponse
import com.zenlevio.data.responses.GetPhoneAdvisoryOrderIdResponse
import com.zenlevio.data.responses.GetPhoneAdvisoryValueResponse
import com.zenlevio.data.responses.GetUserAdvisoryListResponse
import com.zenlevio.data.responses.PhoneAdvisoryAgreementResponse
import com.zenlevio.data.responses.UploadImgWithOrderIdInPhoneAdvisoryResponse
import com.zenlevio.data.responses.UserSelectExpertResponse
import com.zenlevio.data.responses.UserSelectTimeOptionResponse

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * getPhoneAdvisoryValue is the only method whose body is kotlin.Unit rather than a request class,
 * so it sends no fields of its own, and what Unit becomes on the wire is decided by the converter
 * registered on the Retrofit instance. Image upload and deletion use JSON bodies like every other
 * route rather than multipart, so any file content must already be encoded inside the request
 * object. uploadImgWithOrderIdInPhoneAdvisory posts to uploadImgWithOrderId. The lowercase
 * phoneAdvisory prefix is sent verbatim, so its case must match the server.
 */
interface PhoneAdvisoryService {
    /*
        取得諮詢頁面資訊
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/getMainPage")
    suspend fun getAdvisoryMainPage(
        @Header("Authorization") authHeader: String,
        @Body getAdvisoryMainPageRequest: GetAdvisoryMainPageRequest,
    ): GetAdvisoryMainPageResponse

    /*
        電話問診預約
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/getPhoneAdvisoryOrderId")
    suspend fun getPhoneAdvisoryOrderId(
        @Header("Authorization") authHeader: String,
        @Body getPhoneAdvisoryOrderId: GetPhoneAdvisoryOrderIdRequest,
    ): GetPhoneAdvisoryOrderIdResponse

    /*
        取得諮詢專家列表
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/getUserAdvisoryList")
    suspend fun getUserAdvisoryList(
        @Header("Authorization") authHeader: String,
        @Body getUserAdvisoryList: GetUserAdvisoryListRequest,
    ): GetUserAdvisoryListResponse

    /*
        user選擇諮詢專家並查看該專家可用時段
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/userSelectExpert")
    suspend fun userSelectExpert(
        @Header("Authorization") authHeader: String,
        @Body userSelectExpert: UserSelectExpertRequest,
    ): UserSelectExpertResponse

    /*
        user 確認預約時段
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/userSelectTimeOption")
    suspend fun userSelectTimeOption(
        @Header("Authorization") authHeader: String,
        @Body userSelectTimeOptionRequest: UserSelectTimeOptionRequest,
    ): UserSelectTimeOptionResponse

    /*
        user 檢查使用者同意
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/agreement")
    suspend fun agreement(
        @Header("Authorization") authHeader: String,
        @Body agreement: PhoneAdvisoryAgreementRequest,
    ): PhoneAdvisoryAgreementResponse

    /*
        user/expert 取得電話諮詢設定值
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/getPhoneAdvisoryValue")
    suspend fun getPhoneAdvisoryValue(
        @Header("Authorization") authHeader: String,
        @Body none: Unit,
    ): GetPhoneAdvisoryValueResponse

    /*
        expert 取得預約過來的單號與user
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/expertGetOrder")
    suspend fun expertGetOrder(
        @Header("Authorization") authHeader: String,
        @Body expertGetOrderRequest: ExpertGetOrderRequest,
    ): ExpertGetOrderResponse

    /*
        expert 選擇回覆user可預約的時段
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/expertSelectTimeOption")
    suspend fun expertSelectTimeOption(
        @Header("Authorization") authHeader: String,
        @Body expertSelectTimeOptionRequest: ExpertSelectTimeOptionRequest,
    ): ExpertSelectTimeOptionResponse

    /*
        user 查看所有的預約列表
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/getAdvisoryList")
    suspend fun getAdvisoryList(
        @Header("Authorization") authHeader: String,
        @Body getAdvisoryListRequest: GetAdvisoryListRequest,
    ): GetAdvisoryListResponse

    /*
        expert/user 取得所有已預約列表
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/getExpertOrderList")
    suspend fun getExpertOrderList(
        @Header("Authorization") authHeader: String,
        @Body getExpertOrderList: GetExpertOrderListRequest,
    ): GetExpertOrderListResponse

    /*
        user 上傳影像資料，串上預約單號
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/uploadImgWithOrderId")
    suspend fun uploadImgWithOrderIdInPhoneAdvisory(
        @Header("Authorization") authHeader: String,
        @Body uploadImgWithOrderIdInPhoneAdvisoryRequest: UploadImgWithOrderIdInPhoneAdvisoryRequest,
    ): UploadImgWithOrderIdInPhoneAdvisoryResponse

    /*
        expert/user 取得預約者上傳的影像資料
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/getAdvisoryDetail")
    suspend fun getAdvisoryDetail(
        @Header("Authorization") authHeader: String,
        @Body getAdvisoryDetailRequest: GetAdvisoryDetailRequest,
    ): GetAdvisoryDetailResponse

    /*
        依檔案 id 刪除已上傳的影像資料
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/deleteImgWithFileId")
    suspend fun deleteImgWithFileId(
        @Header("Authorization") authHeader: String,
        @Body deleteImgWithFileIdRequest: DeleteImgWithFileIdRequest,
    ): DeleteImgWithFileIdResponse

    /*
        完成預約單
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/finishOrder")
    suspend fun finishOrder(
        @Header("Authorization") authHeader: String,
        @Body finishOrder: FinishOrderRequest,
    ): FinishOrderResponse

    /*
        使用者回報對此次服務評價
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/phoneAdvisory/createEvaluation")
    suspend fun createEvaluation(
        @Header("Authorization") authHeader: String,
        @Body createEvaluationRequest: CreateEvaluationRequest,
    ): CreateEvaluationResponse
}
