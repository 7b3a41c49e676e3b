/*
 * Gson maps one record list entry with caregiver avatar and name, patient name, requirement time
 * ID, service items and service time, all as nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecordListResult(
    @SerializedName("caregiverAvater")
    val caregiverAvater: String?,
    @SerializedName("caregiverName")
    val caregiverName: String?,
    @SerializedName("patientName")
    val patientName: String?,
    @SerializedName("requirementListTimeID")
    val requirementListTimeID: String?,
    @SerializedName("serviceItems")
    val serviceItems: String?,
    @SerializedName("serviceTime")
    val serviceTime: String?
)
