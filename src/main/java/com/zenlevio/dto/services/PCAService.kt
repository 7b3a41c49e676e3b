/*
 * Declares the Retrofit endpoints for service-code exchange, agreement, the active product and its
 * education files. Each suspend method posts its request object as the JSON body and returns the
 * decoded response, throwing retrofit2.HttpException on a non-2xx status. Unlike the nutrition
 * endpoints, every method takes the Authorization header value as its first argument. The caller
 * must pass the complete header string on each call, including any scheme prefix the server
 * expects, because Retrofit sends the value exactly as given.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.ExchangePersonalHealthProgramServiceRequest
import com.zenlevio.data.requests.GetExchangeDetailRequest
import com.zenlevio.data.requests.GetPCAExchangeListRequest
import com.zenlevio.data.requests.GetPersonalHealthProgramFileListRequest
import com.zenlevio.data.requests.GetProductDetailRequest
import com.zenlevio.data.requests.GetProgramFileDetailRequest
import com.zenlevio.data.requests.GetVideoDivisionDocRequest
import com.zenlevio.data.requests.UserAgreementRequest
import com.zenlevio.data.responses.ExchangePersonalHealthProgramServiceResponse
import com.zenlevio.data.responses.GetExchangeDetailResponse
import com.zenlevio.data.responses.GetPCAExchangeListResponse
import com.zenlevio.data.responses.GetPersonalHealthProgramFileListResponse
import com.zenlevio.data.responses.GetProductDetailResponse
import com.zenlevio.data.responses.GetProgramFileDetailResponse
import com.zenlevio.data.responses.GetVideoDivisionDocResponse
import com.zenlevio.data.responses.UserAgreementResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PCAService {
    /*
        查看交換碼詳細資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/PersonalHealthManage/getPersonalHealthProgramSeviceCodeDetail")
    suspend fun getExchangeDetail(
        @Header("Authorization") authHeader: String,
        @Body getExchangeDetailRequest: GetExchangeDetailRequest
    ): GetExchangeDetailResponse

    /*
       兌換個人健康計畫服務
   */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/PersonalHealthManage/exchangePersonalHealthProgramService")
    suspend fun exchangePersonalHealthProgramService(
        @Header("Authorization") authHeader: String,
        @Body exchangePersonalHealthProgramServiceRequest: ExchangePersonalHealthProgramServiceRequest
    ): ExchangePersonalHealthProgramServiceResponse

    /*
        確認是否同意
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/PersonalHealthManage/agreement")
    suspend fun userAgreement(
        @Header("Authorization") authHeader: String,
        @Body userAgreementRequest: UserAgreementRequest
    ): UserAgreementResponse

    /*
        查看過去已註冊的PCA交換碼歷史資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/PersonalHealthManage/getPersonalHealthProgramSeviceCodeList")
    suspend fun getPCAExchangeList(
        @Header("Authorization") authHeader: String,
        @Body getExchangeListRequest: GetPCAExchangeListRequest
    ): GetPCAExchangeListResponse

    /*
        查看目前使用服務的產品資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/PersonalHealthManage/getActiveHealthManageProduct")
    suspend fun getProductDetail(
        @Header("Authorization") authHeader: String,
        @Body getProductDetailRequest: GetProductDetailRequest
    ): GetProductDetailResponse

    /*
        查看PCA服務提供的衛教資料清單
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/PersonalHealthManage/getPersonalHealthProgramFileList")
    suspend fun getPersonalHealthProgramFileList(
        @Header("Authorization") authHeader: String,
        @Body getPersonalHealthProgramFileListRequest: GetPersonalHealthProgramFileListRequest
    ): GetPersonalHealthProgramFileListResponse

    /*
        查看資料夾文字資訊
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/PersonalHealthManage/getPersonalHealthProgramFileDetail")
    suspend fun getProgramFileDetail(
        @Header("Authorization") authHeader: String,
        @Body getProgramFileDetailRequest: GetProgramFileDetailRequest
    ): GetProgramFileDetailResponse

    /*
        查看PCA資料夾資料內容
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/getVideoDivisionDoc")
    suspend fun getVideoDivisionDoc(
        @Header("Authorization") authHeader: String,
        @Body getVideoDivisionDocRequest: GetVideoDivisionDocRequest
    ): GetVideoDivisionDocResponse
}
