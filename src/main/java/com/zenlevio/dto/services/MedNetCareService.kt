/*
 * Declares the Retrofit contract for the care service's HTTP API. Each suspend method becomes one
 * request whose verb and relative path come from its annotations, resolved against the base URL of
 * whatever Retrofit instance creates this interface. Every method except
 * getCaregiverTimeForRequirementList, registerNotificationToken and versionCheck takes the
 * Authorization value from the caller, and Retrofit sends that string unchanged. Request objects
 * are serialized into the JSON body by the instance's converter, and reply bodies are read into
 * the declared type. Since the methods suspend and return the body type directly, a non-2xx status
 * is thrown as an HttpException rather than returned, so callers must catch it; nothing here keeps
 * state or enforces an order between calls.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.AcceptOrderRequest
import com.zenlevio.data.requests.CareRecordListRequest
import com.zenlevio.data.requests.CaregiverCheckInOrOutRequest
import com.zenlevio.data.requests.CaregiverCheckUploadHandoverRecordRequest
import com.zenlevio.data.requests.CaregiverNewCancelServiceTimeRequest
import com.zenlevio.data.requests.ClickNoteReactionRequest
import com.zenlevio.data.requests.ConfirmDiscountCodeRequest
import com.zenlevio.data.requests.ConfirmVoucherRequest
import com.zenlevio.data.requests.DeleteCaregiverHandoverRecordImagesRequest
import com.zenlevio.data.requests.DeleteVoucherRequest
import com.zenlevio.data.requests.DeletedNoteRequest
import com.zenlevio.data.requests.EditNoteRequest
import com.zenlevio.data.requests.EmptyRequest
import com.zenlevio.data.requests.FillInOrderRequest
import com.zenlevio.data.requests.FilterCaregiverRequest
import com.zenlevio.data.requests.FilterCaregiverV2Request
import com.zenlevio.data.requests.GetCaregiverDataRequest
import com.zenlevio.data.requests.GetCaregiverHandoverRecordRequest
import com.zenlevio.data.requests.GetCaregiverListMethod2Request
import com.zenlevio.data.requests.GetCaregiverListRequest
import com.zenlevio.data.requests.GetCaregiverListV2Request
import com.zenlevio.data.requests.GetCaregiverNewServiceTimeRequest
import com.zenlevio.data.requests.GetCaregiverTimeForRequirementListRequest
import com.zenlevio.data.requests.GetHospitalDataRequest
import com.zenlevio.data.requests.GetLanguageDataRequest
import com.zenlevio.data.requests.GetMatchCaregiverDataRequest
import com.zenlevio.data.requests.GetMedNetCareMainPageRequest
import com.zenlevio.data.requests.GetNoteDetailRequest
import com.zenlevio.data.requests.GetOrderDataRequest
import com.zenlevio.data.requests.GetOrderRecordsRequest
import com.zenlevio.data.requests.GetOwnNoteListRequest
import com.zenlevio.data.requests.GetPatientDataMergeGeneralDataRequest
import com.zenlevio.data.requests.GetPatientListRequest
import com.zenlevio.data.requests.GetQuestionnaireRequest
import com.zenlevio.data.requests.GetSelectServiceItemRequest
import com.zenlevio.data.requests.GetSelfPatientDataBeforeUpdateMergeGeneralDataRequest
import com.zenlevio.data.requests.GetSelfPatientForRequirementListRequest
import com.zenlevio.data.requests.GetServiceAreasRequest
import com.zenlevio.data.requests.GetServiceItemDataRequest
import com.zenlevio.data.requests.GetServiceItemsRequest
import com.zenlevio.data.requests.GetTranspotationDataRequest
import com.zenlevio.data.requests.InsertAndUpdateSelfPatientDataRequest
import com.zenlevio.data.requests.InsertCaregiverDataRequest
import com.zenlevio.data.requests.InsertCaregiverIDAfterSearchRequest
import com.zenlevio.data.requests.MedCareVersionCheckRequest
import com.zenlevio.data.requests.NewGetServiceTypeDataRequest
import com.zenlevio.data.requests.RecordToGetOrderRequest
import com.zenlevio.data.requests.RegisterNotificationTokenRequest
import com.zenlevio.data.requests.SaveNoteRequest
import com.zenlevio.data.requests.SetCaregiverFeeRequest
import com.zenlevio.data.requests.SetCaregiverServiceItemOnFeeRequest
import com.zenlevio.data.requests.SetNotePublishedRequest
import com.zenlevio.data.requests.ShowCaregiverHandoverRecordRequest
import com.zenlevio.data.requests.UpdateCaregiverHandoverRecordRequest
import com.zenlevio.data.requests.UpdateCaregiverNewServiceTimeRequest
import com.zenlevio.data.requests.UpdateCaregiverServiceTimeRequest
import com.zenlevio.data.requests.UpdateCaregiverTimeRequest
import com.zenlevio.data.requests.UpdateCellphoneDataRequest
import com.zenlevio.data.requests.UpdateDataAfterRegisterRequest
import com.zenlevio.data.requests.UpdatePatientDataRequest
import com.zenlevio.data.requests.UpdateServiceAreasRequest
import com.zenlevio.data.requests.UpdateServiceItemsRequest
import com.zenlevio.data.requests.UpdateUserDataRequest
import com.zenlevio.data.requests.UploadCaregiverHandoverRecordImagesRequest
import com.zenlevio.data.requests.UploadQuestionnaireRequest
import com.zenlevio.data.responses.AcceptOrderResponse
import com.zenlevio.data.responses.CareRecordListResponse
import com.zenlevio.data.responses.CaregiverCheckInOrOutResponse
import com.zenlevio.data.responses.CaregiverFeeResponse
import com.zenlevio.data.responses.CaregiverNewCancelServiceTimeResponse
import com.zenlevio.data.responses.ClickNoteReactionResponse
import com.zenlevio.data.responses.ConfirmDiscountCodeResponse
import com.zenlevio.data.responses.ConfirmVoucherResponse
import com.zenlevio.data.responses.DeleteCaregiverHandoverRecordImagesResponse
import com.zenlevio.data.responses.DeleteVoucherResponse
import com.zenlevio.data.responses.DeletedNoteResponse
import com.zenlevio.data.responses.EditNoteResponse
import com.zenlevio.data.responses.FillInOrderResponse
import com.zenlevio.data.responses.FilterCaregiverResponse
import com.zenlevio.data.responses.FilterCaregiverV2Response
import com.zenlevio.data.responses.GetAllOriginRequirementListResponse
import com.zenlevio.data.responses.GetCaregiverDataResponse
import com.zenlevio.data.responses.GetCaregiverHandoverRecordResponse
import com.zenlevio.data.responses.GetCaregiverListMethod2Response
import com.zenlevio.data.responses.GetCaregiverListResponse
import com.zenlevio.data.responses.GetCaregiverNewServiceTimeResponse
import com.zenlevio.data.responses.GetCaregiverQAResponse
import com.zenlevio.data.responses.GetCaregiverTimeForRequirementListResponse
import com.zenlevio.data.responses.GetCaregiverTimeResponse
import com.zenlevio.data.responses.GetDivisionResponse
import com.zenlevio.data.responses.GetHospitalDataResponse
import com.zenlevio.data.responses.GetLanguageDataResponse
import com.zenlevio.data.responses.GetMainPageV2Response
import com.zenlevio.data.responses.GetMatchCaregiverDataResponse
import com.zenlevio.data.responses.GetMenNetCareMainPageResponse
import com.zenlevio.data.responses.GetNoteDetailResponse
import com.zenlevio.data.responses.GetOrderDataResponse
import com.zenlevio.data.responses.GetOrderRecordResponse
import com.zenlevio.data.responses.GetOrderRecordsResponse
import com.zenlevio.data.responses.GetOrderV2RecordsResponse
import com.zenlevio.data.responses.GetOwnNoteListResponse
import com.zenlevio.data.responses.GetPatientDataMergeGeneralDataResponse
import com.zenlevio.data.responses.GetPatientListResponse
import com.zenlevio.data.responses.GetQuestionnaireResponse
import com.zenlevio.data.responses.GetRequirementListResponse
import com.zenlevio.data.responses.GetSelectServiceItemResponse
import com.zenlevio.data.responses.GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse
import com.zenlevio.data.responses.GetSelfPatientForRequirementListResponse
import com.zenlevio.data.responses.GetServiceAreasForSearchResponse
import com.zenlevio.data.responses.GetServiceAreasResponse
import com.zenlevio.data.responses.GetServiceItemDataForSearchResponse
import com.zenlevio.data.responses.GetServiceItemDataResponse
import com.zenlevio.data.responses.GetServiceItemsResponse
import com.zenlevio.data.responses.GetTransportationDataResponse
import com.zenlevio.data.responses.GetUserDataResponse
import com.zenlevio.data.responses.InsertAndUpdateSelfPatientDataResponse
import com.zenlevio.data.responses.InsertCaregiverDataResponse
import com.zenlevio.data.responses.InsertCaregiverIDAfterSearchResponse
import com.zenlevio.data.responses.MedCareVersionCheckResponse
import com.zenlevio.data.responses.MedNetCareNormalResponse
import com.zenlevio.data.responses.NewGetCaregiverServiceTimeResponse
import com.zenlevio.data.responses.NewGetServiceTypeDataResponse
import com.zenlevio.data.responses.PopularAndSearchResponse
import com.zenlevio.data.responses.RecordToGetOrderResponse
import com.zenlevio.data.responses.RegisterNotificationTokenResponse
import com.zenlevio.data.responses.SaveNoteResponse
import com.zenlevio.data.responses.SetNotePublishedResponse
import com.zenlevio.data.responses.ShowCaregiverHandoverRecordResponse
import com.zenlevio.data.responses.UpdateCaregiverHandoverRecordResponse
import com.zenlevio.data.responses.UpdateCaregiverNewServiceTimeResponse
import com.zenlevio.data.responses.UpdateCellphoneDataResponse
import com.zenlevio.data.responses.UpdateDataAfterRegisterResponse
import com.zenlevio.data.responses.UpdatePatientDataResponse
import com.zenlevio.data.responses.UpdateServiceAreasResponse
import com.zenlevio.data.responses.UpdateServiceItemsResponse
import com.zenlevio.data.responses.UpdateUserDataResponse
import com.zenlevio.data.responses.UploadCaregiverHandoverRecordImagesResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so changing a path, verb
 * or parameter annotation changes the wire request with no other code involved. The static
 * Content-Type header and the per-call Authorization header are merged into one request.
 */
