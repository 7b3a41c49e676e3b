/*
 * Describes the JSON payload of a caregiver match result as Gson maps it onto Kotlin properties,
 * covering fee strings, languages, divisions, service items, areas, times, a note form and a
 * three-month time summary. Each property takes its JSON key from its @SerializedName annotation,
 * so the key string, not the property name, decides which field is read.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.requests.CaregiverLanguage

/**
 * Every property except caregiverFee is declared nullable, so callers must handle any absent
 * field. serviceItems and serviceDateTimeDataList are read from the keys serviceItem and
 * serviceDateTimeData, so renaming those properties keeps parsing intact, while editing the
 * annotation strings would change which JSON fields are read.
 */
data class GetMatchCaregiverResult(

    @SerializedName("accompanyingFee")
    val accompanyingFee: String?,
    @SerializedName("caregiverID")
    val caregiverID: String?,
    @SerializedName("caregiverLanguages")
    val caregiverLanguages: List<CaregiverLanguage>?,
    @SerializedName("caregiverDivision")
    val caregiverDivision: List<DivisionResult>?,
    @SerializedName("eightHours")
    val eightHours: String?,
    @SerializedName("fullDay")
    val fullDay: String?,
    @SerializedName("licenseExpiryDate")
    val licenseExpiryDate: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("buttonStatus")
    val buttonStatus: String?,
    @SerializedName("overtimeFee")
    val overtimeFee: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("selfIntroduction")
    val selfIntroduction: String?,
    @SerializedName("serviceItem")
    val serviceItems: List<ServiceItem>?,
    @SerializedName("newServiceItem")
    val newServiceItem: List<NewServiceItem>?,
    @SerializedName("serviceAreas")
    val serviceAreas: List<AreasResult>?,
    @SerializedName("serviceTimes")
    val serviceTimes: List<NewServiceTimeResult>?,
    @SerializedName("matchNoteForm")
    val matchNoteForm: MatchNoteForm?,
    @SerializedName("serviceDateTimeData")
    val serviceDateTimeDataList: List<ServiceDateTimeData>?,
    @SerializedName("areaItemData")
    val areaItemData: String?,
    @SerializedName("totalExperienceYear")
    val totalExperienceYear: String?,
    @SerializedName("twelveHours")
    val twelveHours: String?,
    @SerializedName("underEightHours")
    val underEightHours: String?,
    @SerializedName("homeCareFee")
    val homeCareFee: String?,
    @SerializedName("certificateId")
    val certificateId: String?,
    @SerializedName("serviceTimes3Month")
    val serviceTimes3Month: GetCaregiverTimeData?,
    @SerializedName("caregiverFee")
    val caregiverFee: CaregiverFeeDataValues
)
