/*
 * Retrofit interface for account, home page, menu, exchange code and symptom-list calls under
 * api/, each a suspend POST of one JSON body. Every method requires the caller's Authorization
 * value, which is sent unchanged. getMainPage reuses the GetMainPageRequest and
 * GetMainPageResponse types from MedicalService.getMainPage. It posts to api/MainPage/getMainPage
 * with a header, and its default body is its own GetMainPageRequest(device = "2") expression.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.CheckThirdPartyExchangeCodeRequest
import com.zenlevio.data.requests.GetHamburgerPageRequest
import com.zenlevio.data.requests.GetLongCovidSymptomRequest
import com.zenlevio.data.requests.GetMainPageRequest
import com.zenlevio.data.requests.UpdateProfileRequest
import com.zenlevio.data.responses.CheckThirdPartyExchangeCodeResponse
import com.zenlevio.data.responses.GetLongCovidSymptomResponse
import com.zenlevio.data.responses.GetMainPageResponse
import com.zenlevio.data.responses.HamburgerMenuResponse
import com.zenlevio.data.responses.UpdateProfileResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Paths here begin with api/, while other interfaces use MedicalApi/ or onlineClinic/api/. Each
 * path resolves against the base URL given to the Retrofit instance that creates this interface.
 */
interface NewMobileAPIService {

    /** 更新會員資料 */
    @Headers("Content-Type: application/json")
    @POST("api/Account/UpdateProfile")
    suspend fun getUpdateProfile(
        @Header("Authorization") authHeader: String,
        @Body updateProfileRequest: UpdateProfileRequest
    ): UpdateProfileResponse

    /** 取得首頁 */
    @Headers("Content-Type: application/json")
    @POST("api/MainPage/getMainPage")
    suspend fun getMainPage(
        @Header("Authorization") authHeader: String,
        @Body value: GetMainPageRequest = GetMainPageRequest(device = "2")
    ): GetMainPageResponse

    /** 取得漢堡選單 */
    @Headers("Content-Type: application/json")
    @POST("api/HamburgerPage/getHamburgerPage")
    suspend fun getHamburgerPage(
        @Header("Authorization") authHeader: String,
        @Body getHamburgerPageRequest: GetHamburgerPageRequest
    ): HamburgerMenuResponse

    /** 檢查第三方兌換序號 */
    @Headers("Content-Type: application/json")
    @POST("api/ExchangeCode/CheckThirdPartyExchangeCode")
    suspend fun checkThirdPartyExchangeCode(
        @Header("Authorization") authHeader: String,
        @Body value: CheckThirdPartyExchangeCodeRequest
    ): CheckThirdPartyExchangeCodeResponse

    /**
     * 取得長新冠症狀清單
     */
    @Headers("Content-Type: application/json")
    @POST("api/PhoneAdvisory/GetLongCovidSymptom")
    suspend fun getLongCovidSymptom(
        @Header("Authorization") authHeader: String,
        @Body value: GetLongCovidSymptomRequest
    ): GetLongCovidSymptomResponse

}