interface MedNetCareService {
    /**
     * serviceTypeId fills the {serviceTypeID} segment and is URL-encoded, so an id containing '/'
     * goes out as %2F instead of adding a segment. caregiverId and both datetimes become query
     * parameters, giving a URL of the form
     * api/Quote/Origin/<serviceTypeId>/requirementList?caregiverID=...&startDatetime=...&endDatetime=...
     * .
     */
    @Headers("Content-Type: application/json")
    @GET("api/Quote/Origin/{serviceTypeID}/requirementList")
    suspend fun getRequirementList(
        @Header("Authorization") authHeader: String,
        @Path("serviceTypeID") serviceTypeId: String,
        @Query("caregiverID") caregiverId: String,
        @Query("startDatetime") startDatetime: String,
        @Query("endDatetime") endDatetime: String
    ): GetRequirementListResponse

    /**
     * Unlike getRequirementList, the caregiver id is a path segment here, not a query value. Each
     * datetime argument is one String sent under a plural query name. isInfectiousDisease is
     * written with toString, so passing false yields isInfectiousDisease=false in the URL.
     */
    @Headers("Content-Type: application/json")
    @GET("api/Quote/Origin/serviceType/{serviceTypeID}/caregiver/{caregiverID}")
    suspend fun getAllOriginRequirementList(
        @Header("Authorization") authHeader: String,
        @Path("serviceTypeID") serviceTypeId: String,
        @Path("caregiverID") caregiverID: String,
        @Query("startDatetimes") startDatetimes: String,
        @Query("endDatetimes") endDatetimes: String,
        @Query("isInfectiousDisease") isInfectiousDisease: Boolean
    ): GetAllOriginRequirementListResponse

