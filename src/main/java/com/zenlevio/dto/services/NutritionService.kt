/*
 * Declares the nutrition endpoints as a Retrofit interface. Retrofit builds the implementation,
 * and each call sends its request object as the JSON body of a POST to the given path, resolved
 * against the base URL of the Retrofit instance that creates it. Every method is a suspend
 * function that returns the response type itself, so the decoded body comes back directly, a
 * non-2xx status is thrown as retrofit2.HttpException and a transport failure as an IOException.
 * No method here takes an Authorization header, so each request carries only the declared
 * Content-Type plus whatever the underlying client adds.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.CreatMealRecordFileRequest
import com.zenlevio.data.requests.CreatMealRecordRequest
import com.zenlevio.data.requests.DeleteLabelRecordRequest
import com.zenlevio.data.requests.DeleteMealRecordFileRequest
import com.zenlevio.data.requests.DeleteMealRecordRequest
import com.zenlevio.data.requests.ExchangeNutritionQuestionRequest
import com.zenlevio.data.requests.GetMealRecordRequest
import com.zenlevio.data.requests.GetNutritionBasicInformationRequest
import com.zenlevio.data.requests.GetNutritionMainPageInformationRequest
import com.zenlevio.data.requests.GetNutritionQuestionDetailRequest
import com.zenlevio.data.requests.GetNutritionQuestionListRequest
import com.zenlevio.data.requests.GetNutritionQuestionnaireRequest
import com.zenlevio.data.requests.GetNutritionQuestionnaireResultRequest
import com.zenlevio.data.requests.GetReportListRequest
import com.zenlevio.data.requests.GetTargetWeightRequest
import com.zenlevio.data.requests.GetWeeklyReportRequest
import com.zenlevio.data.requests.NutritionStartUpFlowRequest
import com.zenlevio.data.requests.UpdateMealRecordRequest
import com.zenlevio.data.requests.UploadBasicInformationRequest
import com.zenlevio.data.requests.UploadDailyActivitySelectedRequest
import com.zenlevio.data.requests.UploadNutritionQuestionFileRequest
import com.zenlevio.data.requests.UploadNutritionQuestionRatingRequest
import com.zenlevio.data.requests.UploadNutritionQuestionnaireResultRequest
import com.zenlevio.data.requests.UploadTargetWeightRequest
import com.zenlevio.data.responses.CreatMealRecordFileResponse
import com.zenlevio.data.responses.CreatMealRecordResponse
import com.zenlevio.data.responses.DeleteLabelRecordResponse
import com.zenlevio.data.responses.DeleteMealRecordFileResponse
import com.zenlevio.data.responses.DeleteMealRecordResponse
import com.zenlevio.data.responses.ExchangeNutritionQuestionResponse
import com.zenlevio.data.responses.GetMealRecordResponse
import com.zenlevio.data.responses.GetNutritionBasicInformationResponse
import com.zenlevio.data.responses.GetNutritionMainPageInformationResponse
import com.zenlevio.data.responses.GetNutritionQuestionDetailResponse
import com.zenlevio.data.responses.GetNutritionQuestionListResponse
import com.zenlevio.data.responses.GetNutritionQuestionnaireResponse
import com.zenlevio.data.responses.GetNutritionQuestionnaireResultResponse
import com.zenlevio.data.responses.GetReportListResponse
import com.zenlevio.data.responses.GetTargetWeightResponse
import com.zenlevio.data.responses.GetWeeklyReportResponse
import com.zenlevio.data.responses.NutritionStartUpFlowResponse
import com.zenlevio.data.responses.UpdateMealRecordResponse
import com.zenlevio.data.responses.UploadBasicInformationResponse
import com.zenlevio.data.responses.UploadDailyActivitySelectedResponse
import com.zenlevio.data.responses.UploadNutritionQuestionFileResponse
import com.zenlevio.data.responses.UploadNutritionQuestionRatingResponse
import com.zenlevio.data.responses.UploadNutritionQuestionnaireResultResponse
import com.zenlevio.data.responses.UploadTargetWeightResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NutritionService {
    /*
        營養首頁所有需要的資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getNutritionMainPageInformation")
    suspend fun getNutritionMainPageInformation(
        @Body request: GetNutritionMainPageInformationRequest,
    ): GetNutritionMainPageInformationResponse

    /*
        查看目前用戶體重目標
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getTargetWeight")
    suspend fun getTargetWeight(
        @Body request: GetTargetWeightRequest,
    ): GetTargetWeightResponse

    /*
        上傳用戶體重目標
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/uploadTargetWeight")
    suspend fun uploadTargetWeight(
        @Body request: UploadTargetWeightRequest,
    ): UploadTargetWeightResponse

    /*
        取得飲食問卷資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getNutritionQuestionnaire")
    suspend fun getNutritionQuestionnaire(
        @Body request: GetNutritionQuestionnaireRequest,
    ): GetNutritionQuestionnaireResponse


    /*
        取得飲食問卷結果
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getNutritionQuestionnaireResult")
    suspend fun getNutritionQuestionnaireResult(
        @Body request: GetNutritionQuestionnaireResultRequest
    ): GetNutritionQuestionnaireResultResponse

    /*
        撈取飲食問卷細節資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getNutritionQuestionDetail")
    suspend fun getNutritionQuestionDetail(
        @Body request: GetNutritionQuestionDetailRequest,
    ): GetNutritionQuestionDetailResponse

    /*
        上傳飲食問卷結果
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/uploadNutritionQuestionnaireResult")
    suspend fun uploadNutritionQuestionnaireResult(
        @Body request: UploadNutritionQuestionnaireResultRequest
    ): UploadNutritionQuestionnaireResultResponse

    /*
        飲食問卷上傳檔案
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/uploadNutritionQuestionFile")
    suspend fun uploadNutritionQuestionFile(
        @Body request: UploadNutritionQuestionFileRequest
    ): UploadNutritionQuestionFileResponse

    /*
        飲食問卷評分
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/uploadNutritionQuestionRating")
    suspend fun uploadNutritionQuestionRating(
        @Body request: UploadNutritionQuestionRatingRequest
    ): UploadNutritionQuestionRatingResponse

    /*
        飲食問卷查看問題列表
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getNutritionQuestionList")
    suspend fun getNutritionQuestionList(
        @Body request: GetNutritionQuestionListRequest
    ): GetNutritionQuestionListResponse

    /*
        更換營養問題
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/exchangeNutritionQuestion")
    suspend fun exchangeNutritionQuestion(
        @Body request: ExchangeNutritionQuestionRequest
    ): ExchangeNutritionQuestionResponse

    /*
        新增飯紀錄
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/creatMealRecord")
    suspend fun creatMealRecord(
        @Body request: CreatMealRecordRequest
    ): CreatMealRecordResponse

    /*
        查詢飯紀錄
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getMealRecord")
    suspend fun getMealRecord(
        @Body request: GetMealRecordRequest
    ): GetMealRecordResponse

    /*
        刪除單餐飲食紀錄
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/deleteMealRecord")
    suspend fun deleteMealRecord(
        @Body request: DeleteMealRecordRequest
    ): DeleteMealRecordResponse

    /*
        修改一餐飲食紀錄
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/updateMealRecord")
    suspend fun updateMealRecord(
        @Body request: UpdateMealRecordRequest
    ): UpdateMealRecordResponse

    /*
        查詢周報資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getWeeklyReport")
    suspend fun getWeeklyReport(
        @Body request: GetWeeklyReportRequest
    ): GetWeeklyReportResponse

    /*
        上傳飯圖片
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/creatMealRecordFile")
    suspend fun creatMealRecordFile(
        @Body request: CreatMealRecordFileRequest
    ): CreatMealRecordFileResponse

    /*
        刪除上傳飯照片
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/deleteMealRecordFile")
    suspend fun deleteMealRecordFile(
        @Body request: DeleteMealRecordFileRequest
    ): DeleteMealRecordFileResponse

    /*
        刪除標籤紀錄
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/deleteLabelRecord")
    suspend fun deleteLabelRecord(
        @Body request: DeleteLabelRecordRequest
    ): DeleteLabelRecordResponse

    /*
        檢查使用者有沒有完成 NutritionStartUp
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/checkUserDidFinishNutritionStartUpFlow")
    suspend fun getNutritionStartUpFlow(
        @Body request: NutritionStartUpFlowRequest
    ): NutritionStartUpFlowResponse

    /*
        上傳日常活動選擇
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/uploadDailyActivitySelected")
    suspend fun uploadDailyActivitySelected(
        @Body request: UploadDailyActivitySelectedRequest
    ): UploadDailyActivitySelectedResponse

    /*
        添加報卡資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/uploadBasicInformation")
    suspend fun uploadBasicInformation(
        @Body request: UploadBasicInformationRequest
    ): UploadBasicInformationResponse

    /*
        查看所填寫報卡資料
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getNutritionBasicInformation")
    suspend fun getNutritionBasicInformation(
        @Body request: GetNutritionBasicInformationRequest
    ): GetNutritionBasicInformationResponse

    /*
        報吿 List
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Nutrition/getReportList")
    suspend fun getReportList(
        @Body request: GetReportListRequest
    ): GetReportListResponse
}
