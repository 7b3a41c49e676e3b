/*
 * Retrofit declarations for the healthy-habit feature: reading and saving habits, health targets,
 * check records, stages and achievement medals. Every method is a suspend JSON POST under
 * MedicalApi/HealthyHabit that takes a single body named request and no Authorization header, so
 * any user identity must travel inside the request objects. Reads and writes have the same POST
 * shape, so only the path and request type tell them apart. A non-2xx reply is thrown as an
 * HttpException rather than returned.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.ChangeHealthTargetRequest
import com.zenlevio.data.requests.CheckCustomerHealthHabitRequest
import com.zenlevio.data.requests.GetAllHealthHabitRequest
import com.zenlevio.data.requests.GetCustomerAchievementListRequest
import com.zenlevio.data.requests.GetCustomerHealthHabitRequest
import com.zenlevio.data.requests.GetHealthTargetListRequest
import com.zenlevio.data.requests.GetRecordByDateRequest
import com.zenlevio.data.requests.GetStageByWeekRequest
import com.zenlevio.data.requests.SaveCheckRecordRequest
import com.zenlevio.data.requests.SaveCustomerHealthHabitRequest
import com.zenlevio.data.requests.SaveCustomerShareMedalRequest
import com.zenlevio.data.requests.SaveHealthTargetRequest
import com.zenlevio.data.requests.SavePersonalHealthHabitRequest
import com.zenlevio.data.responses.ChangeHealthTargetResponse
import com.zenlevio.data.responses.CheckCustomerHealthHabitResponse
import com.zenlevio.data.responses.GetAllHealthHabitResponse
import com.zenlevio.data.responses.GetCustomerAchievementListResponse
import com.zenlevio.data.responses.GetCustomerHealthHabitResponse
import com.zenlevio.data.responses.GetHealthTargetListResponse
import com.zenlevio.data.responses.GetRecordByDateResponse
import com.zenlevio.data.responses.GetStageByWeekResponse
import com.zenlevio.data.responses.SaveCheckRecordResponse
import com.zenlevio.data.responses.SaveCustomerHealthHabitResponse
import com.zenlevio.data.responses.SaveCustomerShareMedalResponse
import com.zenlevio.data.responses.SaveHealthTargetResponse
import com.zenlevio.data.responses.SavePersonalHealthHabitResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HealthHabitService {

    /**
     * Separate from saveHealthTarget further down. Each has its own request and response type, so
     * the two are not interchangeable.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/changeHealthTarget")
    suspend fun changeHealthTarget(
        @Body request: ChangeHealthTargetRequest
    ) : ChangeHealthTargetResponse

    /**
     * No method here has to be called before another at this layer, so any ordering, such as
     * saving a target before reading the list, is up to the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/checkCustomerHealthHabit")
    suspend fun checkCustomerHealthHabit(
        @Body request: CheckCustomerHealthHabitRequest
    ) : CheckCustomerHealthHabitResponse

    /**
     * getAllHealthHabit and getCustomerHealthHabit differ only in path and request type, and what
     * each one covers is set by what its request carries.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/getAllHealthHabit")
    suspend fun getAllHealthHabit(
        @Body request: GetAllHealthHabitRequest
    ) : GetAllHealthHabitResponse

    // 獲取使用者所有勳章
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/getCustomerAchievementList")
    suspend fun getCustomerAchievementList(
        @Body request: GetCustomerAchievementListRequest
    ) : GetCustomerAchievementListResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/getCustomerHealthHabit")
    suspend fun getCustomerHealthHabit(
        @Body request: GetCustomerHealthHabitRequest
    ) : GetCustomerHealthHabitResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/getHealthTargetList")
    suspend fun getHealthTargetList(
        @Body request: GetHealthTargetListRequest
    ) : GetHealthTargetListResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/getRecordByDate")
    suspend fun getRecordByDate(
        @Body request: GetRecordByDateRequest
    ) : GetRecordByDateResponse

    // 獲取當前的階段
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/getStageByWeek")
    suspend fun getStageByWeek(
        @Body request: GetStageByWeekRequest
    ) : GetStageByWeekResponse

    /**
     * Saves one check record. A retry repeats the POST, and nothing here stops the server from
     * receiving it twice.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/saveCheckRecord")
    suspend fun saveCheckRecord(
        @Body request: SaveCheckRecordRequest
    ) : SaveCheckRecordResponse

    /**
     * saveCustomerHealthHabit and savePersonalHealthHabit post to different paths with different
     * request types, so picking one decides which server record is written.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/saveCustomerHealthHabit")
    suspend fun saveCustomerHealthHabit(
        @Body request: SaveCustomerHealthHabitRequest
    ) : SaveCustomerHealthHabitResponse

    // 儲存使用者的徽章
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/saveCustomerShareMedal")
    suspend fun saveCustomerShareMedal(
        @Body request: SaveCustomerShareMedalRequest
    ) : SaveCustomerShareMedalResponse

    // 儲存健康目標
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/saveHealthTarget")
    suspend fun saveHealthTarget(
        @Body request: SaveHealthTargetRequest
    ) : SaveHealthTargetResponse

    /**
     * Last of the save calls. Like the rest, it sends only the JSON body, with no header beyond
     * Content-Type.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/HealthyHabit/savePersonalHealthHabit")
    suspend fun savePersonalHealthHabit(
        @Body request: SavePersonalHealthHabitRequest
    ) : SavePersonalHealthHabitResponse

}