    /**
     * Reads reference data through POST, so the filter lives in the JSON body and not in the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetLanguageData")
    suspend fun getLanguageData(
        @Header("Authorization") authHeader: String,
        @Body getLanguageDataRequest: GetLanguageDataRequest
    ): GetLanguageDataResponse

    /**
     * The body type is GetPatientListRequest, which getPatientList, getServiceAreasForSearch and
     * getServiceItemDataForSearch also send. A field added to that class is serialized to all four
     * endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetDivision")
    suspend fun getDivision(
        @Header("Authorization") authHeader: String,
        @Body getDivisionRequest: GetPatientListRequest
    ): GetDivisionResponse

    /**
     * The reply is read as UpdateServiceAreasResponse, the same class used by updateServiceAreas
     * and updateCaregiverServiceTime. Changing that class changes how all three replies are
     * decoded.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/UploadQuestionnaire")
    suspend fun uploadQuestionnaire(
        @Header("Authorization") authHeader: String,
        @Body uploadQuestionnaireRequest: UploadQuestionnaireRequest
    ): UpdateServiceAreasResponse

    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetServiceAreasForSearch")
    suspend fun getServiceAreasForSearch(
        @Header("Authorization") authHeader: String,
        @Body uploadQuestionnaireRequest: GetPatientListRequest
    ): GetServiceAreasForSearchResponse

    /**
     * Goes to the api/Information prefix, while getServiceItemData and getServiceItemDataForSearch
     * go to api/GeneralData. Each decodes its own response type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/getServiceItems")
    suspend fun getServiceItems(
        @Header("Authorization") authHeader: String,
        @Body getServiceItemDataRequest: GetServiceItemsRequest
    ): GetServiceItemsResponse

    /**
     * Shares its GetPatientListRequest body with getDivision and getPatientList. Its reply type is
     * distinct from getServiceItemData's.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetServiceItemDataForSearch")
    suspend fun getServiceItemDataForSearch(
        @Header("Authorization") authHeader: String,
        @Body uploadQuestionnaireRequest: GetPatientListRequest
    ): GetServiceItemDataForSearchResponse

    /**
     * GetServiceAreasRequest is also the body of getCaregiverServiceTime, so edits to it reach
     * both endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/GetServiceAreas")
    suspend fun getServiceAreas(
        @Header("Authorization") authHeader: String,
        @Body getServiceAreasRequest: GetServiceAreasRequest
    ): GetServiceAreasResponse

    /**
     * Path segments are sent with the casing exactly as written, here lowercase updateServiceItems
     * beside getServiceItems. Other paths in this prefix start with a capital.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/updateServiceItems")
    suspend fun updateServiceItems(
        @Header("Authorization") authHeader: String,
        @Body updateServiceItemsRequest: UpdateServiceItemsRequest
    ): UpdateServiceItemsResponse

    /**
     * Its reply class is shared with uploadQuestionnaire and updateCaregiverServiceTime.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/UpdateServiceAreas")
    suspend fun updateServiceAreas(
        @Header("Authorization") authHeader: String,
        @Body updateServiceAreasRequest: UpdateServiceAreasRequest
    ): UpdateServiceAreasResponse

    /**
     * Sends a GetServiceAreasRequest body but reads NewGetCaregiverServiceTimeResponse.
     * getCaregiverNewServiceTime is a separate endpoint with its own request and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/GetCaregiverServiceTime")
    suspend fun getCaregiverServiceTime(
        @Header("Authorization") authHeader: String,
        @Body getCaregiverServiceRequest: GetServiceAreasRequest
    ): NewGetCaregiverServiceTimeResponse

    /**
     * Same relative path as setCaregiverFee; only the HTTP verb separates the two, so a path
     * change must be made in both. The only per-call value sent is the Authorization header.
     */
    @GET("api/Information/caregiver/fee")
    @Headers("Content-Type: application/json")
    suspend fun getCaregiverFee(
        @Header("Authorization") authHeader: String
    ): CaregiverFeeResponse

    /**
     * Reads the shared MedNetCareNormalResponse, also returned by setCaregiverServiceItemOnFee and
     * updateCaregiverTime.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/caregiver/fee")
    suspend fun setCaregiverFee(
        @Header("Authorization") authHeader: String,
        @Body setCaregiverFeeRequest: SetCaregiverFeeRequest
    ): MedNetCareNormalResponse

    /**
     * Posts to api/Information/serviceType, not to the fee path. Despite the parameter name, the
     * serialized body is a SetCaregiverServiceItemOnFeeRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/serviceType")
    suspend fun setCaregiverServiceItemOnFee(
        @Header("Authorization") authHeader: String,
        @Body setCaregiverFeeRequest: SetCaregiverServiceItemOnFeeRequest
    ): MedNetCareNormalResponse

    /**
     * GeneralData-side counterpart of getServiceItems, with its own request and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetServiceItemData")
    suspend fun getServiceItemData(
        @Header("Authorization") authHeader: String,
        @Body getServiceItemDataRequest: GetServiceItemDataRequest
    ): GetServiceItemDataResponse

    /**
     * getCaregiverList and getCaregiverList_v2 decode the same GetCaregiverListResponse but send
     * different request classes. That response class must fit the replies of both endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Match/GetCaregiverList")
    suspend fun getCaregiverList(
        @Header("Authorization") authHeader: String,
        @Body getCaregiverListRequest: GetCaregiverListRequest
    ): GetCaregiverListResponse

    /**
     * The _v2 suffix, underscore included, is part of the literal path.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Match/GetCaregiverList_v2")
    suspend fun getCaregiverList_v2(
        @Header("Authorization") authHeader: String,
        @Body getCaregiverListRequest: GetCaregiverListV2Request
    ): GetCaregiverListResponse

    /**
     * The method2 variant has its own request and response types, so its decoding is independent
     * of the other caregiver list calls.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Match/GetCaregiverList_method2")
    suspend fun getCaregiverListMethod2(
        @Header("Authorization") authHeader: String,
        @Body getCaregiverListMethod2Request: GetCaregiverListMethod2Request
    ): GetCaregiverListMethod2Response

    /**
     * Posts under api/Match like the list calls but reads a separate
     * GetMatchCaregiverDataResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Match/GetMatchCaregiverData")
    suspend fun getMatchCaregiverData(
        @Header("Authorization") authHeader: String,
        @Body getMatchCaregiverDataRequest: GetMatchCaregiverDataRequest
    ): GetMatchCaregiverDataResponse

    /**
     * GetPatientListRequest is the body here and in three GeneralData calls, so its fields must
     * suit all of them.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Patient/GetPatientList")
    suspend fun getPatientList(
        @Header("Authorization") authHeader: String,
        @Body getPatientListRequest: GetPatientListRequest
    ): GetPatientListResponse

    /**
     * Patient read that decodes into GetPatientDataMergeGeneralDataResponse; its request type is
     * used by no other method here.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Patient/GetPatientDataMergeGeneralData")
    suspend fun getPatientDataMergeGeneralData(
        @Header("Authorization") authHeader: String,
        @Body getPatientDataMergeGeneralDataRequest: GetPatientDataMergeGeneralDataRequest
    ): GetPatientDataMergeGeneralDataResponse

    /**
     * Read used before a self-patient update. The write side is insertAndUpdateSelfPatientData,
     * but nothing here makes the two calls run in that order.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Patient/GetSelfPatientDataBeforeUpdateMergeGeneralData")
    suspend fun getSelfPatientDataBeforeUpdateMergeGeneralData(
        @Header("Authorization") authHeader: String,
        @Body getSelfPatientDataBeforeUpdateMergeGeneralDataRequest: GetSelfPatientDataBeforeUpdateMergeGeneralDataRequest
    ): GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse


    /**
     * Shares both UpdatePatientDataRequest and UpdatePatientDataResponse with insertPatientData.
     * The same object can be sent to either, and only the path chooses update or insert.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Patient/UpdatePatientData")
    suspend fun updatePatientData(
        @Header("Authorization") authHeader: String,
        @Body updatePatientDataRequest: UpdatePatientDataRequest
    ): UpdatePatientDataResponse


    /**
     * Identical to updatePatientData apart from the InsertPatientData path segment.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Patient/InsertPatientData")
    suspend fun insertPatientData(
        @Header("Authorization") authHeader: String,
        @Body updatePatientDataRequest: UpdatePatientDataRequest
    ): UpdatePatientDataResponse


    /**
     * One endpoint covers both insert and update of the self patient; unlike the other patient
     * writes, no separate path splits the two.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Patient/InsertAndUpdateSelfPatientData")
    suspend fun insertAndUpdateSelfPatientData(
        @Header("Authorization") authHeader: String,
        @Body insertAndUpdateSelfPatientDataRequest: InsertAndUpdateSelfPatientDataRequest
    ): InsertAndUpdateSelfPatientDataResponse

    /**
     * The matching caregiver-side lookup, getCaregiverTimeForRequirementList, is sent without an
     * Authorization header, but this call carries one.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Patient/GetSelfPatientForRequirementList")
    suspend fun getSelfPatientForRequirementList(
        @Header("Authorization") authHeader: String,
        @Body getSelfPatientForRequirementListRequest: GetSelfPatientForRequirementListRequest
    ): GetSelfPatientForRequirementListResponse

    /**
     * No Authorization parameter is declared, so the request carries only the static Content-Type
     * header plus whatever interceptors on the HTTP client add.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetCaregiverTimeForRequirementList")
    suspend fun getCaregiverTimeForRequirementList(
        @Body getCaregiverTimeForRequirementListRequest: GetCaregiverTimeForRequirementListRequest
    ): GetCaregiverTimeForRequirementListResponse

    /**
     * Order write under api/Order. The request and response types belong to this call alone.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/FillInOrder")
    suspend fun fillInOrder(
        @Header("Authorization") authHeader: String,
        @Body fillInOrderRequest: FillInOrderRequest
    ): FillInOrderResponse

    /**
     * A separate order write from fillInOrder. Any order in which the two are called is left to
     * callers.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/InsertCaregiverIDAfterSearch")
    suspend fun insertCaregiverIDAfterSearch(
        @Header("Authorization") authHeader: String,
        @Body insertCaregiverIDAfterSearchRequest: InsertCaregiverIDAfterSearchRequest
    ): InsertCaregiverIDAfterSearchResponse

    /**
     * Caregiver profile read under api/Information; the write side is insertCaregiverData.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/GetCaregiverData")
    suspend fun getCaregiverData(
        @Header("Authorization") authHeader: String,
        @Body getCaregiverDataRequest: GetCaregiverDataRequest
    ): GetCaregiverDataResponse

    /**
     * Read side of the new service time calls; updateCaregiverNewServiceTime and
     * caregiverNewCancelServiceTime write under the same prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/GetCaregiverNewServiceTime")
    suspend fun getCaregiverNewServiceTime(
        @Header("Authorization") authHeader: String,
        @Body getCaregiverNewServiceTimeRequest: GetCaregiverNewServiceTimeRequest
    ): GetCaregiverNewServiceTimeResponse

    /**
     * Posts the filter to api/Reserve/caregiver/searches. filterCaregiverV2 uses the v2 path with
     * its own request and response types, so the two can't be swapped by changing only the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Reserve/caregiver/searches")
    suspend fun filterCaregiver(
        @Header("Authorization") authHeader: String,
        @Body filterCaregiverRequest: FilterCaregiverRequest
    ): FilterCaregiverResponse

    /**
     * The v2 segment sits after api/Reserve, not at the end, of the path.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Reserve/v2/caregiver/searches")
    suspend fun filterCaregiverV2(
        @Header("Authorization") authHeader: String,
        @Body filterCaregiverRequest: FilterCaregiverV2Request
    ): FilterCaregiverV2Response

    @Headers("Content-Type: application/json")
    @POST("api/Information/GetUserData")
    suspend fun getUserData(
        @Header("Authorization") authHeader: String
    ): GetUserDataResponse

    /**
     * Writes profile fields. The phone number has its own endpoint, updateCellphoneData.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/UpdateUserData")
    suspend fun updateUserData(
        @Header("Authorization") authHeader: String,
        @Body updateUserDataRequest: UpdateUserDataRequest
    ): UpdateUserDataResponse

    /**
     * Its request and reply types are separate from updateUserData's.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/UpdateCellphoneData")
    suspend fun updateCellphoneData(
        @Header("Authorization") authHeader: String,
        @Body updateCellphoneDataRequest: UpdateCellphoneDataRequest
    ): UpdateCellphoneDataResponse

    /**
     * Post-registration write with its own request and response types, kept apart from
     * updateUserData.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/UpdateDataAfterRegister")
    suspend fun updateDataAfterRegister(
        @Header("Authorization") authHeader: String,
        @Body updateDataAfterRegisterRequest: UpdateDataAfterRegisterRequest
    ): UpdateDataAfterRegisterResponse

    /**
     * Pairs with getCaregiverNewServiceTime as the write side of the same data set.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/UpdateCaregiverNewServiceTime")
    suspend fun updateCaregiverNewServiceTime(
        @Header("Authorization") authHeader: String,
        @Body updateCaregiverNewServiceTimeRequest: UpdateCaregiverNewServiceTimeRequest
    ): UpdateCaregiverNewServiceTimeResponse

    /**
     * Caregiver profile insert; the read side is getCaregiverData under the same prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/InsertCaregiverData")
    suspend fun insertCaregiverData(
        @Header("Authorization") authHeader: String,
        @Body insertCaregiverDataRequest: InsertCaregiverDataRequest
    ): InsertCaregiverDataResponse

    /**
     * Cancellation goes through POST with a body, not through an HTTP DELETE.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/CaregiverNewCancelServiceTime")
    suspend fun caregiverNewCancelServiceTime(
        @Header("Authorization") authHeader: String,
        @Body caregiverNewCancelServiceTimeRequest: CaregiverNewCancelServiceTimeRequest
    ): CaregiverNewCancelServiceTimeResponse

    /**
     * Reads the shared UpdateServiceAreasResponse, like updateServiceAreas and
     * uploadQuestionnaire.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Information/UpdateCaregiverServiceTime")
    suspend fun updateCaregiverServiceTime(
        @Header("Authorization") authHeader: String,
        @Body updateCaregiverServiceTimeRequest: UpdateCaregiverServiceTimeRequest
    ): UpdateServiceAreasResponse

    /**
     * POSTs to api/Reserve/caregiver with dayBy in the query and the schedule in the body.
     * getCaregiverTime reads from the same prefix with the caregiver id appended. The URL of this
     * write names no caregiver, so the body or the Authorization header must identify it.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Reserve/caregiver")
    suspend fun updateCaregiverTime(
        @Header("Authorization") authHeader: String,
        @Query("dayBy") dayBy: String,
        @Body updateCaregiverTimeRequest: UpdateCaregiverTimeRequest
    ): MedNetCareNormalResponse

    /**
     * caregiverId is URL-encoded into the path and dayBy is appended as a query value. For id 42
     * the request is GET api/Reserve/caregiver/42?dayBy=<dayBy>.
     */
    @Headers("Content-Type: application/json")
    @GET("api/Reserve/caregiver/{caregiverId}")
    suspend fun getCaregiverTime(
        @Header("Authorization") authHeader: String,
        @Path("caregiverId") caregiverId: String,
        @Query("dayBy") dayBy: String
    ): GetCaregiverTimeResponse

    /**
     * First of the handover record calls under api/Order. The upload, show, delete and update
     * calls each use their own request types.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/GetCaregiverHandoverRecord")
    suspend fun getCaregiverHandoverRecord(
        @Header("Authorization") authHeader: String,
        @Body getCaregiverHandoverRecordRequest: GetCaregiverHandoverRecordRequest
    ): GetCaregiverHandoverRecordResponse

    /**
     * Looks up order data from a record using a RecordToGetOrderRequest body. getOrderData reaches
     * the same kind of data through its own request type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/RecordToGetOrderData")
    suspend fun recordToGetOrderData(
        @Header("Authorization") authHeader: String,
        @Body recordToGetOrderRequest: RecordToGetOrderRequest
    ): RecordToGetOrderResponse


    @Headers("Content-Type: application/json")
    @POST("api/Order/UploadCaregiverHandoverRecordImages")
    suspend fun uploadCaregiverHandoverRecordImages(
        @Header("Authorization") authHeader: String,
        @Body uploadCaregiverHandoverRecordImagesRequest: UploadCaregiverHandoverRecordImagesRequest,
    ): UploadCaregiverHandoverRecordImagesResponse


    /**
     * Reads handover records back through POST and decodes into
     * ShowCaregiverHandoverRecordResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/ShowCaregiverHandoverRecord")
    suspend fun showCaregiverHandoverRecord(
        @Header("Authorization") authHeader: String,
        @Body showCaregiverHandoverRecordRequest: ShowCaregiverHandoverRecordRequest,
    ): ShowCaregiverHandoverRecordResponse

    /**
     * Deletion is a POST with a body naming the images, not an HTTP DELETE.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/DeleteCaregiverHandoverRecordImages")
    suspend fun deleteCaregiverHandoverRecordImages(
        @Header("Authorization") authHeader: String,
        @Body deleteCaregiverHandoverRecordImagesRequest: DeleteCaregiverHandoverRecordImagesRequest,
    ): DeleteCaregiverHandoverRecordImagesResponse

    /**
     * Updates the record's own content; images are handled by the separate upload and delete
     * calls.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/UpdateCaregiverHandoverRecord")
    suspend fun updateCaregiverHandoverRecord(
        @Header("Authorization") authHeader: String,
        @Body updateCaregiverHandoverRecordRequest: UpdateCaregiverHandoverRecordRequest,
    ): UpdateCaregiverHandoverRecordResponse


    /**
     * Sits under api/Quote and sends an EmptyRequest body. getOrderRecords under api/Order and
     * getOrderV2Records each decode a different response type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Quote/GetOrderRecord")
    suspend fun getOrderRecord(
        @Header("Authorization") authHeader: String,
        @Body getOrderRecordRequest: EmptyRequest
    ): GetOrderRecordResponse


    /**
     * The api/Order version of the order records list, filtered by a GetOrderRecordsRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/GetOrderRecords")
    suspend fun getOrderRecords(
        @Header("Authorization") authHeader: String,
        @Body getOrderRecordsRequest: GetOrderRecordsRequest
    ): GetOrderRecordsResponse


    /**
     * Order-side read of chosen service items, separate from the Information and GeneralData item
     * calls.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/GetSelectServiceItem")
    suspend fun getSelectServiceItem(
        @Header("Authorization") authHeader: String,
        @Body getSelectServiceItemRequest: GetSelectServiceItemRequest
    ): GetSelectServiceItemResponse


    /**
     * Reads a single order through its own GetOrderDataRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/GetOrderData")
    suspend fun getOrderData(
        @Header("Authorization") authHeader: String,
        @Body getOrderDataRequest: GetOrderDataRequest
    ): GetOrderDataResponse


    /**
     * Service type lookup under api/GeneralData, with its own request and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/NewGetServiceTypeData")
    suspend fun newGetServiceTypeData(
        @Header("Authorization") authHeader: String,
        @Body newGetServiceTypeDataRequest: NewGetServiceTypeDataRequest
    ): NewGetServiceTypeDataResponse


    /**
     * The request parameter type is GetTranspotationDataRequest, referenced exactly as named,
     * while the reply type is GetTransportationDataResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetTransportationData")
    suspend fun getTransportationData(
        @Header("Authorization") authHeader: String,
        @Body getTransportationData: GetTranspotationDataRequest
    ): GetTransportationDataResponse


    /**
     * Hospital reference data read through POST under api/GeneralData.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetHospitalData")
    suspend fun getHospitalData(
        @Header("Authorization") authHeader: String,
        @Body getHospitalData: GetHospitalDataRequest
    ): GetHospitalDataResponse

    /**
     * Care record list read under api/Order with its own request and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/CareRecordList")
    suspend fun careRecordList(
        @Header("Authorization") authHeader: String,
        @Body careRecordListRequest: CareRecordListRequest
    ): CareRecordListResponse


    /**
     * The Kotlin name acceptOrder maps to the CaregiverAcceptOrder path segment.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/CaregiverAcceptOrder")
    suspend fun acceptOrder(
        @Header("Authorization") authHeader: String,
        @Body acceptOrderRequest: AcceptOrderRequest
    ): AcceptOrderResponse


    /**
     * One endpoint serves both check-in and check-out; the URL is the same for both, so the body
     * must tell the two apart.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/CaregiverCheckInOrOut")
    suspend fun caregiverCheckInOrOut(
        @Header("Authorization") authHeader: String,
        @Body caregiverCheckInOrOutRequest: CaregiverCheckInOrOutRequest
    ): CaregiverCheckInOrOutResponse


    /**
     * Reuses CaregiverCheckInOrOutResponse as its reply type, so changes to that class affect both
     * check calls.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Order/CaregiverCheckUploadHandoverRecord")
    suspend fun caregiverCheckUploadHandoverRecord(
        @Header("Authorization") authHeader: String,
        @Body caregiverCheckInOrOutRequest: CaregiverCheckUploadHandoverRecordRequest
    ): CaregiverCheckInOrOutResponse


    /**
     * Voucher confirmation lives under api/Quote. The discount code check is under api/Event, with
     * different types.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Quote/voucher")
    suspend fun confirmVoucher(
        @Header("Authorization") authHeader: String,
        @Body confirmVoucherRequest: ConfirmVoucherRequest
    ): ConfirmVoucherResponse

    /**
     * Despite the parameter name, the body is a ConfirmDiscountCodeRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Event/ConfirmDiscountCode")
    suspend fun confirmDiscountCode(
        @Header("Authorization") authHeader: String,
        @Body getDivisionRequest: ConfirmDiscountCodeRequest
    ): ConfirmDiscountCodeResponse


    /**
     * Deletion is a POST to voucher/delete, not an HTTP DELETE on the voucher path.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Quote/voucher/delete")
    suspend fun deleteVoucher(
        @Header("Authorization") authHeader: String,
        @Body deleteVoucherRequest: DeleteVoucherRequest
    ): DeleteVoucherResponse


    /**
     * The method is named getOwnNoteList, but the path is getNoteList; the path string is what
     * reaches the server.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Note/getNoteList")
    suspend fun getOwnNoteList(
        @Header("Authorization") authHeader: String,
        @Body getOwnNoteListRequest: GetOwnNoteListRequest
    ): GetOwnNoteListResponse


    /**
     * Publishing is set through a body field, not a path or query value.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Note/setNotePublished")
    suspend fun setNotePublished(
        @Header("Authorization") authHeader: String,
        @Body setNotePublishedRequest: SetNotePublishedRequest
    ): SetNotePublishedResponse


    /**
     * Single note read; the note to fetch is named in GetNoteDetailRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Note/getNoteDetail")
    suspend fun getNoteDetail(
        @Header("Authorization") authHeader: String,
        @Body getNoteDetailRequest: GetNoteDetailRequest
    ): GetNoteDetailResponse


    /**
     * Creates a note. Changes to an existing note go through editNote, and removals through
     * deletedNote.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Note/saveNote")
    suspend fun saveNote(
        @Header("Authorization") authHeader: String,
        @Body saveNoteRequest: SaveNoteRequest
    ): SaveNoteResponse


    /**
     * The edit is POSTed with the whole EditNoteRequest as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Note/editNote")
    suspend fun editNote(
        @Header("Authorization") authHeader: String,
        @Body editNoteRequest: EditNoteRequest
    ): EditNoteResponse


    /**
     * The reaction is sent as a POST body, so repeated clicks are separate requests.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Note/clickNoteReaction")
    suspend fun clickNoteReaction(
        @Header("Authorization") authHeader: String,
        @Body clickNoteReactionRequest: ClickNoteReactionRequest
    ): ClickNoteReactionResponse


    /**
     * Removal is a POST to deletedNote, not an HTTP DELETE.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Note/deletedNote")
    suspend fun deletedNote(
        @Header("Authorization") authHeader: String,
        @Body deletedNoteRequest: DeletedNoteRequest
    ): DeletedNoteResponse

    /**
     * No Authorization parameter is declared, so the token is registered without a caller-supplied
     * auth header.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Notification/RegisterNotificationToken")
    suspend fun registerNotificationToken(
        @Body registerNotificationTokenRequest: RegisterNotificationTokenRequest
    ): RegisterNotificationTokenResponse


    /**
     * getMainPage and getMainPageV2 send the same GetMedNetCareMainPageRequest but decode
     * different response classes.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Main/Mainpage")
    suspend fun getMainPage(
        @Header("Authorization") authHeader: String,
        @Body getMainPageRequest: GetMedNetCareMainPageRequest
    ): GetMenNetCareMainPageResponse

    /**
     * The v2 segment is placed before Mainpage in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Main/v2/Mainpage")
    suspend fun getMainPageV2(
        @Header("Authorization") authHeader: String,
        @Body getMainPageRequest: GetMedNetCareMainPageRequest
    ): GetMainPageV2Response


    /**
     * Read counterpart of uploadQuestionnaire; the two use unrelated response types.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GeneralData/GetQuestionnaire")
    suspend fun getQuestionnaire(
        @Header("Authorization") authHeader: String,
        @Body getQuestionnaireRequest: GetQuestionnaireRequest
    ): GetQuestionnaireResponse

    /**
     * isMatching is the only filter and is written with toString, so true produces
     * api/Order/v2/records?isMatching=true.
     */
    @GET("api/Order/v2/records")
    @Headers("Content-Type: application/json")
    suspend fun getOrderV2Records(
        @Header("Authorization") authHeader: String,
        @Query("isMatching") isMatching: Boolean
    ): GetOrderV2RecordsResponse

    /**
     * GET with only the Authorization header; the content of the reply is decided by the server.
     */
    @GET("api/Document/questionAnswering/caregiver")
    @Headers("Content-Type: application/json")
    suspend fun getCaregiverQA(
        @Header("Authorization") authHeader: String
    ): GetCaregiverQAResponse

    /**
     * caregiverName is URL-encoded into the query, so characters such as spaces or '&' can't spill
     * into other parameters. An empty string is still sent, as caregiverName= with no value.
     */
    @GET("api/Match/caregivers/popularAndSearch")
    @Headers("Content-Type: application/json")
    suspend fun popularAndSearch(
        @Header("Authorization") authHeader: String,
        @Query("caregiverName") caregiverName: String
    ): PopularAndSearchResponse


    /**
     * No Authorization parameter is declared, so this version check can run before the caller has
     * an auth value.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Version/VersionCheck")
    suspend fun versionCheck(
        @Body versionCheckRequest: MedCareVersionCheckRequest
    ): MedCareVersionCheckResponse
}
